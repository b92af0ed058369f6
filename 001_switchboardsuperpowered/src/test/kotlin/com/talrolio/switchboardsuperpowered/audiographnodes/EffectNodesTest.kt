/*
 * Tests each effect node by building it, comparing its getters to the expected defaults, then
 * setting values and reading them back. Getters are compared as boxed lists, so equality is exact
 * and type-sensitive: 0.5f matches a Float getter but 0.5 would not.
 */
package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboardsuperpowered.SuperpoweredExtension
import com.talrolio.switchboardsuperpowered.audiographnodes.AutomaticVocalPitchCorrectionNode.TunerRange
import com.talrolio.switchboardsuperpowered.audiographnodes.AutomaticVocalPitchCorrectionNode.TunerScale
import com.talrolio.switchboardsuperpowered.audiographnodes.AutomaticVocalPitchCorrectionNode.TunerSpeed
import com.talrolio.switchboardsuperpowered.ducking.SuperpoweredDuckingCompressor
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class EffectNodesTest {
    /**
     * JUnit creates a new instance for each test by default, so the library load runs before every
     * test, ahead of any node constructor.
     */
    init {
        SuperpoweredExtension.load()
    }

    @Test
    fun `vocal pitch correction reads a relative minor back as its major`() {
        val node = AutomaticVocalPitchCorrectionNode()
        assertEquals(listOf(false, 440f), listOf(node.isEnabled(), node.getFrequencyOfA()))
        node.setEnabled(true)
        // A minor shares its notes with C major, and the test expects the scale to read back as
        // CMAJOR while range and speed come back as set.
        node.scale = TunerScale.AMINOR
        node.range = TunerRange.SOPRANO
        node.speed = TunerSpeed.EXTREME
        assertEquals(listOf(true, TunerScale.CMAJOR, TunerRange.SOPRANO, TunerSpeed.EXTREME),
            listOf(node.isEnabled(), node.scale, node.range, node.speed))
    }

    @Test
    fun `compressor starts at its defaults and keeps what is set`() {
        val node = CompressorNode()
        // Defaults in order: attack 0.001 s, ratio 13, release 0.3 s, threshold −20 dB, wet 1.
        assertEquals(listOf(0.001f, 13f, 0.3f, -20f, 1f),
            listOf(node.getAttackSec(), node.getRatio(), node.getReleaseSec(), node.getThresholdDb(), node.getWet()))
        node.setEnabled(true)
        node.setRatio(4f)
        node.setInputGainDb(6f)
        assertEquals(listOf(true, 4f, 6f), listOf(node.isEnabled(), node.getRatio(), node.getInputGainDb()))
    }

    @Test
    fun `echo mix sets dry and wet on both sides of a half`() {
        val node = EchoNode()
        node.setEnabled(true)
        node.setBpm(90f)
        node.setMix(0.25f)
        // The test expects mix to split at 0.5. Below it, wet stays 1 and dry is 1 − 2·mix, so
        // 0.25 gives dry 0.5. At 0.75, dry drops to 0 and wet is 2·(1 − mix) = 0.5. Decay reads 1
        // without having been set.
        assertEquals(listOf(true, 90f, 1f, 0.25f, 0.5f, 1f),
            listOf(node.isEnabled(), node.getBpm(), node.getDecay(), node.getMix(), node.getDry(), node.getWet()))
        node.setMix(0.75f)
        assertEquals(listOf(0.75f, 0f, 0.5f), listOf(node.getMix(), node.getDry(), node.getWet()))
    }

    @Test
    fun `filter keeps its type and parameters`() {
        val node = FilterNode()
        assertEquals(listOf(FilterNode.FilterType.Resonant_Lowpass, 0.7071f), listOf(node.filterType, node.getResonance()))
        node.setEnabled(true)
        node.filterType = FilterNode.FilterType.Parametric
        node.setFrequency(1000f)
        assertEquals(listOf(true, FilterNode.FilterType.Parametric, 1000f),
            listOf(node.isEnabled(), node.filterType, node.getFrequency()))
    }

    @Test
    fun `flanger starts at its defaults and keeps what is set`() {
        val node = FlangerNode()
        assertEquals(listOf(0.5f, 8f, -3f, false), listOf(node.getDepth(), node.getLfoBeats(), node.getClipperThresholdDb(), node.getStereo()))
        node.setEnabled(true)
        node.setStereo(true)
        node.setDepth(0.8f)
        assertEquals(listOf(true, true, 0.8f), listOf(node.isEnabled(), node.getStereo(), node.getDepth()))
    }

    @Test
    fun `pitch shift keeps its cents`() {
        val node = PitchShiftNode()
        node.setEnabled(true)
        // −700 cents is seven semitones down, and the negative Int must come back unchanged.
        node.setPitchShiftCents(-700)
        assertEquals(listOf(true, -700), listOf(node.isEnabled(), node.getPitchShiftCents()))
    }

    @Test
    fun `reverb mix overwrites dry and wet on both sides of a half`() {
        val node = ReverbNode()
        assertEquals(listOf(1f, 1f, 0.1f, 200f), listOf(node.getDry(), node.getWet(), node.getRoomSize(), node.getLowCutHz()))
        node.setEnabled(true)
        // This dry value is set only to show that setMix at 0.75 replaces it with 0, by the same
        // split the echo test expects.
        node.setDry(0.3f)
        node.setMix(0.75f)
        assertEquals(listOf(true, 0f, 0.5f), listOf(node.isEnabled(), node.getDry(), node.getWet()))
        node.setMix(0.2f)
        // At 0.2 the lower branch gives dry 1 − 0.4 = 0.6 and wet 1, and getMix returns the last
        // mix set.
        assertEquals(listOf(0.2f, 0.6f, 1f), listOf(node.getMix(), node.getDry(), node.getWet()))
    }

    @Test
    fun `three-band EQ starts at half and keeps each band`() {
        val node = ThreeBandEQNode()
        assertEquals(listOf(0.5f, 0.5f, 0.5f), listOf(node.getLow(), node.getMid(), node.getHigh()))
        node.setEnabled(true)
        node.setHigh(1f)
        assertEquals(listOf(true, 0.5f, 1f), listOf(node.isEnabled(), node.getLow(), node.getHigh()))
    }

    @Test
    fun `ducking compressor creates its native compressor`() {
        // Only the constructor is exercised here: a non-zero handle means a native compressor was
        // created.
        assertNotEquals(0L, SuperpoweredDuckingCompressor().nativeHandle)
    }
}
