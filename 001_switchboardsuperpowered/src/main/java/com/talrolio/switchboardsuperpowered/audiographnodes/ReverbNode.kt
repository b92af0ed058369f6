package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * A reverb is an effect processor node.
 */
class ReverbNode: AudioProcessorNode() {
    private var isEnabled = false
    private var dry = 0f
    private var wet = 0f
    private var mix = 0f
    private var width = 0f
    private var damp = 0f
    private var roomSize = 0f
    private var predelayMs = 0f
    private var lowCutHz = 0f

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * Dry level of the dry/wet mix. 1.0 by default.
     */
    external fun getDry(): Float
    external fun setDry(dry: Float)

    /**
     * Wet level of the dry/wet mix. 1.0 by default.
     */
    external fun getWet(): Float
    external fun setWet(wet: Float)

    /**
     * Combined parameter for setting both dry and wet levels in the dry/wet mix.
     */
    external fun getMix(): Float
    /**
     * Sets dry and wet together, so a later setMix overwrites earlier setDry or setWet calls. Set
     * dry or wet after mix to keep an individual level.
     */
    external fun setMix(mix: Float)

    /**
     * Stereo width, 1.0 by default.
     */
    external fun getWidth(): Float
    external fun setWidth(width: Float)

    /**
     * High-frequency damping (0 to 1), 0.5 by default.
     */
    external fun getDamp(): Float
    /**
     * The documented range is 0 to 1.
     */
    external fun setDamp(damp: Float)

    /**
     * Room size (0 to 1), 0.1 by default.
     */
    external fun getRoomSize(): Float
    /**
     * The documented range is 0 to 1.
     */
    external fun setRoomSize(roomSize: Float)

    /**
     * Predelay in milliseconds, 0.5 ms by default.
     */
    external fun getPredelayMs(): Float
    /**
     * Milliseconds: the default 0.5 is half a millisecond, not half a second.
     */
    external fun setPredelayMs(predelayMs: Float)

    /**
     * Low cut frequency in Hz, 200 Hz by default.
     */
    external fun getLowCutHz(): Float
    /**
     * Hz. With the 200 Hz default, content below 200 Hz is cut.
     */
    external fun setLowCutHz(lowCutHz: Float)
}
