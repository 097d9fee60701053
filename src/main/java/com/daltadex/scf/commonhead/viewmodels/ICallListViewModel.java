/*
 * Wraps a call list view model whose work is done in native code. Each public operation passes its
 * arguments unchanged to a private native method and returns that method's result. m_handle
 * controls the object's lifetime: every public method from initialize onward throws
 * IllegalStateException once it is zero, while register and unregister skip that check. Each
 * guarded method times its native call and logs it with LogHelper.logFunctionCall and
 * logFunctionReturn, passing empty argument arrays and the elapsed wall-clock milliseconds.
 * destructor calls destructorNative only while m_handle is nonzero, then clears it and removes the
 * object from the UcfViewModels registry; finalize and ucfSignOut both end in destructor.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallListData;
import com.daltadex.scf.commonhead.models.CallShareSourceType;
import com.daltadex.scf.commonhead.models.EndCallButtonOptions;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.MediaStreamType;
import com.daltadex.scf.commonhead.models.MediaSystemEventType;
import com.daltadex.scf.commonhead.models.MicrophoneDeviceType;
import com.daltadex.scf.commonhead.models.SingleCallInfo;

import java.util.List;

/**
 * The root-level interface of call list model.
 */
public class ICallListViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Every guarded method below compares this with zero before doing any logging or native work.
     * Within this class it is only ever written to zero, in destructor, and never set back to a
     * nonzero value, so a destroyed instance stays unusable from here.
     */
    protected long m_handle;

    /**
     * Can run more than once. The zero check means destructorNative runs only while the handle is
     * nonzero, yet removeViewModel runs on every call, even when the handle was already zero.
     * Being final, it gives finalize and ucfSignOut this exact teardown.
     */
    public final void destructor() {
        if (0 != m_handle) {
            destructorNative();
            // Cleared after the native call, so any later guarded method throws
            // IllegalStateException instead of calling into native code again.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    protected void finalize() {
        // Runs when the garbage collector finalizes the object, so a view model that was never
        // torn down explicitly still passes through destructor. If destructor already ran, only
        // the registry removal is repeated.
        destructor();
    }

    public void register(ICallListViewModelCallback pCallback) {
        // Hands the callback straight to registerNative with no m_handle check. This class keeps
        // no Java reference to the callback.
        registerNative(pCallback);
    }

    /**
     * Unregister from notification service
     **/
    public void unregister() {
        // Like register, this skips the m_handle test, so it still calls unregisterNative after
        // destructor has cleared the handle.
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        // Same order as ucfSignOut: unregister runs while m_handle still holds its value, and
        // destructor clears it afterwards.
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        // Sign-out tears down in two steps. It unregisters first, then lets destructor release the
        // native side, zero m_handle and drop the object from UcfViewModels. Reversing the steps
        // would reach unregisterNative only after the handle was already zero.
        unregister();
        destructor();
    }

    /**
     * Initialization, and query data
     **/
    public void initialize() {
        // This guard repeats in every method below. A zero handle means destructor has run, or the
        // field still holds Java's default of zero. The call then fails fast with
        // IllegalStateException before any timing, logging or native call.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        // Wall-clock timing for the log. If startTime is 1000 and the native call returns at 1012,
        // logFunctionReturn receives 12 as the elapsed milliseconds.
        long startTime = System.currentTimeMillis();
        // Empty String and Object arrays are passed, so no argument names or values reach the log.
        // Every method in this class logs its call this way.
        LogHelper.logFunctionCall("ICallListViewModel", "initialize", new String[0], new Object[0]);
        initializeNative();
        // For void methods, the literal string void fills the return-value slot of the log.
        LogHelper.logFunctionReturn("ICallListViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Get call list
     *
     * @return the call list data
     */
    public List<SingleCallInfo> getCallList() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "getCallList", new String[0], new Object[0]);
        // The list from native code is logged and handed back as the same reference. Java does no
        // copying or null check on it.
        List<SingleCallInfo> obj = getCallListNative();
        LogHelper.logFunctionReturn("ICallListViewModel", "getCallList", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    /**
     * Get call info by call id
     *
     * @param callId call id
     * @return single call info data
     */
    public SingleCallInfo getCallInfo(String callId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "getCallInfo", new String[0], new Object[0]);
        // callId is forwarded unchanged, and whatever object the native side returns is logged and
        // returned as is.
        SingleCallInfo obj = getCallInfoNative(callId);
        LogHelper.logFunctionReturn("ICallListViewModel", "getCallInfo", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    /**
     * Get call list data
     *
     * @return call list data
     */
    public CallListData getCallListData() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "getCallListData", new String[0], new Object[0]);
        // Returns the CallListData object, unlike getCallList, which returns a List of
        // SingleCallInfo. The two come from separate native methods.
        CallListData obj = getCallListDataNative();
        LogHelper.logFunctionReturn("ICallListViewModel", "getCallListData", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    /**
     * Get call info by push Id
     *
     * @param pushId push Id
     * @return single call info data
     */
    public SingleCallInfo getCallInfoByPushId(String pushId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "getCallInfoByPushId", new String[0], new Object[0]);
        // The lookup key here is pushId rather than a call id. The Java layer validates neither
        // key before forwarding it.
        SingleCallInfo obj = getCallInfoByPushIdNative(pushId);
        LogHelper.logFunctionReturn("ICallListViewModel", "getCallInfoByPushId", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    /**
     * Add video view to call by callGuid
     *
     * @param callGuid  Callguid
     * @param view      Add local/remote video view to call
     * @param viewIndex Indicates which stream the view is added for
     */
    public void addVideoView(String callGuid, Object view, MediaStreamType viewIndex) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "addVideoView", new String[0], new Object[0]);
        // view is typed Object, so Java checks nothing about what it is. viewIndex names the
        // MediaStreamType stream the view is attached for. All three values reach native code
        // unchanged.
        addVideoViewNative(callGuid, view, viewIndex);
        LogHelper.logFunctionReturn("ICallListViewModel", "addVideoView", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Remove video view from call by callGuid
     *
     * @param callGuid  Callguid
     * @param view      Local/remote video view to remove from call
     * @param viewIndex Indicates which stream the view is removed for
     */
    public void removeVideoView(String callGuid, Object view, MediaStreamType viewIndex) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "removeVideoView", new String[0], new Object[0]);
        // Mirrors addVideoView argument for argument. No Java-side record is kept of which views
        // were added, so nothing here matches a removal against an earlier add.
        removeVideoViewNative(callGuid, view, viewIndex);
        LogHelper.logFunctionReturn("ICallListViewModel", "removeVideoView", System.currentTimeMillis() - startTime, "void");
    }


    public void setCallKitCallActive(boolean bActive) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "setCallKitCallActive", new String[0], new Object[0]);
        // Only forwards the flag. No Java field records it, so this class offers no way to read it
        // back.
        setCallKitCallActiveNative(bActive);
        LogHelper.logFunctionReturn("ICallListViewModel", "setCallKitCallActive", System.currentTimeMillis() - startTime, "void");
    }

    public void setUsedForCallkitCoordinator(boolean mForCallKit) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "setUsedForCallkitCoordinator", new String[0], new Object[0]);
        // Like setCallKitCallActive, a boolean passed straight through with no state stored on the
        // Java side.
        setUsedForCallkitCoordinatorNative(mForCallKit);
        LogHelper.logFunctionReturn("ICallListViewModel", "setUsedForCallkitCoordinator", System.currentTimeMillis() - startTime, "void");
    }

    public SingleCallInfo getJoinedOnOtherDeviceCall() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "getJoinedOnOtherDeviceCall", new String[0], new Object[0]);
        // Takes no arguments, so which SingleCallInfo comes back is decided entirely by the native
        // side.
        SingleCallInfo obj = getJoinedOnOtherDeviceCallNative();
        LogHelper.logFunctionReturn("ICallListViewModel", "getJoinedOnOtherDeviceCall", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public boolean selfJoinedWithDeviceType(String callGuid, String deviceType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "selfJoinedWithDeviceType", new String[0], new Object[0]);
        // The boolean result is autoboxed when it is passed to logFunctionReturn, so the log shows
        // true or false.
        boolean obj = selfJoinedWithDeviceTypeNative(callGuid, deviceType);
        LogHelper.logFunctionReturn("ICallListViewModel", "selfJoinedWithDeviceType", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public boolean selfJoinedWithoutDeviceType(String callGuid, String deviceType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "selfJoinedWithoutDeviceType", new String[0], new Object[0]);
        // Takes the same two strings as selfJoinedWithDeviceType but calls a separate native
        // method. Java does not derive one answer from the other, so both may be queried
        // independently.
        boolean obj = selfJoinedWithoutDeviceTypeNative(callGuid, deviceType);
        LogHelper.logFunctionReturn("ICallListViewModel", "selfJoinedWithoutDeviceType", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public void declineCall(String callGuid, boolean blocked) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "declineCall", new String[0], new Object[0]);
        // blocked is forwarded as the native parameter named isBusy. The value passes through
        // unchanged despite the different name.
        declineCallNative(callGuid, blocked);
        LogHelper.logFunctionReturn("ICallListViewModel", "declineCall", System.currentTimeMillis() - startTime, "void");
    }

    public void joinCall(String callGuid, String tempInfo, JoinCallAudioType audioType, JoinCallVideoType videoType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "joinCall", new String[0], new Object[0]);
        // tempInfo lands in the native parameter named phoneNumber. audioType and videoType pass
        // through as the caller's enum values, with no defaulting in Java.
        joinCallNative(callGuid, tempInfo, audioType, videoType);
        LogHelper.logFunctionReturn("ICallListViewModel", "joinCall", System.currentTimeMillis() - startTime, "void");
    }

    public void endCall(String callGuid, EndCallButtonOptions options) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "endCall", new String[0], new Object[0]);
        // options reaches endCallNative as the caller's EndCallButtonOptions value, with no
        // defaulting or null check in Java.
        endCallNative(callGuid, options);
        LogHelper.logFunctionReturn("ICallListViewModel", "endCall", System.currentTimeMillis() - startTime, "void");
    }

    public void muteAudio(String callGuid, boolean mute) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "muteAudio", new String[0], new Object[0]);
        // Java keeps no mute state, so repeated calls with the same value each reach native code.
        muteAudioNative(callGuid, mute);
        LogHelper.logFunctionReturn("ICallListViewModel", "muteAudio", System.currentTimeMillis() - startTime, "void");
    }

    public void muteVideo(String callGuid, boolean mute) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "muteVideo", new String[0], new Object[0]);
        // Same pattern as muteAudio, for video. There is no Java-side tracking of the current
        // state.
        muteVideoNative(callGuid, mute);
        LogHelper.logFunctionReturn("ICallListViewModel", "muteVideo", System.currentTimeMillis() - startTime, "void");
    }

    public void holdCall(String callGuid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "holdCall", new String[0], new Object[0]);
        // holdCall, resumeCall and retrieveCall each take only callGuid and call separate native
        // methods. resumeCall and retrieveCall are not aliases on the Java side.
        holdCallNative(callGuid);
        LogHelper.logFunctionReturn("ICallListViewModel", "holdCall", System.currentTimeMillis() - startTime, "void");
    }

    public void resumeCall(String callGuid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "resumeCall", new String[0], new Object[0]);
        // Reaches resumeCallNative, which is distinct from retrieveCallNative, even though both
        // take the same single argument.
        resumeCallNative(callGuid);
        LogHelper.logFunctionReturn("ICallListViewModel", "resumeCall", System.currentTimeMillis() - startTime, "void");
    }

    public void retrieveCall(String callGuid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "retrieveCall", new String[0], new Object[0]);
        // Forwards to retrieveCallNative, which is separate from resumeCallNative.
        retrieveCallNative(callGuid);
        LogHelper.logFunctionReturn("ICallListViewModel", "retrieveCall", System.currentTimeMillis() - startTime, "void");
    }

    public void mergeCall(String callGuid, String other) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "mergeCall", new String[0], new Object[0]);
        // Two call identifiers, callGuid and other, are forwarded in that order. Swapping them at
        // the call site swaps which native parameter each one fills.
        mergeCallNative(callGuid, other);
        LogHelper.logFunctionReturn("ICallListViewModel", "mergeCall", System.currentTimeMillis() - startTime, "void");
    }

    public void sendDTMF(String callGuid, String digit) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "sendDTMF", new String[0], new Object[0]);
        // digit is a String, not a char, so Java restricts neither its length nor its characters
        // before forwarding it.
        sendDTMFNative(callGuid, digit);
        LogHelper.logFunctionReturn("ICallListViewModel", "sendDTMF", System.currentTimeMillis() - startTime, "void");
    }

    public void escalateToVideo(String callGuid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "escalateToVideo", new String[0], new Object[0]);
        // Only the call guid is passed. Java does not check whether the call is eligible for video
        // before forwarding the request.
        escalateToVideoNative(callGuid);
        LogHelper.logFunctionReturn("ICallListViewModel", "escalateToVideo", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isMeetingOrPairedCall(String callGuid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "isMeetingOrPairedCall", new String[0], new Object[0]);
        // Like every query here, this needs a live view model. With m_handle zero it throws rather
        // than returning false.
        boolean obj = isMeetingOrPairedCallNative(callGuid);
        LogHelper.logFunctionReturn("ICallListViewModel", "isMeetingOrPairedCall", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public void restartAudioTracks(String deviceChangeFrom) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "restartAudioTracks", new String[0], new Object[0]);
        // Unlike most methods here it takes no call identifier; deviceChangeFrom is its only
        // input.
        restartAudioTracksNative(deviceChangeFrom);
        LogHelper.logFunctionReturn("ICallListViewModel", "restartAudioTracks", System.currentTimeMillis() - startTime, "void");
    }

    public void notifyCallKitAudioSessionActivate(String callGuid, boolean bStartCall) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "notifyCallKitAudioSessionActivate", new String[0], new Object[0]);
        // bStartCall is passed as the native parameter named isActivate.
        notifyCallKitAudioSessionActivateNative(callGuid, bStartCall);
        LogHelper.logFunctionReturn("ICallListViewModel", "notifyCallKitAudioSessionActivate", System.currentTimeMillis() - startTime, "void");
    }

    public void notifyForMediaSystemEvent(List<String> callGuid, MediaSystemEventType mediaSystemEventType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "notifyForMediaSystemEvent", new String[0], new Object[0]);
        // Takes a list of call guids rather than one. The reference is handed to native code
        // without a copy or an emptiness check, so an empty list is forwarded as is.
        notifyForMediaSystemEventNative(callGuid, mediaSystemEventType);
        LogHelper.logFunctionReturn("ICallListViewModel", "notifyForMediaSystemEvent", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isDashboardButtonHidden(String guid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "isDashboardButtonHidden", new String[0], new Object[0]);
        // The boolean comes straight from native code, and the log records it autoboxed.
        boolean obj = isDashboardButtonHiddenNative(guid);
        LogHelper.logFunctionReturn("ICallListViewModel", "isDashboardButtonHidden", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public boolean isCallValid(String guid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "isCallValid", new String[0], new Object[0]);
        // Does not answer false for a destroyed view model. A zero m_handle makes this throw
        // IllegalStateException, so callers that may outlive destructor must handle that.
        boolean obj = isCallValidNative(guid);
        LogHelper.logFunctionReturn("ICallListViewModel", "isCallValid", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public void stopShare(String guid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "stopShare", new String[0], new Object[0]);
        // stopShare needs only the guid, whereas startShare also carries a token and a
        // CallShareSourceType.
        stopShareNative(guid);
        LogHelper.logFunctionReturn("ICallListViewModel", "stopShare", System.currentTimeMillis() - startTime, "void");
    }

    public void startShare(String guid, String token, CallShareSourceType type) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "startShare", new String[0], new Object[0]);
        // token and type go to native code unchanged. Java neither validates the token nor tracks
        // whether a share is running.
        startShareNative(guid, token, type);
        LogHelper.logFunctionReturn("ICallListViewModel", "startShare", System.currentTimeMillis() - startTime, "void");
    }

    public void doStepAway(String guid, boolean stepAway) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "doStepAway", new String[0], new Object[0]);
        // doStepAway takes an explicit stepAway flag, while doCallStepAway takes only the guid.
        // They call different native methods.
        doStepAwayNative(guid, stepAway);
        LogHelper.logFunctionReturn("ICallListViewModel", "doStepAway", System.currentTimeMillis() - startTime, "void");
    }

    public void doCallStepAway(String guid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "doCallStepAway", new String[0], new Object[0]);
        // Has no flag argument, unlike doStepAway, and forwards to its own native method.
        doCallStepAwayNative(guid);
        LogHelper.logFunctionReturn("ICallListViewModel", "doCallStepAway", System.currentTimeMillis() - startTime, "void");
    }

    public boolean canStepAway(String guid, boolean checkTheTime) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "canStepAway", new String[0], new Object[0]);
        // checkTheTime is passed through. Java applies no time rule of its own before the result
        // comes back.
        boolean obj = canStepAwayNative(guid, checkTheTime);
        LogHelper.logFunctionReturn("ICallListViewModel", "canStepAway", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public void nativeCallStateChanged(boolean isNativeCallActive) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "nativeCallStateChanged", new String[0], new Object[0]);
        // Keyed by no call guid; the single boolean is all that is forwarded.
        nativeCallStateChangedNative(isNativeCallActive);
        LogHelper.logFunctionReturn("ICallListViewModel", "nativeCallStateChanged", System.currentTimeMillis() - startTime, "void");
    }

    public void setIsOnForegroundAndExpanded(String guid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "setIsOnForegroundAndExpanded", new String[0], new Object[0]);
        // Takes only a guid, with no accompanying boolean, and forwards it unchanged.
        setIsOnForegroundAndExpandedNative(guid);
        LogHelper.logFunctionReturn("ICallListViewModel", "setIsOnForegroundAndExpanded", System.currentTimeMillis() - startTime, "void");
    }

    public void sendSuspendCallDiagnostics(String mCallGuid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "sendSuspendCallDiagnostics", new String[0], new Object[0]);
        // The guid is forwarded as the only input. Nothing is collected or checked on the Java
        // side before the native call.
        sendSuspendCallDiagnosticsNative(mCallGuid);
        LogHelper.logFunctionReturn("ICallListViewModel", "sendSuspendCallDiagnostics", System.currentTimeMillis() - startTime, "void");
    }

    public void updateAudioDeviceWithName(MicrophoneDeviceType microphoneType, String mCallGuid, String deviceName) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "updateAudioDeviceWithName", new String[0], new Object[0]);
        // The argument order differs from most methods here: microphoneType comes before the call
        // guid. The native call keeps that same order.
        updateAudioDeviceWithNameNative(microphoneType, mCallGuid, deviceName);
        LogHelper.logFunctionReturn("ICallListViewModel", "updateAudioDeviceWithName", System.currentTimeMillis() - startTime, "void");
    }

    public String enhancedCallerID(String phoneNumber, String pstnNumber, boolean isTel) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "enhancedCallerID", new String[0], new Object[0]);
        // phoneNumber, pstnNumber and isTel go to native code unchanged. The String result is
        // returned as the same reference.
        String obj = enhancedCallerIDNative(phoneNumber, pstnNumber, isTel);
        // Only the length of the result is logged, not its text. A 12-character result logs
        // "returned string length: 12". obj.length() dereferences the result, so a null return
        // throws NullPointerException here before anything is returned.
        LogHelper.logFunctionReturn("ICallListViewModel", "enhancedCallerID", System.currentTimeMillis() - startTime, "returned string length: " + obj.length());
        return obj;
    }

    public boolean isUcmUnifiedCallHistoryEnabled() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "isUcmUnifiedCallHistoryEnabled", new String[0], new Object[0]);
        // Takes no arguments. The flag is whatever the native side reports at call time; Java
        // caches nothing.
        boolean obj = isUcmUnifiedCallHistoryEnabledNative();
        LogHelper.logFunctionReturn("ICallListViewModel", "isUcmUnifiedCallHistoryEnabled", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public boolean isConvergedWebinarOrWebcast(String guid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "isConvergedWebinarOrWebcast", new String[0], new Object[0]);
        // The guid is forwarded unchanged, and the boolean result is logged and returned as is.
        boolean obj = isConvergedWebinarOrWebcastNative(guid);
        LogHelper.logFunctionReturn("ICallListViewModel", "isConvergedWebinarOrWebcast", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public boolean shouldBlockActionForExplicitConsentWithAlert(String guid) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "shouldBlockActionForExplicitConsentWithAlert", new String[0], new Object[0]);
        // Returns the native decision unchanged. Java does not itself decide whether an action is
        // blocked.
        boolean obj = shouldBlockActionForExplicitConsentWithAlertNative(guid);
        LogHelper.logFunctionReturn("ICallListViewModel", "shouldBlockActionForExplicitConsentWithAlert", System.currentTimeMillis() - startTime, obj);
        return obj;
    }

    public void setCarPlayEverConnected(String everConnectedString) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "setCarPlayEverConnected", new String[0], new Object[0]);
        // The value arrives as a String rather than a boolean. Java neither parses nor validates
        // it before forwarding.
        setCarPlayEverConnectedNative(everConnectedString);
        LogHelper.logFunctionReturn("ICallListViewModel", "setCarPlayEverConnected", System.currentTimeMillis() - startTime, "void");
    }

    public void setOn5GSlicing(String on5GSlicingString) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "setOn5GSlicing", new String[0], new Object[0]);
        // Same as setCarPlayEverConnected: a String forwarded without parsing or validation.
        setOn5GSlicingNative(on5GSlicingString);
        LogHelper.logFunctionReturn("ICallListViewModel", "setOn5GSlicing", System.currentTimeMillis() - startTime, "void");
    }

    public void setAppWindowSize(String guid, int width, int height) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallListViewModel", "setAppWindowSize", new String[0], new Object[0]);
        // width and height are forwarded with no range check, so zero or negative values reach
        // native code unchanged.
        setAppWindowSizeNative(guid, width, height);
        LogHelper.logFunctionReturn("ICallListViewModel", "setAppWindowSize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Every native entry point is private and is called only by its same-named wrapper above. All
     * of them except registerNative and unregisterNative are reached only while m_handle is
     * nonzero. The JVM binds them through JNI, so calling one before its library is loaded raises
     * UnsatisfiedLinkError.
     */
    private native void destructorNative();

    private final native void initializeNative();

    private final native void setCallKitCallActiveNative(boolean bActive);

    private final native void setUsedForCallkitCoordinatorNative(boolean mForCallKit);

    private final native List<SingleCallInfo> getCallListNative();

    private final native SingleCallInfo getCallInfoNative(String callId);

    private final native SingleCallInfo getJoinedOnOtherDeviceCallNative();

    private final native SingleCallInfo getCallInfoByPushIdNative(String pushId);

    private final native CallListData getCallListDataNative();

    /**
     * isBusy receives the blocked argument of declineCall.
     */
    private final native void declineCallNative(String callGuid, boolean isBusy);

    /**
     * phoneNumber receives the tempInfo argument of joinCall.
     */
    private final native void joinCallNative(String callGuid, String phoneNumber, JoinCallAudioType audioType, JoinCallVideoType videoType);

    private final native boolean selfJoinedWithDeviceTypeNative(String callGuid, String deviceType);

    private final native boolean selfJoinedWithoutDeviceTypeNative(String callGuid, String deviceType);

    private final native void endCallNative(String callGuid, EndCallButtonOptions option);

    private final native void muteAudioNative(String callGuid, boolean mute);

    private final native void muteVideoNative(String callGuid, boolean mute);

    private final native void holdCallNative(String callGuid);

    private final native void resumeCallNative(String callGuid);

    private final native void retrieveCallNative(String callGuid);

    private final native void mergeCallNative(String callGuid, String other);

    private final native void sendDTMFNative(String callGuid, String digit);

    private final native void escalateToVideoNative(String callGuid);

    private final native boolean isMeetingOrPairedCallNative(String callGuid);

    private final native void restartAudioTracksNative(String deviceChangeFrom);

    /**
     * isActivate receives the bStartCall argument of notifyCallKitAudioSessionActivate.
     */
    private final native void notifyCallKitAudioSessionActivateNative(String callGuid, boolean isActivate);

    private final native void notifyForMediaSystemEventNative(List<String> callGuid, MediaSystemEventType mediaSystemEventType);

    private final native boolean isDashboardButtonHiddenNative(String guid);

    private final native boolean isCallValidNative(String guid);

    private final native void stopShareNative(String guid);

    private final native void startShareNative(String guid, String token, CallShareSourceType type);

    private final native void doStepAwayNative(String guid, boolean stepAway);

    private final native void doCallStepAwayNative(String guid);

    private final native boolean canStepAwayNative(String guid, boolean checkTheTime);

    private final native void nativeCallStateChangedNative(boolean isNativeCallActive);

    private final native void setIsOnForegroundAndExpandedNative(String guid);

    private final native void sendSuspendCallDiagnosticsNative(String mCallGuid);

    private final native void updateAudioDeviceWithNameNative(MicrophoneDeviceType microphoneType, String mCallGuid, String deviceName);

    private final native String enhancedCallerIDNative(String phoneNumber, String pstnNumber, boolean isTel);

    private final native boolean isUcmUnifiedCallHistoryEnabledNative();

    /**
     * Receives the callback object from register. Its counterpart unregisterNative takes no
     * argument, so which callback it removes is decided natively.
     */
    private native void registerNative(ICallListViewModelCallback pCallback);

    private native void unregisterNative();

    private final native void addVideoViewNative(String callGuid, Object view, MediaStreamType viewIndex);

    private final native void removeVideoViewNative(String callGuid, Object view, MediaStreamType viewIndex);

    private final native boolean isConvergedWebinarOrWebcastNative(String guid);

    private final native boolean shouldBlockActionForExplicitConsentWithAlertNative(String guid);

    /**
     * Receives the raw int width and height from setAppWindowSize.
     */
    private final native void setAppWindowSizeNative(String guid, int width, int height);

    private final native void setCarPlayEverConnectedNative(String everConnectedString);

    private final native void setOn5GSlicingNative(String on5GSlicingString);
}
