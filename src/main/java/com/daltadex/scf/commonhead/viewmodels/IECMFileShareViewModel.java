/*
 * Wraps a native view model for sharing files and recording telemetry about it, with one Java
 * object tied to one native instance through the handle in m_handle. Nearly every public method
 * follows the same path: check that the handle is nonzero, log the call, forward the arguments to
 * a matching private native method, then log the elapsed milliseconds and either "void" or a
 * summary of the result. The handle is the only state shared across methods: destructor, sign-out
 * and finalization clear it. After that, every guarded method throws instead of reaching native
 * code. Registering and unregistering the callback skip the guard, so sign-out can unregister
 * before it destroys.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ECMAccessKeys;
import com.daltadex.scf.commonhead.models.ECMFileIdentifier;
import com.daltadex.scf.commonhead.models.ECMFileMetaData;
import com.daltadex.scf.commonhead.models.ECMFileSharePermission;
import com.daltadex.scf.commonhead.models.ECMFileShareScope;
import com.daltadex.scf.commonhead.models.ECMFunnel;
import com.daltadex.scf.commonhead.models.ECMFunnelAction;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMFunnelStep;
import com.daltadex.scf.commonhead.models.ECMPageLoadStatus;
import com.daltadex.scf.commonhead.models.ECMProvider;
import com.daltadex.scf.commonhead.models.ECMWebErrorType;

import java.util.List;
import java.util.UUID;

/**
 * Each instance stands for one native object, found through m_handle. Overriding ucfSignOut from
 * UcfViewModelBase lets a sign-out tear the whole binding down.
 */
public class IECMFileShareViewModel extends UcfViewModelBase {
    /**
     * The native release runs at most once per nonzero handle. The registry removal below runs on
     * every call, even when the handle is already zero, so calling this twice is expected and
     * still reaches UcfViewModels.
     */
    public final void destructor() {
        if (0 != m_handle)
        {
            // The native instance is released while m_handle still holds its value, and only then
            // is the field cleared.
            destructorNative();
            // Zeroing here makes any later destructor call skip destructorNative, for example a
            // finalize that follows a sign-out. It also makes every guarded method throw
            // IllegalStateException from now on.
            m_handle = 0;
        }

        // This sits outside the if so the view model leaves the shared registry even if the native
        // side was already released.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Finalization covers objects that were never signed out or destroyed. For one that was, the
     * zero handle limits this to the registry removal.
     */
    @Override
    protected void finalize() {
        // This reuses the same idempotent teardown, so the garbage-collector path and the explicit
        // path cannot release the native instance twice.
        destructor();
    }

    /**
     * A nonzero value means a live native instance. The Java code here only ever writes zero to
     * it. Every public method except register, unregister and destructor refuses to run once it is
     * zero.
     */
    protected long m_handle;
    private native void destructorNative();

    // Functions
    public void register(IECMFileShareViewModelCallback callback) {
        // There is no handle check, so the callback is forwarded even after destruction. Whatever
        // happens then is decided by the native side.
        registerNative(callback);
    }

    private native void registerNative(IECMFileShareViewModelCallback callback);

    // Functions
    public void unregister() {
        // Like register, this is unguarded, which lets unregisterAndDestructor call it before the
        // handle is cleared.
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        // Unregistering comes first, while m_handle is still set. Reversing the two lines would
        // run unregister after the handle has already been zeroed.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // A sign-out leaves this object unusable: each guarded method will throw afterwards.
        unregisterAndDestructor();
    }

    protected long m_callbackHandle;

    //methods
    public void initialize(UUID correlationId) {
        // The guard throws before anything is logged, so a call on a destroyed view model leaves
        // no call or return entries in the log.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        // Elapsed time is the difference of two wall-clock readings in milliseconds. For example,
        // a start at 5000 and an end at 5012 logs 12.
        long start = System.currentTimeMillis();
        // The empty name and value arrays mean no argument is logged, so the correlation id never
        // appears in these log lines.
        LogHelper.logFunctionCall("IECMFileShareViewModel", "initialize", 
                new String[0], new Object[0]);
        // If the native call throws, the exception passes over the return log. Only the call entry
        // is then written.
        initializeNative(correlationId);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "initialize",
                System.currentTimeMillis()-start, "void");
    }

    private final native void initializeNative(UUID correlationId);

