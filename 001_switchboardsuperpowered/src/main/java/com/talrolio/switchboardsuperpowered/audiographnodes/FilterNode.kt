package com.talrolio.switchboardsuperpowered.audiographnodes

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode

/**
 * A filter is an effect processor node.
 */
class FilterNode : AudioProcessorNode() {
    private var isEnabled = false
    private var nativeFilterType = 0
    private var decibel = 0f
    private var frequency = 0f
    private var octave = 0f
    private var resonance = 0f
    private var slope = 0f

    init { init() }
    external fun init()

    external fun isEnabled(): Boolean
    external fun setEnabled(enabled: Boolean)

    /**
     * The ordinal is what crosses to native, so this order must stay as it is. Inserting or
     * reordering entries changes the meaning of stored values.
     */
    enum class FilterType {
        Resonant_Lowpass,
        Resonant_Highpass,
        Bandlimited_Bandpass,
        Bandlimited_Notch,
        LowShelf,
        HighShelf,
        Parametric,
        CustomCoefficients
    }

    /**
     * Type of the filter.
     */
    var filterType: FilterType
        get() {
            // A native value outside 0..7 throws ArrayIndexOutOfBoundsException.
            return FilterType.entries.toTypedArray()[getNativeFilterType()]
        }
        set(value) {
            setNativeFilterType(value.ordinal)
        }

    external fun getNativeFilterType(): Int
    external fun setNativeFilterType(nativeFilterType: Int)

    /**
     * Decibel amount for Parametric and Shelving filters.
     */
    external fun getDecibel(): Float
    /**
     * Documented as used only for Parametric, LowShelf and HighShelf types.
     */
    external fun setDecibel(decibel: Float)

    /**
     * Center frequency of the filter.
     */
    external fun getFrequency(): Float
    external fun setFrequency(frequency: Float)

    /**
     * Width of the band in octaves.
     */
    external fun getOctave(): Float
    /**
     * The width is centred on frequency. Example: 1 octave at 1000 Hz spans about 707 to 1414 Hz.
     */
    external fun setOctave(octave: Float)

    /**
     * Q factor. Resonance = 0.7071 by default.
     */
    external fun getResonance(): Float
    /**
     * 0.7071 is 1/√2, the Q of a flat Butterworth response.
     */
    external fun setResonance(resonance: Float)

    /**
     * Slope of the filter.
     */
    external fun getSlope(): Float
    external fun setSlope(slope: Float)
}
