/*
 * Wraps a native share view model in a Java class: each public method except register and
 * unregister first checks that the native handle m_handle is still nonzero, times the call with
 * System.currentTimeMillis, logs entry and exit through LogHelper, and passes its arguments
 * unchanged to a private native method of matching name. The handle is the only state the Java
 * side keeps across calls. destructor releases the native object once, clears the handle and
 * removes this instance from the UcfViewModels registry; after that every guarded method throws
 * IllegalStateException. Callbacks are attached with register and detached with unregister, and
 * both teardown paths, ucfSignOut and the private one reached from native code, unregister before
 * destroying. Entry logs never include argument values, and string results are logged only by
 * their length.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallWindowActionType;
import com.daltadex.scf.commonhead.models.CameraResolution;
import com.daltadex.scf.commonhead.models.DetailSharePreviewInfo;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.ImmersiveShareAlertInfo;
import com.daltadex.scf.commonhead.models.ImmersiveShareInSharingActionSource;
import com.daltadex.scf.commonhead.models.LocalShareControlBarLocationInfo;
import com.daltadex.scf.commonhead.models.LocalShareStatus;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.OpenShareDialogFailureReason;
import com.daltadex.scf.commonhead.models.RemoteShareControlBarInfo;
import com.daltadex.scf.commonhead.models.ScreenInfo;
import com.daltadex.scf.commonhead.models.ScreenShareExport;
import com.daltadex.scf.commonhead.models.ShareAlertInfo;
import com.daltadex.scf.commonhead.models.ShareAlertType;
import com.daltadex.scf.commonhead.models.ShareAlertUIInfo;
import com.daltadex.scf.commonhead.models.ShareAlertUIType;
import com.daltadex.scf.commonhead.models.ShareCallType;
import com.daltadex.scf.commonhead.models.ShareConfig;
import com.daltadex.scf.commonhead.models.ShareFTEFeatureType;
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType;
import com.daltadex.scf.commonhead.models.ShareOptimizeType;
import com.daltadex.scf.commonhead.models.ShareSource;
import com.daltadex.scf.commonhead.models.ShareSourcesSelectionWindowInfo;
import com.daltadex.scf.commonhead.models.ShareStateInfo;
import com.daltadex.scf.commonhead.models.ShareType;
import com.daltadex.scf.commonhead.models.SharingContent;
import com.daltadex.scf.commonhead.models.SourceType;

import java.util.List;

/**
 * Keeps the compiler quiet about private members that no Java code here calls, such as the
 * teardown method reached only from the native side.
 */
