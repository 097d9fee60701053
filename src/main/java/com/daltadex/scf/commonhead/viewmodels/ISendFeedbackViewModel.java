/*
 * Wraps a native feedback view model, reached through the handle in m_handle. Each public request
 * method checks the handle, logs the call, forwards to a private native method and then logs the
 * elapsed milliseconds. The void request methods return nothing themselves;
 * ISendFeedbackViewModelCallback, passed to register, declares the result events. After destructor
 * zeroes the handle, every request method throws IllegalStateException, while register and
 * unregister still call their native methods.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BrandingInfo;

public class ISendFeedbackViewModel {
    /**
     * Native object handle. Zero means the object is destroyed, and the request methods refuse to
     * run in that state.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    public final void destructor() {
        // Setting the handle to zero after destructorNative means a repeated call, such as an
        // explicit destroy followed by finalize, skips the native destroy the second time.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
    }

    public void register(ISendFeedbackViewModelCallback callback) {
        registerNative(callback);
    }

    public void unregister() {
        unregisterNative();
    }

    public void unregisterAndDestructor() {
        // Unregistering first lets unregisterNative run while the handle is still nonzero, before
        // destructor clears it.
        unregister();
        destructor();
    }

    private native void destructorNative();

    private native void registerNative(ISendFeedbackViewModelCallback callback);

    private native void unregisterNative();

    /**
     * Initiates a request to obtain a feedback URL.
     *
     * @param type the type of feedback.
     * @param diagnosisCode the diagnosis code.
     */
    public void getDeskFeedbackUrl(String type, String diagnosisCode) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISendFeedbackViewModel is destroyed");
        }
        long startNS = System.currentTimeMillis();
        // The call is logged with empty name and value arrays, so the type and diagnosis code are
        // not written to the log.
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "getDeskFeedbackUrl", new String[] {}, new Object[] {});
        // No URL comes back here; the callback interface declares onUrlRequestedSuccess, with a
        // UrlType and URL, and onUrlRequestedFailed for URL request results.
        getDeskFeedbackUrlNative(type,diagnosisCode);
        LogHelper.logFunctionReturn("ISendFeedbackViewModel", "getDeskFeedbackUrl", (System.currentTimeMillis() - startNS), "void");
    }

    private final native void getDeskFeedbackUrlNative(String type, String diagnosisCode);

    /**
     * Initiates an upload of the user logs.
     */
    public void uploadUserLogs(String diagnosisCode) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISendFeedbackViewModel is destroyed");
        }
        long startNS = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "uploadUserLogs", new String[] {}, new Object[] {});
        // The upload outcome is not returned; the callback interface declares
        // onFeedbackFileUploadSuccesful and onFeedbackFileUploadFailed for upload results.
        uploadUserLogsNative(diagnosisCode);
        LogHelper.logFunctionReturn("ISendFeedbackViewModel", "uploadUserLogs", (System.currentTimeMillis() - startNS), "void");
    }

    private final native void uploadUserLogsNative(String diagnosisCode);

    /** Returns the device URL.
    *
    * @return the device URL.
     */
    public String getDeviceUrl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISendFeedbackViewModel is destroyed");
        }
        long startNS = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "getDeviceUrl", new String[] {}, new Object[] {});
        String ret = getDeviceUrlNative();
        // Only the length of the returned string is logged, not its text, and length() needs ret
        // to be non-null.
        LogHelper.logFunctionReturn("ISendFeedbackViewModel", "getDeviceUrl", (System.currentTimeMillis() - startNS), "returned string length: " + ret.length());
        return ret;
    }

    private final native String getDeviceUrlNative();

    /** Returns the contact ID of the user.
    *
    * @return the contact ID.
     */
    public String getContactId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISendFeedbackViewModel is destroyed");
        }
        long startNS = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "getContactId", new String[] {}, new Object[] {});
        String ret = getContactIdNative();
        // The contact ID gets the same length-only return logging as the device URL.
        LogHelper.logFunctionReturn("ISendFeedbackViewModel", "getContactId", (System.currentTimeMillis() - startNS), "returned string length: " + ret.length());
        return ret;
    }

    private final native String getContactIdNative();

    /** Returns the branding info.
    *
    * @return A `BrandingInfo` object containing the branding details.
    * @see BrandingInfo
    */
    public BrandingInfo getBrandingInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISendFeedbackViewModel is destroyed");
        }
        long startNS = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "getBrandingInfo", new String[] {}, new Object[] {});
        BrandingInfo ret = getBrandingInfoNative();
        // Unlike the string getters, the whole BrandingInfo object is handed to the return log.
        LogHelper.logFunctionReturn("ISendFeedbackViewModel", "getBrandingInfo", (System.currentTimeMillis() - startNS), ret);
        return ret;
    }

    private final native BrandingInfo getBrandingInfoNative();

    /** Returns the WME version.
    *
    * @return the WME version.
     */
    public String getWMEVersion() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISendFeedbackViewModel is destroyed");
        }
        long startNS = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "getWMEVersion", new String[] {}, new Object[] {});
        String ret = getWMEVersionNative();
        LogHelper.logFunctionReturn("ISendFeedbackViewModel", "getWMEVersion", (System.currentTimeMillis() - startNS), "returned string length: " + ret.length());
        return ret;
    }

    private final native String getWMEVersionNative();

    /** Generates a log replacement file under the given root directory.
     */
    public void generateLogReplacementFile(String rootDirectory) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel ISendFeedbackViewModel is destroyed");
        }
        long startNS = System.currentTimeMillis();
        LogHelper.logFunctionCall("ISendFeedbackViewModel", "generateLogReplacementFile", new String[] {}, new Object[] {});
        // The generated file's path is not returned here; the callback's
        // onGenerateLogReplacementFile declares a success flag and a file path for that result.
        generateLogReplacementFileNative(rootDirectory);
        LogHelper.logFunctionReturn("ISendFeedbackViewModel", "generateLogReplacementFile", (System.currentTimeMillis() - startNS), "void");
    }

    private final native void generateLogReplacementFileNative(String rootDirectory);
}
