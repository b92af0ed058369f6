package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * A compressor is an effect processor node.
 */
class CompressorNode: AudioProcessorNode() {
    private var isEnabled = false
    private var attackSec = 0f
    private var hpCutOffHz = 0f
    private var inputGainDb = 0f
    private var outputGainDb = 0f
    private var ratio = 0f
    private var releaseSec = 0f
    private var thresholdDb = 0f
    private var wet = 0f

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * The attack time in seconds. The 0.001 seconds (1ms) is the default value.
     */
    external fun getAttackSec(): Float
    /**
     * Seconds, not milliseconds: 1 ms is 0.001f.
     */
    external fun setAttackSec(attackSec: Float)

    /**
     * Cutoff frequency for high-pass filter before the compressor.
     */
    external fun getHpCutOffHz(): Float
    external fun setHpCutOffHz(hpCutOffHz: Float)

    /**
     * Gain before the compressor. 0.0 by default.
     */
    external fun getInputGainDb(): Float
    /**
     * Applied before the threshold test. For example, +6 dB roughly doubles amplitude, so more of
     * the signal crosses the threshold.
     */
    external fun setInputGainDb(inputGainDb: Float)

    /**
     * Gain after the compressor. 0.0 by default.
     */
    external fun getOutputGainDb(): Float
    external fun setOutputGainDb(outputGainDb: Float)

    /**
     * Compression ratio. 4.0 is a 4:1 ratio, 13.0 by default.
     */
    external fun getRatio(): Float
    /**
     * At 4:1, a signal 8 dB over the threshold leaves 2 dB over. At the 13:1 default, the same
     * signal leaves about 0.6 dB over.
     */
    external fun setRatio(ratio: Float)

    /**
     * Compression length in seconds. The 0.300 seconds (300ms) is the default value.
     */
    external fun getReleaseSec(): Float
    /**
     * Seconds: the 300 ms default is 0.3f.
     */
    external fun setReleaseSec(releaseSec: Float)

    /**
     * Decibels when the compressor kicks in. -20dB by default.
     */
    external fun getThresholdDb(): Float
    external fun setThresholdDb(thresholdDb: Float)

    /**
     * Dry/wet mix. 1.0 by default.
     */
    external fun getWet(): Float
    /**
     * 1.0 outputs only the compressed signal.
     */
    external fun setWet(wet: Float)
}