    //methods
    public void getFileShareModel(List<ECMFileMetaData> files) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getFileShareModel", 
                new String[0], new Object[0]);
        // The list goes to native code unchanged. Java does not check it for null or emptiness, so
        // both cases are left to the native implementation.
        getFileShareModelNative(files);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getFileShareModel",
                System.currentTimeMillis()-start, "void");
    }

    private final native void getFileShareModelNative(List<ECMFileMetaData> files);

    //methods
    public void getFileShareModelFromJson(String jsonResult) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getFileShareModelFromJson", 
                new String[0], new Object[0]);
        // This takes the same model as getFileShareModel, but as raw JSON text. The string is not
        // parsed or validated in Java before it is forwarded.
        getFileShareModelFromJsonNative(jsonResult);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getFileShareModelFromJson",
                System.currentTimeMillis()-start, "void");
    }

    private final native void getFileShareModelFromJsonNative(String jsonResult);

    //methods
    public void createSharedLinks(List<ECMFileIdentifier> fileIds,
            ECMFileShareScope sharedScope,
            ECMFileSharePermission sharedPermission) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "createSharedLinks", 
                new String[0], new Object[0]);
        // File ids, scope and permission are forwarded in this order with no Java-side validation.
        // Nothing is returned, so any outcome has to come back through native state or the
        // registered callback.
        createSharedLinksNative(fileIds,
            sharedScope,
            sharedPermission);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "createSharedLinks",
                System.currentTimeMillis()-start, "void");
    }

    private final native void createSharedLinksNative(List<ECMFileIdentifier> fileIds,
            ECMFileShareScope sharedScope,
            ECMFileSharePermission sharedPermission);

    //methods
    public void createSharedLinksFromJson(String jsonResult,
            ECMFileShareScope sharedScope,
            ECMFileSharePermission sharedPermission) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "createSharedLinksFromJson", 
                new String[0], new Object[0]);
        // The scope and permission match the typed overload, but the file ids come embedded in the
        // JSON string instead of a list.
        createSharedLinksFromJsonNative(jsonResult,
            sharedScope,
            sharedPermission);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "createSharedLinksFromJson",
                System.currentTimeMillis()-start, "void");
    }

    private final native void createSharedLinksFromJsonNative(String jsonResult,
            ECMFileShareScope sharedScope,
            ECMFileSharePermission sharedPermission);

    //methods
    public void initTelemetryForFileShareOptions() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "initTelemetryForFileShareOptions", 
                new String[0], new Object[0]);
        // This takes no arguments and returns nothing, so its only effect is whatever the native
        // call records.
        initTelemetryForFileShareOptionsNative();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "initTelemetryForFileShareOptions",
                System.currentTimeMillis()-start, "void");
    }

    private final native void initTelemetryForFileShareOptionsNative();

    //methods
    public void submitTelemetryForFileShareOptions(ECMProvider ecmProvider) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "submitTelemetryForFileShareOptions", 
                new String[0], new Object[0]);
        // The provider value is passed through unchecked, and a null reaches the native method as
        // is.
        submitTelemetryForFileShareOptionsNative(ecmProvider);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "submitTelemetryForFileShareOptions",
                System.currentTimeMillis()-start, "void");
    }

    private final native void submitTelemetryForFileShareOptionsNative(ECMProvider ecmProvider);

    //methods
    public void errorTelemetryForFileShareOptions(ECMProvider ecmProvider, String error) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "errorTelemetryForFileShareOptions", 
                new String[0], new Object[0]);
        // The error text is forwarded but not logged here, because the argument arrays above are
        // empty.
        errorTelemetryForFileShareOptionsNative(ecmProvider,
            error);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "errorTelemetryForFileShareOptions",
                System.currentTimeMillis()-start, "void");
    }

    private final native void errorTelemetryForFileShareOptionsNative(ECMProvider ecmProvider,
            String error);

    //methods
    public void setFileCountTelemetryForFileShareOptions(int fileCount) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "setFileCountTelemetryForFileShareOptions", 
                new String[0], new Object[0]);
        // The count is forwarded without a range check, so zero or a negative number reaches
        // native code unchanged.
        setFileCountTelemetryForFileShareOptionsNative(fileCount);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "setFileCountTelemetryForFileShareOptions",
                System.currentTimeMillis()-start, "void");
    }

    private final native void setFileCountTelemetryForFileShareOptionsNative(int fileCount);

    //methods
    public void setScopePermissionTelemetryForFileShareOptions(ECMFileShareScope scope,
            ECMFileSharePermission permission) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "setScopePermissionTelemetryForFileShareOptions", 
                new String[0], new Object[0]);
        // Scope and permission are forwarded as a pair, in the same order as in createSharedLinks.
        setScopePermissionTelemetryForFileShareOptionsNative(scope,
            permission);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "setScopePermissionTelemetryForFileShareOptions",
                System.currentTimeMillis()-start, "void");
    }

    private final native void setScopePermissionTelemetryForFileShareOptionsNative(ECMFileShareScope scope,
            ECMFileSharePermission permission);

    //methods
    public void setIsDefaultOptionTelemetryForFileShare(boolean isDefaultOption) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "setIsDefaultOptionTelemetryForFileShare", 
                new String[0], new Object[0]);
        // The flag goes to native code exactly as given.
        setIsDefaultOptionTelemetryForFileShareNative(isDefaultOption);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "setIsDefaultOptionTelemetryForFileShare",
                System.currentTimeMillis()-start, "void");
    }

    private final native void setIsDefaultOptionTelemetryForFileShareNative(boolean isDefaultOption);

    //methods
    public void updateECMProviderType(ECMFunnel ecmFunnel, ECMProvider ecmProvider) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateECMProviderType", 
                new String[0], new Object[0]);
        // The funnel and provider are forwarded together, with no Java-side check that they fit
        // each other.
        updateECMProviderTypeNative(ecmFunnel,
            ecmProvider);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateECMProviderType",
                System.currentTimeMillis()-start, "void");
    }

    private final native void updateECMProviderTypeNative(ECMFunnel ecmFunnel,
            ECMProvider ecmProvider);

    //methods
    public void updateECMErrorTelemetry(ECMFunnel ecmFunnel, ECMWebErrorType errorType,
            String errorCode, String errorMessage) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateECMErrorTelemetry", 
                new String[0], new Object[0]);
        // All four values go to native code in this order. Because of the empty log arrays, the
        // error code and message do not appear in the log written here.
        updateECMErrorTelemetryNative(ecmFunnel,
            errorType,
            errorCode,
            errorMessage);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateECMErrorTelemetry",
                System.currentTimeMillis()-start, "void");
    }

    private final native void updateECMErrorTelemetryNative(ECMFunnel ecmFunnel,
            ECMWebErrorType errorType,
            String errorCode,
            String errorMessage);

    //methods
    public void updateTelemetryFilePickerTimeElapsed(ECMFunnel ecmFunnel, int timeElapsed) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateTelemetryFilePickerTimeElapsed", 
                new String[0], new Object[0]);
        // The elapsed value is an int with no unit fixed by this code and no range check. A
        // negative number is forwarded as is.
        updateTelemetryFilePickerTimeElapsedNative(ecmFunnel,
            timeElapsed);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateTelemetryFilePickerTimeElapsed",
                System.currentTimeMillis()-start, "void");
    }

    private final native void updateTelemetryFilePickerTimeElapsedNative(ECMFunnel ecmFunnel,
            int timeElapsed);

    //methods
    public void updateTelemetryFileViewTimeElapsed(ECMFunnel ecmFunnel, int timeElapsed) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateTelemetryFileViewTimeElapsed", 
                new String[0], new Object[0]);
        // This has the same shape as the file-picker timing call, only routed to a different
        // native entry point.
        updateTelemetryFileViewTimeElapsedNative(ecmFunnel,
            timeElapsed);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateTelemetryFileViewTimeElapsed",
                System.currentTimeMillis()-start, "void");
    }

    private final native void updateTelemetryFileViewTimeElapsedNative(ECMFunnel ecmFunnel,
            int timeElapsed);

    //methods
    public void updatePageLoadStatus(ECMFunnel ecmFunnel, ECMPageLoadStatus pageLoadStatus) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updatePageLoadStatus", 
                new String[0], new Object[0]);
        // The status enum is forwarded without any Java-side mapping.
        updatePageLoadStatusNative(ecmFunnel,
            pageLoadStatus);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updatePageLoadStatus",
                System.currentTimeMillis()-start, "void");
    }

    private final native void updatePageLoadStatusNative(ECMFunnel ecmFunnel,
            ECMPageLoadStatus pageLoadStatus);

    //methods
    public void updateEcmCustomErrorCode(ECMFunnel ecmFunnel, String reqiestId, int customErrorCode) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateEcmCustomErrorCode", 
                new String[0], new Object[0]);
        // The parameter name reqiestId is kept as declared and passed straight through, along with
        // the integer code.
        updateEcmCustomErrorCodeNative(ecmFunnel,
            reqiestId,
            customErrorCode);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateEcmCustomErrorCode",
                System.currentTimeMillis()-start, "void");
    }

    private final native void updateEcmCustomErrorCodeNative(ECMFunnel ecmFunnel,
            String reqiestId,
            int customErrorCode);

    //methods
    public String getMsClientId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getMsClientId", 
                new String[0], new Object[0]);
        // The native call must return a non-null string. A null would make the length() call below
        // throw NullPointerException before anything is logged or returned.
        String ret_getMsClientId = getMsClientIdNative();
        // Only a length summary is logged, never the text itself. A 36-character result logs
        // "returned string length: 36".
        String logResult_getMsClientId = "returned string length: " + ret_getMsClientId.length();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getMsClientId",
                System.currentTimeMillis()-start, logResult_getMsClientId);
        return ret_getMsClientId;
    }

    private final native String getMsClientIdNative();

    //methods
    public String getMsClientUrl() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getMsClientUrl", 
                new String[0], new Object[0]);
        String ret_getMsClientUrl = getMsClientUrlNative();
        // As with getMsClientId, the content of the string stays out of the log and only its
        // length is recorded.
        String logResult_getMsClientUrl = "returned string length: " + ret_getMsClientUrl.length();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getMsClientUrl",
                System.currentTimeMillis()-start, logResult_getMsClientUrl);
        return ret_getMsClientUrl;
    }

    private final native String getMsClientUrlNative();

    //methods
    public String getClientUrl(ECMProvider type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getClientUrl", 
                new String[0], new Object[0]);
        // The provider picks which string native code returns. A null result would throw at
        // length() before the value is returned.
        String ret_getClientUrl = getClientUrlNative(type);
        String logResult_getClientUrl = "returned string length: " + ret_getClientUrl.length();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getClientUrl",
                System.currentTimeMillis()-start, logResult_getClientUrl);
        return ret_getClientUrl;
    }

    private final native String getClientUrlNative(ECMProvider type);

    //methods
    public String getPickerJs(ECMProvider type, boolean multiSelection) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getPickerJs", 
                new String[0], new Object[0]);
        // The provider and the multi-selection flag are both forwarded. The script text that comes
        // back is returned unchanged.
        String ret_getPickerJs = getPickerJsNative(type,
            multiSelection);
        // The log records only the script's length, so a long script does not flood the log.
        String logResult_getPickerJs = "returned string length: " + ret_getPickerJs.length();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getPickerJs",
                System.currentTimeMillis()-start, logResult_getPickerJs);
        return ret_getPickerJs;
    }

    private final native String getPickerJsNative(ECMProvider type,
            boolean multiSelection);

    //methods
    public String getPutAccessTokenJs(ECMProvider type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getPutAccessTokenJs", 
                new String[0], new Object[0]);
        // The returned script text is handed back to the caller untouched.
        String ret_getPutAccessTokenJs = getPutAccessTokenJsNative(type);
        // Only the length of the script is logged here, not its content.
        String logResult_getPutAccessTokenJs = "returned string length: " + ret_getPutAccessTokenJs.length();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getPutAccessTokenJs",
                System.currentTimeMillis()-start, logResult_getPutAccessTokenJs);
        return ret_getPutAccessTokenJs;
    }

    private final native String getPutAccessTokenJsNative(ECMProvider type);

    //methods
    public ECMAccessKeys getAccessKeys(ECMProvider type) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "getAccessKeys", 
                new String[0], new Object[0]);
        // Unlike the string getters, this passes the returned object itself to logFunctionReturn
        // rather than a length summary. What ends up in the log depends on how LogHelper renders
        // it.
        ECMAccessKeys ret_getAccessKeys = getAccessKeysNative(type);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "getAccessKeys",
                System.currentTimeMillis()-start, ret_getAccessKeys);
        return ret_getAccessKeys;
    }

    private final native ECMAccessKeys getAccessKeysNative(ECMProvider type);

    //methods
    public void addECMFolder(ECMFileMetaData folder) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "addECMFolder", 
                new String[0], new Object[0]);
        // The folder metadata is forwarded without copying or checks in Java.
        addECMFolderNative(folder);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "addECMFolder",
                System.currentTimeMillis()-start, "void");
    }

    private final native void addECMFolderNative(ECMFileMetaData folder);

    //methods
    public void updateECMFolder(ECMFileMetaData folder, boolean newFolder) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "updateECMFolder", 
                new String[0], new Object[0]);
        // The newFolder flag is passed along with the metadata. The Java side does not branch on
        // it.
        updateECMFolderNative(folder,
            newFolder);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "updateECMFolder",
                System.currentTimeMillis()-start, "void");
    }

    private final native void updateECMFolderNative(ECMFileMetaData folder,
            boolean newFolder);

    //methods
    public void initialTelemetryFunnel(ECMFunnel ecmFunnel, ECMFunnelSource funnelSource) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "initialTelemetryFunnel", 
                new String[0], new Object[0]);
        // This two-argument overload maps to initialTelemetryFunnel1Native. Both overloads log the
        // same method name, so log lines cannot tell them apart.
        initialTelemetryFunnel1Native(ecmFunnel,
            funnelSource);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "initialTelemetryFunnel",
                System.currentTimeMillis()-start, "void");
    }

    private final native void initialTelemetryFunnel1Native(ECMFunnel ecmFunnel,
            ECMFunnelSource funnelSource);

    //methods
    public void initialTelemetryFunnel(ECMFunnel ecmFunnel,
            ECMFunnelSource funnelSource,
            boolean ignoreCheck) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "initialTelemetryFunnel", 
                new String[0], new Object[0]);
        // The three-argument overload goes to a separate native entry point and carries the
        // ignoreCheck flag through unchanged.
        initialTelemetryFunnel2Native(ecmFunnel,
            funnelSource,
            ignoreCheck);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "initialTelemetryFunnel",
                System.currentTimeMillis()-start, "void");
    }

    private final native void initialTelemetryFunnel2Native(ECMFunnel ecmFunnel,
            ECMFunnelSource funnelSource,
            boolean ignoreCheck);

    //methods
    public void completeTelemetryFunnel(ECMFunnel ecmFunnel, ECMFunnelStep funnelStep,
            ECMFunnelAction funnelAction) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "completeTelemetryFunnel", 
                new String[0], new Object[0]);
        // This three-argument overload maps to completeTelemetryFunnel1Native, and the log name is
        // shared with the four-argument overload.
        completeTelemetryFunnel1Native(ecmFunnel,
            funnelStep,
            funnelAction);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "completeTelemetryFunnel",
                System.currentTimeMillis()-start, "void");
    }

    private final native void completeTelemetryFunnel1Native(ECMFunnel ecmFunnel,
            ECMFunnelStep funnelStep,
            ECMFunnelAction funnelAction);

    //methods
    public void completeTelemetryFunnel(ECMFunnel ecmFunnel, ECMFunnelStep funnelStep,
            ECMFunnelAction funnelAction,
            boolean ignoreCheck) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "completeTelemetryFunnel", 
                new String[0], new Object[0]);
        // The ignoreCheck flag is forwarded with the funnel, step and action to
        // completeTelemetryFunnel2Native. Java does not interpret it.
        completeTelemetryFunnel2Native(ecmFunnel,
            funnelStep,
            funnelAction,
            ignoreCheck);
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "completeTelemetryFunnel",
                System.currentTimeMillis()-start, "void");
    }

    private final native void completeTelemetryFunnel2Native(ECMFunnel ecmFunnel,
            ECMFunnelStep funnelStep,
            ECMFunnelAction funnelAction,
            boolean ignoreCheck);

    //methods
    public boolean isECMMicrosoftFilePickerV8Enabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IECMFileShareViewModel is destroyed");
        }

        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IECMFileShareViewModel", "isECMMicrosoftFilePickerV8Enabled", 
                new String[0], new Object[0]);
        // The boolean result is logged as the value itself, not as a summary, and then returned.
        boolean ret_isECMMicrosoftFilePickerV8Enabled = isECMMicrosoftFilePickerV8EnabledNative();
        LogHelper.logFunctionReturn("IECMFileShareViewModel", "isECMMicrosoftFilePickerV8Enabled",
                System.currentTimeMillis()-start, ret_isECMMicrosoftFilePickerV8Enabled);
        return ret_isECMMicrosoftFilePickerV8Enabled;
    }

    private final native boolean isECMMicrosoftFilePickerV8EnabledNative();
}
