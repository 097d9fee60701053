/*
 * Forwards each public operation to a private native method, so the Java class holds no meeting,
 * device or phone-number logic of its own, only a long handle to a native object. Nearly every
 * public method follows the same steps: it rejects a zeroed m_handle with IllegalStateException,
 * times the call in wall-clock milliseconds, hands the class and method name to LogHelper, calls
 * the matching native method, logs the elapsed time and the result, and returns that result
 * unchanged. m_handle is the state these methods share, and only destructor writes it in this
 * class: it frees the native object at most once and then sets the handle to zero. Teardown comes
 * from ucfSignOut or from finalize at garbage collection, and ucfSignOut calls unregister before
 * destructor. Argument values are never logged, and a returned String is logged only by its
 * length.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AudioDeviceAvailableStatus;
import com.daltadex.scf.commonhead.models.AudioVideoDeviceType;
import com.daltadex.scf.commonhead.models.CallButtonExport;
import com.daltadex.scf.commonhead.models.CallControlInfo;
import com.daltadex.scf.commonhead.models.CallControlMainItem;
import com.daltadex.scf.commonhead.models.CallControlMainItemType;
import com.daltadex.scf.commonhead.models.CallControlMenu;
import com.daltadex.scf.commonhead.models.CallControlMenuItem;
import com.daltadex.scf.commonhead.models.CallControlMenuItemType;
import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallingInterstitialConfig;
import com.daltadex.scf.commonhead.models.CallingInterstitialData;
import com.daltadex.scf.commonhead.models.CrossEnvironmentJoinInfo;
import com.daltadex.scf.commonhead.models.InterstitialAction;
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption;
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption;
import com.daltadex.scf.commonhead.models.InterstitialFeature;
import com.daltadex.scf.commonhead.models.InterstitialPageDiscoveryType;
import com.daltadex.scf.commonhead.models.JoinCallAudioType;
import com.daltadex.scf.commonhead.models.JoinCallVideoType;
import com.daltadex.scf.commonhead.models.JoinMeetingMediaType;
import com.daltadex.scf.commonhead.models.MediaError;
import com.daltadex.scf.commonhead.models.NewSpeechEnhancementModes;
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo;
import com.daltadex.scf.commonhead.models.PhoneNumber;
import com.daltadex.scf.commonhead.models.SelfPolicy;
import com.daltadex.scf.commonhead.models.UIActionType;

/**
 * Pairs each public wrapper with a private native method whose name adds Native, apart from three
 * numbered overload pairs. It extends UcfViewModelBase, whose ucfSignOut it overrides below.
 */
public class ICallingInterstitialPageViewModel extends UcfViewModelBase {

    /**
     * Lets the garbage collector release a native object that nobody destroyed explicitly.
     * destructor skips the native free once m_handle is zero, so after an earlier ucfSignOut this
     * pass only repeats the removeViewModel call. It does not call unregister, so the registered
     * callback is not released through this path.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Idempotent on the native side. With m_handle at 42, the first call runs destructorNative and
     * sets the handle to 0. A second call finds 0, skips the native free and only calls
     * removeViewModel again. Being final, it cannot be overridden to drop the guard.
     */
    public final void destructor() {
        // A zero handle marks an object already destroyed, so destructorNative runs at most once
        // for each nonzero handle value.
        if (0 != m_handle) {
            destructorNative();
            // Zeroing right after the free turns every later guarded call into an
            // IllegalStateException instead of a native call on a released object.
            m_handle = 0;
        }
        // This runs whether or not a handle was freed, so each destructor call, including the one
        // from finalize, passes this instance to removeViewModel.
        UcfViewModels.INSTANCE.removeViewModel(this);
        return;
    }

    /**
     * Unlike the guarded methods, this makes no handle check, no null check on the callback and no
     * log entry. The callback object goes to registerNative as given.
     */
    public void register(ICallingInterstitialPageViewModelCallback p_callback) {
        registerNative(p_callback);
        return;
    }

    /**
     * Also unguarded and unlogged. ucfSignOut calls it before destructor, so unregisterNative runs
     * while m_handle still holds its nonzero value.
     */
    public void unregister( /* no parameters */) {
        unregisterNative();
        return;
    }

    /**
     * Runs the same two steps in the same order as ucfSignOut: unregister first, then destructor,
     * so unregisterNative sees the handle before it is zeroed.
     */
    private void unregisterAndDestructor( /* no parameters */) {
        unregister();
        destructor();
        return;
    }

    /**
     * The order matters because destructor zeroes m_handle. Reversed, unregisterNative would run
     * with the handle already 0. Once this returns, every guarded method in this class throws
     * IllegalStateException.
     */
    @Override
    public void ucfSignOut( /* no parameters */) {
        unregister();
        destructor();
        return;
    }

