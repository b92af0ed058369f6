// Stand-in for the host SDK: the node bases hold only the address of the node's native object,
// which the node's native init() sets. There is no audio graph, engine or device.
package com.talrolio.switchboard.sdk.audiograph

abstract class AudioSourceNode {
    var nativeHandle = 0L
}

abstract class AudioProcessorNode {
    var nativeHandle = 0L
}
