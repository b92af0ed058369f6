package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * An echo node is an effect processor node.
 */
class EchoNode: AudioProcessorNode() {
    private var isEnabled = false
    private var beats = 0f
    private var bpm = 0f
    private var decay = 0f
    private var dry = 0f
    private var wet = 0f
    private var mix = 0f

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * Echo time in beats.
     */
    external fun getBeats(): Float
    external fun setBeats(beats: Float)

    /**
     * Beats per minute, 120 by default.
     */
    external fun getBpm(): Float
    /**
     * The delay time is beats × 60 / bpm. For example, 0.5 beats at 120 bpm gives 250 ms.
     */
    external fun setBpm(bpm: Float)

    /**
     * Rate of decay for recirculation, 1.0 by default.
     */
    external fun getDecay(): Float
    external fun setDecay(decay: Float)

    /**
     * The dry level of the dry/wet mix. The value must be between 0.0 and 1.0.
     */
    external fun getDry(): Float
    external fun setDry(dry: Float)

    /**
     * The wet level of the dry/wet mix. The value must be between 0.0 and 1.0.
     */
    external fun getWet(): Float
    external fun setWet(wet: Float)

    /**
     * This is a combined parameter for setting both dry and wet levels in a dry/wet mix.
     *
     * If mix <= 0.5, dry will be set to (1.0 - mix * 2.0) and wet will be set to 1.0.
     *
     * If mix > 0.5, dry will be set to 0.0 and wet will be set to ((1.0 - mix) * 2.0).
     */
    external fun getMix(): Float
    /**
     * Overwrites both dry and wet. Example: mix 0.25 gives dry 0.5 and wet 1.0; mix 0.75 gives dry
     * 0 and wet 0.5.
     */
    external fun setMix(mix: Float)
}
