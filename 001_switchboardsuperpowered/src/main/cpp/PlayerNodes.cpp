#include "SwitchboardSuperpowered.h"
#include "SuperpoweredAdvancedAudioPlayer.h"

using Superpowered::AdvancedAudioPlayer;
using Superpowered::clockMs;

// The player node's native object: the player, the node's master flag and the player it syncs with.
struct PlayerNode {
    AdvancedAudioPlayer player;
    bool master = false;
    AdvancedAudioPlayer *syncWith = nullptr;
};

// Adds quantized start; every inherited player function works on it as a PlayerNode.
struct QuantizedPlayerNode : PlayerNode {
    double quantization = 0, cooldown = 0;
};

NODE_FUNCTION(AdvancedAudioPlayerNode, init)(JNIEnv *env, jobject self) -> void {
    setNative(env, self, new PlayerNode());
}

NODE_FUNCTION(QuantizedAudioPlayerNode, init)(JNIEnv *env, jobject self) -> void {
    setNative<PlayerNode>(env, self, new QuantizedPlayerNode());
}
