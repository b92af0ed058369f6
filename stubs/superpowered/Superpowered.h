// Stand-in for the Superpowered DSP library's effects: each class holds only its parameters, with
// their defaults, and the dry/wet mix rule. It does no audio processing.
#pragma once

namespace Superpowered {

struct Effect {
    bool enabled = false;
};

// Mix sets dry and wet together: up to 0.5 dry falls from 1 to 0 at full wet, above it wet falls.
struct DryWetEffect : Effect {
    float dry, wet, mix = 0;
    DryWetEffect(float dry, float wet) : dry(dry), wet(wet) {}
    void setMix(float value) {
        mix = value;
        dry = value <= 0.5f ? 1 - value * 2 : 0;
        wet = value <= 0.5f ? 1 : (1 - value) * 2;
    }
};

struct AutomaticVocalPitchCorrection : Effect {
    int scale = 0, range = 0, speed = 0;
    float frequencyOfA = 440;
};

struct Compressor : Effect {
    float attackSec = 0.001f, hpCutOffHz = 0, inputGainDb = 0, outputGainDb = 0, ratio = 13,
          releaseSec = 0.3f, thresholdDb = -20, wet = 1;
};

struct Echo : DryWetEffect {
    float beats = 0, bpm = 120, decay = 1;
    Echo() : DryWetEffect(0, 0) {}
};

struct Filter : Effect {
    int filterType = 0;
    float decibel = 0, frequency = 0, octave = 0, resonance = 0.7071f, slope = 0;
};

struct Flanger : Effect {
    float wet = 0.5f, depth = 0.5f, lfoBeats = 8, bpm = 120, clipperThresholdDb = -3,
          clipperMaximumDb = 0;
    bool stereo = false;
};

struct GuitarDistortion : Effect {};

struct PitchShift : Effect {
    int pitchShiftCents = 0;
};

struct Reverb : DryWetEffect {
    float width = 1, damp = 0.5f, roomSize = 0.1f, predelayMs = 0.5f, lowCutHz = 200;
    Reverb() : DryWetEffect(1, 1) {}
};

struct ThreeBandEQ : Effect {
    float low = 0.5f, mid = 0.5f, high = 0.5f;
};

} // namespace Superpowered
