package com.daltadex.scf

import com.daltadex.scf.utils.SystemUtils

object NativeUtilities {
    /**
     * Loads the native-utilities library.
     */
    fun loadNativeUtilitiesLibs(): Boolean {
        // Must succeed before any external method here is called, or those calls throw
        // UnsatisfiedLinkError.
        return SystemUtils.safeLoadLibrary("native-utilities")
    }

    /**
     * Set whether Crashlytics for native code should be used or not.
     */
    fun setCrashlyticsEnabled() {
        setCrashlyticsEnabledNative()
    }

    /**
     * Set whether Crashlytics for native code should be used or not.
     */
    fun setCrashlyticsDisabled() {
        setCrashlyticsDisabledNative()
    }

    /**
     * Native crash test
     */
    fun nativeCrash() {
        // Crashes the process from native code; meant only for testing crash reporting.
        nativeCrashNative()
    }

    /**
     * Native ANR test
     */
    fun nativeANR() {
        // Triggers a native ANR for testing; keep it off normal code paths.
        nativeANRNative()
    }

    /**
     * getCurrentABI
     *
     * Returns the ABI in use by the process
     */
    fun getCurrentABI(): String {
        return getCurrentABINative()
    }

    /**
     * dumpJniReferenceTable
     *
     * Dump and compare the JNI reference table to detect leaked references.
     */
    fun dumpJniReferenceTable() {
        // Requesting a GC first makes references held only by unreachable objects less likely to
        // appear as leaks in the dump.
        System.gc()
        dumpJniReferenceTableNative()
    }

    private external fun setCrashlyticsEnabledNative()
    private external fun setCrashlyticsDisabledNative()
    private external fun nativeCrashNative()
    private external fun nativeANRNative()
    private external fun dumpJniReferenceTableNative()
    private external fun getCurrentABINative(): String
}
