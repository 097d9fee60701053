/*
 * Wraps a native join-meeting object for Java callers. Each public method except register,
 * unregister, destructor and ucfSignOut does the same four things: it refuses to run when m_handle
 * is 0, reads the clock, logs the call through LogHelper, and forwards its arguments unchanged to
 * the matching private native method. It then logs the elapsed milliseconds and the result.
 * register installs a callback object on the native side and unregister removes it. destructor
 * frees the native object at most once and drops this instance from the UcfViewModels registry,
 * after which the guarded methods throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ConnectingWindowData;
import com.daltadex.scf.commonhead.models.FeatureUsageType;
import com.daltadex.scf.commonhead.models.JoinMeetingParam;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerInfo;
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam;
import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo;
import com.daltadex.scf.commonhead.models.RequestActionButton;
import com.daltadex.scf.commonhead.models.RequestCommonStringEnum;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingFailureEnum;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct;

/**
 * Extends UcfViewModelBase so that the shared sign-out path can reach this object through the
 * ucfSignOut override, and so that UcfViewModels can track and later remove it.
 */
public class IRequestJoinMeetingViewModel extends UcfViewModelBase {
    protected long m_callbackHandle = 0;
    /**
     * Nonzero while the native object is live. Every guarded wrapper compares it with 0 before
     * calling native code. destructor resets it to 0 after destructorNative, so a second
     * destructor call skips the native teardown.
     */
    protected long m_handle = 0;
    /**
     * Frees the native object. Only destructor calls it, and only while m_handle is still nonzero,
     * so it runs at most once per live handle.
     */
    private native void destructorNative();
    /**
     * Each private native method below is called by exactly one method of this class, and for the
     * guarded wrappers only after the m_handle check has passed.
     */
    private final native void commitStartWebexMeetingMetricsNative(String meetingUUID);
    private final native void requestMeetingNative(RequestJoinMeetingStruct data);
    private final native void checkWebinarRegistrationStatusNative(String siteUrl, String meetingNumber, String webinarId);
    private final native void continueRequestNative(MeetingInfoInputParam data);
    /**
     * The wrappers for every String-returning native method call length() on the result to build
     * their log text. These native methods must therefore return a non-null String, or the wrapper
     * throws NullPointerException after the native work is already done.
     */
    private final native String onProtocolUriProcessedNative(String protocolUri);
    private final native void onMobileRedundantMeetingJoinIgnoredNative(String requestKey, String imIssuedRequestKey);
    private final native String getExistingCallIdFromRequestNative(RequestJoinMeetingStruct data);
    private final native boolean isNDIClientNative();
    private final native boolean isWbxMeetingInfoToggleEnabledNative();
    private final native boolean isWebexMeetingLinkNative(String input);
    private final native boolean isWebexSipAddressNative(String input);
    private final native boolean isWebexMeetingNumberNative(String input);
    private final native boolean isWebexMeetingCallNative(String input);
    private final native boolean isWebexMeetingSpaceNative(String input);
    private final native boolean isWebexSipProtocolNative(String input);
    private final native boolean isWebexMeetingProtocolNative(String input);
    private final native boolean isWebexMeetingIDNative(String siteUrl, String input);
    private final native String getWebexMeetingLinkNative(String urlSite, String idOrPwd);
    private final native String getCommonStringNative(RequestCommonStringEnum strType);
    private final native String getErrorStringNative(RequestJoinMeetingFailureEnum errorId, boolean createMeeting);
    private final native MeetingRequestErrorInfo getErrorInfoNative(RequestJoinMeetingFailureEnum errorId, boolean createMeeting);
    private final native String makeCallWithHandleNative(String phoneNum, String handle);
    private final native boolean isWebexAppProgressingWindowsEnabledNative();
    private final native boolean cancelJoinMeetingNative();
    private final native ConnectingWindowData getConnectingWindowDataNative();
    private final native void endConflictedMeetingNative(String riskingUuid);
    private final native void sendFeedBackNative();
    private final native boolean isInUpdatingMCClientNative();
    private final native JoinMeetingParam getCurrentJoinMeetingParamNative();
    private final native void notifyMeetingConflictErrorNative(RequestJoinMeetingStruct param);
    private final native boolean checkMoveMeetingCapabilityNative(String toCallId, String fromCallId);
    private final native void onJoinMeetingDisclaimerDeclineClickedNative(String disclaimerId);
    private final native void onJoinMeetingDisclaimerAcceptClickedNative(String disclaimerId);
    private final native void onJoinMeetingDisclaimerRefreshClickedNative(MeetingDisclaimerInfo info);
    private final native void runAnywayForHighCpuNative();
    private final native void cancelThisMeetingForHighCpuNative();
    private final native void startMeetingInCallNative(boolean isSecondScheduleMeeting);
    private final native void cancelThisMeetingNative();
    private final native void handleFeatureUsageNative(String featureId, FeatureUsageType featureUsageType);
    private final native void launchBrowserToCrossJoinConvergeMeetingNative(String webRequestUrl, boolean performTwoSidedSpaceCheck);
    private final native void onPreferWebJoinChooseWebNative(boolean isSiteUrlMatchSiteList);
    /**
     * The doubled suffix comes from appending Native to a public method name that already ends in
     * Native. It pairs with onPreferWebJoinChooseNative, just as onPreferWebJoinChooseWebNative
     * pairs with onPreferWebJoinChooseWeb.
     */
    private final native void onPreferWebJoinChooseNativeNative(boolean isSiteUrlMatchSiteList);
    private final native void handleActionButtonClickedNative(RequestActionButton data);
    private final native void handleLaunchBrowserNative(String targetUrl);
    private final native void retryJoinMeetingNative(String requestKey);
    private final native boolean isRecentMeetingJoinNative(RequestJoinMeetingStruct param);
    private final native boolean isValidGuestEmailNative(String email);
    private final native String getRelaunchParamNative();
    /**
     * Receives the callback object exactly as register was given it; no Java-side copy or null
     * check is made first.
     */
    private native void registerNative(IRequestJoinMeetingViewModelCallback callback);
    private native void unregisterNative();