@SuppressWarnings("unused")
public class IShareViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Nonzero while the native object is alive, zero once destroyed. The Java code here never
     * assigns a nonzero value; it only clears the handle in destructor. Every guarded method
     * compares it with 0 before it does anything else.
     */
    protected long m_handle;

    /**
     * Leaves m_handle at its default of 0, so every guarded method throws IllegalStateException
     * until m_handle holds a nonzero value.
     */
    public IShareViewModel() {
    }

    /**
     * Runs destructor when the garbage collector finalizes the object, so a model nobody destroyed
     * explicitly still releases its native side. After an explicit destroy the handle is already
     * 0, so only the registry removal runs again.
     */
    protected void finalize() {
        destructor();
    }
    /**
     * Releases the native object at most once: the first call with a nonzero handle runs
     * destructorNative and zeroes m_handle, and later calls skip that step. Marked final, so a
     * subclass cannot override this release sequence.
     */
    public final void destructor() {
        if (m_handle != 0) {
            // Runs while m_handle is still nonzero, and the handle is cleared only afterwards. If
            // destructorNative throws, the handle stays set and a later call will try the native
            // release again.
            destructorNative();
            m_handle = 0;
        }
        // Runs on every call, even when the handle was already 0, so repeated destructor calls
        // repeat the registry removal.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the guarded methods, has no destroyed check and no logging, so it reaches
     * registerNative even after destructor has cleared m_handle. The callback is not null-checked
     * here.
     */
    public void register(IShareViewModelCallback callback) {
        registerNative(callback);
    }
    /**
     * Same unguarded path as register. ucfSignOut and the private teardown both call it before
     * destructor, while m_handle is still set.
     */
    public void unregister() {
        unregisterNative();
    }
    /**
     * Mirrors ucfSignOut step for step: unregister first, then destroy, so the detach happens
     * before the handle is zeroed.
     */
    private void unregisterAndDestructor() { //private method will be called by jni side.
        unregister();
        destructor();
    }
    /**
     * Sign-out hook from UcfViewModelBase. Runs the unregister-then-destroy sequence, so after
     * sign-out every guarded method throws IllegalStateException.
     */
    @Override public void ucfSignOut() {
        unregister();
        destructor();
    }
    /**
     * The one-argument form goes to initialize1Native and the two-argument form to
     * initialize2Native, so the two overloads reach separate native entry points. The call id is
     * not validated here.
     */
    public void initialize(String bstrCallId) {
        // The destroyed check comes before the timer and the entry log, so a call on a destroyed
        // model throws without writing any log line. The same guard opens every method below.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        // Wall-clock start time in milliseconds. The return log receives the difference; for
        // example, a start of 1000 and a current time of 1042 at return gives an elapsed value of
        // 42.
        long ts = System.currentTimeMillis();
        // The entry log gets empty name and value arrays, so the call id never appears in the log;
        // only the class and method names are recorded.
        LogHelper.logFunctionCall("IShareViewModel", "initialize", new String[0], new Object[0]);
        initialize1Native(bstrCallId);
        // Void methods pass the literal string void as their result. If the native call throws,
        // this line is skipped and no return log is written.
        LogHelper.logFunctionReturn("IShareViewModel", "initialize", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Passes the ShareCallType and the call id to initialize2Native in that order; neither is
     * null-checked here.
     */
    public void initialize(ShareCallType shareCallType, String bstrCallId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "initialize", new String[0], new Object[0]);
        initialize2Native(shareCallType, bstrCallId);
        LogHelper.logFunctionReturn("IShareViewModel", "initialize", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Returns whatever string getCallIdNative produces. The native result must be non-null,
     * because its length is read for the log before the value is returned.
     */
    public String getCallId() {
        String ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getCallId", new String[0], new Object[0]);
        ucfRtnValue = getCallIdNative();
        // Logs only the length, never the id itself: a ten-character id is recorded as returned
        // string length: 10.
        String ucfRtnValueDescription = "returned string length: " + ucfRtnValue.length();
        LogHelper.logFunctionReturn("IShareViewModel", "getCallId", System.currentTimeMillis() - ts, ucfRtnValueDescription);
        return ucfRtnValue;
    }
    /**
     * Asks native code for a validity flag. The destroyed check still runs first, so on a
     * destroyed model this throws IllegalStateException instead of returning false.
     */
    public boolean checkValid() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "checkValid", new String[0], new Object[0]);
        ucfRtnValue = checkValidNative();
        // Boolean results go to the return log as the value itself, unlike string results, which
        // are reduced to a length.
        LogHelper.logFunctionReturn("IShareViewModel", "checkValid", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns the object built by native code with no null check. The same reference is passed to
     * the return log, so how it is shown there is up to LogHelper.
     */
    public ShareSourcesSelectionWindowInfo getShareSourcesSelectionWindowInfo() {
        ShareSourcesSelectionWindowInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareSourcesSelectionWindowInfo", new String[0], new Object[0]);
        ucfRtnValue = getShareSourcesSelectionWindowInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareSourcesSelectionWindowInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * One of four getters returning an ImmersiveShareAlertInfo. This one takes no arguments and
     * maps one to one onto its native method.
     */
    public ImmersiveShareAlertInfo getImmersiveShareVideoMutedAlertInfo() {
        ImmersiveShareAlertInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareVideoMutedAlertInfo", new String[0], new Object[0]);
        // The result comes straight from native code each time; nothing is cached, so two calls
        // may return different objects.
        ucfRtnValue = getImmersiveShareVideoMutedAlertInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareVideoMutedAlertInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Same shape as the video-muted getter: no arguments, a fresh native result on each call,
     * returned without a null check.
     */
    public ImmersiveShareAlertInfo getImmersiveShareNoCameraAlertInfo() {
        ImmersiveShareAlertInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareNoCameraAlertInfo", new String[0], new Object[0]);
        ucfRtnValue = getImmersiveShareNoCameraAlertInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareNoCameraAlertInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * No-argument alert getter like the two above; the Java side adds only the guard, the timing
     * and the logs.
     */
    public ImmersiveShareAlertInfo getImmersiveShareMinimumRequirementsAlertInfo() {
        ImmersiveShareAlertInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareMinimumRequirementsAlertInfo", new String[0], new Object[0]);
        ucfRtnValue = getImmersiveShareMinimumRequirementsAlertInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareMinimumRequirementsAlertInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * The only alert getter with a parameter. enablePin goes to native code unchanged and is not
     * written to the log, because the entry log carries no values.
     */
    public ImmersiveShareAlertInfo getImmersiveShareMoveCallToComputerAlertInfo(boolean enablePin) {
        ImmersiveShareAlertInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getImmersiveShareMoveCallToComputerAlertInfo", new String[0], new Object[0]);
        ucfRtnValue = getImmersiveShareMoveCallToComputerAlertInfoNative(enablePin);
        LogHelper.logFunctionReturn("IShareViewModel", "getImmersiveShareMoveCallToComputerAlertInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Hands the ShareConfig object to native code. The Java side stores nothing from it, so later
     * calls see its effect only through what native code keeps.
     */
    public void setShareConfig(ShareConfig obShareConfig) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setShareConfig", new String[0], new Object[0]);
        setShareConfigNative(obShareConfig);
        LogHelper.logFunctionReturn("IShareViewModel", "setShareConfig", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Passes the caller's list and share type to native code. The list is not checked for null or
     * emptiness here, so an empty list reaches startShareNative as it is.
     */
    public void startShare(List<ShareSource> arSharedObjects, ShareType enShareType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "startShare", new String[0], new Object[0]);
        startShareNative(arSharedObjects, enShareType);
        LogHelper.logFunctionReturn("IShareViewModel", "startShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards with no arguments. Nothing in Java tracks whether a share is running, so this is
     * sent to native code even when no startShare call came before it.
     */
    public void stopShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "stopShare", new String[0], new Object[0]);
        stopShareNative();
        LogHelper.logFunctionReturn("IShareViewModel", "stopShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Sends the flag and the action source to native code in that order; the enum argument is not
     * null-checked here.
     */
    public void enableImmersiveShareOnGoing(boolean enable, ImmersiveShareInSharingActionSource actionSource) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "enableImmersiveShareOnGoing", new String[0], new Object[0]);
        enableImmersiveShareOnGoingNative(enable, actionSource);
        LogHelper.logFunctionReturn("IShareViewModel", "enableImmersiveShareOnGoing", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards the email unvalidated and keeps it out of the log, since the entry log takes no
     * values. The returned string must be non-null, because its length is logged.
     */
    public String generateIMOnlyShareCall(String email) {
        String ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "generateIMOnlyShareCall", new String[0], new Object[0]);
        ucfRtnValue = generateIMOnlyShareCallNative(email);
        // Only the size of the result is logged; for example, a 36-character result is recorded as
        // returned string length: 36, so the content itself stays out of the log.
        String ucfRtnValueDescription = "returned string length: " + ucfRtnValue.length();
        LogHelper.logFunctionReturn("IShareViewModel", "generateIMOnlyShareCall", System.currentTimeMillis() - ts, ucfRtnValueDescription);
        return ucfRtnValue;
    }
    /**
     * Whatever condition the name implies is decided in native code; once the handle check passes,
     * this method forwards without any test of its own.
     */
    public void endShareOnlyCallIfNotStart() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "endShareOnlyCallIfNotStart", new String[0], new Object[0]);
        endShareOnlyCallIfNotStartNative();
        LogHelper.logFunctionReturn("IShareViewModel", "endShareOnlyCallIfNotStart", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Returns the enum held by native code, the same ShareCallType type the two-argument
     * initialize accepts.
     */
    public ShareCallType getShareCallType() {
        ShareCallType ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareCallType", new String[0], new Object[0]);
        ucfRtnValue = getShareCallTypeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareCallType", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Reads the state from native code on every call with no local copy, so two calls in a row can
     * give different answers.
     */
    public boolean isImmersiveShareOngoing() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isImmersiveShareOngoing", new String[0], new Object[0]);
        ucfRtnValue = isImmersiveShareOngoingNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isImmersiveShareOngoing", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns a flag fetched from native code on each call; the value is logged and returned
     * unchanged.
     */
    public boolean isNewAnnotationEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isNewAnnotationEnabled", new String[0], new Object[0]);
        ucfRtnValue = isNewAnnotationEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isNewAnnotationEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns the native flag as it is; no Java field mirrors it, so each call goes to native
     * code.
     */
    public boolean getLastImmersiveShareEnable() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLastImmersiveShareEnable", new String[0], new Object[0]);
        ucfRtnValue = getLastImmersiveShareEnableNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getLastImmersiveShareEnable", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * The message text goes to native code but never to the log, since the entry log is written
     * without argument values.
     */
    public void sendWarningGlobalNotification(String bstrMsg) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendWarningGlobalNotification", new String[0], new Object[0]);
        sendWarningGlobalNotificationNative(bstrMsg);
        LogHelper.logFunctionReturn("IShareViewModel", "sendWarningGlobalNotification", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Passes the alert type and the UI info object to native code in that order. No null check is
     * applied to the result before it is returned.
     */
    public ShareAlertInfo getShareAlertInfo(ShareAlertType enAlertType, ShareAlertUIInfo obShareAlertUIInfo) {
        ShareAlertInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareAlertInfo", new String[0], new Object[0]);
        ucfRtnValue = getShareAlertInfoNative(enAlertType, obShareAlertUIInfo);
        LogHelper.logFunctionReturn("IShareViewModel", "getShareAlertInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns the ShareType reported by native code, the same enum type startShare,
     * updateShareSources and requestSharePreviewSources take.
     */
    public ShareType getShareType() {
        ShareType ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareType", new String[0], new Object[0]);
        ucfRtnValue = getShareTypeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareType", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Forwards three arguments in the order action type, keyboard flag, source. The source string
     * is neither validated nor logged.
     */
    public void sendFeatureUsageTelemetry(ShareFeatureUsageActionType actionType, boolean useKeyboard, String source) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendFeatureUsageTelemetry", new String[0], new Object[0]);
        sendFeatureUsageTelemetryNative(actionType, useKeyboard, source);
        LogHelper.logFunctionReturn("IShareViewModel", "sendFeatureUsageTelemetry", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Has a matching stop call, sendQualityMetricsOpenShareDialogStop. The Java layer does not
     * check that a start came before a stop, so the order is left to callers and native code.
     */
    public void sendQualityMetricsOpenShareDialogStart() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendQualityMetricsOpenShareDialogStart", new String[0], new Object[0]);
        sendQualityMetricsOpenShareDialogStartNative();
        LogHelper.logFunctionReturn("IShareViewModel", "sendQualityMetricsOpenShareDialogStart", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards succeed and failureReason as given. The Java side does not check that a reason goes
     * only with a failure, so any combination reaches native code.
     */
    public void sendQualityMetricsOpenShareDialogStop(boolean succeed, OpenShareDialogFailureReason failureReason) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendQualityMetricsOpenShareDialogStop", new String[0], new Object[0]);
        sendQualityMetricsOpenShareDialogStopNative(succeed, failureReason);
        LogHelper.logFunctionReturn("IShareViewModel", "sendQualityMetricsOpenShareDialogStop", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Takes only a failure reason, the same OpenShareDialogFailureReason type the quality-metrics
     * stop call uses.
     */
    public void sendCAMetricsOpenShareDialog(OpenShareDialogFailureReason failureReason) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendCAMetricsOpenShareDialog", new String[0], new Object[0]);
        sendCAMetricsOpenShareDialogNative(failureReason);
        LogHelper.logFunctionReturn("IShareViewModel", "sendCAMetricsOpenShareDialog", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query answered by native code on each call; the boolean is both logged and returned.
     */
    public boolean isCleanModeWhenPresentingEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isCleanModeWhenPresentingEnabled", new String[0], new Object[0]);
        ucfRtnValue = isCleanModeWhenPresentingEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isCleanModeWhenPresentingEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Screen identifiers as plain strings. The list goes to native code as given, and an empty or
     * null list is not rejected here.
     */
    public void setScreenList(List<String> arScreenList) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setScreenList", new String[0], new Object[0]);
        setScreenListNative(arScreenList);
        LogHelper.logFunctionReturn("IShareViewModel", "setScreenList", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Takes ScreenInfo objects rather than strings. The Java side does not link this call to
     * setScreenList, so calling both leaves any reconciliation to native code.
     */
    public void setScreenInfoList(List<ScreenInfo> screenInfoList) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setScreenInfoList", new String[0], new Object[0]);
        setScreenInfoListNative(screenInfoList);
        LogHelper.logFunctionReturn("IShareViewModel", "setScreenInfoList", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Only the pause-screen flag is passed. The toggling happens in native code, and there is no
     * local pause state here to keep in step with it.
     */
    public void toggleSharePauseState(boolean bShowPauseScreen) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "toggleSharePauseState", new String[0], new Object[0]);
        toggleSharePauseStateNative(bShowPauseScreen);
        LogHelper.logFunctionReturn("IShareViewModel", "toggleSharePauseState", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Takes the same pause-screen flag as toggleSharePauseState and forwards it unchanged; the
     * Java side does not check that a pause is active.
     */
    public void resumeShare(boolean bShowPauseScreen) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "resumeShare", new String[0], new Object[0]);
        resumeShareNative(bShowPauseScreen);
        LogHelper.logFunctionReturn("IShareViewModel", "resumeShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Declared with Object, so any reference compiles. Native code decides which window type it
     * accepts, and a wrong type is caught neither by the compiler nor by this method.
     */
    public void addAnnotationWindow(Object pWindow) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "addAnnotationWindow", new String[0], new Object[0]);
        addAnnotationWindowNative(pWindow);
        LogHelper.logFunctionReturn("IShareViewModel", "addAnnotationWindow", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Passes the same kind of Object reference as addAnnotationWindow. The Java side keeps no set
     * of added windows, so removing one that was never added is not detected here.
     */
    public void removeAnnotationWindow(Object pWindow) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "removeAnnotationWindow", new String[0], new Object[0]);
        removeAnnotationWindowNative(pWindow);
        LogHelper.logFunctionReturn("IShareViewModel", "removeAnnotationWindow", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Object parameter like the annotation methods, passed through unchecked; whether the window
     * is included in the share is decided in native code.
     */
    public void includeWindowFromShare(Object pWindow) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "includeWindowFromShare", new String[0], new Object[0]);
        includeWindowFromShareNative(pWindow);
        LogHelper.logFunctionReturn("IShareViewModel", "includeWindowFromShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Counterpart of includeWindowFromShare with the same unchecked Object argument. No Java state
     * records which windows are currently excluded.
     */
    public void excludeWindowFromShare(Object pWindow) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "excludeWindowFromShare", new String[0], new Object[0]);
        excludeWindowFromShareNative(pWindow);
        LogHelper.logFunctionReturn("IShareViewModel", "excludeWindowFromShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code on each call, with the result logged and returned
     * unchanged.
     */
    public boolean isShareInCallEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isShareInCallEnabled", new String[0], new Object[0]);
        ucfRtnValue = isShareInCallEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isShareInCallEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * No arguments and no result. Any condition that makes the unmute apply is checked in native
     * code, not here.
     */
    public void unmuteVideoForImmersiveShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "unmuteVideoForImmersiveShare", new String[0], new Object[0]);
        unmuteVideoForImmersiveShareNative();
        LogHelper.logFunctionReturn("IShareViewModel", "unmuteVideoForImmersiveShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * The boolean is forwarded as given, so the same method serves both values of bMove; no local
     * state records the last value.
     */
    public void moveCallToComputer(boolean bMove) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "moveCallToComputer", new String[0], new Object[0]);
        moveCallToComputerNative(bMove);
        LogHelper.logFunctionReturn("IShareViewModel", "moveCallToComputer", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Returns the SharingContent object from native code with no null check; callers get the same
     * reference that was logged.
     */
    public SharingContent getSharingContent() {
        SharingContent ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getSharingContent", new String[0], new Object[0]);
        ucfRtnValue = getSharingContentNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getSharingContent", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes the four edges in left, top, right, bottom order and passes them unchanged. There is
     * no check that right exceeds left or bottom exceeds top, so a rectangle of 10, 20, 110, 220
     * reaches native code exactly as given.
     */
    public void setImmersiveSharingPos(int viewL, int viewT, int viewR, int viewB) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setImmersiveSharingPos", new String[0], new Object[0]);
        setImmersiveSharingPosNative(viewL, viewT, viewR, viewB);
        LogHelper.logFunctionReturn("IShareViewModel", "setImmersiveSharingPos", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Returns the CameraResolution object produced by native code, unchecked and uncached.
     */
    public CameraResolution getCameraResolution() {
        CameraResolution ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getCameraResolution", new String[0], new Object[0]);
        ucfRtnValue = getCameraResolutionNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getCameraResolution", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Unlike setImmersiveSharingPos, takes an origin plus a size: offsets of 100 and 50 with width
     * 640 and height 480 describe the area whose far corner is at 740, 530. Zero or negative sizes
     * are not rejected here.
     */
    public void selectSharedPortion(int offsetX, int offsetY, int width, int height) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "selectSharedPortion", new String[0], new Object[0]);
        selectSharedPortionNative(offsetX, offsetY, width, height);
        LogHelper.logFunctionReturn("IShareViewModel", "selectSharedPortion", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query answered by native code each time; it throws rather than returning false once the
     * model is destroyed.
     */
    public boolean isWebexShared() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isWebexShared", new String[0], new Object[0]);
        ucfRtnValue = isWebexSharedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isWebexShared", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Forwards a LocalShareStatus enum; the Java side stores nothing, so the status can be read
     * back only through other native-backed calls.
     */
    public void setLocalSharingStatus(LocalShareStatus status) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setLocalSharingStatus", new String[0], new Object[0]);
        setLocalSharingStatusNative(status);
        LogHelper.logFunctionReturn("IShareViewModel", "setLocalSharingStatus", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Query side of a pair with completeFTE. Both take the same feature type, and the Java layer
     * keeps no record of which features have been completed.
     */
    public boolean shouldFirstShowFTE(ShareFTEFeatureType featureType) {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "shouldFirstShowFTE", new String[0], new Object[0]);
        ucfRtnValue = shouldFirstShowFTENative(featureType);
        LogHelper.logFunctionReturn("IShareViewModel", "shouldFirstShowFTE", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Reports the feature type to native code. Repeated calls for the same type are forwarded each
     * time, since nothing here remembers earlier ones.
     */
    public void completeFTE(ShareFTEFeatureType featureType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "completeFTE", new String[0], new Object[0]);
        completeFTENative(featureType);
        LogHelper.logFunctionReturn("IShareViewModel", "completeFTE", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query with no local cache; each call costs a native round trip and produces a pair of
     * log lines.
     */
    public boolean isSharingExternalCameraShareEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingExternalCameraShareEnabled", new String[0], new Object[0]);
        ucfRtnValue = isSharingExternalCameraShareEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingExternalCameraShareEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes a ShareAlertUIType, which is not the ShareAlertType that getShareAlertInfo accepts, so
     * the two enums must not be mixed up when wiring alerts.
     */
    public void doNotShowAlertAgain(ShareAlertUIType enShareAlertUIType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "doNotShowAlertAgain", new String[0], new Object[0]);
        doNotShowAlertAgainNative(enShareAlertUIType);
        LogHelper.logFunctionReturn("IShareViewModel", "doNotShowAlertAgain", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards the source type and the source id in that order; the id is neither validated nor
     * logged.
     */
    public void selectShareSource(SourceType enSourceType, String bstrSourceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "selectShareSource", new String[0], new Object[0]);
        selectShareSourceNative(enSourceType, bstrSourceId);
        LogHelper.logFunctionReturn("IShareViewModel", "selectShareSource", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Only the source type is passed. Dismissing the same type twice reaches native code twice,
     * since no Java state records it.
     */
    public void dismissShareTabDescription(SourceType enSourceType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "dismissShareTabDescription", new String[0], new Object[0]);
        dismissShareTabDescriptionNative(enSourceType);
        LogHelper.logFunctionReturn("IShareViewModel", "dismissShareTabDescription", System.currentTimeMillis() - ts, "void");
    }
    /**
     * No-argument forwarder; whether a dialog is open is not checked on the Java side.
     */
    public void dismissShareDialog() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "dismissShareDialog", new String[0], new Object[0]);
        dismissShareDialogNative();
        LogHelper.logFunctionReturn("IShareViewModel", "dismissShareDialog", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code and returned unchanged.
     */
    public boolean isSharingExcludeMainProcessEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingExcludeMainProcessEnabled", new String[0], new Object[0]);
        ucfRtnValue = isSharingExcludeMainProcessEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingExcludeMainProcessEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes the target value as a boolean instead of flipping a stored one; isCleanMode reads the
     * value back from native code.
     */
    public void toggleCleanMode(boolean isCleanMode) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "toggleCleanMode", new String[0], new Object[0]);
        toggleCleanModeNative(isCleanMode);
        LogHelper.logFunctionReturn("IShareViewModel", "toggleCleanMode", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Reads the current value from native code, since no Java field keeps what toggleCleanMode
     * last set.
     */
    public boolean isCleanMode() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isCleanMode", new String[0], new Object[0]);
        ucfRtnValue = isCleanModeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isCleanMode", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Separate native query from isCleanMode. The Java side does not stop toggleCleanMode when
     * this would return false; any such rule lives in native code.
     */
    public boolean isCleanModeAllowed() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isCleanModeAllowed", new String[0], new Object[0]);
        ucfRtnValue = isCleanModeAllowedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isCleanModeAllowed", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns a CallWindowActionType enum chosen by native code, with no null check before it is
     * returned.
     */
    public CallWindowActionType getShareExpectCallWindowState() {
        CallWindowActionType ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareExpectCallWindowState", new String[0], new Object[0]);
        ucfRtnValue = getShareExpectCallWindowStateNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareExpectCallWindowState", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query answered by native code; the boolean is logged as it is.
     */
    public boolean isMoveControlBarToOtherScreenEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isMoveControlBarToOtherScreenEnabled", new String[0], new Object[0]);
        ucfRtnValue = isMoveControlBarToOtherScreenEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isMoveControlBarToOtherScreenEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query answered by native code on each call, with no caching on the Java side.
     */
    public boolean isSharingMultiMonitorWindowEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingMultiMonitorWindowEnabled", new String[0], new Object[0]);
        ucfRtnValue = isSharingMultiMonitorWindowEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingMultiMonitorWindowEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * The ScreenInfo argument goes to native code unchecked, and the result is computed there for
     * that screen.
     */
    public boolean isShareControlBarFirstDisplay(ScreenInfo screenInfo) {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isShareControlBarFirstDisplay", new String[0], new Object[0]);
        ucfRtnValue = isShareControlBarFirstDisplayNative(screenInfo);
        LogHelper.logFunctionReturn("IShareViewModel", "isShareControlBarFirstDisplay", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Setter half of a pair; getUserMovedControlBarToOtherScreen reads the value back from native
     * code, because no Java field mirrors it.
     */
    public void setUserMovedControlBarToOtherScreen(boolean userMoved) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setUserMovedControlBarToOtherScreen", new String[0], new Object[0]);
        setUserMovedControlBarToOtherScreenNative(userMoved);
        LogHelper.logFunctionReturn("IShareViewModel", "setUserMovedControlBarToOtherScreen", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Returns the value held by native code, normally the one last passed to
     * setUserMovedControlBarToOtherScreen unless native code changes it in between.
     */
    public boolean getUserMovedControlBarToOtherScreen() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getUserMovedControlBarToOtherScreen", new String[0], new Object[0]);
        ucfRtnValue = getUserMovedControlBarToOtherScreenNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getUserMovedControlBarToOtherScreen", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns a location object computed by native code for the given screen; neither the argument
     * nor the result is null-checked here.
     */
    public LocalShareControlBarLocationInfo getControlBarLocation(ScreenInfo screenInfo) {
        LocalShareControlBarLocationInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getControlBarLocation", new String[0], new Object[0]);
        ucfRtnValue = getControlBarLocationNative(screenInfo);
        LogHelper.logFunctionReturn("IShareViewModel", "getControlBarLocation", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Forwards three arguments in the order screen, location, changed flag. The location object is
     * not compared with getControlBarLocation here; the flag is passed as the caller gives it.
     */
    public void localShareControlBarLocationChanged(ScreenInfo screenInfo, LocalShareControlBarLocationInfo localShareControlBarLocationInfo, boolean controlBarLocationChanged) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "localShareControlBarLocationChanged", new String[0], new Object[0]);
        localShareControlBarLocationChangedNative(screenInfo, localShareControlBarLocationInfo, controlBarLocationChanged);
        LogHelper.logFunctionReturn("IShareViewModel", "localShareControlBarLocationChanged", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code and returned unchanged.
     */
    public boolean isSharingNewShareDialogEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingNewShareDialogEnabled", new String[0], new Object[0]);
        ucfRtnValue = isSharingNewShareDialogEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingNewShareDialogEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query forwarded to native code; nothing is cached between calls.
     */
    public boolean isRemoveShareAutoDetectOptionEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRemoveShareAutoDetectOptionEnabled", new String[0], new Object[0]);
        ucfRtnValue = isRemoveShareAutoDetectOptionEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRemoveShareAutoDetectOptionEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * The boolean goes to native code as given; the Java side neither stores it nor compares it
     * with isSharingExcludeMainProcessEnabled.
     */
    public void updateExcludeProcessUserSetting(boolean excludeProcessUserSetting) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "updateExcludeProcessUserSetting", new String[0], new Object[0]);
        updateExcludeProcessUserSettingNative(excludeProcessUserSetting);
        LogHelper.logFunctionReturn("IShareViewModel", "updateExcludeProcessUserSetting", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards the audio option flag. setEnableShareAudio is a separate native path with more
     * parameters; this method does not call it.
     */
    public void saveShareAudioOption(boolean enableShareAudioOption) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "saveShareAudioOption", new String[0], new Object[0]);
        saveShareAudioOptionNative(enableShareAudioOption);
        LogHelper.logFunctionReturn("IShareViewModel", "saveShareAudioOption", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards the checkbox value unchanged. setEnableImmersiveShare is a separate native call and
     * is not triggered from here.
     */
    public void saveImmersiveShareOption(boolean isImmersiveShareOptionChecked) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "saveImmersiveShareOption", new String[0], new Object[0]);
        saveImmersiveShareOptionNative(isImmersiveShareOptionChecked);
        LogHelper.logFunctionReturn("IShareViewModel", "saveImmersiveShareOption", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Takes the same argument types as setOptimizeForShare, but this method only forwards to the
     * telemetry native call and changes nothing else on the Java side.
     */
    public void sendShareOptimizeTelemetry(ShareOptimizeType shareOptimizeType, boolean optimizeForValue) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "sendShareOptimizeTelemetry", new String[0], new Object[0]);
        sendShareOptimizeTelemetryNative(shareOptimizeType, optimizeForValue);
        LogHelper.logFunctionReturn("IShareViewModel", "sendShareOptimizeTelemetry", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code each call.
     */
    public boolean isSharingAudioOnlyEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingAudioOnlyEnabled", new String[0], new Object[0]);
        ucfRtnValue = isSharingAudioOnlyEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingAudioOnlyEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns a RemoteShareControlBarInfo built by native code, with no null check.
     */
    public RemoteShareControlBarInfo getRemoteShareControlBarInfo() {
        RemoteShareControlBarInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getRemoteShareControlBarInfo", new String[0], new Object[0]);
        ucfRtnValue = getRemoteShareControlBarInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getRemoteShareControlBarInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns nothing: the request is only forwarded, so any preview sources that result must
     * reach callers some other way than this method's result.
     */
    public void requestSharePreviewSources(ShareType shareType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "requestSharePreviewSources", new String[0], new Object[0]);
        requestSharePreviewSourcesNative(shareType);
        LogHelper.logFunctionReturn("IShareViewModel", "requestSharePreviewSources", System.currentTimeMillis() - ts, "void");
    }
    /**
     * The selected id is forwarded as a raw string, neither validated nor logged.
     */
    public void selectCameraToPreview(String selectID) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "selectCameraToPreview", new String[0], new Object[0]);
        selectCameraToPreviewNative(selectID);
        LogHelper.logFunctionReturn("IShareViewModel", "selectCameraToPreview", System.currentTimeMillis() - ts, "void");
    }
    /**
     * No-argument forwarder; it is sent even if no preview was requested, since the Java side
     * tracks none.
     */
    public void cancelShowPreview() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "cancelShowPreview", new String[0], new Object[0]);
        cancelShowPreviewNative();
        LogHelper.logFunctionReturn("IShareViewModel", "cancelShowPreview", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Start notification of a pair with onPortionPreparationCanceled; the Java layer does not
     * check that they are called in order.
     */
    public void onPortionPreparationStarted() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "onPortionPreparationStarted", new String[0], new Object[0]);
        onPortionPreparationStartedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "onPortionPreparationStarted", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Sent without any check that onPortionPreparationStarted came first; the order is left to
     * callers and native code.
     */
    public void onPortionPreparationCanceled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "onPortionPreparationCanceled", new String[0], new Object[0]);
        onPortionPreparationCanceledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "onPortionPreparationCanceled", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards the full path string without checking that the file exists, then returns the native
     * boolean unchanged.
     */
    public boolean uploadAndShareFile(String fullPathFileName) {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "uploadAndShareFile", new String[0], new Object[0]);
        ucfRtnValue = uploadAndShareFileNative(fullPathFileName);
        LogHelper.logFunctionReturn("IShareViewModel", "uploadAndShareFile", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes no arguments, so whatever it retries must already be known to native code from an
     * earlier call; the result is returned as it is.
     */
    public boolean retryUploadAndShareFile() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "retryUploadAndShareFile", new String[0], new Object[0]);
        ucfRtnValue = retryUploadAndShareFileNative();
        LogHelper.logFunctionReturn("IShareViewModel", "retryUploadAndShareFile", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * The file id is forwarded without validation; an unknown id is left to native code to handle.
     */
    public void cancelFileUpload(String fileId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "cancelFileUpload", new String[0], new Object[0]);
        cancelFileUploadNative(fileId);
        LogHelper.logFunctionReturn("IShareViewModel", "cancelFileUpload", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Returns the list built by native code. The Java side neither copies nor null-checks it
     * before handing it to the caller and to the log.
     */
    public List<DetailSharePreviewInfo> getFileShareSources() {
        List<DetailSharePreviewInfo> ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getFileShareSources", new String[0], new Object[0]);
        ucfRtnValue = getFileShareSourcesNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getFileShareSources", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query forwarded to native code and returned unchanged.
     */
    public boolean isDemoWebexEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isDemoWebexEnabled", new String[0], new Object[0]);
        ucfRtnValue = isDemoWebexEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isDemoWebexEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query with no local cache; each call goes to native code.
     */
    public boolean isSharingRegisterLocalShareOnDemandEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingRegisterLocalShareOnDemandEnabled", new String[0], new Object[0]);
        ucfRtnValue = isSharingRegisterLocalShareOnDemandEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingRegisterLocalShareOnDemandEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns a native decision on which picker path to use; startShareFromWaylandPicker does not
     * consult it on the Java side.
     */
    public boolean shouldUseWaylandPicker() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "shouldUseWaylandPicker", new String[0], new Object[0]);
        ucfRtnValue = shouldUseWaylandPickerNative();
        LogHelper.logFunctionReturn("IShareViewModel", "shouldUseWaylandPicker", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query forwarded to native code on each call.
     */
    public boolean isRemoveWMEAppShareSourceEnumerationEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRemoveWMEAppShareSourceEnumerationEnabled", new String[0], new Object[0]);
        ucfRtnValue = isRemoveWMEAppShareSourceEnumerationEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRemoveWMEAppShareSourceEnumerationEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * The permission flag is forwarded unchanged; isCleanModeAllowed reads from native code and is
     * not updated here.
     */
    public void updateCleanModePermission(boolean bAllowParticipantsPresent) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "updateCleanModePermission", new String[0], new Object[0]);
        updateCleanModePermissionNative(bAllowParticipantsPresent);
        LogHelper.logFunctionReturn("IShareViewModel", "updateCleanModePermission", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Void call: any result of the check must be read afterwards through the other
     * hardware-acceleration queries or other native paths.
     */
    public void checkHWAcceleration() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "checkHWAcceleration", new String[0], new Object[0]);
        checkHWAccelerationNative();
        LogHelper.logFunctionReturn("IShareViewModel", "checkHWAcceleration", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code and returned unchanged.
     */
    public boolean isVideoHWAccelerationEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isVideoHWAccelerationEnabled", new String[0], new Object[0]);
        ucfRtnValue = isVideoHWAccelerationEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isVideoHWAccelerationEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query; enableHWAcceleration does not consult it on the Java side, so callers must check
     * support themselves if it matters.
     */
    public boolean isHWAccelerationSupported() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isHWAccelerationSupported", new String[0], new Object[0]);
        ucfRtnValue = isHWAccelerationSupportedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isHWAccelerationSupported", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes an int where the other on/off parameters in this class are boolean. The value passes
     * through unchanged, so callers must use whatever values native code expects.
     */
    public void enableHWAcceleration(int bEnable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "enableHWAcceleration", new String[0], new Object[0]);
        enableHWAccelerationNative(bEnable);
        LogHelper.logFunctionReturn("IShareViewModel", "enableHWAcceleration", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards the boolean; isRevertToClassicShareChecked reads the state back from native code.
     */
    public void revertToClassicShare(boolean bEnable) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "revertToClassicShare", new String[0], new Object[0]);
        revertToClassicShareNative(bEnable);
        LogHelper.logFunctionReturn("IShareViewModel", "revertToClassicShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Reads the value from native code, since the Java side keeps no copy of what
     * revertToClassicShare last set.
     */
    public boolean isRevertToClassicShareChecked() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRevertToClassicShareChecked", new String[0], new Object[0]);
        ucfRtnValue = isRevertToClassicShareCheckedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRevertToClassicShareChecked", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * No-argument counterpart to revertToClassicShare; no Java state is cleared, because none is
     * kept.
     */
    public void unCheckRevertToClassicShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "unCheckRevertToClassicShare", new String[0], new Object[0]);
        unCheckRevertToClassicShareNative();
        LogHelper.logFunctionReturn("IShareViewModel", "unCheckRevertToClassicShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwards the status flag unchanged; nothing here records the last value.
     */
    public void setEnableDisplayAffinity(boolean status) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setEnableDisplayAffinity", new String[0], new Object[0]);
        setEnableDisplayAffinityNative(status);
        LogHelper.logFunctionReturn("IShareViewModel", "setEnableDisplayAffinity", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query read fresh from native code each call.
     */
    public boolean isRemoteControlSessionEstablished() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRemoteControlSessionEstablished", new String[0], new Object[0]);
        ucfRtnValue = isRemoteControlSessionEstablishedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRemoteControlSessionEstablished", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Separate native query from isRemoteControlSessionEstablished; the Java side does not combine
     * the two.
     */
    public boolean isRemoteControlSessionPaused() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isRemoteControlSessionPaused", new String[0], new Object[0]);
        ucfRtnValue = isRemoteControlSessionPausedNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isRemoteControlSessionPaused", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Forwards the user id and the stream type in that order and returns the Image from native
     * code with no null check.
     */
    public Image getLastScreenShareForAnnotate(String userRID, MediaStreamType videoChannel) {
        Image ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLastScreenShareForAnnotate", new String[0], new Object[0]);
        ucfRtnValue = getLastScreenShareForAnnotateNative(userRID, videoChannel);
        LogHelper.logFunctionReturn("IShareViewModel", "getLastScreenShareForAnnotate", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * No-argument forwarder; which capture mode results is decided entirely in native code.
     */
    public void updateCaptureMode() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "updateCaptureMode", new String[0], new Object[0]);
        updateCaptureModeNative();
        LogHelper.logFunctionReturn("IShareViewModel", "updateCaptureMode", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code and returned unchanged.
     */
    public boolean needToFocusOnMessageTabWhenShareBegin() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "needToFocusOnMessageTabWhenShareBegin", new String[0], new Object[0]);
        ucfRtnValue = needToFocusOnMessageTabWhenShareBeginNative();
        LogHelper.logFunctionReturn("IShareViewModel", "needToFocusOnMessageTabWhenShareBegin", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns the list built by native code. Changing it on the Java side does not update native
     * state; only appendShareSource, removeShareSource and updateShareSources send changes back.
     */
    public List<ShareSource> getLastShareSources() {
        List<ShareSource> ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getLastShareSources", new String[0], new Object[0]);
        ucfRtnValue = getLastShareSourcesNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getLastShareSources", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Adds a single source through native code. Duplicates are not filtered here, so appending the
     * same source twice reaches native code twice.
     */
    public void appendShareSource(ShareSource obShareSource) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "appendShareSource", new String[0], new Object[0]);
        appendShareSourceNative(obShareSource);
        LogHelper.logFunctionReturn("IShareViewModel", "appendShareSource", System.currentTimeMillis() - ts, "void");
    }
    /**
     * The caller's list object is passed to native code as it is, and the Java side neither reads
     * nor clears it, so whatever it holds after the call comes from native code. Pass a mutable
     * list if results are expected in it.
     */
    public void removeShareSource(ShareSource obShareSource, List<ShareSource> out_arRemaining) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "removeShareSource", new String[0], new Object[0]);
        removeShareSourceNative(obShareSource, out_arRemaining);
        LogHelper.logFunctionReturn("IShareViewModel", "removeShareSource", System.currentTimeMillis() - ts, "void");
    }
    /**
     * No-argument forwarder; any condition that decides whether the parameters apply is evaluated
     * in native code.
     */
    public void enableShareAudioParamsIfNeeded() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "enableShareAudioParamsIfNeeded", new String[0], new Object[0]);
        enableShareAudioParamsIfNeededNative();
        LogHelper.logFunctionReturn("IShareViewModel", "enableShareAudioParamsIfNeeded", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Same argument types as sendShareOptimizeTelemetry. This call sets the option; the telemetry
     * call does not, and neither calls the other.
     */
    public void setOptimizeForShare(ShareOptimizeType optimizeForType, boolean value) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setOptimizeForShare", new String[0], new Object[0]);
        setOptimizeForShareNative(optimizeForType, value);
        LogHelper.logFunctionReturn("IShareViewModel", "setOptimizeForShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Three booleans reach native code in the order enable, autoClose, connectToAudio; swapping
     * two at a call site compiles without complaint, so argument order needs care.
     */
    public void setEnableShareAudio(boolean enable, boolean autoClose, boolean connectToAudio) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setEnableShareAudio", new String[0], new Object[0]);
        setEnableShareAudioNative(enable, autoClose, connectToAudio);
        LogHelper.logFunctionReturn("IShareViewModel", "setEnableShareAudio", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Two booleans in the order enableImmersiveShare, disableImmersiveWhenShareEnd. Like
     * setEnableShareAudio, same-typed parameters make a swapped call compile without complaint.
     */
    public void setEnableImmersiveShare(boolean enableImmersiveShare, boolean disableImmersiveWhenShareEnd) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "setEnableImmersiveShare", new String[0], new Object[0]);
        setEnableImmersiveShareNative(enableImmersiveShare, disableImmersiveWhenShareEnd);
        LogHelper.logFunctionReturn("IShareViewModel", "setEnableImmersiveShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Void query: the plugin status is not returned here, so callers must learn it some other way.
     */
    public void checkAudioSharePluginStatus() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "checkAudioSharePluginStatus", new String[0], new Object[0]);
        checkAudioSharePluginStatusNative();
        LogHelper.logFunctionReturn("IShareViewModel", "checkAudioSharePluginStatus", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Forwarded without first calling checkAudioSharePluginStatus; any ordering between the two is
     * up to callers.
     */
    public void installAudioSharePlugin() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "installAudioSharePlugin", new String[0], new Object[0]);
        installAudioSharePluginNative();
        LogHelper.logFunctionReturn("IShareViewModel", "installAudioSharePlugin", System.currentTimeMillis() - ts, "void");
    }
    /**
     * The application name is forwarded without validation or logging.
     */
    public void applicationDidTerminate(String appName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "applicationDidTerminate", new String[0], new Object[0]);
        applicationDidTerminateNative(appName);
        LogHelper.logFunctionReturn("IShareViewModel", "applicationDidTerminate", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code and returned unchanged.
     */
    public boolean isShareAudioRejoinVoipEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isShareAudioRejoinVoipEnabled", new String[0], new Object[0]);
        ucfRtnValue = isShareAudioRejoinVoipEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isShareAudioRejoinVoipEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes a list and a ShareType, like startShare. The list is not copied or checked for
     * emptiness before reaching native code.
     */
    public void updateShareSources(List<ShareSource> shareSourcesList, ShareType shareType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "updateShareSources", new String[0], new Object[0]);
        updateShareSourcesNative(shareSourcesList, shareType);
        LogHelper.logFunctionReturn("IShareViewModel", "updateShareSources", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query; startShareFromApplePicker does not consult it on the Java side.
     */
    public boolean isUseApplePickerShareEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isUseApplePickerShareEnabled", new String[0], new Object[0]);
        ucfRtnValue = isUseApplePickerShareEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isUseApplePickerShareEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes the share object as a String rather than a ShareSource list, unlike startShare, and
     * forwards it with the ShareType unchanged.
     */
    public void startShareFromApplePicker(String shareObj, ShareType shareType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "startShareFromApplePicker", new String[0], new Object[0]);
        startShareFromApplePickerNative(shareObj, shareType);
        LogHelper.logFunctionReturn("IShareViewModel", "startShareFromApplePicker", System.currentTimeMillis() - ts, "void");
    }
    /**
     * No arguments: the source to share must come from native code's own state rather than from
     * the caller.
     */
    public void startShareFromWaylandPicker() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "startShareFromWaylandPicker", new String[0], new Object[0]);
        startShareFromWaylandPickerNative();
        LogHelper.logFunctionReturn("IShareViewModel", "startShareFromWaylandPicker", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code each call.
     */
    public boolean isShareIndividualWindowEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isShareIndividualWindowEnabled", new String[0], new Object[0]);
        ucfRtnValue = isShareIndividualWindowEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isShareIndividualWindowEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Returns a ShareStateInfo object built by native code, with no null check before return.
     */
    public ShareStateInfo getShareStateInfo() {
        ShareStateInfo ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getShareStateInfo", new String[0], new Object[0]);
        ucfRtnValue = getShareStateInfoNative();
        LogHelper.logFunctionReturn("IShareViewModel", "getShareStateInfo", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Forwards the screen id string and returns the ScreenShareExport chosen by native code for
     * it.
     */
    public ScreenShareExport determineScreenShareExport(String screenId) {
        ScreenShareExport ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "determineScreenShareExport", new String[0], new Object[0]);
        ucfRtnValue = determineScreenShareExportNative(screenId);
        LogHelper.logFunctionReturn("IShareViewModel", "determineScreenShareExport", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Takes the same email argument as generateIMOnlyShareCall but returns nothing; the two are
     * separate native calls and neither invokes the other here.
     */
    public void startIMOnlyShare(String email) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "startIMOnlyShare", new String[0], new Object[0]);
        startIMOnlyShareNative(email);
        LogHelper.logFunctionReturn("IShareViewModel", "startIMOnlyShare", System.currentTimeMillis() - ts, "void");
    }
    /**
     * Flag query forwarded to native code and returned unchanged.
     */
    public boolean isVDISharingOnHVDEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isVDISharingOnHVDEnabled", new String[0], new Object[0]);
        ucfRtnValue = isVDISharingOnHVDEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isVDISharingOnHVDEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query read from native code on each call.
     */
    public boolean isSharingHighFPSExcludeWindowFromShareEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isSharingHighFPSExcludeWindowFromShareEnabled", new String[0], new Object[0]);
        ucfRtnValue = isSharingHighFPSExcludeWindowFromShareEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isSharingHighFPSExcludeWindowFromShareEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Flag query with no Java-side cache.
     */
    public boolean isLimitShareFpsEnabled() {
        boolean ucfRtnValue = false;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "isLimitShareFpsEnabled", new String[0], new Object[0]);
        ucfRtnValue = isLimitShareFpsEnabledNative();
        LogHelper.logFunctionReturn("IShareViewModel", "isLimitShareFpsEnabled", System.currentTimeMillis() - ts, ucfRtnValue);
        return ucfRtnValue;
    }
    /**
     * Like getCallId, requires a non-null native result, because its length is read for the log
     * before it is returned; the text itself is kept out of the log.
     */
    public String getVirtualOrBlurredBackgroundHelpLinkURI() {
        String ucfRtnValue = null;
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel " + "IShareViewModel" + " is destroyed");
        }
        long ts = System.currentTimeMillis();
        LogHelper.logFunctionCall("IShareViewModel", "getVirtualOrBlurredBackgroundHelpLinkURI", new String[0], new Object[0]);
        ucfRtnValue = getVirtualOrBlurredBackgroundHelpLinkURINative();
        String ucfRtnValueDescription = "returned string length: " + ucfRtnValue.length();
        LogHelper.logFunctionReturn("IShareViewModel", "getVirtualOrBlurredBackgroundHelpLinkURI", System.currentTimeMillis() - ts, ucfRtnValueDescription);
        return ucfRtnValue;
    }

    /**
     * Every native method here is private, so none can be overridden. Only the three lifecycle
     * natives omit final.
     */
    private native void destructorNative();
    private native void registerNative(IShareViewModelCallback callback);
    private native void unregisterNative();
    /**
     * The native library must provide a matching symbol for each of these, whether by JNI naming
     * or by registration, so renaming a method, its class or package, or changing a signature here
     * needs a matching change on the native side.
     */
    private final native void initialize1Native(String bstrCallId);
    private final native void initialize2Native(ShareCallType shareCallType, String bstrCallId);
    private final native String getCallIdNative();
    private final native boolean checkValidNative();
    private final native ShareSourcesSelectionWindowInfo getShareSourcesSelectionWindowInfoNative();
    private final native ImmersiveShareAlertInfo getImmersiveShareVideoMutedAlertInfoNative();
    private final native ImmersiveShareAlertInfo getImmersiveShareNoCameraAlertInfoNative();
    private final native ImmersiveShareAlertInfo getImmersiveShareMinimumRequirementsAlertInfoNative();
    private final native ImmersiveShareAlertInfo getImmersiveShareMoveCallToComputerAlertInfoNative(boolean enablePin);
    private final native void setShareConfigNative(ShareConfig obShareConfig);
    /**
     * The List is passed as a Java object, so native code must walk it through JNI; its element
     * type is not enforced at run time.
     */
    private final native void startShareNative(List<ShareSource> arSharedObjects, ShareType enShareType);
    private final native void stopShareNative();
    private final native void enableImmersiveShareOnGoingNative(boolean enable, ImmersiveShareInSharingActionSource actionSource);
    private final native String generateIMOnlyShareCallNative(String email);
    private final native void endShareOnlyCallIfNotStartNative();
    private final native ShareCallType getShareCallTypeNative();
    private final native boolean isImmersiveShareOngoingNative();
    private final native boolean isNewAnnotationEnabledNative();
    private final native boolean getLastImmersiveShareEnableNative();
    private final native void sendWarningGlobalNotificationNative(String bstrMsg);
    private final native ShareAlertInfo getShareAlertInfoNative(ShareAlertType enAlertType, ShareAlertUIInfo obShareAlertUIInfo);
    private final native ShareType getShareTypeNative();
    private final native void sendFeatureUsageTelemetryNative(ShareFeatureUsageActionType actionType, boolean useKeyboard, String source);
    private final native void sendQualityMetricsOpenShareDialogStartNative();
    private final native void sendQualityMetricsOpenShareDialogStopNative(boolean succeed, OpenShareDialogFailureReason failureReason);
    private final native void sendCAMetricsOpenShareDialogNative(OpenShareDialogFailureReason failureReason);
    private final native boolean isCleanModeWhenPresentingEnabledNative();
    private final native void setScreenListNative(List<String> arScreenList);
    private final native void setScreenInfoListNative(List<ScreenInfo> screenInfoList);
    private final native void toggleSharePauseStateNative(boolean bShowPauseScreen);
    private final native void resumeShareNative(boolean bShowPauseScreen);
    private final native void addAnnotationWindowNative(Object pWindow);
    private final native void removeAnnotationWindowNative(Object pWindow);
    private final native void includeWindowFromShareNative(Object pWindow);
    private final native void excludeWindowFromShareNative(Object pWindow);
    private final native boolean isShareInCallEnabledNative();
    private final native void unmuteVideoForImmersiveShareNative();
    private final native void moveCallToComputerNative(boolean bMove);
    private final native SharingContent getSharingContentNative();
    /**
     * Parameter order must match the native implementation; reordering here would silently
     * transpose the rectangle, since all four are int.
     */
    private final native void setImmersiveSharingPosNative(int viewL,int viewT,int viewR,int viewB);
    private final native CameraResolution getCameraResolutionNative();
    private final native void selectSharedPortionNative(int offsetX,int offsetY,int width,int height);
    private final native boolean isWebexSharedNative();
    private final native void setLocalSharingStatusNative(LocalShareStatus status);
    private final native boolean shouldFirstShowFTENative(ShareFTEFeatureType featureType);
    private final native void completeFTENative(ShareFTEFeatureType featureType);
    private final native boolean isSharingExternalCameraShareEnabledNative();
    private final native void doNotShowAlertAgainNative(ShareAlertUIType enShareAlertUIType);
    private final native void selectShareSourceNative(SourceType enSourceType,String bstrSourceId);
    private final native void dismissShareTabDescriptionNative(SourceType enSourceType);
    private final native void dismissShareDialogNative();
    private final native boolean isSharingExcludeMainProcessEnabledNative();
    private final native void toggleCleanModeNative(boolean isCleanMode);
    private final native boolean isCleanModeNative();
    private final native boolean isCleanModeAllowedNative();
    private final native CallWindowActionType getShareExpectCallWindowStateNative();
    private final native boolean isMoveControlBarToOtherScreenEnabledNative();
    private final native boolean isSharingMultiMonitorWindowEnabledNative();
    private final native boolean isShareControlBarFirstDisplayNative(ScreenInfo screenInfo);
    private final native void setUserMovedControlBarToOtherScreenNative(boolean userMoved);
    private final native boolean getUserMovedControlBarToOtherScreenNative();
    private final native LocalShareControlBarLocationInfo getControlBarLocationNative(ScreenInfo screenInfo);
    private final native void localShareControlBarLocationChangedNative(ScreenInfo screenInfo,LocalShareControlBarLocationInfo localShareControlBarLocationInfo, boolean controlBarLocationChanged);
    private final native boolean isSharingNewShareDialogEnabledNative();
    private final native boolean isRemoveShareAutoDetectOptionEnabledNative();
    private final native void updateExcludeProcessUserSettingNative(boolean excludeProcessUserSetting);
    private final native void saveShareAudioOptionNative(boolean enableShareAudioOption);
    private final native void saveImmersiveShareOptionNative(boolean isImmersiveShareOptionChecked);
    private final native void sendShareOptimizeTelemetryNative(ShareOptimizeType shareOptimizeType, boolean optimizeForValue);
    private final native boolean isSharingAudioOnlyEnabledNative();
    private final native RemoteShareControlBarInfo getRemoteShareControlBarInfoNative();
    private final native void requestSharePreviewSourcesNative(ShareType shareType);
    private final native void selectCameraToPreviewNative(String selectID);
    private final native void cancelShowPreviewNative();
    private final native void onPortionPreparationStartedNative();
    private final native void onPortionPreparationCanceledNative();
    private final native boolean uploadAndShareFileNative(String fullPathFileName);
    private final native boolean retryUploadAndShareFileNative();
    private final native void cancelFileUploadNative(String fileId);
    private final native List<DetailSharePreviewInfo> getFileShareSourcesNative();
    private final native boolean isDemoWebexEnabledNative();
    private final native boolean isSharingRegisterLocalShareOnDemandEnabledNative();
    private final native boolean shouldUseWaylandPickerNative();
    private final native boolean isRemoveWMEAppShareSourceEnumerationEnabledNative();
    private final native void updateCleanModePermissionNative(boolean bAllowParticipantsPresent);
    private final native void checkHWAccelerationNative();
    private final native boolean isVideoHWAccelerationEnabledNative();
    private final native boolean isHWAccelerationSupportedNative();
    /**
     * The int type here must match the native signature, which differs from the boolean used by
     * revertToClassicShareNative.
     */
    private final native void enableHWAccelerationNative(int bEnable);
    private final native void revertToClassicShareNative(boolean bEnable);
    private final native boolean isRevertToClassicShareCheckedNative();
    private final native void unCheckRevertToClassicShareNative();
    private final native void setEnableDisplayAffinityNative(boolean status);
    private final native boolean isRemoteControlSessionEstablishedNative();
    private final native boolean isRemoteControlSessionPausedNative();
    private final native Image getLastScreenShareForAnnotateNative(String userRID, MediaStreamType videoChannel);
    private final native void updateCaptureModeNative();
    private final native boolean needToFocusOnMessageTabWhenShareBeginNative();
    private final native List<ShareSource> getLastShareSourcesNative();
    private final native void appendShareSourceNative(ShareSource obShareSource);
    /**
     * Receives the caller's list object itself, which is how the remaining sources can come back
     * without a return value.
     */
    private final native void removeShareSourceNative(ShareSource obShareSource, List<ShareSource> out_arRemaining);
    private final native void enableShareAudioParamsIfNeededNative();
    private final native void setOptimizeForShareNative(ShareOptimizeType optimizeForType, boolean value);
    private final native void setEnableShareAudioNative(boolean enable, boolean autoClose, boolean connectToAudio);
    private final native void setEnableImmersiveShareNative(boolean enableImmersiveShare, boolean disableImmersiveWhenShareEnd);
    private final native void checkAudioSharePluginStatusNative();
    private final native void installAudioSharePluginNative();
    private final native void applicationDidTerminateNative(String appName);
    private final native boolean isShareAudioRejoinVoipEnabledNative();
    private final native void updateShareSourcesNative(List<ShareSource> shareSourcesList, ShareType shareType);
    private final native boolean isUseApplePickerShareEnabledNative();
    private final native void startShareFromApplePickerNative(String shareObj, ShareType shareType);
    private final native void startShareFromWaylandPickerNative();
    private final native boolean isShareIndividualWindowEnabledNative();
    private final native ShareStateInfo getShareStateInfoNative();
    private final native ScreenShareExport determineScreenShareExportNative(String screenId);
    private final native void startIMOnlyShareNative(String email);
    private final native boolean isVDISharingOnHVDEnabledNative();
    private final native boolean isSharingHighFPSExcludeWindowFromShareEnabledNative();
    private final native boolean isLimitShareFpsEnabledNative();
    /**
     * Its result goes through String.length in the wrapper, so a null from here surfaces as a
     * NullPointerException before any return log.
     */
    private final native String getVirtualOrBlurredBackgroundHelpLinkURINative();
}
