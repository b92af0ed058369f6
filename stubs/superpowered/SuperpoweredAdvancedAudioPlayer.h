// Stand-in for the Superpowered DSP library's advanced player. It reads only a WAV file's header,
// for the duration, and decodes no samples. With no audio device, a monotonic clock moves the
// playhead, worked out when asked: by elapsed time times the playback rate.
#pragma once
#include <chrono>
#include <cmath>
#include <cstdint>
#include <cstdio>
#include <cstring>

namespace Superpowered {

inline double clockMs() {
    using namespace std::chrono;
    return duration<double, std::milli>(steady_clock::now().time_since_epoch()).count();
}

class AdvancedAudioPlayer {
public:
    bool loopOnEOF = false, syncTempoAndBeat = false;
    double originalBPM = 0, firstBeatMs = 0;

    // Reads the RIFF/WAVE header at offset; length, when above 0, bounds the file there. A file
    // that is missing or is no WAV leaves the player empty.
    void open(const char *path, long offset = 0, long length = 0) {
        playing = false;
        startAtMs = -1;
        positionMs = durationMs = 0;
        FILE *file = fopen(path, "rb");
        if (!file) return;
        unsigned char header[12], chunk[16];
        long end = length > 0 ? offset + length : -1;
        if (fseek(file, offset, SEEK_SET) == 0 && fread(header, 1, 12, file) == 12 &&
            !memcmp(header, "RIFF", 4) && !memcmp(header + 8, "WAVE", 4)) {
            uint32_t sampleRate = 0, blockSize = 0;
            while (fread(chunk, 1, 8, file) == 8 && (end < 0 || ftell(file) <= end)) {
                uint32_t size = read32(chunk + 4);
                if (!memcmp(chunk, "fmt ", 4) && size >= 16 && fread(chunk, 1, 16, file) == 16) {
                    sampleRate = read32(chunk + 4);
                    blockSize = chunk[12] | chunk[13] << 8;
                    size -= 16;
                } else if (!memcmp(chunk, "data", 4)) {
                    if (sampleRate && blockSize) durationMs = 1000.0 * (size / blockSize) / sampleRate;
                    break;
                }
                fseek(file, size + (size & 1), SEEK_CUR);
            }
        }
        fclose(file);
    }

    int getDurationMs() const { return (int)durationMs; }

    void play() { playAt(clockMs()); }

    // Starts at the given clock time; until then it is not playing and the playhead holds.
    void playAt(double atMs) {
        if (durationMs <= 0) return;
        update();
        playing = false;
        startAtMs = atMs;
    }

    void pause() {
        update();
        playing = false;
        startAtMs = -1;
    }

    bool isPlaying() {
        update();
        return playing;
    }

    double getDisplayPositionMs() {
        update();
        return positionMs;
    }

    void setPosition(double ms, bool andStop) {
        update();
        positionMs = ms;
        if (andStop) pause();
    }

    double getPlaybackRate() const { return playbackRate; }

    void setPlaybackRate(double rate) {
        update();
        playbackRate = rate;
    }

    // Follows the master's tempo and starts on its next beat; with no master, or without the
    // tempo and beat sync mode, starts at once.
    void playSynchronized(AdvancedAudioPlayer *master) {
        if (!master || !syncTempoAndBeat) return play();
        if (originalBPM > 0) setPlaybackRate(master->originalBPM * master->playbackRate / originalBPM);
        playAt(clockMs() + master->msToNextBeat());
    }

    // Clock ms until the playhead reaches the next beat of the grid from firstBeatMs at
    // originalBPM; 0 when not playing.
    double msToNextBeat() {
        if (!isPlaying() || originalBPM <= 0 || playbackRate <= 0) return 0;
        double beatMs = 60000 / originalBPM, sinceFirst = positionMs - firstBeatMs;
        return (std::ceil(sinceFirst / beatMs) * beatMs - sinceFirst) / playbackRate;
    }

private:
    bool playing = false;
    double playbackRate = 1, positionMs = 0, durationMs = 0, startAtMs = -1, updatedMs = 0;

    static uint32_t read32(const unsigned char *bytes) {
        return bytes[0] | bytes[1] << 8 | bytes[2] << 16 | (uint32_t)bytes[3] << 24;
    }

    void update() {
        double now = clockMs();
        if (startAtMs >= 0 && now >= startAtMs) {
            playing = true;
            updatedMs = startAtMs;
            startAtMs = -1;
        }
        if (playing) {
            positionMs += (now - updatedMs) * playbackRate;
            if (positionMs >= durationMs) {
                if (loopOnEOF) positionMs = std::fmod(positionMs, durationMs);
                else {
                    positionMs = durationMs;
                    playing = false;
                }
            }
        }
        updatedMs = now;
    }
};

} // namespace Superpowered
