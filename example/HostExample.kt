package example

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode
import com.talrolio.switchboard.sdk.audiograph.AudioSourceNode
import com.talrolio.switchboardsuperpowered.SuperpoweredExtension

/**
 * Does the host's part: loads the extension, then creates each node it names by reflection.
 */
fun main() {
    SuperpoweredExtension.load()
    for (name in SuperpoweredExtension.getFullyQualifiedAudioNodeNames()) {
        val handle = when (val node = Class.forName(name).getDeclaredConstructor().newInstance()) {
            is AudioSourceNode -> node.nativeHandle
            is AudioProcessorNode -> node.nativeHandle
            else -> 0L
        }
        println("$name: native object ${if (handle != 0L) "set" else "not set"}")
    }
}