    /**
     * Runs when the garbage collector reclaims this object, so the native side is still freed if
     * no caller invoked destructor explicitly. Because destructor skips destructorNative once
     * m_handle is 0, an earlier explicit destructor call followed by finalization frees the native
     * object only once.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Safe to call repeatedly: the native teardown is guarded by the handle check, but
     * removeViewModel runs on every call, including the one made later from finalize.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // The native object is destroyed before m_handle is cleared. From that point every
            // guarded wrapper throws instead of passing a stale handle into native code.
            destructorNative();
            m_handle = 0;
        }
        // Runs even when m_handle was already 0, so the registry removal is attempted on every
        // destructor call and not only the first.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Has no m_handle check, unlike the other public methods, so it forwards to registerNative
     * even after destructor has run.
     */
    public void register(final IRequestJoinMeetingViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also has no m_handle check. Pair it with register so that the native side stops holding the
     * callback.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Does the same as ucfSignOut: unregister first, then destructor, so the callback is removed
     * before the native object is torn down.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Called on sign-out. It detaches the callback and then destroys the native object, after
     * which any guarded method called on this instance throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Serves as the model for every guarded wrapper that follows: check the handle, time the
     * native call, and log both the call and its return.
     */
    public void commitStartWebexMeetingMetrics(String meetingUUID) {
        // Fails fast with IllegalStateException once destructor or ucfSignOut has cleared the
        // handle, rather than calling native code without a live object.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        // Wall-clock start in milliseconds, subtracted when the return is logged to give the
        // call's duration.
        long start = System.currentTimeMillis();

        // The argument-name and argument-value arrays are empty, so meetingUUID is not written to
        // the log; only the class and method names are.
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "commitStartWebexMeetingMetrics", new String[] {  }, new Object[] {  });
        commitStartWebexMeetingMetricsNative(meetingUUID);
        // Logs the elapsed time as now minus start. For example, a start of 1000 and an end of
        // 1012 logs 12 ms. The fixed text "void" is logged because the native call returns
        // nothing.
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "commitStartWebexMeetingMetrics", System.currentTimeMillis() - start, "void");
    }

    /**
     * Passes the whole request struct to native code in one call. No result comes back to the
     * caller here.
     */
    public void requestMeeting(RequestJoinMeetingStruct data) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "requestMeeting", new String[] {  }, new Object[] {  });
        requestMeetingNative(data);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "requestMeeting", System.currentTimeMillis() - start, "void");
    }

    /**
     * Forwards the site URL, meeting number and webinar id in that order. Nothing is returned, so
     * the caller gets no registration status from this method.
     */
    public void checkWebinarRegistrationStatus(String siteUrl, String meetingNumber, String webinarId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "checkWebinarRegistrationStatus", new String[] {  }, new Object[] {  });
        checkWebinarRegistrationStatusNative(siteUrl, meetingNumber, webinarId);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "checkWebinarRegistrationStatus", System.currentTimeMillis() - start, "void");
    }

    /**
     * Hands the entered meeting information to native code. The logged call records only the
     * method name, not the contents of data.
     */
    public void continueRequest(MeetingInfoInputParam data) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "continueRequest", new String[] {  }, new Object[] {  });
        continueRequestNative(data);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "continueRequest", System.currentTimeMillis() - start, "void");
    }

    /**
     * Returns the native result as is. Only its length reaches the log, so the URI-derived text
     * itself is not written there.
     */
    public String onProtocolUriProcessed(String protocolUri) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onProtocolUriProcessed", new String[] {  }, new Object[] {  });
        String retCS = onProtocolUriProcessedNative(protocolUri);
        // Builds the logged return value from the length alone. For example, a 42-character result
        // logs "returned string length: 42" and an empty result logs length 0.
        String retStr = "returned string length: " + retCS.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onProtocolUriProcessed", System.currentTimeMillis() - start, retStr);

        return retCS;
    }

    /**
     * Passes both request keys through in the given order: requestKey first, then
     * imIssuedRequestKey.
     */
    public void onMobileRedundantMeetingJoinIgnored(String requestKey, String imIssuedRequestKey) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMobileRedundantMeetingJoinIgnored", new String[] {  }, new Object[] {  });
        onMobileRedundantMeetingJoinIgnoredNative(requestKey, imIssuedRequestKey);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMobileRedundantMeetingJoinIgnored", System.currentTimeMillis() - start, "void");
    }

    /**
     * Returns whatever call id native code finds for the request. An empty string still logs
     * normally with length 0, while a null result fails at the length() call.
     */
    public String getExistingCallIdFromRequest(RequestJoinMeetingStruct data) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getExistingCallIdFromRequest", new String[] {  }, new Object[] {  });
        String retCS = getExistingCallIdFromRequestNative(data);
        String retStr = "returned string length: " + retCS.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getExistingCallIdFromRequest", System.currentTimeMillis() - start, retStr);

        return retCS;
    }

    /**
     * Boolean results are handed to logFunctionReturn directly rather than being converted to a
     * length string as Strings are.
     */
    public boolean isNDIClient() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isNDIClient", new String[] {  }, new Object[] {  });
        boolean ret = isNDIClientNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isNDIClient", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Like the other boolean wrappers, it takes no input; the native side alone decides the value,
     * and the method logs it before returning it.
     */
    public boolean isWbxMeetingInfoToggleEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWbxMeetingInfoToggleEnabled", new String[] {  }, new Object[] {  });
        boolean ret = isWbxMeetingInfoToggleEnabledNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWbxMeetingInfoToggleEnabled", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Classifies input as a meeting link. This and the SIP address, meeting number, call, space
     * and protocol predicates below all pass the raw string through unchanged and leave the whole
     * decision to native code.
     */
    public boolean isWebexMeetingLink(String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingLink", new String[] {  }, new Object[] {  });
        boolean ret = isWebexMeetingLinkNative(input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingLink", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Forwards the raw input unchanged to the native SIP-address check.
     */
    public boolean isWebexSipAddress(String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexSipAddress", new String[] {  }, new Object[] {  });
        boolean ret = isWebexSipAddressNative(input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexSipAddress", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Forwards the raw input unchanged to the native meeting-number check.
     */
    public boolean isWebexMeetingNumber(String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingNumber", new String[] {  }, new Object[] {  });
        boolean ret = isWebexMeetingNumberNative(input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingNumber", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Forwards the raw input unchanged to the native meeting-call check.
     */
    public boolean isWebexMeetingCall(String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingCall", new String[] {  }, new Object[] {  });
        boolean ret = isWebexMeetingCallNative(input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingCall", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Forwards the raw input unchanged to the native meeting-space check.
     */
    public boolean isWebexMeetingSpace(String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingSpace", new String[] {  }, new Object[] {  });
        boolean ret = isWebexMeetingSpaceNative(input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingSpace", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Checks input as a SIP protocol string. It is kept separate from the SIP address check above,
     * and the two may disagree on the same input.
     */
    public boolean isWebexSipProtocol(String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexSipProtocol", new String[] {  }, new Object[] {  });
        boolean ret = isWebexSipProtocolNative(input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexSipProtocol", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Checks input as a meeting protocol string, alongside the meeting-link check.
     */
    public boolean isWebexMeetingProtocol(String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingProtocol", new String[] {  }, new Object[] {  });
        boolean ret = isWebexMeetingProtocolNative(input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingProtocol", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * The only predicate that also takes a site URL, so the same input can be judged differently
     * depending on siteUrl.
     */
    public boolean isWebexMeetingID(String siteUrl, String input) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexMeetingID", new String[] {  }, new Object[] {  });
        boolean ret = isWebexMeetingIDNative(siteUrl, input);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexMeetingID", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Builds a link from a site URL and an id-or-password string passed in that order. The
     * returned string is logged only by its length.
     */
    public String getWebexMeetingLink(String urlSite, String idOrPwd) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getWebexMeetingLink", new String[] {  }, new Object[] {  });
        String retCS = getWebexMeetingLinkNative(urlSite, idOrPwd);
        String retStr = "returned string length: " + retCS.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getWebexMeetingLink", System.currentTimeMillis() - start, retStr);

        return retCS;
    }

    /**
     * Looks up shared text by enum key. The text itself is not logged, only its length.
     */
    public String getCommonString(RequestCommonStringEnum strType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getCommonString", new String[] {  }, new Object[] {  });
        String retCS = getCommonStringNative(strType);
        String retStr = "returned string length: " + retCS.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getCommonString", System.currentTimeMillis() - start, retStr);

        return retCS;
    }

    /**
     * Returns the message for a failure id. The createMeeting flag lets native code pick a
     * different text for the same id depending on whether a meeting is being created.
     */
    public String getErrorString(RequestJoinMeetingFailureEnum errorId, boolean createMeeting) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getErrorString", new String[] {  }, new Object[] {  });
        String retCS = getErrorStringNative(errorId, createMeeting);
        String retStr = "returned string length: " + retCS.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getErrorString", System.currentTimeMillis() - start, retStr);

        return retCS;
    }

    /**
     * Takes the same arguments as getErrorString but returns a structured MeetingRequestErrorInfo.
     * That object is passed to logFunctionReturn itself, so how it appears in the log is decided
     * by LogHelper.
     */
    public MeetingRequestErrorInfo getErrorInfo(RequestJoinMeetingFailureEnum errorId, boolean createMeeting) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getErrorInfo", new String[] {  }, new Object[] {  });
        MeetingRequestErrorInfo ret = getErrorInfoNative(errorId, createMeeting);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getErrorInfo", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * The handle parameter here is a String passed to native code alongside phoneNum; it is
     * separate from the long m_handle field that the guard checks.
     */
    public String makeCallWithHandle(String phoneNum, String handle) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "makeCallWithHandle", new String[] {  }, new Object[] {  });
        String retCS = makeCallWithHandleNative(phoneNum, handle);
        String retStr = "returned string length: " + retCS.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "makeCallWithHandle", System.currentTimeMillis() - start, retStr);

        return retCS;
    }

    /**
     * Reports a native-side flag with no input. Like every guarded method, it still throws once
     * the view model is destroyed, even though it only reads a setting.
     */
    public boolean isWebexAppProgressingWindowsEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isWebexAppProgressingWindowsEnabled", new String[] {  }, new Object[] {  });
        boolean ret = isWebexAppProgressingWindowsEnabledNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isWebexAppProgressingWindowsEnabled", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Returns the boolean that native code reports for the cancel attempt and logs that value
     * before returning it.
     */
    public boolean cancelJoinMeeting() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "cancelJoinMeeting", new String[] {  }, new Object[] {  });
        boolean ret = cancelJoinMeetingNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "cancelJoinMeeting", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Fetches the data for the connecting window from native code. The returned object is logged
     * through LogHelper and handed to the caller unchanged.
     */
    public ConnectingWindowData getConnectingWindowData() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getConnectingWindowData", new String[] {  }, new Object[] {  });
        ConnectingWindowData ret = getConnectingWindowDataNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getConnectingWindowData", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Passes the given uuid to native code to end the conflicting meeting. No result is returned.
     */
    public void endConflictedMeeting(String riskingUuid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "endConflictedMeeting", new String[] {  }, new Object[] {  });
        endConflictedMeetingNative(riskingUuid);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "endConflictedMeeting", System.currentTimeMillis() - start, "void");
    }

    /**
     * Takes no arguments; the feedback action is carried out entirely on the native side.
     */
    public void sendFeedBack() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "sendFeedBack", new String[] {  }, new Object[] {  });
        sendFeedBackNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "sendFeedBack", System.currentTimeMillis() - start, "void");
    }

    /**
     * Returns a native state flag; the log records its true or false value directly.
     */
    public boolean isInUpdatingMCClient() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isInUpdatingMCClient", new String[] {  }, new Object[] {  });
        boolean ret = isInUpdatingMCClientNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isInUpdatingMCClient", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Returns the join parameters native code currently holds, or whatever native code returns
     * when none are set. The object is logged as is.
     */
    public JoinMeetingParam getCurrentJoinMeetingParam() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getCurrentJoinMeetingParam", new String[] {  }, new Object[] {  });
        JoinMeetingParam ret = getCurrentJoinMeetingParamNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getCurrentJoinMeetingParam", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Reports a conflict for the given request struct. It returns nothing, so the caller cannot
     * tell from here what native code did.
     */
    public void notifyMeetingConflictError(RequestJoinMeetingStruct param) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "notifyMeetingConflictError", new String[] {  }, new Object[] {  });
        notifyMeetingConflictErrorNative(param);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "notifyMeetingConflictError", System.currentTimeMillis() - start, "void");
    }

    /**
     * Argument order matters: the target call id comes first and the source call id second, and
     * both reach native code in that order.
     */
    public boolean checkMoveMeetingCapability(String toCallId, String fromCallId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "checkMoveMeetingCapability", new String[] {  }, new Object[] {  });
        boolean ret = checkMoveMeetingCapabilityNative(toCallId, fromCallId);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "checkMoveMeetingCapability", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Sends the declined disclaimer id. It is the twin of the accept handler below, which takes
     * the same id type.
     */
    public void onJoinMeetingDisclaimerDeclineClicked(String disclaimerId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerDeclineClicked", new String[] {  }, new Object[] {  });
        onJoinMeetingDisclaimerDeclineClickedNative(disclaimerId);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerDeclineClicked", System.currentTimeMillis() - start, "void");
    }

    /**
     * Sends the accepted disclaimer id to native code.
     */
    public void onJoinMeetingDisclaimerAcceptClicked(String disclaimerId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerAcceptClicked", new String[] {  }, new Object[] {  });
        onJoinMeetingDisclaimerAcceptClickedNative(disclaimerId);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerAcceptClicked", System.currentTimeMillis() - start, "void");
    }

    /**
     * Unlike accept and decline, which pass only an id, refresh passes the whole
     * MeetingDisclaimerInfo object to native code.
     */
    public void onJoinMeetingDisclaimerRefreshClicked(MeetingDisclaimerInfo info) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerRefreshClicked", new String[] {  }, new Object[] {  });
        onJoinMeetingDisclaimerRefreshClickedNative(info);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingDisclaimerRefreshClicked", System.currentTimeMillis() - start, "void");
    }

    /**
     * One of a pair of high-CPU choices. This one continues, while cancelThisMeetingForHighCpu
     * below abandons the meeting.
     */
    public void runAnywayForHighCpu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "runAnywayForHighCpu", new String[] {  }, new Object[] {  });
        runAnywayForHighCpuNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "runAnywayForHighCpu", System.currentTimeMillis() - start, "void");
    }

    /**
     * The cancel side of the high-CPU choice. It is a separate native entry from the general
     * cancelThisMeeting.
     */
    public void cancelThisMeetingForHighCpu() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "cancelThisMeetingForHighCpu", new String[] {  }, new Object[] {  });
        cancelThisMeetingForHighCpuNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "cancelThisMeetingForHighCpu", System.currentTimeMillis() - start, "void");
    }

    /**
     * Forwards the isSecondScheduleMeeting flag as is.
     */
    public void startMeetingInCall(boolean isSecondScheduleMeeting) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "startMeetingInCall", new String[] {  }, new Object[] {  });
        startMeetingInCallNative(isSecondScheduleMeeting);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "startMeetingInCall", System.currentTimeMillis() - start, "void");
    }

    /**
     * The general cancel action, with no arguments. It returns nothing, unlike cancelJoinMeeting,
     * which returns a boolean.
     */
    public void cancelThisMeeting() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "cancelThisMeeting", new String[] {  }, new Object[] {  });
        cancelThisMeetingNative();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "cancelThisMeeting", System.currentTimeMillis() - start, "void");
    }

    /**
     * Forwards a feature id together with its usage type. Neither value reaches the log, because
     * the argument arrays are empty.
     */
    public void handleFeatureUsage(String featureId, FeatureUsageType featureUsageType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "handleFeatureUsage", new String[] {  }, new Object[] {  });
        handleFeatureUsageNative(featureId, featureUsageType);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "handleFeatureUsage", System.currentTimeMillis() - start, "void");
    }

    /**
     * Passes the URL and the performTwoSidedSpaceCheck flag together. Opening any browser is left
     * to native code.
     */
    public void launchBrowserToCrossJoinConvergeMeeting(String webRequestUrl, boolean performTwoSidedSpaceCheck) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "launchBrowserToCrossJoinConvergeMeeting", new String[] {  }, new Object[] {  });
        launchBrowserToCrossJoinConvergeMeetingNative(webRequestUrl, performTwoSidedSpaceCheck);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "launchBrowserToCrossJoinConvergeMeeting", System.currentTimeMillis() - start, "void");
    }

    /**
     * One of a pair of prefer-web choices. Both take the same site-list match flag and differ only
     * in the native entry they call.
     */
    public void onPreferWebJoinChooseWeb(boolean isSiteUrlMatchSiteList) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onPreferWebJoinChooseWeb", new String[] {  }, new Object[] {  });
        onPreferWebJoinChooseWebNative(isSiteUrlMatchSiteList);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onPreferWebJoinChooseWeb", System.currentTimeMillis() - start, "void");
    }

    /**
     * The other choice in the prefer-web pair. It forwards the same isSiteUrlMatchSiteList flag to
     * its own native entry.
     */
    public void onPreferWebJoinChooseNative(boolean isSiteUrlMatchSiteList) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onPreferWebJoinChooseNative", new String[] {  }, new Object[] {  });
        onPreferWebJoinChooseNativeNative(isSiteUrlMatchSiteList);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onPreferWebJoinChooseNative", System.currentTimeMillis() - start, "void");
    }

    /**
     * Forwards the clicked button description in a single call. The choice of action is made
     * natively.
     */
    public void handleActionButtonClicked(RequestActionButton data) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "handleActionButtonClicked", new String[] {  }, new Object[] {  });
        handleActionButtonClickedNative(data);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "handleActionButtonClicked", System.currentTimeMillis() - start, "void");
    }

    /**
     * Forwards the target URL unchanged.
     */
    public void handleLaunchBrowser(String targetUrl) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "handleLaunchBrowser", new String[] {  }, new Object[] {  });
        handleLaunchBrowserNative(targetUrl);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "handleLaunchBrowser", System.currentTimeMillis() - start, "void");
    }

    /**
     * Retries using the given request key. The key must match one that native code already knows.
     */
    public void retryJoinMeeting(String requestKey) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "retryJoinMeeting", new String[] {  }, new Object[] {  });
        retryJoinMeetingNative(requestKey);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "retryJoinMeeting", System.currentTimeMillis() - start, "void");
    }

    /**
     * Returns the native verdict for the given request struct and logs that boolean value.
     */
    public boolean isRecentMeetingJoin(RequestJoinMeetingStruct param) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isRecentMeetingJoin", new String[] {  }, new Object[] {  });
        boolean ret = isRecentMeetingJoinNative(param);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isRecentMeetingJoin", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Email validation is done entirely in native code; this wrapper only adds the handle guard
     * and the logging.
     */
    public boolean isValidGuestEmail(String email) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "isValidGuestEmail", new String[] {  }, new Object[] {  });
        boolean ret = isValidGuestEmailNative(email);
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "isValidGuestEmail", System.currentTimeMillis() - start, ret);

        return ret;
    }

    /**
     * Returns the relaunch parameter string. As with the other String results, the log records
     * only its length.
     */
    public String getRelaunchParam() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IRequestJoinMeetingViewModel is destroyed");
        }

        long start = System.currentTimeMillis();

        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "getRelaunchParam", new String[] {  }, new Object[] {  });
        String retCS = getRelaunchParamNative();
        String retStr = "returned string length: " + retCS.length();
        LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "getRelaunchParam", System.currentTimeMillis() - start, retStr);

        return retCS;
    }

}
