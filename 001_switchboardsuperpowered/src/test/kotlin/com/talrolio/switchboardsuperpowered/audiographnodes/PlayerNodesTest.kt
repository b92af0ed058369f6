/*
 * Runs the player nodes in real time against tiny WAV files written into a per-test temporary
 * directory, so playback is checked with Thread.sleep. Each sleep leaves margin over the position
 * or boundary it waits for, so changing file lengths or sleeps means redoing that arithmetic.
 */
package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboardsuperpowered.SuperpoweredExtension
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

class PlayerNodesTest {
    @TempDir
    lateinit var dir: File

    init {
        SuperpoweredExtension.load()
    }

    /** A mono 8-bit WAV at 1000 Hz, so each ms of silence is one byte. */
    private fun wav(ms: Int): ByteArray = ByteBuffer.allocate(44 + ms).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + ms).put("WAVEfmt ".toByteArray()).putInt(16)
        .putShort(1).putShort(1).putInt(1000).putInt(1000).putShort(1).putShort(8)
        .put("data".toByteArray()).putInt(ms).array()

    /**
     * The file is named by its length, so two calls with the same ms write the same content to one
     * path. At one byte per ms, the duration read back equals ms.
     */
    private fun <T : AdvancedAudioPlayerNode> loaded(ms: Int, node: T) = node.apply {
        loadFromPath(File(dir, "$ms.wav").apply { writeBytes(wav(ms)) }.path)
    }

    @Test
    fun `plays a file, pauses, moves and loops`() {
        val node = loaded(100, AdvancedAudioPlayerNode())
        // Boxed list equality requires the duration to be an Int and the rate a Double.
        assertEquals(listOf(100, 1.0, false), listOf(node.getDurationMs(), node.getPlaybackRate(), node.isPlaying()))
        node.play()
        Thread.sleep(30)
        assertTrue(node.isPlaying() && node.getDisplayPositionMs() > 0)
        node.pause()
        val paused = node.getDisplayPositionMs()
        Thread.sleep(30)
        assertEquals(listOf(false, paused), listOf(node.isPlaying(), node.getDisplayPositionMs()))
        // The test expects this call with these flags to move the position at once, even while
        // paused, to exactly 10.0.
        node.setPosition(10.0, true, false, false, false)
        assertEquals(10.0, node.getDisplayPositionMs())
        node.setLoopingEnabled(true)
        node.play()
        // Starting from 10 ms of a 100 ms file, 250 ms of play would run past the end twice, so
        // still playing below 100 ms shows the loop wrapped.
        Thread.sleep(250)
        assertTrue(node.isLoopingEnabled() && node.isPlaying() && node.getDisplayPositionMs() < 100)
        node.setLoopingEnabled(false)
        // 150 ms exceeds a full 100 ms pass, so playback must have ended with the position resting
        // on the file's end.
        Thread.sleep(150)
        assertEquals(listOf(false, 100.0), listOf(node.isPlaying(), node.getDisplayPositionMs()))
    }

    @Test
    fun `a missing file leaves the player empty`() {
        val node = AdvancedAudioPlayerNode()
        node.loadFromPath(File(dir, "missing.wav").path)
        node.play()
        assertEquals(listOf(0, false), listOf(node.getDurationMs(), node.isPlaying()))
    }

    @Test
    fun `loads an asset stored inside a package file`() {
        val asset = wav(300)
        // The file holds 100 filler bytes, then the 344-byte 300 ms WAV, then a 900 ms WAV. Offset
        // 100 and length 344 select only the middle one.
        val pack = File(dir, "package.apk").apply { writeBytes(ByteArray(100) + asset + wav(900)) }
        val node = AdvancedAudioPlayerNode()
        node.loadFromAssetFile(pack.path, 100, asset.size)
        assertEquals(300, node.getDurationMs())
    }

    @Test
    fun `a follower takes the master's tempo and starts on its next beat`() {
        val master = loaded(5000, AdvancedAudioPlayerNode())
        master.setMaster(true)
        master.setOriginalBpm(120.0)
        master.setPlaybackRate(1.5)
        master.setSyncModeTempoAndBeat()
        master.playSynchronized()
        assertTrue(master.isMaster() && master.isPlaying())
        val follower = loaded(5000, AdvancedAudioPlayerNode())
        follower.setOriginalBpm(90.0)
        follower.setSyncModeTempoAndBeat()
        follower.setNodeToSyncWith(master)
        master.setPosition(10.0, false, false, false, false)
        follower.playSynchronized()
        // 120 BPM at rate 1.5 makes the master 180 BPM, so the 90 BPM follower needs rate 180 / 90
        // = 2.0. Right after playSynchronized it is still waiting.
        assertEquals(listOf(2.0, false), listOf(follower.getPlaybackRate(), follower.isPlaying()))
        // At 180 BPM a beat lasts about 333 ms, so 450 ms covers the next beat.
        Thread.sleep(450)
        assertTrue(follower.isPlaying())
    }

    @Test
    fun `a quantized start waits for its boundary and is refused while queued or cooling down`() {
        val node = loaded(1000, QuantizedAudioPlayerNode())
        node.setCooldown(100.0)
        assertEquals(listOf(0.0, 0.0), listOf(node.getQuantizationProgress(), node.getRemainingMsUntilTrigger()))
        // With no quantization set, the start is immediate. The second call is refused within the
        // 100 ms cooldown, and the 150 ms sleep lets the cooldown lapse.
        assertTrue(node.playQuantized() && node.isPlaying())
        assertFalse(node.playQuantized())
        Thread.sleep(150)
        node.setQuantization(200.0)
        // With a 200 ms quantum the start is queued instead of playing, and a further call while
        // queued returns false. The 500 ms sleep spans more than one quantum.
        assertTrue(node.playQuantized() && node.isQuantizedPlaybackQueued() && !node.isPlaying())
        assertFalse(node.playQuantized())
        Thread.sleep(500)
        assertTrue(node.isPlaying() && !node.isQuantizedPlaybackQueued())
    }

    @Test
    fun `a quantized start in a quantum's second half waits for the next boundary`() {
        val early = loaded(1000, QuantizedAudioPlayerNode())
        val late = loaded(1000, QuantizedAudioPlayerNode())
        for ((node, at) in listOf(early to 250.0, late to 750.0)) {
            node.setNodeToSyncWith(loaded(5000, AdvancedAudioPlayerNode()).apply { setPosition(at, true, false, false, false) })
            node.setQuantization(1000.0)
        }
        // Progress is position over quantum, and remaining is the rest: 250 / 1000 gives 0.25 and
        // 750 ms, while 750 / 1000 gives 0.75 and 250 ms.
        assertEquals(listOf(0.25, 750.0, 0.75, 250.0), listOf(early.getQuantizationProgress(),
            early.getRemainingMsUntilTrigger(), late.getQuantizationProgress(), late.getRemainingMsUntilTrigger()))
        assertTrue(early.playQuantized() && late.playQuantized())
        Thread.sleep(1000)
        // Although late reported only 250 ms remaining, it is expected to be idle after 1000 ms
        // while early, 750 ms away, has started. Late is due by 1500 ms.
        assertTrue(early.isPlaying() && !late.isPlaying())
        Thread.sleep(500)
        assertTrue(late.isPlaying())
    }
}
