// Stand-in for the host SDK: only the members this extension calls.
package com.talrolio.switchboard.sdk.utils

object LibraryLoader {
    /**
     * Loads the named native library from java.library.path.
     */
    fun loadLibrary(caller: Class<*>, name: String) {
        System.loadLibrary(name)
    }
}
