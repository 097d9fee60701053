package com.daltadex.scf

/**
 * isDebug is a compile-time constant, so branches on it are fixed when this code is built.
 */
object DebugHelper {
    /**
     * isDebug
     *
     * Determine build type
     *
     */
    const val isDebug: Boolean = false
}
