#include "SwitchboardSuperpowered.h"
#include "Superpowered.h"

using namespace Superpowered;

#define ENABLED(node, type) PAIR(node, type, jboolean, isEnabled, setEnabled, enabled)

// getMix reads the mix back; setMix sets dry and wet by the mix rule.
#define MIX(node, type) \
    NODE_FUNCTION(node, getMix)(JNIEnv *env, jobject self) -> jfloat { return native<type>(env, self)->mix; } \
    NODE_FUNCTION(node, setMix)(JNIEnv *env, jobject self, jfloat mix) -> void { native<type>(env, self)->setMix(mix); }

INIT(AutomaticVocalPitchCorrectionNode, AutomaticVocalPitchCorrection)
INIT(CompressorNode, Compressor)
INIT(EchoNode, Echo)
INIT(FilterNode, Filter)
INIT(FlangerNode, Flanger)
INIT(GuitarDistortionNode, GuitarDistortion)
INIT(PitchShiftNode, PitchShift)
INIT(ReverbNode, Reverb)
INIT(ThreeBandEQNode, ThreeBandEQ)

ENABLED(AutomaticVocalPitchCorrectionNode, AutomaticVocalPitchCorrection)
PARAMETER(AutomaticVocalPitchCorrectionNode, AutomaticVocalPitchCorrection, jint, NativeScale, scale)
PARAMETER(AutomaticVocalPitchCorrectionNode, AutomaticVocalPitchCorrection, jint, NativeRange, range)
PARAMETER(AutomaticVocalPitchCorrectionNode, AutomaticVocalPitchCorrection, jint, NativeSpeed, speed)
PARAMETER(AutomaticVocalPitchCorrectionNode, AutomaticVocalPitchCorrection, jfloat, FrequencyOfA, frequencyOfA)

ENABLED(CompressorNode, Compressor)
PARAMETER(CompressorNode, Compressor, jfloat, AttackSec, attackSec)
PARAMETER(CompressorNode, Compressor, jfloat, HpCutOffHz, hpCutOffHz)
PARAMETER(CompressorNode, Compressor, jfloat, InputGainDb, inputGainDb)
PARAMETER(CompressorNode, Compressor, jfloat, OutputGainDb, outputGainDb)
PARAMETER(CompressorNode, Compressor, jfloat, Ratio, ratio)
PARAMETER(CompressorNode, Compressor, jfloat, ReleaseSec, releaseSec)
PARAMETER(CompressorNode, Compressor, jfloat, ThresholdDb, thresholdDb)
PARAMETER(CompressorNode, Compressor, jfloat, Wet, wet)

ENABLED(EchoNode, Echo)
PARAMETER(EchoNode, Echo, jfloat, Beats, beats)
PARAMETER(EchoNode, Echo, jfloat, Bpm, bpm)
PARAMETER(EchoNode, Echo, jfloat, Decay, decay)
PARAMETER(EchoNode, Echo, jfloat, Dry, dry)
PARAMETER(EchoNode, Echo, jfloat, Wet, wet)
MIX(EchoNode, Echo)

ENABLED(FilterNode, Filter)
PARAMETER(FilterNode, Filter, jint, NativeFilterType, filterType)
PARAMETER(FilterNode, Filter, jfloat, Decibel, decibel)
PARAMETER(FilterNode, Filter, jfloat, Frequency, frequency)
PARAMETER(FilterNode, Filter, jfloat, Octave, octave)
PARAMETER(FilterNode, Filter, jfloat, Resonance, resonance)
PARAMETER(FilterNode, Filter, jfloat, Slope, slope)

ENABLED(FlangerNode, Flanger)
PARAMETER(FlangerNode, Flanger, jfloat, Wet, wet)
PARAMETER(FlangerNode, Flanger, jfloat, Depth, depth)
PARAMETER(FlangerNode, Flanger, jfloat, LfoBeats, lfoBeats)
PARAMETER(FlangerNode, Flanger, jfloat, Bpm, bpm)
PARAMETER(FlangerNode, Flanger, jfloat, ClipperThresholdDb, clipperThresholdDb)
PARAMETER(FlangerNode, Flanger, jfloat, ClipperMaximumDb, clipperMaximumDb)
PARAMETER(FlangerNode, Flanger, jboolean, Stereo, stereo)

ENABLED(PitchShiftNode, PitchShift)
PARAMETER(PitchShiftNode, PitchShift, jint, PitchShiftCents, pitchShiftCents)

ENABLED(ReverbNode, Reverb)
PARAMETER(ReverbNode, Reverb, jfloat, Dry, dry)
PARAMETER(ReverbNode, Reverb, jfloat, Wet, wet)
MIX(ReverbNode, Reverb)
PARAMETER(ReverbNode, Reverb, jfloat, Width, width)
PARAMETER(ReverbNode, Reverb, jfloat, Damp, damp)
PARAMETER(ReverbNode, Reverb, jfloat, RoomSize, roomSize)
PARAMETER(ReverbNode, Reverb, jfloat, PredelayMs, predelayMs)
PARAMETER(ReverbNode, Reverb, jfloat, LowCutHz, lowCutHz)

ENABLED(ThreeBandEQNode, ThreeBandEQ)
PARAMETER(ThreeBandEQNode, ThreeBandEQ, jfloat, Low, low)
PARAMETER(ThreeBandEQNode, ThreeBandEQ, jfloat, Mid, mid)
PARAMETER(ThreeBandEQNode, ThreeBandEQ, jfloat, High, high)

// The host's ducking uses a compressor of its own.
extern "C" JNIEXPORT void JNICALL
Java_com_talrolio_switchboardsuperpowered_ducking_SuperpoweredDuckingCompressor_init(JNIEnv *env, jobject self) {
    setNative(env, self, new Compressor());
}
