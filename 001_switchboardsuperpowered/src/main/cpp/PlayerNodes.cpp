#include "SwitchboardSuperpowered.h"
#include "SuperpoweredAdvancedAudioPlayer.h"

using Superpowered::AdvancedAudioPlayer;
using Superpowered::clockMs;

// The player node's native object: the player, the node's master flag and the player it syncs with.
struct PlayerNode {
    AdvancedAudioPlayer player;
    bool master = false;
    AdvancedAudioPlayer *syncWith = nullptr;

    void playSynchronized() { player.playSynchronized(master ? nullptr : syncWith); }
};

// Adds quantized start. With no virtual members the PlayerNode part sits at the same address, so
// every inherited player function works on it. Times are in ms.
struct QuantizedPlayerNode : PlayerNode {
    double quantization = 0, cooldown = 0, initMs = clockMs(), startMs = -INFINITY;

    // The place inside the current quantum, on the synced node's playhead or else on the clock since init.
    double inQuantumMs() {
        if (quantization <= 0) return 0;
        return std::fmod(syncWith ? syncWith->getDisplayPositionMs() : clockMs() - initMs, quantization);
    }
    double progress() { return quantization > 0 ? inQuantumMs() / quantization : 0; }
    double remainingMs() { return quantization - inQuantumMs(); }
};

#define PLAYER(name) NODE_FUNCTION(AdvancedAudioPlayerNode, name)
#define QUANTIZED(name) NODE_FUNCTION(QuantizedAudioPlayerNode, name)

static AdvancedAudioPlayer &player(JNIEnv *env, jobject self) { return native<PlayerNode>(env, self)->player; }

INIT(AdvancedAudioPlayerNode, PlayerNode)
PLAYER(isPlaying)(JNIEnv *env, jobject self) -> jboolean { return player(env, self).isPlaying(); }
PAIR(AdvancedAudioPlayerNode, PlayerNode, jboolean, isLoopingEnabled, setLoopingEnabled, player.loopOnEOF)
PLAYER(getPlaybackRate)(JNIEnv *env, jobject self) -> jdouble { return player(env, self).getPlaybackRate(); }
PLAYER(setPlaybackRate)(JNIEnv *env, jobject self, jdouble rate) -> void { player(env, self).setPlaybackRate(rate); }
PAIR(AdvancedAudioPlayerNode, PlayerNode, jboolean, isMaster, setMaster, master)
PLAYER(play)(JNIEnv *env, jobject self) -> void { player(env, self).play(); }
PLAYER(playSynchronized)(JNIEnv *env, jobject self) -> void { native<PlayerNode>(env, self)->playSynchronized(); }
PLAYER(pause)(JNIEnv *env, jobject self) -> void { player(env, self).pause(); }

static void openFile(JNIEnv *env, jobject self, jstring path, jint offset, jint length) {
    const char *chars = env->GetStringUTFChars(path, nullptr);
    player(env, self).open(chars, offset, length);
    env->ReleaseStringUTFChars(path, chars);
}
PLAYER(loadFromPath)(JNIEnv *env, jobject self, jstring path) -> void { openFile(env, self, path, 0, 0); }
PLAYER(loadFromAssetFile)(JNIEnv *env, jobject self, jstring path, jint offset, jint length) -> void {
    openFile(env, self, path, offset, length);
}

PLAYER(getDisplayPositionMs)(JNIEnv *env, jobject self) -> jdouble { return player(env, self).getDisplayPositionMs(); }
PLAYER(setPosition)(JNIEnv *env, jobject self, jdouble ms, jboolean andStop, jboolean synchronisedStart, jboolean, jboolean) -> void {
    PlayerNode *node = native<PlayerNode>(env, self);
    node->player.setPosition(ms, andStop);
    if (synchronisedStart && !andStop) node->playSynchronized();
}
PLAYER(getDurationMs)(JNIEnv *env, jobject self) -> jint { return player(env, self).getDurationMs(); }
PLAYER(setNodeToSyncWith)(JNIEnv *env, jobject self, jobject node) -> void {
    native<PlayerNode>(env, self)->syncWith = &player(env, node);
}
PLAYER(setOriginalBpm)(JNIEnv *env, jobject self, jdouble bpm) -> void { player(env, self).originalBPM = bpm; }
PLAYER(setFirstBeatMs)(JNIEnv *env, jobject self, jdouble ms) -> void { player(env, self).firstBeatMs = ms; }
PLAYER(setSyncModeTempoAndBeat)(JNIEnv *env, jobject self) -> void { player(env, self).syncTempoAndBeat = true; }

// Runs in place of the parent's init(), so the node has one native object.
QUANTIZED(init)(JNIEnv *env, jobject self) -> void { setNative<PlayerNode>(env, self, new QuantizedPlayerNode()); }
PARAMETER(QuantizedAudioPlayerNode, QuantizedPlayerNode, jdouble, Quantization, quantization)
PARAMETER(QuantizedAudioPlayerNode, QuantizedPlayerNode, jdouble, Cooldown, cooldown)
QUANTIZED(isQuantizedPlaybackQueued)(JNIEnv *env, jobject self) -> jboolean {
    return clockMs() < native<QuantizedPlayerNode>(env, self)->startMs;
}
QUANTIZED(getQuantizationProgress)(JNIEnv *env, jobject self) -> jdouble { return native<QuantizedPlayerNode>(env, self)->progress(); }
QUANTIZED(getRemainingMsUntilTrigger)(JNIEnv *env, jobject self) -> jdouble { return native<QuantizedPlayerNode>(env, self)->remainingMs(); }

// Queues a start from the top on a quantum boundary: the end of this quantum when asked in its
// first half, else the end of the next. Refused while one is queued or within cooldown of the last.
QUANTIZED(playQuantized)(JNIEnv *env, jobject self) -> jboolean {
    QuantizedPlayerNode *node = native<QuantizedPlayerNode>(env, self);
    double now = clockMs();
    if (now < node->startMs || now - node->startMs < node->cooldown) return false;
    double at = node->inQuantumMs(), waitMs = node->quantization - at + (at * 2 >= node->quantization ? node->quantization : 0);
    if (node->syncWith && node->syncWith->getPlaybackRate() > 0) waitMs /= node->syncWith->getPlaybackRate();
    node->player.setPosition(0, true);
    node->player.playAt(node->startMs = now + waitMs);
    return true;
}
