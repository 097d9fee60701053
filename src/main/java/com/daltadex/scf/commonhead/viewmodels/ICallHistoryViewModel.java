/*
 * Wraps a call-history view model that runs in native code, and makes this Java class a logged
 * gateway that checks the handle before each call. Each public query or action except register and
 * unregister first tests m_handle and throws IllegalStateException when it is zero. It then logs
 * the call, times the matching private native method in wall-clock milliseconds, and logs the
 * result with the elapsed time. The lifecycle is register with a callback, call the gateways, then
 * unregister and destructor, which ucfSignOut runs in that order. Once destructor sets m_handle to
 * zero, every guarded method throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BlindCallPullAlertStrings;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.CallHistoryConfig;
import com.daltadex.scf.commonhead.models.CallHistoryContextMenu;
import com.daltadex.scf.commonhead.models.CallHistoryContextMenuItemType;
import com.daltadex.scf.commonhead.models.CallHistoryInfo;
import com.daltadex.scf.commonhead.models.CallHistoryListFooterInfo;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.CallIntent;
import com.daltadex.scf.commonhead.models.JoinCallInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MultilineMenuInfo;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.SpamIndicatorStatus;
import com.daltadex.scf.commonhead.models.VoicemailCallDropdownMenu;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;

import java.util.List;

/**
 * Subclass of UcfViewModelBase whose ucfSignOut override is the one place in this class that runs
 * unregister and destructor together.
 */
public class ICallHistoryViewModel extends UcfViewModelBase {
    /**
     * Handle to the native object, where zero means torn down. This class only tests it and resets
     * it to zero in destructor, so zero is the single state that every guarded method below
     * rejects.
     */
    protected long m_handle = 0;
    protected long m_callbackHandle = 0;

