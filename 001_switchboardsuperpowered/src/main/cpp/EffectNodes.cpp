#include "SwitchboardSuperpowered.h"
#include "Superpowered.h"

using namespace Superpowered;

#define ENABLED(node, type) PAIR(node, type, jboolean, isEnabled, setEnabled, enabled)

INIT(AutomaticVocalPitchCorrectionNode, AutomaticVocalPitchCorrection)
INIT(CompressorNode, Compressor)
INIT(EchoNode, Echo)
INIT(FilterNode, Filter)
INIT(FlangerNode, Flanger)
INIT(GuitarDistortionNode, GuitarDistortion)
INIT(PitchShiftNode, PitchShift)
INIT(ReverbNode, Reverb)
INIT(ThreeBandEQNode, ThreeBandEQ)

// The host's ducking uses a compressor of its own.
extern "C" JNIEXPORT void JNICALL
Java_com_talrolio_switchboardsuperpowered_ducking_SuperpoweredDuckingCompressor_init(JNIEnv *env, jobject self) {
    setNative(env, self, new Compressor());
}
