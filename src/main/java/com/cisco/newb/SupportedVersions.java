/*
 * Wraps a native supported-versions object by a long handle, loading the JNI library when the
 * class initialises. The handle comes from native_init, optionally given the enabled feature
 * names, or from the private constructor that adopts an existing handle. version, validate and
 * destroy first check the handle and throw NoSupportedVersionsException when it is zero. destroy
 * releases the native object and zeroes the handle, so it must be the last call.
 */
package com.cisco.newb;

public class SupportedVersions {
    private static final long NO_SUPPORTED_VERSIONS = 0;
    private long supportedVersionsHandle = NO_SUPPORTED_VERSIONS;

    static {
        System.loadLibrary("whiteboarding_jni");
    }

    public SupportedVersions()
    {
        supportedVersionsHandle = native_init();
    }

    public SupportedVersions(final FeatureToggles featureToggles)
    {
        supportedVersionsHandle = native_init(featureToggles.getEnabledFeatures().toArray(new String[0]));
    }

    private void checkClient (String method) throws NoClientException
    {
        if (supportedVersionsHandle == NO_SUPPORTED_VERSIONS) {
            throw new NoSupportedVersionsException(method);
        }
    }

    /**
     * Adopts a handle created elsewhere without calling native_init; it has no caller in this
     * class.
     */
    private SupportedVersions(long client)
    {
        supportedVersionsHandle = client;
    }

    public void destroy() {
        checkClient("destroy w/o a native supported features");
        native_destroy(supportedVersionsHandle);
        supportedVersionsHandle = NO_SUPPORTED_VERSIONS;
    }

    public String version() {
        checkClient("version w/o a native supported features");
        return native_version(supportedVersionsHandle);
    }

    public FormatValidation validate(final String content) {
        checkClient("validate w/o a native supported features");
        // native_validate is typed Object, so a returned value that is not a FormatValidation
        // fails here with ClassCastException.
        return (FormatValidation) native_validate(supportedVersionsHandle, content );
    }


    ////////////////////////////////////////////////////////////////////////////
    // JNI Method Declarations
    ////////////////////////////////////////////////////////////////////////////

    private native long native_init();
    private native long native_init(String[] featureToggles);
    private native void native_destroy(long swigCPtr );
    private native String native_version(long swigCPtr);
    private native Object native_validate(long swigCPtr, String json);
}
