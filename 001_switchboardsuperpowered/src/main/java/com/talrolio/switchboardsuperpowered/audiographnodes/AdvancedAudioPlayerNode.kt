package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioSourceNode

/**
 * A player node with advanced capabilities for audio playback.
 *
 * Multichannel support: >2 channels are mixed down to 2 channels
 */
open class AdvancedAudioPlayerNode : AudioSourceNode() {

    private var isPlaying = false
    private var isLoopingEnabled = false
    /**
     * At rate 2.0 a 10 000 ms file plays in 5 000 ms; at 0.5 it takes 20 000 ms. A rate of 0
     * pauses.
     */
    private var playbackRate = 0.0
    private var isMaster = false

    /**
     * Runs during construction, after AudioSourceNode's constructor. Because init() is open, a
     * subclass override runs here instead, and it runs before that subclass's own property
     * initializers.
     */
    init {
        init()
    }

    /**
     * Open so QuantizedAudioPlayerNode can do its own native setup. The Kotlin call dispatches
     * only to the override, so one init runs per instance. Keep subclass state out of property
     * initializers that this call would depend on, because they have not run yet.
     */
    open external fun init()

    /**
     * True if the audio is currently playing.
     */
    external fun isPlaying(): Boolean

    /**
     * True if looping is enabled.
     */
    external fun isLoopingEnabled(): Boolean

    /**
     * Enables looping.
     */
    external fun setLoopingEnabled(loopingEnabled: Boolean)

    /**
     * Normal 1: the original playback rate; 0.5: half speed (one octave lower); 2.0: double speed (one octave higher); 0: pause.
     */
    external fun getPlaybackRate(): Double

    /**
     * Sets the playback rate.
     */
    external fun setPlaybackRate(playbackRate: Double)

    /**
     * True if the audio is a master.
     *
     * A master is the reference for other players synchronizing with it.
     */
    external fun isMaster(): Boolean

    /**
     * Sets this node as the beat synchronization master.
     */
    external fun setMaster(master: Boolean)

    /**
     * Plays the audio resource.
     */
    external fun play()

    /**
     * Starts synchronized playback.
     *
     * Before start, the player:
     * 1) reads the current bars/beats and syncs to it,
     * 2) syncs tempo to the current tempo
     * 3) retriggers once the beat reaches "quantization" (with some compensation).
     *
     * If 'isMaster' flag is set to false, the player's retrigger time sync is based on a master player of choice.
     *
     * Supports >2 channel mix down
     */
    external fun playSynchronized()

    /**
     * Pauses the audio.
     */
    external fun pause()

    /**
     * Loads an audio resource file from the provided path.
     */
    external fun loadFromPath(path: String)

    /**
     * Loads an audio resource from an asset file.
     */
    external fun loadFromAssetFile(packageResourcePath: String, fileOffset: Int, fileLength: Int)

    /**
     * A playhead position in milliseconds.
     */
    external fun getDisplayPositionMs(): Double

    /**
     * Sets the playhead position in milliseconds.
     */
    external fun setPosition(
        ms: Double,
        andStop: Boolean,
        synchronisedStart: Boolean,
        forceDefaultQuantum: Boolean,
        preferWaitingforSynchronisedStart: Boolean
    )

    /**
     * A duration of the loaded audio resource in milliseconds.
     */
    external fun getDurationMs(): Int

    /**
     * Sets the beat synchronization source.
     *
     * If 'isMaster' flag is set to false, the player's retrigger time sync is based on a master player of choice.
     */
    external fun setNodeToSyncWith(node: AdvancedAudioPlayerNode)

    /**
     * Sets the original BPM (tempo) of the loaded audio resource.
     */
    external fun setOriginalBpm(originalBPM: Double)

    /**
     * Sets the beat zero position.
     */
    external fun setFirstBeatMs(firstBeatMs: Double)

    /**
     * Sets the synchronization mode to auto tempo and beat.
     */
    external fun setSyncModeTempoAndBeat()
}
