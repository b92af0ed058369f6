package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * A flanger is an effect processor node.
 */
class FlangerNode: AudioProcessorNode() {
    private var isEnabled = false
    private var wet = 0f
    private var depth = 0f
    private var lfoBeats = 0f
    private var bpm = 0f
    private var clipperThresholdDb = 0f
    private var clipperMaximumDb = 0f
    private var stereo = false

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * The dry/wet mix. 0.5 by default.
     */
    external fun getWet(): Float
    external fun setWet(wet: Float)

    /**
     * Flanger depth (0.0 to 1.0). 0.5 by default.
     */
    external fun getDepth(): Float
    external fun setDepth(depth: Float)

    /**
     * LFO length in beats. 8 by default.
     */
    external fun getLfoBeats(): Float
    /**
     * The LFO period is lfoBeats × 60 / bpm. For example, 8 beats at 120 bpm is 4 seconds.
     */
    external fun setLfoBeats(lfoBeats: Float)

    /**
     * Beats per minute, 120 by default.
     */
    external fun getBpm(): Float
    external fun setBpm(bpm: Float)

    /**
     * Output clipping threshold in decibels. -3 by default.
     */
    external fun getClipperThresholdDb(): Float
    /**
     * The threshold sits below the maximum: with the defaults, limiting starts at -3 dB and is
     * capped at 0 dB.
     */
    external fun setClipperThresholdDb(clipperThresholdDb: Float)

    /**
     * Output clipping maximum in decibels. 0 by default.
     */
    external fun getClipperMaximumDb(): Float
    external fun setClipperMaximumDb(clipperMaximumDb: Float)

    /**
     * True for stereo flanging.
     */
    external fun getStereo(): Boolean
    external fun setStereo(stereo: Boolean)
}
