/*
 * Binds a native load call, loading its library on first use.
 */
package com.talrolio.switchboardsuperpowered

object SuperpoweredExtension {
    @JvmStatic
    external fun load()

    /**
     * Runs before load(), so its native symbol resolves.
     */
    init {
        System.loadLibrary("SwitchboardSuperpowered")
    }
}