    /**
     * Runs destructor when the garbage collector finalizes the object. A view model dropped
     * without signing out still reaches destructorNative if m_handle was nonzero at that point.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Calls destructorNative at most once for each nonzero handle, then calls removeViewModel on
     * the shared UcfViewModels registry every time. A second call is tolerated: it sees m_handle
     * at zero and skips the native call, but removeViewModel runs again.
     */
    public final void destructor() {
        if (0 != m_handle) {
            destructorNative();
            // Setting the handle to zero after the native call does two things. Every later
            // guarded method throws IllegalStateException, and a later finalize cannot call
            // destructorNative a second time.
            m_handle = 0;
        }
        // This call sits outside the handle check, so the registry entry is removed even when
        // destructor runs again after the native side is already gone.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Passes the callback straight to native code. Unlike the gateway methods, it has no m_handle
     * check and no logging, so it reaches native code even after destructor has run.
     */
    public void register(ICallHistoryViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Like register, it goes straight to native code with no handle check and no logging.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * The order matters: unregister runs while m_handle is still nonzero, so the callback is
     * detached before destructor sets the handle to zero and calls destructorNative.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    private native void registerNative(ICallHistoryViewModelCallback callback);

    private native void unregisterNative();

    /**
     * Sign-out hook from UcfViewModelBase. It detaches the callback and tears the view model down,
     * after which any guarded method on this instance throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }

    /**
     * Hands the config object to native code unchanged. Every guarded method below follows the
     * same template: handle check, entry log, timed native call, return log.
     */
    public void initialize(CallHistoryConfig initArgs) {
        // A zero m_handle means destructor already ran. Throwing here keeps the native method from
        // being reached on a torn-down view model, and the message names the view model for the
        // log.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        // Wall-clock milliseconds. A native call entered at 5000 and left at 5012 reports 12 to
        // logFunctionReturn.
        long startTime = java.lang.System.currentTimeMillis();
        // Both arrays are empty, so neither the name nor the value of initArgs appears in the log.
        // Every method below does the same, so no argument value ever reaches these logs.
        LogHelper.logFunctionCall("ICallHistoryViewModel", "initialize", new String[0], new Object[0]);
        // If the native call throws, the exception propagates and the return log below is skipped,
        // because no try/finally surrounds these steps.
        initializeNative(initArgs);
        long endTime = java.lang.System.currentTimeMillis();
        // Methods with a void result log the literal text "void" in place of a value.
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "initialize", endTime - startTime, "void");
    }

    private native void initializeNative(CallHistoryConfig initArgs);

    /**
     * An action with no arguments and no result. The caller learns nothing from it beyond an
     * exception, if the handle is zero or native code throws.
     */
    public void clearResolverRecords() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "clearResolverRecords", new String[0], new Object[0]);
        clearResolverRecordsNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "clearResolverRecords", endTime - startTime, "void");
    }

    private native void clearResolverRecordsNative();

    /**
     * Returns the list the native side builds, without copying or checking it. The list object
     * itself, not a size, is passed to the return log.
     */
    public List<CallHistoryRecord> getAllCalls() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getAllCalls", new String[0], new Object[0]);
        List<CallHistoryRecord> returnValue = getAllCallsNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getAllCalls", endTime - startTime, returnValue);
        return returnValue;
    }

    private native List<CallHistoryRecord> getAllCallsNative();

    /**
     * Same path as getAllCalls but through its own native method, so the two lists come from
     * separate native calls and can differ.
     */
    public List<CallHistoryRecord> getAllPMRCalls() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getAllPMRCalls", new String[0], new Object[0]);
        List<CallHistoryRecord> returnValue = getAllPMRCallsNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getAllPMRCalls", endTime - startTime, returnValue);
        return returnValue;
    }

    private native List<CallHistoryRecord> getAllPMRCallsNative();

    /**
     * Returns the CallHistoryInfo object from native code as is and passes that same object to the
     * return log.
     */
    public CallHistoryInfo getCallHistoryInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistoryInfo", new String[0], new Object[0]);
        CallHistoryInfo returnValue = getCallHistoryInfoNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistoryInfo", endTime - startTime, returnValue);
        return returnValue;
    }

    private native CallHistoryInfo getCallHistoryInfoNative();

    /**
     * A list of color strings from native code. Like the other list getters, the whole list object
     * is handed to the return log, and nothing here checks whether it is empty.
     */
    public List<String> getMultilineColors() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getMultilineColors", new String[0], new Object[0]);
        List<String> returnValue = getMultilineColorsNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getMultilineColors", endTime - startTime, returnValue);
        return returnValue;
    }

    private native List<String> getMultilineColorsNative();

    /**
     * A void action with no arguments. Its only observable outcome in Java is the elapsed time and
     * "void" in the log.
     */
    public void markAllMissedCallAsRead() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "markAllMissedCallAsRead", new String[0], new Object[0]);
        markAllMissedCallAsReadNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "markAllMissedCallAsRead", endTime - startTime, "void");
    }

    private native void markAllMissedCallAsReadNative();

    /**
     * Takes no record list, unlike removeCallHistoryRecords, which passes the caller's chosen
     * records to native code.
     */
    public void deleteAllCallHistory() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "deleteAllCallHistory", new String[0], new Object[0]);
        deleteAllCallHistoryNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "deleteAllCallHistory", endTime - startTime, "void");
    }

    private native void deleteAllCallHistoryNative();

    /**
     * Passes the caller's list reference to native code unchanged. Nothing in Java checks it for
     * null, emptiness or duplicate records.
     */
    public void removeCallHistoryRecords(List<CallHistoryRecord> ids) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "removeCallHistoryRecords", new String[0], new Object[0]);
        removeCallHistoryRecordsNative(ids);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "removeCallHistoryRecords", endTime - startTime, "void");
    }

    private native void removeCallHistoryRecordsNative(List<CallHistoryRecord> ids);

    /**
     * Both the record and the video flag go to native code. The string result is returned
     * unchanged, and only its length is logged.
     */
    public String makeCall(CallHistoryRecord callRecord, boolean isVideoCall) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "makeCall", new String[0], new Object[0]);
        String returnValue = makeCallNative(callRecord, isVideoCall);
        long endTime = java.lang.System.currentTimeMillis();
        // The length is read before returning. If the native method returns null, this line throws
        // NullPointerException and the caller never receives the value. A 12-character result logs
        // "returned string length: 12".
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "makeCall", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String makeCallNative(CallHistoryRecord callRecord, boolean isVideoCall);

    /**
     * Forwards the record and four booleans in declared order. Swapping two of the booleans still
     * compiles, so callers must keep that order. The JoinCallInfo result is both logged and
     * returned.
     */
    public JoinCallInfo callBack(CallHistoryRecord callRecord, boolean isVideoCall, boolean mute, boolean muteVideo, boolean joinAsCoHost) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "callBack", new String[0], new Object[0]);
        JoinCallInfo returnValue = callBackNative(callRecord, isVideoCall, mute, muteVideo, joinAsCoHost);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "callBack", endTime - startTime, returnValue);
        return returnValue;
    }

    private native JoinCallInfo callBackNative(CallHistoryRecord callRecord, boolean isVideoCall, boolean mute, boolean muteVideo, boolean joinAsCoHost);

    /**
     * Passes the int index to native code with no range check in Java. A negative or too-large
     * index reaches the native side as is.
     */
    public String requestVoicemailCall(int index) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "requestVoicemailCall", new String[0], new Object[0]);
        String returnValue = requestVoicemailCallNative(index);
        long endTime = java.lang.System.currentTimeMillis();
        // As with every string result, only the length is logged, and a null return throws
        // NullPointerException here.
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "requestVoicemailCall", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String requestVoicemailCallNative(int index);

    /**
     * The request ID string goes to native code unchanged. Java does not check it for null or
     * emptiness, and nothing comes back.
     */
    public void joinVoicemailCall(String requestID) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "joinVoicemailCall", new String[0], new Object[0]);
        joinVoicemailCallNative(requestID);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "joinVoicemailCall", endTime - startTime, "void");
    }

    private native void joinVoicemailCallNative(String requestID);

    /**
     * Both strings go to native code in the order callID, then callAddress. The resulting
     * CallButtonExport is logged and returned unchanged.
     */
    public CallButtonExport joinCallButtonExport(String callID, String callAddress) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "joinCallButtonExport", new String[0], new Object[0]);
        CallButtonExport returnValue = joinCallButtonExportNative(callID, callAddress);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "joinCallButtonExport", endTime - startTime, returnValue);
        return returnValue;
    }

    private native CallButtonExport joinCallButtonExportNative(String callID, String callAddress);

    /**
     * deviceKey is an int passed through without range checks, and isMuted goes first. The
     * JoinCallInfo built by native code is returned as is.
     */
    public JoinCallInfo callVoicemail(boolean isMuted, int deviceKey) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "callVoicemail", new String[0], new Object[0]);
        JoinCallInfo returnValue = callVoicemailNative(isMuted, deviceKey);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "callVoicemail", endTime - startTime, returnValue);
        return returnValue;
    }

    private native JoinCallInfo callVoicemailNative(boolean isMuted, int deviceKey);

    /**
     * Takes no arguments, so the dropdown menu it returns is built entirely from state already
     * held on the native side.
     */
    public VoicemailCallDropdownMenu getCallVoicemailDropdownMenu() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallVoicemailDropdownMenu", new String[0], new Object[0]);
        VoicemailCallDropdownMenu returnValue = getCallVoicemailDropdownMenuNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallVoicemailDropdownMenu", endTime - startTime, returnValue);
        return returnValue;
    }

    private native VoicemailCallDropdownMenu getCallVoicemailDropdownMenuNative();

    /**
     * Returns a string that is logged by length only, so an empty result appears in the log as
     * length 0.
     */
    public String getInviteForVoicemail() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getInviteForVoicemail", new String[0], new Object[0]);
        String returnValue = getInviteForVoicemailNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getInviteForVoicemail", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String getInviteForVoicemailNative();

    /**
     * Same pattern as getInviteForVoicemail but backed by its own native method. A null result
     * fails at the length call before returning.
     */
    public String getInviteForCallPull() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getInviteForCallPull", new String[0], new Object[0]);
        String returnValue = getInviteForCallPullNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getInviteForCallPull", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String getInviteForCallPullNative();

    /**
     * The boolean answer from native code is passed to the return log as the value itself, not as
     * a length or the text "void".
     */
    public boolean isKeypadStandalone() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isKeypadStandalone", new String[0], new Object[0]);
        boolean returnValue = isKeypadStandaloneNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isKeypadStandalone", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isKeypadStandaloneNative();

    /**
     * Another boolean query with no arguments. The answer depends only on native state, so it can
     * change between calls without any Java-side input.
     */
    public boolean isAuxiliaryDeviceSettingEnabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isAuxiliaryDeviceSettingEnabled", new String[0], new Object[0]);
        boolean returnValue = isAuxiliaryDeviceSettingEnabledNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isAuxiliaryDeviceSettingEnabled", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isAuxiliaryDeviceSettingEnabledNative();

    /**
     * A boolean query. Callers that cache the answer will not see later changes made on the native
     * side.
     */
    public boolean isDialpadDisabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isDialpadDisabled", new String[0], new Object[0]);
        boolean returnValue = isDialpadDisabledNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isDialpadDisabled", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isDialpadDisabledNative();

    /**
     * Returns the MultilineMenuInfo built by native code, unchanged. The same object goes to the
     * return log.
     */
    public MultilineMenuInfo getFilterByLineMenuInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getFilterByLineMenuInfo", new String[0], new Object[0]);
        MultilineMenuInfo returnValue = getFilterByLineMenuInfoNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getFilterByLineMenuInfo", endTime - startTime, returnValue);
        return returnValue;
    }

    private native MultilineMenuInfo getFilterByLineMenuInfoNative();

    /**
     * Takes only the mute flag and returns a string whose length alone is logged. A null result
     * throws NullPointerException before the caller receives it.
     */
    public String requestCallPull(boolean isMuted) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "requestCallPull", new String[0], new Object[0]);
        String returnValue = requestCallPullNative(isMuted);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "requestCallPull", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String requestCallPullNative(boolean isMuted);

    /**
     * The parameter name joinWithsVideo stands as written. It and joinMuted go to native code in
     * that order, and the JoinCallInfo result is returned unchanged.
     */
    public JoinCallInfo joinCallInfoForCallPull(boolean joinWithsVideo, boolean joinMuted) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "joinCallInfoForCallPull", new String[0], new Object[0]);
        JoinCallInfo returnValue = joinCallInfoForCallPullNative(joinWithsVideo, joinMuted);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "joinCallInfoForCallPull", endTime - startTime, returnValue);
        return returnValue;
    }

    private native JoinCallInfo joinCallInfoForCallPullNative(boolean joinWithsVideo, boolean joinMuted);

    /**
     * The callID string goes to native code unchanged, with no null or emptiness check. Nothing is
     * returned.
     */
    public void joinCallPull(String callID) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "joinCallPull", new String[0], new Object[0]);
        joinCallPullNative(callID);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "joinCallPull", endTime - startTime, "void");
    }

    private native void joinCallPullNative(String callID);

    /**
     * Returns the BlindCallPullAlertStrings object from native code. Only that object is logged,
     * not its individual strings.
     */
    public BlindCallPullAlertStrings getBlindCallPullAlertStrings() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getBlindCallPullAlertStrings", new String[0], new Object[0]);
        BlindCallPullAlertStrings returnValue = getBlindCallPullAlertStringsNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getBlindCallPullAlertStrings", endTime - startTime, returnValue);
        return returnValue;
    }

    private native BlindCallPullAlertStrings getBlindCallPullAlertStringsNative();

    /**
     * Sends a single record to native code. The native method is void, so any outcome is invisible
     * to Java apart from an exception.
     */
    public void email(CallHistoryRecord callRecord) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "email", new String[0], new Object[0]);
        emailNative(callRecord);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "email", endTime - startTime, "void");
    }

    private native void emailNative(CallHistoryRecord callRecord);

    /**
     * Takes a list of records, while the two submenu methods below take a single record even
     * though their parameter is also named callRecords.
     */
    public CallHistoryContextMenu getCallHistoryMenu(List<CallHistoryRecord> callRecords) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistoryMenu", new String[0], new Object[0]);
        CallHistoryContextMenu returnValue = getCallHistoryMenuNative(callRecords);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistoryMenu", endTime - startTime, returnValue);
        return returnValue;
    }

    private native CallHistoryContextMenu getCallHistoryMenuNative(List<CallHistoryRecord> callRecords);

    /**
     * Sends includeVideoCalls with the record. The context menu built by native code is returned
     * without any filtering in Java.
     */
    public CallHistoryContextMenu getCallHistoryCallSubMenu(CallHistoryRecord callRecords, boolean includeVideoCalls) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistoryCallSubMenu", new String[0], new Object[0]);
        CallHistoryContextMenu returnValue = getCallHistoryCallSubMenuNative(callRecords, includeVideoCalls);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistoryCallSubMenu", endTime - startTime, returnValue);
        return returnValue;
    }

    private native CallHistoryContextMenu getCallHistoryCallSubMenuNative(CallHistoryRecord callRecords, boolean includeVideoCalls);

    /**
     * Single-record counterpart for the SMS or chat submenu. Its result type is the same
     * CallHistoryContextMenu as the other menu methods.
     */
    public CallHistoryContextMenu getCallHistorySmsChatSubMenu(CallHistoryRecord callRecords) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistorySmsChatSubMenu", new String[0], new Object[0]);
        CallHistoryContextMenu returnValue = getCallHistorySmsChatSubMenuNative(callRecords);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistorySmsChatSubMenu", endTime - startTime, returnValue);
        return returnValue;
    }

    private native CallHistoryContextMenu getCallHistorySmsChatSubMenuNative(CallHistoryRecord callRecords);

    /**
     * Despite its get-prefixed name, it returns void, so any chat it produces is not handed back
     * through this method. Both strings pass through unchecked.
     */
    public void getOrCreateSmsChat(String contactId, String contactDisplayName) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getOrCreateSmsChat", new String[0], new Object[0]);
        getOrCreateSmsChatNative(contactId, contactDisplayName);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getOrCreateSmsChat", endTime - startTime, "void");
    }

    private native void getOrCreateSmsChatNative(String contactId, String contactDisplayName);

    /**
     * Adds an explicit PhoneNumber to what makeCall sends, with arguments in the order record,
     * number, video flag. As with makeCall, only the length of the returned string is logged.
     */
    public String makeCallFromMenu(CallHistoryRecord callRecords, PhoneNumber phoneNumber, boolean isVideoCall) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "makeCallFromMenu", new String[0], new Object[0]);
        String returnValue = makeCallFromMenuNative(callRecords, phoneNumber, isVideoCall);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "makeCallFromMenu", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String makeCallFromMenuNative(CallHistoryRecord callRecords, PhoneNumber phoneNumber, boolean isVideoCall);

    /**
     * Sends a menu item type and an int index to native code. Neither is checked in Java, so a
     * null scenario or negative index reaches native code as is.
     */
    public void sendMenuMetrics(CallHistoryContextMenuItemType scenario, int index) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "sendMenuMetrics", new String[0], new Object[0]);
        sendMenuMetricsNative(scenario, index);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "sendMenuMetrics", endTime - startTime, "void");
    }

    private native void sendMenuMetricsNative(CallHistoryContextMenuItemType scenario, int index);

    /**
     * Sends inMultiSelect and count to native code, which builds the MessageAlert. A zero or
     * negative count is not rejected here.
     */
    public MessageAlert getDeleteAllPromptInfo(boolean inMultiSelect, int count) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getDeleteAllPromptInfo", new String[0], new Object[0]);
        MessageAlert returnValue = getDeleteAllPromptInfoNative(inMultiSelect, count);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getDeleteAllPromptInfo", endTime - startTime, returnValue);
        return returnValue;
    }

    private native MessageAlert getDeleteAllPromptInfoNative(boolean inMultiSelect, int count);

    /**
     * Takes no count or selection flag, unlike getDeleteAllPromptInfo, so the alert depends only
     * on native state.
     */
    public MessageAlert getDeleteMultiPromptInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getDeleteMultiPromptInfo", new String[0], new Object[0]);
        MessageAlert returnValue = getDeleteMultiPromptInfoNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getDeleteMultiPromptInfo", endTime - startTime, returnValue);
        return returnValue;
    }

    private native MessageAlert getDeleteMultiPromptInfoNative();

    /**
     * Returns the VoicemailConnectionState value from native code. That value is also what the
     * return log records.
     */
    public VoicemailConnectionState getVoicemailConnectionState() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getVoicemailConnectionState", new String[0], new Object[0]);
        VoicemailConnectionState returnValue = getVoicemailConnectionStateNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getVoicemailConnectionState", endTime - startTime, returnValue);
        return returnValue;
    }

    private native VoicemailConnectionState getVoicemailConnectionStateNative();

    /**
     * Returns the VoicemailLayout from native code unchanged and logs that same value.
     */
    public VoicemailLayout getVoicemailLayout() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getVoicemailLayout", new String[0], new Object[0]);
        VoicemailLayout returnValue = getVoicemailLayoutNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getVoicemailLayout", endTime - startTime, returnValue);
        return returnValue;
    }

    private native VoicemailLayout getVoicemailLayoutNative();

    /**
     * The count comes back as a Java long. Its sign is not checked here, and the value itself is
     * logged rather than a length.
     */
    public long getUnreadVoicemailCount() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getUnreadVoicemailCount", new String[0], new Object[0]);
        long returnValue = getUnreadVoicemailCountNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getUnreadVoicemailCount", endTime - startTime, returnValue);
        return returnValue;
    }

    private native long getUnreadVoicemailCountNative();

    /**
     * A boolean capability query answered entirely by native code, with no arguments.
     */
    public boolean canPairedDeviceCallVoicemail() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "canPairedDeviceCallVoicemail", new String[0], new Object[0]);
        boolean returnValue = canPairedDeviceCallVoicemailNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "canPairedDeviceCallVoicemail", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean canPairedDeviceCallVoicemailNative();

    /**
     * A void action with no arguments. Its effect lives wholly on the native side, and the log
     * records only "void" and the elapsed time.
     */
    public void selectLocalDeviceForCall() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "selectLocalDeviceForCall", new String[0], new Object[0]);
        selectLocalDeviceForCallNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "selectLocalDeviceForCall", endTime - startTime, "void");
    }

    private native void selectLocalDeviceForCallNative();

    /**
     * A boolean query. Being answered afresh on each call, it can disagree with an earlier answer
     * from canPairedDeviceCallVoicemail.
     */
    public boolean canDialVoicemail() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "canDialVoicemail", new String[0], new Object[0]);
        boolean returnValue = canDialVoicemailNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "canDialVoicemail", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean canDialVoicemailNative();

    /**
     * A boolean flag read from native code. The name stands as written.
     */
    public boolean isUCMVoicemailSendForwardReplyEnabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isUCMVoicemailSendForwardReplyEnabled", new String[0], new Object[0]);
        boolean returnValue = isUCMVoicemailSendForwardReplyEnabledNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isUCMVoicemailSendForwardReplyEnabled", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isUCMVoicemailSendForwardReplyEnabledNative();

    /**
     * A boolean flag read from native code and logged as its value.
     */
    public boolean isUcCallingHubEnabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isUcCallingHubEnabled", new String[0], new Object[0]);
        boolean returnValue = isUcCallingHubEnabledNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isUcCallingHubEnabled", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isUcCallingHubEnabledNative();

    /**
     * A boolean flag from native code. Like every gateway here, it is itself timed and logged, so
     * each call adds two log entries.
     */
    public boolean isCallHistoryPerfOptimizationsEnabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isCallHistoryPerfOptimizationsEnabled", new String[0], new Object[0]);
        boolean returnValue = isCallHistoryPerfOptimizationsEnabledNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isCallHistoryPerfOptimizationsEnabled", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isCallHistoryPerfOptimizationsEnabledNative();

    /**
     * Returns the footer info object from native code unchanged.
     */
    public CallHistoryListFooterInfo getCallHistoryListFooterInfo() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getCallHistoryListFooterInfo", new String[0], new Object[0]);
        CallHistoryListFooterInfo returnValue = getCallHistoryListFooterInfoNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getCallHistoryListFooterInfo", endTime - startTime, returnValue);
        return returnValue;
    }

    private native CallHistoryListFooterInfo getCallHistoryListFooterInfoNative();

    /**
     * A void action. Any new records it causes would be seen only through a later getAllCalls or
     * through the registered callback, since nothing is returned here.
     */
    public void showMoreCallHistory() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "showMoreCallHistory", new String[0], new Object[0]);
        showMoreCallHistoryNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "showMoreCallHistory", endTime - startTime, "void");
    }

    private native void showMoreCallHistoryNative();

    /**
     * Sends the enabled flag and a CallIntent to native code, in that order. Neither argument is
     * logged, because the entry log carries empty arrays.
     */
    public void sendNativeDialerTelemetry(boolean enabled, CallIntent callIntent) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "sendNativeDialerTelemetry", new String[0], new Object[0]);
        sendNativeDialerTelemetryNative(enabled, callIntent);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "sendNativeDialerTelemetry", endTime - startTime, "void");
    }

    private native void sendNativeDialerTelemetryNative(boolean enabled, CallIntent callIntent);

    /**
     * The phone number string is passed unchecked, and the boolean answer comes from native code.
     * The number itself never reaches the log.
     */
    public boolean isMobileE911Number(String phoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isMobileE911Number", new String[0], new Object[0]);
        boolean returnValue = isMobileE911NumberNative(phoneNumber);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isMobileE911Number", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isMobileE911NumberNative(String phoneNumber);

    /**
     * Returns a long count from native code and logs the number itself.
     */
    public long getUnreadCalls() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getUnreadCalls", new String[0], new Object[0]);
        long returnValue = getUnreadCallsNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getUnreadCalls", endTime - startTime, returnValue);
        return returnValue;
    }

    private native long getUnreadCallsNative();

    /**
     * Sends one record and returns the SpamIndicatorStatus that native code assigns to it,
     * unchanged.
     */
    public SpamIndicatorStatus getSpamIndicationStatus(CallHistoryRecord callRecord) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "getSpamIndicationStatus", new String[0], new Object[0]);
        SpamIndicatorStatus returnValue = getSpamIndicationStatusNative(callRecord);
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "getSpamIndicationStatus", endTime - startTime, returnValue);
        return returnValue;
    }

    private native SpamIndicatorStatus getSpamIndicationStatusNative(CallHistoryRecord callRecord);

    /**
     * A boolean query with no arguments, answered by native state.
     */
    public boolean areOnlyCallsAvailable() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "areOnlyCallsAvailable", new String[0], new Object[0]);
        boolean returnValue = areOnlyCallsAvailableNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "areOnlyCallsAvailable", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean areOnlyCallsAvailableNative();

    /**
     * Returns display text from native code. Only its length is logged, so the text itself stays
     * out of the log, and a null result throws NullPointerException here.
     */
    public String emptyCallHistoryText() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "emptyCallHistoryText", new String[0], new Object[0]);
        String returnValue = emptyCallHistoryTextNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "emptyCallHistoryText", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String emptyCallHistoryTextNative();

    /**
     * Same string pattern as emptyCallHistoryText, through a separate native method.
     */
    public String noMissedCallsText() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "noMissedCallsText", new String[0], new Object[0]);
        String returnValue = noMissedCallsTextNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "noMissedCallsText", endTime - startTime, "returned string length: " + returnValue.length());
        return returnValue;
    }

    private native String noMissedCallsTextNative();

    /**
     * A void action with no arguments. Its work happens in native code, and this wrapper adds only
     * its own timing and log lines.
     */
    public void sendLearnMoreTelemetry() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "sendLearnMoreTelemetry", new String[0], new Object[0]);
        sendLearnMoreTelemetryNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "sendLearnMoreTelemetry", endTime - startTime, "void");
    }

    private native void sendLearnMoreTelemetryNative();

    /**
     * The last boolean flag gateway. Like the others, it throws IllegalStateException once
     * destructor has set m_handle to zero.
     */
    public boolean isVoicemailMWICountEnabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallHistoryViewModel is destroyed");
        }
        long startTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallHistoryViewModel", "isVoicemailMWICountEnabled", new String[0], new Object[0]);
        boolean returnValue = isVoicemailMWICountEnabledNative();
        long endTime = java.lang.System.currentTimeMillis();
        LogHelper.logFunctionReturn("ICallHistoryViewModel", "isVoicemailMWICountEnabled", endTime - startTime, returnValue);
        return returnValue;
    }

    private native boolean isVoicemailMWICountEnabledNative();
}
