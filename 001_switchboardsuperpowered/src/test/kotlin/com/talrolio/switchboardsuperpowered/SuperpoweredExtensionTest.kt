/*
 * Checks the extension the way a host would use it: after loading, it builds every node class name
 * it reports by reflection through a no-argument constructor, and each node must hold a non-zero
 * native handle.
 */
package com.talrolio.switchboardsuperpowered

import com.talrolio.switchboard.sdk.audiograph.AudioProcessorNode
import com.talrolio.switchboard.sdk.audiograph.AudioSourceNode
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test

class SuperpoweredExtensionTest {
    @Test
    fun `loads and every reported node is created by reflection with its native object`() {
        SuperpoweredExtension.load()
        val names = SuperpoweredExtension.getFullyQualifiedAudioNodeNames()
        assertEquals(11, names.size)
        for (name in names) {
            val node = Class.forName(name).getDeclaredConstructor().newInstance()
            // A node under neither base fails here with a ClassCastException rather than at the
            // assertion.
            val handle = (node as? AudioSourceNode)?.nativeHandle ?: (node as AudioProcessorNode).nativeHandle
            assertNotEquals(0L, handle, name)
        }
    }
}
