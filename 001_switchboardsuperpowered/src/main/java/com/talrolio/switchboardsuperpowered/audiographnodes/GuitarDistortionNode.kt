package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * A guitar distortion is an effect processor node.
 */
class GuitarDistortionNode: AudioProcessorNode() {
    /**
     * No parameters are exposed from Kotlin; construction only runs native initialisation.
     */
    init { init() }
    external fun init()
}
