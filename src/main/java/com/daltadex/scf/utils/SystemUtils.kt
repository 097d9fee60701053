package com.daltadex.scf.utils

import com.daltadex.teams.logging.TeamsLogger

object SystemUtils {
    private const val SYSTEM_UTILS_TAG = "SystemUtils"
    /**
     * Wrapper for [System.loadLibrary] that logs an [UnsatisfiedLinkError] instead of throwing it.
     *
     * @param libName Name of the c++ library. Starting and ending should be omitted (`.so` and
     * `lib` for example)
     * @return `true` if the library was loaded, `false` otherwise
     */
    fun safeLoadLibrary(libName: String) = try {
        // Pass the bare name, for example "foo" for libfoo.so.
        System.loadLibrary(libName)
        true
    } catch (e: UnsatisfiedLinkError) {
        // Only UnsatisfiedLinkError is caught, so other errors from loadLibrary still propagate.
        TeamsLogger.error(SYSTEM_UTILS_TAG, e, "UnsatisfiedLinkError calling System.loadLibrary for " +
                "lib $libName")
        false
    }
}
