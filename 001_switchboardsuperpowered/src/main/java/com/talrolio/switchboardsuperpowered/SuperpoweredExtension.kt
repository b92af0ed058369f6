/*
 * Makes this library a Switchboard SDK extension: first use of the object loads the native
 * library, and it reports the node class names from nodes.
 */
package com.talrolio.switchboardsuperpowered

import com.talrolio.switchboard.sdk.SwitchboardSDKExtension
import com.talrolio.switchboard.sdk.utils.LibraryLoader
import com.talrolio.switchboardsuperpowered.audiographnodes.nodes

object SuperpoweredExtension: SwitchboardSDKExtension {
    init {
        LibraryLoader.loadLibrary(this.javaClass, "SwitchboardSuperpowered")
    }

    @JvmStatic
    external fun load()

    override fun getFullyQualifiedAudioNodeNames(): List<String> {
        return nodes
    }
}
