/*
 * Lists the fully qualified names of the eleven node classes, which SuperpoweredExtension returns
 * as its node names.
 */
package com.talrolio.switchboardsuperpowered.audiographnodes

/**
 * qualifiedName is null only for local or anonymous classes, so !! does not throw for these named
 * classes.
 */
val nodes = listOf(
    AdvancedAudioPlayerNode::class.qualifiedName!!,
    AutomaticVocalPitchCorrectionNode::class.qualifiedName!!,
    CompressorNode::class.qualifiedName!!,
    EchoNode::class.qualifiedName!!,
    FilterNode::class.qualifiedName!!,
    FlangerNode::class.qualifiedName!!,
    GuitarDistortionNode::class.qualifiedName!!,
    PitchShiftNode::class.qualifiedName!!,
    QuantizedAudioPlayerNode::class.qualifiedName!!,
    ReverbNode::class.qualifiedName!!,
    ThreeBandEQNode::class.qualifiedName!!,
)
