#include "SwitchboardSuperpowered.h"

// Called by the host once the library is loaded; the nodes need no shared set-up before the first.
extern "C" JNIEXPORT void JNICALL
Java_com_talrolio_switchboardsuperpowered_SuperpoweredExtension_load(JNIEnv *, jclass) {}
