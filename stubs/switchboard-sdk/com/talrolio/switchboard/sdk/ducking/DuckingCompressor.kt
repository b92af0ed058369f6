// Stand-in for the host SDK: holds only the address of the native compressor, which the
// subclass's native init() sets. The host's ducking itself is not rebuilt.
package com.talrolio.switchboard.sdk.ducking

abstract class DuckingCompressor {
    var nativeHandle = 0L
}
