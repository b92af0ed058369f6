package com.talrolio.switchboardsuperpowered.audiographnodes

/**
 * A quantized player is a source node.
 */
class QuantizedAudioPlayerNode: AdvancedAudioPlayerNode() {
    /**
     * Called from AdvancedAudioPlayerNode's constructor in place of the parent init(), so this
     * node gets its own native setup before any initializer declared here.
     */
    override external fun init()

    external fun playQuantized(): Boolean

    external fun getQuantization(): Double
    external fun setQuantization(quantization: Double)

    external fun getCooldown(): Double
    external fun setCooldown(cooldown: Double)

    external fun isQuantizedPlaybackQueued(): Boolean

    /**
     * Returns a time between 0 and 1. Scheduling triggers when it reaches 0.5.
     */
    external fun getQuantizationProgress(): Double

    /**
     * Returns a time between 0 and quantization.
     */
    external fun getRemainingMsUntilTrigger(): Double
}
