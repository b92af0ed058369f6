/*
 * Extends the SDK ducking compressor, running native init on construction.
 */
package com.talrolio.switchboardsuperpowered.ducking

import com.talrolio.switchboard.sdk.ducking.DuckingCompressor

class SuperpoweredDuckingCompressor : DuckingCompressor() {

    init {
        init()
    }

    /**
     * Body is native; its library must already be loaded.
     */
    external fun init()

}
