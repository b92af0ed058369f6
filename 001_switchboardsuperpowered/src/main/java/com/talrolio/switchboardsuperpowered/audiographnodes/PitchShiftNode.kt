package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * A pitch shift is an effect processor node.
 */
class PitchShiftNode: AudioProcessorNode() {
    private var isEnabled = false
    private var pitchShiftCents = 0

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * Amount of pitch shift in cents (100 cents = one semitone).
     */
    external fun getPitchShiftCents(): Int
    /**
     * +1200 raises one octave and -700 lowers a fifth. Fractions of a cent are not possible
     * because the value is an Int.
     */
    external fun setPitchShiftCents(pitchShiftCents: Int)
}
