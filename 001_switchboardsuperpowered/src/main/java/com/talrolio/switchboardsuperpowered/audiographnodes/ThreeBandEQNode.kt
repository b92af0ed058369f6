package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * A three-band equalizer is an effect processor node.
 */
class ThreeBandEQNode: AudioProcessorNode() {
    private var isEnabled = false
    private var low = 0f
    private var mid = 0f
    private var high = 0f

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * Low band (0 to 1) in linear scale, 0.5 by default.
     */
    external fun getLow(): Float
    /**
     * Linear gain, not dB. The 0.5 default is about -6 dB and 1.0 is 0 dB.
     */
    external fun setLow(low: Float)

    /**
     * Mid band (0 to 1) in linear scale, 0.5 by default.
     */
    external fun getMid(): Float
    /**
     * Same linear scale as low.
     */
    external fun setMid(mid: Float)

    /**
     * High band (0 to 1) in linear scale, 0.5 by default.
     */
    external fun getHigh(): Float
    /**
     * Same linear scale as low.
     */
    external fun setHigh(high: Float)
}
