/*
 * Java front end for a native connected-device view model, covering volume, mute, sharing,
 * pairing, hotdesking, call joining and cast-video settings. Each public operation after the
 * lifecycle methods follows the same path: check that m_handle is nonzero, log the call through
 * LogHelper, call a private native method with the same name plus "Native", time it in
 * milliseconds, log the result and return it. The lifecycle order is register a callback, call
 * operations, then unregister and destructor, which ucfSignOut does together. After destructor
 * sets m_handle to 0, every guarded operation throws IllegalStateException. Results and device
 * state come from the native side; the only Java state is the two long fields.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo;
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar;
import com.daltadex.scf.commonhead.models.EditNameViewInfo;
import com.daltadex.scf.commonhead.models.WirelessShareSourceType;

/**
 * Subclass of UcfViewModelBase; it overrides ucfSignOut so that signing out tears down this view
 * model. The public operations add no logic of their own: what the device does and what each
 * result means is decided in the native methods.
 */
public class IDeviceConnectedViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;
    /**
     * Liveness flag for the native object: 0 means destroyed, and any other value means the native
     * calls may run. Every guarded public method compares it to 0 before doing anything else.
     * Within this class it is only cleared, in destructor.
     */
    protected long m_handle;

    /**
     * Finalization path, so the native side is still released when a caller drops the object
     * without calling destructor. Because destructor zeroes m_handle, an explicit destructor
     * followed later by finalization reaches destructorNative only once.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native release is idempotent: the first call with a nonzero handle runs
     * destructorNative, and later calls skip it. The registry removal below is outside the if, so
     * it runs on every call, including repeat calls.
     */
    public final void destructor() {
        if(m_handle != 0) {
            destructorNative();
            // Cleared right after the native release, so a second destructor call skips
            // destructorNative and any guarded method called later throws IllegalStateException
            // instead of reaching a released native object.
            m_handle = 0;
        }
        // Runs even when m_handle was already 0. A second destructor or finalize call therefore
        // still asks UcfViewModels.INSTANCE to remove this instance.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Not guarded by the m_handle check, unlike the operations below. The callback object goes
     * straight to the native side with no null check in Java.
     */
    public void register(IDeviceConnectedViewModelCallback cb){
        registerNative(cb);
    }

    private native void registerNative(IDeviceConnectedViewModelCallback cb);

    /**
     * Also unguarded, so it reaches unregisterNative whatever the value of m_handle.
     */
    public void unregister() {
        unregisterNative();
    };

    /**
     * Private helper with the same two steps in the same order as ucfSignOut: unregister first,
     * then destructor.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    private native void unregisterNative();

    /**
     * Unregisters while m_handle is still nonzero, then destroys. After this returns, m_handle is
     * 0, so every guarded operation on this instance throws IllegalStateException.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * First of the guarded operations; every method below repeats this shape. For example, if the
     * clock reads 1000 before the native call and 1012 after, 12 is logged as the duration. The
     * returned object comes from the native side unchanged.
     */
    public DeviceVolumeControlBar getDeviceVolumeControlBar() {
        // Guard shared by all operations: a destroyed view model fails fast here, before any
        // logging or native call runs.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            // Wall-clock milliseconds taken before the call log, so the logged duration also
            // includes the time logFunctionCall takes.
            long _startTime = System.currentTimeMillis();
            // Both arrays are empty, so no argument names or values are logged, here or in any
            // operation below, even those that take parameters.
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "getDeviceVolumeControlBar",
                    new String[0], new Object[0]);
            DeviceVolumeControlBar _result = getDeviceVolumeControlBarNative();
            long _endTime = System.currentTimeMillis();
            // The result object itself is handed to the logger, so whatever string form it has is
            // what appears in the log.
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "getDeviceVolumeControlBar",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native DeviceVolumeControlBar getDeviceVolumeControlBarNative();

    /**
     * Same guarded, logged and timed pattern; it returns the scene info object built by the native
     * side.
     */
    public DeviceConnectedSceneInfo getSceneInfo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "getSceneInfo",
                    new String[0], new Object[0]);
            DeviceConnectedSceneInfo _result = getSceneInfoNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "getSceneInfo",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native DeviceConnectedSceneInfo getSceneInfoNative();

    /**
     * deviceName is passed to the native call unchanged, with no null or empty check here. Because
     * the logged argument arrays are empty, the name does not appear in the call log.
     */
    public EditNameViewInfo getEditNameViewInfo(String deviceName) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "getEditNameViewInfo",
                    new String[0], new Object[0]);
            EditNameViewInfo _result = getEditNameViewInfoNative(deviceName);
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "getEditNameViewInfo",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native EditNameViewInfo getEditNameViewInfoNative(String deviceName);

    /**
     * The percentage reaches the native call unchanged. Java applies no range check, so values
     * below 0 or above 100 are passed through as given.
     */
    public void setVolumeLevel(int percentage) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "setVolumeLevel",
                    new String[0], new Object[0]);
            setVolumeLevelNative(percentage);
            long _endTime = System.currentTimeMillis();
            // Void operations log the literal string "void" as their return value, which keeps the
            // return-log call the same shape as in methods that return a value.
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "setVolumeLevel",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void setVolumeLevelNative(int percentage);

    /**
     * Takes no arguments; the step size and any upper limit are decided on the native side.
     */
    public void increaseVolume() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "increaseVolume",
                    new String[0], new Object[0]);
            increaseVolumeNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "increaseVolume",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void increaseVolumeNative();

    /**
     * Counterpart of increaseVolume, with the same guard, logging and timing; any lower limit is
     * handled natively.
     */
    public void decreaseVolume() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "decreaseVolume",
                    new String[0], new Object[0]);
            decreaseVolumeNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "decreaseVolume",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void decreaseVolumeNative();

    /**
     * Void, unlike muteAudio below, so callers get no result back from this mute path.
     */
    public void muteAudioWithoutAlert() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "muteAudioWithoutAlert",
                    new String[0], new Object[0]);
            muteAudioWithoutAlertNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "muteAudioWithoutAlert",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void muteAudioWithoutAlertNative();

    /**
     * Returns the native boolean unchanged and logs it as the return value.
     */
    public boolean muteAudio() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "muteAudio",
                    new String[0], new Object[0]);
            boolean _result = muteAudioNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "muteAudio",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean muteAudioNative();

    /**
     * Same shape as muteAudio, delegating to the native video mute and returning its boolean.
     */
    public boolean muteVideo() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "muteVideo",
                    new String[0], new Object[0]);
            boolean _result = muteVideoNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "muteVideo",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean muteVideoNative();

    /**
     * Void toggle with no arguments; the current share state that it flips is held on the native
     * side.
     */
    public void toggleShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "toggleShare",
                    new String[0], new Object[0]);
            toggleShareNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "toggleShare",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void toggleShareNative();

    /**
     * Same toggle shape as toggleShare, delegating to toggleSpaceNative.
     */
    public void toggleSpace() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "toggleSpace",
                    new String[0], new Object[0]);
            toggleSpaceNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "toggleSpace",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void toggleSpaceNative();

    /**
     * Starts a share through the native side; it takes no device or source argument, unlike
     * startWirelessShare.
     */
    public void startShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "startShare",
                    new String[0], new Object[0]);
            startShareNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "startShare",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void startShareNative();

    /**
     * Both deviceId and sourceType are passed unchanged; Java checks neither for null, and neither
     * is logged.
     */
    public void startWirelessShare(String deviceId, WirelessShareSourceType sourceType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "startWirelessShare",
                    new String[0], new Object[0]);
            startWirelessShareNative(deviceId, sourceType);
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "startWirelessShare",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void startWirelessShareNative(String deviceId, WirelessShareSourceType sourceType);

    /**
     * Takes no device id, so the native side decides which wireless share to stop.
     */
    public void stopWirelessShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "stopWirelessShare",
                    new String[0], new Object[0]);
            stopWirelessShareNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "stopWirelessShare",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void stopWirelessShareNative();

    /**
     * Pure query that returns the native answer; it changes nothing on the Java side.
     */
    public boolean isSelectedDeviceInUse() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isSelectedDeviceInUse",
                    new String[0], new Object[0]);
            boolean _result = isSelectedDeviceInUseNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isSelectedDeviceInUse",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isSelectedDeviceInUseNative();

    /**
     * Pure query, same shape as isSelectedDeviceInUse.
     */
    public boolean isOngoingPairedCall() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isOngoingPairedCall",
                    new String[0], new Object[0]);
            boolean _result = isOngoingPairedCallNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isOngoingPairedCall",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isOngoingPairedCallNative();

    /**
     * Pure query that returns the native boolean unchanged.
     */
    public boolean isOngoingCallShareOrWirelessShare() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isOngoingCallShareOrWirelessShare",
                    new String[0], new Object[0]);
            boolean _result = isOngoingCallShareOrWirelessShareNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isOngoingCallShareOrWirelessShare",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isOngoingCallShareOrWirelessShareNative();

    /**
     * Returns the native boolean. It does not call destructor or touch m_handle, so the view model
     * stays usable after a disconnect.
     */
    public boolean disconnect() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "disconnect",
                    new String[0], new Object[0]);
            boolean _result = disconnectNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "disconnect",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean disconnectNative();

    /**
     * The pairing device id goes to the native side unchanged, and the boolean it returns is
     * passed back to the caller.
     */
    public boolean bind(String pairingDeviceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "bind",
                    new String[0], new Object[0]);
            boolean _result = bindNative(pairingDeviceId);
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "bind",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean bindNative(String pairingDeviceId);

    /**
     * Void counterpart of bind; it takes no id, so the native side decides which binding to drop.
     */
    public void unbind() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "unbind",
                    new String[0], new Object[0]);
            unbindNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "unbind",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void unbindNative();

    /**
     * The conversation id is passed to the native side unchanged and is not logged.
     */
    public void updateCurrentCoversationId(String conversationId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "updateCurrentCoversationId",
                    new String[0], new Object[0]);
            updateCurrentCoversationIdNative(conversationId);
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "updateCurrentCoversationId",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void updateCurrentCoversationIdNative(String conversationId);

    /**
     * Void, so any search results must come back some other way, such as through the registered
     * callback, rather than as a return value.
     */
    public void searchDevice() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "searchDevice",
                    new String[0], new Object[0]);
            searchDeviceNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "searchDevice",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void searchDeviceNative();

    /**
     * Void command with the same guard, logging and timing as the others.
     */
    public void stopHotdesking() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "stopHotdesking",
                    new String[0], new Object[0]);
            stopHotdeskingNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "stopHotdesking",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void stopHotdeskingNative();

    /**
     * Takes no call id; getJoinableCallIdOnPairedDevice below reads the id the native side
     * considers joinable.
     */
    public void joinCall() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "joinCall",
                    new String[0], new Object[0]);
            joinCallNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "joinCall",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void joinCallNative();

    /**
     * Pure query that returns the native flag unchanged.
     */
    public boolean isDeviceVideoLayoutEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isDeviceVideoLayoutEnabled",
                    new String[0], new Object[0]);
            boolean _result = isDeviceVideoLayoutEnabledNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isDeviceVideoLayoutEnabled",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isDeviceVideoLayoutEnabledNative();

    /**
     * Unlike the object and boolean operations, this one logs only the length of the returned
     * string, so the id text is kept out of the log.
     */
    public String getJoinableCallIdOnPairedDevice() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "getJoinableCallIdOnPairedDevice",
                    new String[0], new Object[0]);
            String _result = getJoinableCallIdOnPairedDeviceNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "getJoinableCallIdOnPairedDevice",
                    (_endTime - _startTime),
                    "returned string length: " + _result.length());
            return _result;
        }
    }
    private final native String getJoinableCallIdOnPairedDeviceNative();

    /**
     * The boolean goes to the native side unchanged; Java keeps no copy of it.
     */
    public void setAlwaysUltrasoundPair(boolean status) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "setAlwaysUltrasoundPair",
                    new String[0], new Object[0]);
            setAlwaysUltrasoundPairNative(status);
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "setAlwaysUltrasoundPair",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void setAlwaysUltrasoundPairNative(boolean status);

    /**
     * Same length-only logging as getJoinableCallIdOnPairedDevice, with the same
     * NullPointerException on a null native result.
     */
    public String getActiveShareCallId() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "getActiveShareCallId",
                    new String[0], new Object[0]);
            String _result = getActiveShareCallIdNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "getActiveShareCallId",
                    (_endTime - _startTime),
                    "returned string length: " + _result.length());
            return _result;
        }
    }
    private final native String getActiveShareCallIdNative();

    /**
     * The final modifier on deviceId only stops reassignment inside this method. Both strings
     * reach the native side unchanged and unlogged.
     */
    public void setDeskphoneDescription(final String deviceId, String description) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "setDeskphoneDescription",
                    new String[0], new Object[0]);
            setDeskphoneDescriptionNative(deviceId, description);
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "setDeskphoneDescription",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void setDeskphoneDescriptionNative(final String deviceId, String description);

    /**
     * Void command with no arguments; the native side decides which warning is removed.
     */
    public void removeDeviceWarning() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "removeDeviceWarning",
                    new String[0], new Object[0]);
            removeDeviceWarningNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "removeDeviceWarning",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void removeDeviceWarningNative();

    /**
     * Pure query that returns the native flag unchanged.
     */
    public boolean isCombinedRoomOSEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isCombinedRoomOSEnabled",
                    new String[0], new Object[0]);
            boolean _result = isCombinedRoomOSEnabledNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isCombinedRoomOSEnabled",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isCombinedRoomOSEnabledNative();

    /**
     * Pure query; it returns the native boolean used to decide whether the cast-video enable
     * button is shown.
     */
    public boolean isShowCastVideoEnableButton() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isShowCastVideoEnableButton",
                    new String[0], new Object[0]);
            boolean _result = isShowCastVideoEnableButtonNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isShowCastVideoEnableButton",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isShowCastVideoEnableButtonNative();

    /**
     * Pure query that returns the native config flag, separate from isShowCastVideoEnableButton
     * above.
     */
    public boolean isCastVideoConfigEnabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isCastVideoConfigEnabled",
                    new String[0], new Object[0]);
            boolean _result = isCastVideoConfigEnabledNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isCastVideoConfigEnabled",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isCastVideoConfigEnabledNative();

    /**
     * Passes the caller's new enabled value to the native side; a later isCastVideoConfigEnabled
     * reflects it only if the native side stores it.
     */
    public void castVideoEnableChanged(boolean isEnabled) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "castVideoEnableChanged",
                    new String[0], new Object[0]);
            castVideoEnableChangedNative(isEnabled);
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "castVideoEnableChanged",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void castVideoEnableChangedNative(boolean isEnabled);

    /**
     * Pure query that returns the native boolean unchanged.
     */
    public boolean hasActiveCallOrMeeting() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "hasActiveCallOrMeeting",
                    new String[0], new Object[0]);
            boolean _result = hasActiveCallOrMeetingNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "hasActiveCallOrMeeting",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean hasActiveCallOrMeetingNative();

    /**
     * Pure query; completeFirstShowCastVideoFTE below is the paired call that reports the step as
     * done.
     */
    public boolean isFirstShowCastVideoFTE() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "isFirstShowCastVideoFTE",
                    new String[0], new Object[0]);
            boolean _result = isFirstShowCastVideoFTENative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "isFirstShowCastVideoFTE",
                    (_endTime - _startTime),
                    _result);
            return _result;
        }
    }
    private final native boolean isFirstShowCastVideoFTENative();

    /**
     * Void, with no arguments; whatever it records is kept on the native side.
     */
    public void completeFirstShowCastVideoFTE() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "completeFirstShowCastVideoFTE",
                    new String[0], new Object[0]);
            completeFirstShowCastVideoFTENative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "completeFirstShowCastVideoFTE",
                    (_endTime - _startTime),
                    "void");
            return ;
        }
    }
    private final native void completeFirstShowCastVideoFTENative();

    /**
     * Logs only the returned string's length, and a null native result throws NullPointerException
     * at that length() call before the method returns.
     */
    public String getApplicationLanguage() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IDeviceConnectedViewModel is destroyed");
        } else {
            long _startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("IDeviceConnectedViewModel", "getApplicationLanguage",
                    new String[0], new Object[0]);
            String _result = getApplicationLanguageNative();
            long _endTime = System.currentTimeMillis();
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "getApplicationLanguage",
                    (_endTime - _startTime),
                    "returned string length: " + _result.length());
            return _result;
        }
    }
    private final native String getApplicationLanguageNative();

};