    /**
     * Every guarded method has this shape: reject a zeroed handle, note the start time, log the
     * call, delegate to native code, log the elapsed time and result, then return. This
     * two-argument form passes the link and source strings unchanged to initialize1Native, with no
     * null or empty check on the Java side.
     */
    public void initialize(java.lang.String p_joinMeetingLink, java.lang.String p_getFromWhere) {
        // The check comes before any timing or logging, so a call on a destroyed object throws and
        // leaves no log entry at all.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        // Wall-clock milliseconds. If the call starts at 1000 and the return log is reached at
        // 1012, the duration logged is 12, and that figure includes the time spent in the entry
        // log call.
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so argument values, here the meeting link, are
        // never handed to the logger.
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "initialize", /* parameter names */new String[0], /* parameter values */new Object[0]);
        // There is no try/finally around this call, so an exception from native code propagates
        // and the return log below is skipped.
        initialize1Native(p_joinMeetingLink, p_getFromWhere);
        // Void methods log the literal string void as their result, so each call that completes
        // still produces a return entry.
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "initialize",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * This overload adds a CallingInterstitialConfig and a third-party join URL string and routes
     * to initialize2Native. Both overloads log under the single name initialize, so the log does
     * not show which one ran.
     */
    public void initialize(java.lang.String p_joinMeetingLink, java.lang.String p_getFromWhere,
            CallingInterstitialConfig p_callBackConfig, java.lang.String p_thirdPartyMeetingJoinUrl) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "initialize", /* parameter names */new String[0], /* parameter values */new Object[0]);
        initialize2Native(p_joinMeetingLink, p_getFromWhere, p_callBackConfig, p_thirdPartyMeetingJoinUrl);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "initialize",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Guarded like the rest, so it has to be called before destructor; after destruction it throws
     * instead of reaching uninitNative. The Java side does not track whether initialize ran first.
     */
    public void uninit( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "uninit", /* parameter names */new String[0], /* parameter values */new Object[0]);
        uninitNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "uninit", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Returns the CallingInterstitialData object built by native code. The object itself, not a
     * summary, is passed to the return log, and no null check is made on it.
     */
    public CallingInterstitialData getCallingInterstitialData( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getCallingInterstitialData", /* parameter names */new String[0], /* parameter values */new Object[0]);
        CallingInterstitialData result = getCallingInterstitialDataNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getCallingInterstitialData",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * The same pass-through for CallControlInfo. The native name is this method's name plus
     * Native, as for every wrapper apart from the numbered overloads.
     */
    public CallControlInfo getCallInterstitialControlInfo( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getCallInterstitialControlInfo", /* parameter names */new String[0], /* parameter values */new Object[0]);
        CallControlInfo result = getCallInterstitialControlInfoNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getCallInterstitialControlInfo",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Fetches a CallControlMenu keyed by a CallControlMainItemType. getSubMenu takes the other key
     * type, CallControlMenuItemType, so each lookup accepts only its own enum-typed key. A null
     * key is passed through unchecked.
     */
    public CallControlMenu getMenu(CallControlMainItemType p_item) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getMenu", /* parameter names */new String[0], /* parameter values */new Object[0]);
        CallControlMenu result = getMenuNative(p_item);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getMenu", (System.currentTimeMillis() - startTime),
                (Object) (result));
        return result;
    }

    /**
     * Same return type as getMenu but keyed by a menu item type. Its result is handed back with no
     * null check on the Java side.
     */
    public CallControlMenu getSubMenu(CallControlMenuItemType p_item) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getSubMenu", /* parameter names */new String[0], /* parameter values */new Object[0]);
        CallControlMenu result = getSubMenuNative(p_item);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getSubMenu", (System.currentTimeMillis() - startTime),
                (Object) (result));
        return result;
    }

    /**
     * Forwards a whole CallControlMainItem, not just its type as getMenu does.
     * callControlMenuAction is the matching call for CallControlMenuItem.
     */
    public void callControlMainAction(CallControlMainItem p_actionParam) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "callControlMainAction", /* parameter names */new String[0], /* parameter values */new Object[0]);
        callControlMainActionNative(p_actionParam);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "callControlMainAction",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Returns nothing, so the Java caller gets no direct success or failure signal from this step
     * other than an exception.
     */
    public void callControlMenuAction(CallControlMenuItem p_actionParam) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "callControlMenuAction", /* parameter names */new String[0], /* parameter values */new Object[0]);
        callControlMenuActionNative(p_actionParam);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "callControlMenuAction",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Returns the String from joinMeeting1Native. The password is not logged because the value
     * array is empty, and the result is logged only by length: a returned abcd appears as returned
     * string length: 4.
     */
    public java.lang.String joinMeeting(JoinMeetingMediaType p_type, java.lang.String p_password) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "joinMeeting", /* parameter names */new String[0], /* parameter values */new Object[0]);
        java.lang.String result = joinMeeting1Native(p_type, p_password);
        // result.length() is evaluated for this log before the value is returned, so this path
        // needs a non-null string from native code.
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "joinMeeting", (System.currentTimeMillis() - startTime),
                (Object) ((Object) ("returned string length: " + result.length())));
        return result;
    }

    /**
     * Together with joinMeetingFromBrowser and dismissJoinMeetingFromBrowser, this forms a set of
     * no-argument void calls. The Java side keeps no flag between them and imposes no order among
     * the three.
     */
    public void showJoinMeetingFromBrowser( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "showJoinMeetingFromBrowser", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        showJoinMeetingFromBrowserNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "showJoinMeetingFromBrowser",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Carries no URL or other argument; the only input to joinMeetingFromBrowserNative is the
     * object whose m_handle passed the guard.
     */
    public void joinMeetingFromBrowser( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "joinMeetingFromBrowser", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        joinMeetingFromBrowserNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "joinMeetingFromBrowser",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Like the other two browser calls, it can be made any number of times, and each call reaches
     * native code separately.
     */
    public void dismissJoinMeetingFromBrowser( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "dismissJoinMeetingFromBrowser", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        dismissJoinMeetingFromBrowserNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "dismissJoinMeetingFromBrowser",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * This overload splits the media choice into separate audio and video types and adds a
     * destination string. It routes to joinMeeting2Native and logs under the same name,
     * joinMeeting, with the result's length, for example 0 for an empty string.
     */
    public java.lang.String joinMeeting(JoinCallAudioType p_audioType, JoinCallVideoType p_videoType,
            java.lang.String p_destination, java.lang.String p_password) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "joinMeeting", /* parameter names */new String[0], /* parameter values */new Object[0]);
        java.lang.String result = joinMeeting2Native(p_audioType, p_videoType, p_destination, p_password);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "joinMeeting", (System.currentTimeMillis() - startTime),
                (Object) ((Object) ("returned string length: " + result.length())));
        return result;
    }

    /**
     * The permission list arrives as one String, not an array, and is passed on untouched. This
     * method does not split or parse it.
     */
    public void onMobileJoinMeetingLackOfPermission(java.lang.String p_permissionList) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onMobileJoinMeetingLackOfPermission", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        onMobileJoinMeetingLackOfPermissionNative(p_permissionList);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onMobileJoinMeetingLackOfPermission",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Takes an InterstitialCallControlOption, a different type from the CallControlMainItem and
     * CallControlMenuItem accepted by the two action methods above.
     */
    public void interstitialCallControlButtonAction(InterstitialCallControlOption p_option) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "interstitialCallControlButtonAction", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        interstitialCallControlButtonActionNative(p_option);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "interstitialCallControlButtonAction",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Accepts any Object as the view, so the compiler cannot check its type; the caller must pass
     * whatever kind of view native code handles. removeSelfVideoView takes the same parameter
     * type.
     */
    public void addSelfVideoView(java.lang.Object p_selfVideoView) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "addSelfVideoView", /* parameter names */new String[0], /* parameter values */new Object[0]);
        addSelfVideoViewNative(p_selfVideoView);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "addSelfVideoView",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Counterpart to addSelfVideoView. The Java side keeps no list of added views, so removing a
     * view that was never added is not detected here.
     */
    public void removeSelfVideoView(java.lang.Object p_selfVideoView) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "removeSelfVideoView", /* parameter names */new String[0], /* parameter values */new Object[0]);
        removeSelfVideoViewNative(p_selfVideoView);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "removeSelfVideoView",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Takes a CallMePhoneNumber. getCallMePhoneNumber and getInternalCallMePhoneNumber below
     * return this same type, so their results can be passed straight in here.
     */
    public void setCallMePhoneNumber(CallMePhoneNumber p_pstnCallMePhoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setCallMePhoneNumber", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setCallMePhoneNumberNative(p_pstnCallMePhoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setCallMePhoneNumber",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * No arguments and no result. Each call goes directly to swapCameraNative, with no Java-side
     * state recording which camera is in use.
     */
    public void swapCamera( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "swapCamera", /* parameter names */new String[0], /* parameter values */new Object[0]);
        swapCameraNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "swapCamera", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Getter that pairs with setInterstitialAudioSelectionType; both use
     * InterstitialAudioMenuOption. The returned option goes unchanged to the caller and the log.
     */
    public InterstitialAudioMenuOption getInterstitialAudioSelectionType( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getInterstitialAudioSelectionType", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        InterstitialAudioMenuOption result = getInterstitialAudioSelectionTypeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getInterstitialAudioSelectionType",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Unlike most setters here, this returns a boolean from native code, which is autoboxed for
     * the return log. The Java side takes no action when the result is false.
     */
    public boolean setInterstitialAudioSelectionType(InterstitialAudioMenuOption p_option) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setInterstitialAudioSelectionType", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = setInterstitialAudioSelectionTypeNative(p_option);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setInterstitialAudioSelectionType",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Any int, negative or zero included, is passed through without a range check on the Java
     * side.
     */
    public void setCallMePressOneState(int p_state) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setCallMePressOneState", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setCallMePressOneStateNative(p_state);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setCallMePressOneState",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * No argument names the device. The boolean from native code is returned unchanged, as with
     * setInterstitialAudioSelectionType.
     */
    public boolean setMyComputerDevice( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setMyComputerDevice", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = setMyComputerDeviceNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setMyComputerDevice",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * The call carries no device identifier, unlike setSelectedDevice and selectAudioVideoDevice,
     * which each take an id string.
     */
    public void selectVerifiedDevice( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "selectVerifiedDevice", /* parameter names */new String[0], /* parameter values */new Object[0]);
        selectVerifiedDeviceNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "selectVerifiedDevice",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The boolean is passed as given. The Java side handles true and false the same way and leaves
     * any difference to native code.
     */
    public void closeGlobalNotification(boolean p_fromTimeoutMethod) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "closeGlobalNotification", /* parameter names */new String[0], /* parameter values */new Object[0]);
        closeGlobalNotificationNative(p_fromTimeoutMethod);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "closeGlobalNotification",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * A single flag passed through. This class has no getter that reads it back.
     */
    public void setUsePhoneForAudioSelected(boolean p_usePhoneForAudio) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setUsePhoneForAudioSelected", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        setUsePhoneForAudioSelectedNative(p_usePhoneForAudio);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setUsePhoneForAudioSelected",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * No argument and no result. Nothing is recorded in Java, so repeated calls each reach
     * disconnectCloudberryDeviceNative.
     */
    public void disconnectCloudberryDevice( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "disconnectCloudberryDevice", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        disconnectCloudberryDeviceNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "disconnectCloudberryDevice",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The device id string is passed through unchecked, including null or empty values.
     * selectAudioVideoDevice below takes an id together with an AudioVideoDeviceType.
     */
    public void setSelectedDevice(java.lang.String p_deviceId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setSelectedDevice", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setSelectedDeviceNative(p_deviceId);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setSelectedDevice", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Both mute flags travel in one call; this class has no variant that takes only one of them.
     * For example, passing true and false sends audio muted and video unmuted.
     */
    public void setLocalAVMuteState(boolean p_isAudioMuted, boolean p_isVideoMuted) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setLocalAVMuteState", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setLocalAVMuteStateNative(p_isAudioMuted, p_isVideoMuted);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setLocalAVMuteState",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Plain boolean query. Nothing is cached in Java, so each call asks native code afresh.
     */
    public boolean isFirstUseCallMe( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isFirstUseCallMe", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = isFirstUseCallMeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isFirstUseCallMe", (System.currentTimeMillis() - startTime),
                (Object) (result));
        return result;
    }

    /**
     * Boolean query, logged like the others. setSkipPreview is the one setter in this class whose
     * name also refers to the preview.
     */
    public boolean isPreviewStarted( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isPreviewStarted", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = isPreviewStartedNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isPreviewStarted", (System.currentTimeMillis() - startTime),
                (Object) (result));
        return result;
    }

    /**
     * Takes a PhoneNumber, a type distinct from the CallMePhoneNumber used by the call-me methods,
     * so the two kinds of number cannot be mixed up at compile time.
     */
    public void setSelectedPhoneNumberForOutgoingCall(PhoneNumber p_selectedPhoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setSelectedPhoneNumberForOutgoingCall", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        setSelectedPhoneNumberForOutgoingCallNative(p_selectedPhoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setSelectedPhoneNumberForOutgoingCall",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Three inputs: country info, the raw number string and a boolean flag. The Java side does not
     * trim, normalise or null-check the number before native code sees it.
     */
    public boolean isValidPhoneNumber(PSTNCallMeCountryInfo p_pstnCountryInfo, java.lang.String p_phoneNumber,
            boolean p_formattedPhoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isValidPhoneNumber", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = isValidPhoneNumberNative(p_pstnCountryInfo, p_phoneNumber, p_formattedPhoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isValidPhoneNumber", (System.currentTimeMillis() - startTime),
                (Object) (result));
        return result;
    }

    /**
     * This variant takes only the number string, with no country info. The same split appears
     * between getCallMePhoneNumber and getInternalCallMePhoneNumber.
     */
    public boolean isValidInternalPhoneNumber(java.lang.String p_phoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isValidInternalPhoneNumber", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isValidInternalPhoneNumberNative(p_phoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isValidInternalPhoneNumber",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Returns the formatted string from native code. Only its length is logged, so a 14-character
     * result logs returned string length: 14 and never the number itself. The result must be
     * non-null for that log call.
     */
    public java.lang.String getFormattedPhoneNumber(PSTNCallMeCountryInfo p_pstnCountryInfo, java.lang.String p_phoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getFormattedPhoneNumber", /* parameter names */new String[0], /* parameter values */new Object[0]);
        java.lang.String result = getFormattedPhoneNumberNative(p_pstnCountryInfo, p_phoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getFormattedPhoneNumber",
                (System.currentTimeMillis() - startTime), (Object) ((Object) ("returned string length: " + result.length())));
        return result;
    }

    /**
     * Builds a CallMePhoneNumber from country info and a number string. The result can be passed
     * straight to setCallMePhoneNumber; no null check is made on it here.
     */
    public CallMePhoneNumber getCallMePhoneNumber(PSTNCallMeCountryInfo p_pstnCountryInfo, java.lang.String p_phoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getCallMePhoneNumber", /* parameter names */new String[0], /* parameter values */new Object[0]);
        CallMePhoneNumber result = getCallMePhoneNumberNative(p_pstnCountryInfo, p_phoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getCallMePhoneNumber",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Country-less counterpart to getCallMePhoneNumber, paired with isValidInternalPhoneNumber,
     * which also takes the number string alone.
     */
    public CallMePhoneNumber getInternalCallMePhoneNumber(java.lang.String p_phoneNumber) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getInternalCallMePhoneNumber", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        CallMePhoneNumber result = getInternalCallMePhoneNumberNative(p_phoneNumber);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getInternalCallMePhoneNumber",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Two city strings in, a CallButtonExport out. Neither string is checked for null or empty in
     * Java.
     */
    public CallButtonExport joinCallButtonExport(java.lang.String p_currentCity, java.lang.String p_connectedCity) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "joinCallButtonExport", /* parameter names */new String[0], /* parameter values */new Object[0]);
        CallButtonExport result = joinCallButtonExportNative(p_currentCity, p_connectedCity);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "joinCallButtonExport",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Carries no value. This class has no call that passes false or otherwise clears what it sets.
     */
    public void setIsCrossLaunch( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setIsCrossLaunch", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setIsCrossLaunchNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setIsCrossLaunch",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The mirrored flag goes straight through. isInterstitialPageMirrorVideoEnabled below is a
     * separate query and does not read this value back in Java.
     */
    public void setSelfVideoMirrored(boolean p_mirrored) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setSelfVideoMirrored", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setSelfVideoMirroredNative(p_mirrored);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setSelfVideoMirrored",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The four booleans reach getControlsHelpTextNative in the same order: isAudioOnly,
     * isMediaAvailable, isConnectedInCall, isVideoOnly. Swapping two of them at a call site still
     * compiles but sends a different one of the 16 combinations. The result is logged only by its
     * length.
     */
    public java.lang.String getControlsHelpText(boolean p_isAudioOnly, boolean p_isMediaAvailable, boolean p_isConnectedInCall,
            boolean p_isVideoOnly) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getControlsHelpText", /* parameter names */new String[0], /* parameter values */new Object[0]);
        java.lang.String result = getControlsHelpTextNative(p_isAudioOnly, p_isMediaAvailable, p_isConnectedInCall, p_isVideoOnly);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getControlsHelpText",
                (System.currentTimeMillis() - startTime), (Object) ((Object) ("returned string length: " + result.length())));
        return result;
    }

    /**
     * No argument says which option was chosen. The call only signals the event to native code.
     */
    public void userSelectAudioOption( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "userSelectAudioOption", /* parameter names */new String[0], /* parameter values */new Object[0]);
        userSelectAudioOptionNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "userSelectAudioOption",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The first of several boolean queries below that take no input and return native code's
     * answer unchanged, autoboxed only for the return log.
     */
    public boolean isWbxMeetingInfoToggleEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isWbxMeetingInfoToggleEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isWbxMeetingInfoToggleEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isWbxMeetingInfoToggleEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * One of a pair with isInMeetingNoMicrophoneReminderEnabled. Each reaches its own native
     * method, so the two answers can differ.
     */
    public boolean isPreMeetingNoMicrophoneReminderEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isPreMeetingNoMicrophoneReminderEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isPreMeetingNoMicrophoneReminderEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isPreMeetingNoMicrophoneReminderEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Second half of the microphone reminder pair. Its value is not derived from the pre-meeting
     * answer on the Java side.
     */
    public boolean isInMeetingNoMicrophoneReminderEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isInMeetingNoMicrophoneReminderEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isInMeetingNoMicrophoneReminderEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isInMeetingNoMicrophoneReminderEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * No argument and no result. openCameraSettingInSystem is the camera counterpart with the same
     * shape.
     */
    public void openMicrophoneSettingInSystem( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "openMicrophoneSettingInSystem", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        openMicrophoneSettingInSystemNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "openMicrophoneSettingInSystem",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Same shape as openMicrophoneSettingInSystem. The Java code cannot tell whether anything was
     * opened.
     */
    public void openCameraSettingInSystem( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "openCameraSettingInSystem", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        openCameraSettingInSystemNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "openCameraSettingInSystem",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The skip flag is passed through as given. isPreviewStarted is a separate query and is not
     * updated here.
     */
    public void setSkipPreview(boolean p_skip) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setSkipPreview", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setSkipPreviewNative(p_skip);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setSkipPreview", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Boolean query. The four-argument initialize is the only Java method that takes a third-party
     * join URL, and getThirdPartyMeetingJoinUrl is the one that returns one.
     */
    public boolean needCrossLaunchThirdParityMeeting( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "needCrossLaunchThirdParityMeeting", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = needCrossLaunchThirdParityMeetingNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "needCrossLaunchThirdParityMeeting",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Returns a URL string from native code. Only its length is logged, so the URL itself never
     * reaches the logger. The string must be non-null for that log call.
     */
    public java.lang.String getThirdPartyMeetingJoinUrl( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getThirdPartyMeetingJoinUrl", /* parameter names */new String[0], /* parameter values */new Object[0]);
        java.lang.String result = getThirdPartyMeetingJoinUrlNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getThirdPartyMeetingJoinUrl",
                (System.currentTimeMillis() - startTime), (Object) ((Object) ("returned string length: " + result.length())));
        return result;
    }

    /**
     * Boolean query returned unchanged. No dialog is shown by this Java code itself.
     */
    public boolean needShowNotSupportE2EEDialog( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "needShowNotSupportE2EEDialog", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = needShowNotSupportE2EEDialogNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "needShowNotSupportE2EEDialog",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Answers a different question from isVideoBackgroundHardwareSupported. A caller that needs
     * both checks must make both calls, because this class does not combine them.
     */
    public boolean isVideoBackgroundToggleEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isVideoBackgroundToggleEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isVideoBackgroundToggleEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isVideoBackgroundToggleEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * The hardware half of the video background pair. Its value is not combined with the toggle in
     * Java.
     */
    public boolean isVideoBackgroundHardwareSupported( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isVideoBackgroundHardwareSupported", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isVideoBackgroundHardwareSupportedNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isVideoBackgroundHardwareSupported",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * The animated variant of the background toggle. It is paired with
     * isAnimatedVideoBackgroundSupported in the same way the plain toggle is paired with its
     * hardware check.
     */
    public boolean isAnimatedVideoBackgroundToggleEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isAnimatedVideoBackgroundToggleEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isAnimatedVideoBackgroundToggleEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isAnimatedVideoBackgroundToggleEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * The support half of the animated background pair. It is queried separately and is not
     * combined with the toggle.
     */
    public boolean isAnimatedVideoBackgroundSupported( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isAnimatedVideoBackgroundSupported", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isAnimatedVideoBackgroundSupportedNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isAnimatedVideoBackgroundSupported",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Boolean query. isGuestMode and saveGuestInfo are the other members whose names refer to
     * guests.
     */
    public boolean isTelephonyGuestJoinImprovementEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isTelephonyGuestJoinImprovementEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isTelephonyGuestJoinImprovementEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isTelephonyGuestJoinImprovementEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Boolean query, re-read from native code on every call. Nothing is cached in this class.
     */
    public boolean isGuestMode( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isGuestMode", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = isGuestModeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isGuestMode", (System.currentTimeMillis() - startTime),
                (Object) (result));
        return result;
    }

    /**
     * Returns nothing. getAudioDevicesAvailableStatus is the method that returns an
     * AudioDeviceAvailableStatus value to Java.
     */
    public void checkAudioDevicesStatus( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "checkAudioDevicesStatus", /* parameter names */new String[0], /* parameter values */new Object[0]);
        checkAudioDevicesStatusNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "checkAudioDevicesStatus",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * A step with no amount given; decreaseVolume is its mirror, and setVolumeLevel sets an
     * absolute level instead.
     */
    public void increaseVolume( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "increaseVolume", /* parameter names */new String[0], /* parameter values */new Object[0]);
        increaseVolumeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "increaseVolume", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Mirror of increaseVolume. Neither method tracks or clamps a current level in Java.
     */
    public void decreaseVolume( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "decreaseVolume", /* parameter names */new String[0], /* parameter values */new Object[0]);
        decreaseVolumeNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "decreaseVolume", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * The level int is passed without a range check, so values such as -1 or 1000 reach native
     * code as given.
     */
    public void setVolumeLevel(int p_level) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "setVolumeLevel", /* parameter names */new String[0], /* parameter values */new Object[0]);
        setVolumeLevelNative(p_level);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "setVolumeLevel", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * The first of three methods with the same parameters, a UIActionType and a String value. They
     * differ only in which native method they reach, so picking the right one of the three is up
     * to the caller.
     */
    public void onActionPerformed(UIActionType p_uiActionType, java.lang.String p_value) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onActionPerformed", /* parameter names */new String[0], /* parameter values */new Object[0]);
        onActionPerformedNative(p_uiActionType, p_value);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onActionPerformed", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Same signature as onActionPerformed and onActionRespond. The value string is not logged.
     */
    public void onReminderNotified(UIActionType p_uiActionType, java.lang.String p_value) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onReminderNotified", /* parameter names */new String[0], /* parameter values */new Object[0]);
        onReminderNotifiedNative(p_uiActionType, p_value);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onReminderNotified", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Third of the UIActionType trio. The value string is passed through unchecked, including
     * null.
     */
    public void onActionRespond(UIActionType p_uiActionType, java.lang.String p_value) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onActionRespond", /* parameter names */new String[0], /* parameter values */new Object[0]);
        onActionRespondNative(p_uiActionType, p_value);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onActionRespond", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Starts a feature and action pair. onFeatureActionStop takes the same two arguments, but the
     * Java side does not check that a stop follows a start.
     */
    public void onFeatureActionStart(InterstitialFeature p_feature, InterstitialAction p_action) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onFeatureActionStart", /* parameter names */new String[0], /* parameter values */new Object[0]);
        onFeatureActionStartNative(p_feature, p_action);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onFeatureActionStart",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Counterpart to onFeatureActionStart, with no Java-side record of which pairs were started.
     */
    public void onFeatureActionStop(InterstitialFeature p_feature, InterstitialAction p_action) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onFeatureActionStop", /* parameter names */new String[0], /* parameter values */new Object[0]);
        onFeatureActionStopNative(p_feature, p_action);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onFeatureActionStop",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The two-argument form routes to invokeFeatureAction1Native. Both overloads log under the
     * same name.
     */
    public void invokeFeatureAction(InterstitialFeature p_feature, InterstitialAction p_action) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "invokeFeatureAction", /* parameter names */new String[0], /* parameter values */new Object[0]);
        invokeFeatureAction1Native(p_feature, p_action);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "invokeFeatureAction",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Adds a success flag and routes to invokeFeatureAction2Native, so each overload maps to its
     * own native name.
     */
    public void invokeFeatureAction(InterstitialFeature p_feature, InterstitialAction p_action, boolean p_isSuccess) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "invokeFeatureAction", /* parameter names */new String[0], /* parameter values */new Object[0]);
        invokeFeatureAction2Native(p_feature, p_action, p_isSuccess);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "invokeFeatureAction",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Takes the same InterstitialFeature and InterstitialAction pair as the methods above. Nothing
     * is removed from any Java-side store, since this class keeps none.
     */
    public void eraseFeatureAction(InterstitialFeature p_feature, InterstitialAction p_action) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "eraseFeatureAction", /* parameter names */new String[0], /* parameter values */new Object[0]);
        eraseFeatureActionNative(p_feature, p_action);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "eraseFeatureAction",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * No argument and no result. Each call reaches native code, so calling it twice sends two
     * reports.
     */
    public void reportUserLevelVoipDisabledMetrics( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "reportUserLevelVoipDisabledMetrics", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        reportUserLevelVoipDisabledMetricsNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "reportUserLevelVoipDisabledMetrics",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Takes a main item type and a flag. The flag is passed as given, and the Java side does not
     * check the item type.
     */
    public void muteOtherMeetingsToUnmute(CallControlMainItemType p_callControlMainItemType, boolean p_needCheckUnmuteAbility) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "muteOtherMeetingsToUnmute", /* parameter names */new String[0], /* parameter values */new Object[0]);
        muteOtherMeetingsToUnmuteNative(p_callControlMainItemType, p_needCheckUnmuteAbility);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "muteOtherMeetingsToUnmute",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Returns the AudioDeviceAvailableStatus from native code. checkAudioDevicesStatus, by
     * contrast, returns nothing.
     */
    public AudioDeviceAvailableStatus getAudioDevicesAvailableStatus( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getAudioDevicesAvailableStatus", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        AudioDeviceAvailableStatus result = getAudioDevicesAvailableStatusNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getAudioDevicesAvailableStatus",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * No argument and no result. Whatever it clears lives in native code.
     */
    public void clearMicrophoneAuthorizedError( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "clearMicrophoneAuthorizedError", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        clearMicrophoneAuthorizedErrorNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "clearMicrophoneAuthorizedError",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The MediaError and host string are passed through. The host is not logged, because the value
     * array is empty.
     */
    public void sendMediaErrorNotificationMetrics(MediaError p_mediaError, java.lang.String p_host) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "sendMediaErrorNotificationMetrics", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        sendMediaErrorNotificationMetricsNative(p_mediaError, p_host);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "sendMediaErrorNotificationMetrics",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Boolean query. It is distinct from reportUserLevelVoipDisabledMetrics, which returns
     * nothing.
     */
    public boolean isUserLevelVOIPSupported( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isUserLevelVOIPSupported", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = isUserLevelVOIPSupportedNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isUserLevelVOIPSupported",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * The SelfPolicy value is passed through, and the answer comes back unchanged. A null policy
     * is not rejected in Java.
     */
    public boolean isSupportSelfPolicy(SelfPolicy p_policy) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isSupportSelfPolicy", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = isSupportSelfPolicyNative(p_policy);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isSupportSelfPolicy", (System.currentTimeMillis() - startTime),
                (Object) (result));
        return result;
    }

    /**
     * Returns a NewSpeechEnhancementModes object as built by native code, with no Java-side check.
     */
    public NewSpeechEnhancementModes getNewSpeechEnhancementModes( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getNewSpeechEnhancementModes", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        NewSpeechEnhancementModes result = getNewSpeechEnhancementModesNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getNewSpeechEnhancementModes",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * The discovery type is passed as given, and nothing is recorded in Java, so repeated calls
     * each reach native code.
     */
    public void dismissDiscovery(InterstitialPageDiscoveryType p_discoveryType) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "dismissDiscovery", /* parameter names */new String[0], /* parameter values */new Object[0]);
        dismissDiscoveryNative(p_discoveryType);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "dismissDiscovery", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Returns a CrossEnvironmentJoinInfo object unchanged. The full object is handed to the return
     * log.
     */
    public CrossEnvironmentJoinInfo getCrossEnvMeetingJoinInfo( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getCrossEnvMeetingJoinInfo", /* parameter names */new String[0], /* parameter values */new Object[0]);
        CrossEnvironmentJoinInfo result = getCrossEnvMeetingJoinInfoNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getCrossEnvMeetingJoinInfo",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Carries no new name. The method only signals native code.
     */
    public void onCustomizedNameUpdated( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCustomizedNameUpdated", /* parameter names */new String[0], /* parameter values */new Object[0]);
        onCustomizedNameUpdatedNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCustomizedNameUpdated",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * Takes both a device type and an id, unlike setSelectedDevice, which takes only the id.
     * Neither argument is checked in Java.
     */
    public void selectAudioVideoDevice(AudioVideoDeviceType p_type, java.lang.String p_deviceId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "selectAudioVideoDevice", /* parameter names */new String[0], /* parameter values */new Object[0]);
        selectAudioVideoDeviceNative(p_type, p_deviceId);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "selectAudioVideoDevice",
                (System.currentTimeMillis() - startTime), (Object) ("void"));
        return;
    }

    /**
     * The guest name and email are passed through but never logged, since the value array is
     * empty. The boolean is passed first, so argument order matters at call sites.
     */
    public void saveGuestInfo(boolean p_forWorkSpaceMeeting, java.lang.String p_guestName,
            java.lang.String p_guestEmail) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "saveGuestInfo", /* parameter names */new String[0], /* parameter values */new Object[0]);
        saveGuestInfoNative(p_forWorkSpaceMeeting, p_guestName, p_guestEmail);
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "saveGuestInfo", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Boolean query returned unchanged.
     */
    public boolean isInMeetingAudioErrorEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isInMeetingAudioErrorEnabled", /* parameter names */new String[0], /* parameter values */new Object[0]);
        boolean result = isInMeetingAudioErrorEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isInMeetingAudioErrorEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Boolean query. It is separate from setSelfVideoMirrored, whose value it does not read back
     * in Java.
     */
    public boolean isInterstitialPageMirrorVideoEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isInterstitialPageMirrorVideoEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isInterstitialPageMirrorVideoEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isInterstitialPageMirrorVideoEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Boolean query. It sits beside isValidInternalPhoneNumber and getInternalCallMePhoneNumber,
     * the other members that mention internal numbers.
     */
    public boolean isOnlyInternalCallBackEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isOnlyInternalCallBackEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isOnlyInternalCallBackEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isOnlyInternalCallBackEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Boolean query. Nothing shown in Java follows from it; the caller decides what to do with the
     * answer.
     */
    public boolean isShowAudioDeviceCoachmarkEnabled( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "isShowAudioDeviceCoachmarkEnabled", /* parameter names */new String[0],
                /* parameter values */new Object[0]);
        boolean result = isShowAudioDeviceCoachmarkEnabledNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "isShowAudioDeviceCoachmarkEnabled",
                (System.currentTimeMillis() - startTime), (Object) (result));
        return result;
    }

    /**
     * Returns an id string that is logged only by its length, so the id itself is not logged. The
     * string must be non-null for that log call.
     */
    public java.lang.String getSelfContactId( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "getSelfContactId", /* parameter names */new String[0], /* parameter values */new Object[0]);
        java.lang.String result = getSelfContactIdNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "getSelfContactId", (System.currentTimeMillis() - startTime),
                (Object) ((Object) ("returned string length: " + result.length())));
        return result;
    }

    /**
     * No argument and no result. Each call reaches onSignInRequestedNative.
     */
    public void onSignInRequested( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onSignInRequested", /* parameter names */new String[0], /* parameter values */new Object[0]);
        onSignInRequestedNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onSignInRequested", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Last of the guarded wrappers. Like the others, it throws once destructor has zeroed the
     * handle.
     */
    public void audioSessionReady( /* no parameters */) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel ICallingInterstitialPageViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "audioSessionReady", /* parameter names */new String[0], /* parameter values */new Object[0]);
        audioSessionReadyNative();
        LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "audioSessionReady", (System.currentTimeMillis() - startTime),
                (Object) ("void"));
        return;
    }

    /**
     * Handle of the native object. Zero is read as destroyed by every guard above. In this class
     * only destructor writes it, but being protected, it is also reachable from subclasses and
     * same-package code.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Private natives, one for each public wrapper, with parameters renamed p1, p2 and so on in
     * the same order as the wrapper's. These first three are not final, but being private they
     * cannot be overridden anyway.
     */
    private native void destructorNative();

    private native void registerNative(ICallingInterstitialPageViewModelCallback p1);

    private native void unregisterNative();

    /**
     * The numbered natives back overloaded Java methods: 1 for the two-argument initialize, 2 for
     * the four-argument one.
     */
    private final native void initialize1Native(java.lang.String p1, java.lang.String p2);

    private final native void initialize2Native(java.lang.String p1, java.lang.String p2, CallingInterstitialConfig p3,
            java.lang.String p4);

    private final native void uninitNative();

    private final native CallingInterstitialData getCallingInterstitialDataNative();

    private final native CallControlInfo getCallInterstitialControlInfoNative();

    private final native CallControlMenu getMenuNative(CallControlMainItemType p1);

    private final native CallControlMenu getSubMenuNative(CallControlMenuItemType p1);

    private final native void callControlMainActionNative(CallControlMainItem p1);

    private final native void callControlMenuActionNative(CallControlMenuItem p1);

    /**
     * Backs the joinMeeting overload that takes a single JoinMeetingMediaType and a password.
     */
    private final native java.lang.String joinMeeting1Native(JoinMeetingMediaType p1, java.lang.String p2);

    private final native void showJoinMeetingFromBrowserNative();

    private final native void joinMeetingFromBrowserNative();

    private final native void dismissJoinMeetingFromBrowserNative();

    /**
     * Backs the joinMeeting overload with separate audio and video types, a destination and a
     * password.
     */
    private final native java.lang.String joinMeeting2Native(JoinCallAudioType p1, JoinCallVideoType p2, java.lang.String p3,
            java.lang.String p4);

    private final native void onMobileJoinMeetingLackOfPermissionNative(java.lang.String p1);

    private final native void interstitialCallControlButtonActionNative(InterstitialCallControlOption p1);

    private final native void addSelfVideoViewNative(java.lang.Object p1);

    private final native void removeSelfVideoViewNative(java.lang.Object p1);

    private final native void setCallMePhoneNumberNative(CallMePhoneNumber p1);

    private final native void swapCameraNative();

    private final native InterstitialAudioMenuOption getInterstitialAudioSelectionTypeNative();

    private final native boolean setInterstitialAudioSelectionTypeNative(InterstitialAudioMenuOption p1);

    private final native void setCallMePressOneStateNative(int p1);

    private final native boolean setMyComputerDeviceNative();

    private final native void selectVerifiedDeviceNative();

    private final native void closeGlobalNotificationNative(boolean p1);

    private final native void setUsePhoneForAudioSelectedNative(boolean p1);

    private final native void disconnectCloudberryDeviceNative();

    private final native void setSelectedDeviceNative(java.lang.String p1);

    private final native void setLocalAVMuteStateNative(boolean p1, boolean p2);

    private final native boolean isFirstUseCallMeNative();

    private final native boolean isPreviewStartedNative();

    private final native void setSelectedPhoneNumberForOutgoingCallNative(PhoneNumber p1);

    private final native boolean isValidPhoneNumberNative(PSTNCallMeCountryInfo p1, java.lang.String p2, boolean p3);

    private final native boolean isValidInternalPhoneNumberNative(java.lang.String p1);

    private final native java.lang.String getFormattedPhoneNumberNative(PSTNCallMeCountryInfo p1, java.lang.String p2);

    private final native CallMePhoneNumber getCallMePhoneNumberNative(PSTNCallMeCountryInfo p1, java.lang.String p2);

    private final native CallMePhoneNumber getInternalCallMePhoneNumberNative(java.lang.String p1);

    private final native CallButtonExport joinCallButtonExportNative(java.lang.String p1, java.lang.String p2);

    private final native void setIsCrossLaunchNative();

    private final native void setSelfVideoMirroredNative(boolean p1);

    private final native java.lang.String getControlsHelpTextNative(boolean p1, boolean p2, boolean p3, boolean p4);

    private final native void userSelectAudioOptionNative();

    private final native boolean isWbxMeetingInfoToggleEnabledNative();

    private final native boolean isPreMeetingNoMicrophoneReminderEnabledNative();

    private final native boolean isInMeetingNoMicrophoneReminderEnabledNative();

    private final native void openMicrophoneSettingInSystemNative();

    private final native void openCameraSettingInSystemNative();

    private final native void setSkipPreviewNative(boolean p1);

    private final native boolean needCrossLaunchThirdParityMeetingNative();

    private final native java.lang.String getThirdPartyMeetingJoinUrlNative();

    private final native boolean needShowNotSupportE2EEDialogNative();

    private final native boolean isVideoBackgroundToggleEnabledNative();

    private final native boolean isVideoBackgroundHardwareSupportedNative();

    private final native boolean isAnimatedVideoBackgroundToggleEnabledNative();

    private final native boolean isAnimatedVideoBackgroundSupportedNative();

    private final native boolean isTelephonyGuestJoinImprovementEnabledNative();

    private final native boolean isGuestModeNative();

    private final native void checkAudioDevicesStatusNative();

    private final native void increaseVolumeNative();

    private final native void decreaseVolumeNative();

    private final native void setVolumeLevelNative(int p1);

    private final native void onActionPerformedNative(UIActionType p1, java.lang.String p2);

    private final native void onReminderNotifiedNative(UIActionType p1, java.lang.String p2);

    private final native void onActionRespondNative(UIActionType p1, java.lang.String p2);

    private final native void onFeatureActionStartNative(InterstitialFeature p1, InterstitialAction p2);

    private final native void onFeatureActionStopNative(InterstitialFeature p1, InterstitialAction p2);

    /**
     * Backs the two-argument invokeFeatureAction. invokeFeatureAction2Native adds the success
     * flag.
     */
    private final native void invokeFeatureAction1Native(InterstitialFeature p1, InterstitialAction p2);

    private final native void invokeFeatureAction2Native(InterstitialFeature p1, InterstitialAction p2, boolean p3);

    private final native void eraseFeatureActionNative(InterstitialFeature p1, InterstitialAction p2);

    private final native void reportUserLevelVoipDisabledMetricsNative();

    private final native void muteOtherMeetingsToUnmuteNative(CallControlMainItemType p1, boolean p2);

    private final native AudioDeviceAvailableStatus getAudioDevicesAvailableStatusNative();

    private final native void clearMicrophoneAuthorizedErrorNative();

    private final native void sendMediaErrorNotificationMetricsNative(MediaError p1, java.lang.String p2);

    private final native boolean isUserLevelVOIPSupportedNative();

    private final native boolean isSupportSelfPolicyNative(SelfPolicy p1);

    private final native NewSpeechEnhancementModes getNewSpeechEnhancementModesNative();

    private final native void dismissDiscoveryNative(InterstitialPageDiscoveryType p1);

    private final native CrossEnvironmentJoinInfo getCrossEnvMeetingJoinInfoNative();

    private final native void onCustomizedNameUpdatedNative();

    private final native void selectAudioVideoDeviceNative(AudioVideoDeviceType p1, java.lang.String p2);

    private final native void saveGuestInfoNative(boolean p1, java.lang.String p2, java.lang.String p3);

    private final native boolean isInMeetingAudioErrorEnabledNative();

    private final native boolean isInterstitialPageMirrorVideoEnabledNative();

    private final native boolean isOnlyInternalCallBackEnabledNative();

    private final native boolean isShowAudioDeviceCoachmarkEnabledNative();

    private final native java.lang.String getSelfContactIdNative();

    private final native void onSignInRequestedNative();

    private final native void audioSessionReadyNative();
}
