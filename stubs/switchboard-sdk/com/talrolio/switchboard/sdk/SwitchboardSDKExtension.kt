// Stand-in for the host SDK: only the members this extension calls.
package com.talrolio.switchboard.sdk

/**
 * What the host asks of an extension: the classes of the audio graph nodes it offers.
 */
interface SwitchboardSDKExtension {
    fun getFullyQualifiedAudioNodeNames(): List<String>
}
