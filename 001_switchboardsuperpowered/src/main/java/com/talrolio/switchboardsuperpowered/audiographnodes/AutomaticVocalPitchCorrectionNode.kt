/*
 * Wraps a native pitch-correction processor node. Construction runs init, and each property is
 * read and written through native calls. The scale, range and speed properties convert between
 * Kotlin enums and the native integers.
 */
package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

class AutomaticVocalPitchCorrectionNode: AudioProcessorNode() {
    private var isEnabled = false
    private var nativeScale = 0
    private var nativeRange = 0
    private var nativeSpeed = 0
    private var frequencyOfA = 0f

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * Relative major and minor keys share one number, so the native side treats them as the same
     * scale. CHROMATIC is 0 and CUSTOM is 13.
     */
    enum class TunerScale(val value: Int) {
        CHROMATIC(0),
        CMAJOR(1), AMINOR(1),
        CSHARPMAJOR(2), ASHARPMINOR(2),
        DMAJOR(3), BMINOR(3),
        DSHARPMAJOR(4), CMINOR(4),
        EMAJOR(5), CSHARPMINOR(5),
        FMAJOR(6), DMINOR(6),
        FSHARPMAJOR(7), DSHARPMINOR(7),
        GMAJOR(8), EMINOR(8),
        GSHARPMAJOR(9), FMINOR(9),
        AMAJOR(10), FSHARPMINOR(10),
        ASHARPMAJOR(11), GMINOR(11),
        BMAJOR(12), GSHARPMINOR(12),
        CUSTOM(13);

        companion object {
            /**
             * Returns the first entry with the given number, so after setting AMINOR (1) the scale
             * getter yields CMAJOR. A number with no entry throws.
             */
            fun fromValue(value: Int): TunerScale {
                return entries.find { it.value == value }!!
            }
        }
    }
    enum class TunerRange {
        WIDE, BASS, TENOR, ALTO, SOPRANO
    }
    enum class TunerSpeed {
        SUBTLE, MEDIUM, EXTREME
    }

    var scale: TunerScale
        get() {
            return TunerScale.fromValue(getNativeScale())
        }
        set(value) {
            setNativeScale(value.value)
        }

    external fun getNativeScale(): Int
    external fun setNativeScale(nativeScale: Int)

    /**
     * The native integer is the enum ordinal, for example 2 maps to TENOR. A value outside 0 to 4
     * throws an index error.
     */
    var range: TunerRange
        get() {
            return TunerRange.entries.toTypedArray()[getNativeRange()]
        }
        set(value) {
            setNativeRange(value.ordinal)
        }

    external fun getNativeRange(): Int
    external fun setNativeRange(nativeRange: Int)

    /**
     * Uses the same ordinal mapping as range: 0 is SUBTLE, 1 is MEDIUM and 2 is EXTREME.
     */
    var speed: TunerSpeed
        get() {
            return TunerSpeed.entries.toTypedArray()[getNativeSpeed()]
        }
        set(value) {
            setNativeSpeed(value.ordinal)
        }

    external fun getNativeSpeed(): Int
    external fun setNativeSpeed(nativeSpeed: Int)

    external fun getFrequencyOfA(): Float
    external fun setFrequencyOfA(frequencyOfA: Float)
}
