/*
 * Forwards a desktop settings screen's reads, saves, telemetry events and feature checks to a
 * native peer that this class reaches only through a handle. Every public method except register
 * and unregister follows one pattern: it throws if m_handle is 0, notes the start time, logs the
 * call, calls the matching private native method, then logs the elapsed milliseconds and the
 * result. The callers' expected order is register, then initialize with a DesktopSettingsConfig,
 * then any getter or save call, and finally ucfSignOut or destructor. Teardown runs the native
 * destructor once, sets m_handle to 0 and removes the instance from UcfViewModels.INSTANCE, after
 * which every guarded call throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AccessibilityTab;
import com.daltadex.scf.commonhead.models.AccessibilityTabSaveState;
import com.daltadex.scf.commonhead.models.AccessoriesTab;
import com.daltadex.scf.commonhead.models.AccessoriesTabSaveState;
import com.daltadex.scf.commonhead.models.AccountsTab;
import com.daltadex.scf.commonhead.models.AppearanceMode;
import com.daltadex.scf.commonhead.models.AppearanceTab;
import com.daltadex.scf.commonhead.models.AppearanceTabSaveState;
import com.daltadex.scf.commonhead.models.AudioTab;
import com.daltadex.scf.commonhead.models.BrowserLaunchEntry;
import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallsTab;
import com.daltadex.scf.commonhead.models.CallsTabSaveState;
import com.daltadex.scf.commonhead.models.DesktopSettingsConfig;
import com.daltadex.scf.commonhead.models.DeveloperTab;
import com.daltadex.scf.commonhead.models.DeveloperTabSaveState;
import com.daltadex.scf.commonhead.models.DevicesTab;
import com.daltadex.scf.commonhead.models.DevicesTabSaveState;
import com.daltadex.scf.commonhead.models.ECMFunnel;
import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ExperimentalTab;
import com.daltadex.scf.commonhead.models.ExperimentalTabSaveState;
import com.daltadex.scf.commonhead.models.GeneralTab;
import com.daltadex.scf.commonhead.models.GeneralTabSaveState;
import com.daltadex.scf.commonhead.models.KeyCommandType;
import com.daltadex.scf.commonhead.models.KeyboardShortcutItemOption;
import com.daltadex.scf.commonhead.models.KeyboardShortcutsTab;
import com.daltadex.scf.commonhead.models.KeyboardShortcutsTabGroup;
import com.daltadex.scf.commonhead.models.KeyboardShortcutsTabGroupType;
import com.daltadex.scf.commonhead.models.KeyboardShortcutsTabSaveState;
import com.daltadex.scf.commonhead.models.KeyboardShortcutsTelemetryArgs;
import com.daltadex.scf.commonhead.models.LobbyNotificationTabSaveState;
import com.daltadex.scf.commonhead.models.MeetingGeneralTab;
import com.daltadex.scf.commonhead.models.MeetingGeneralTabSaveState;
import com.daltadex.scf.commonhead.models.MeetingIntegrationTab;
import com.daltadex.scf.commonhead.models.MeetingJoinOptionsTab;
import com.daltadex.scf.commonhead.models.MeetingJoinOptionsTabSaveState;
import com.daltadex.scf.commonhead.models.MeetingLayoutTab;
import com.daltadex.scf.commonhead.models.MeetingLayoutTabSaveState;
import com.daltadex.scf.commonhead.models.MeetingLobbyOptionsTab;
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageNotificationSoundTelemetryArgs;
import com.daltadex.scf.commonhead.models.MessagingTab;
import com.daltadex.scf.commonhead.models.MessagingTabSaveState;
import com.daltadex.scf.commonhead.models.NotificationsTab;
import com.daltadex.scf.commonhead.models.NotificationsTabSaveState;
import com.daltadex.scf.commonhead.models.PMRSettings;
import com.daltadex.scf.commonhead.models.PresenceBlockedContact;
import com.daltadex.scf.commonhead.models.PrivacyTab;
import com.daltadex.scf.commonhead.models.PrivacyTabSaveState;
import com.daltadex.scf.commonhead.models.ScrollToItem;
import com.daltadex.scf.commonhead.models.SettingInfo;
import com.daltadex.scf.commonhead.models.SettingsDiscoveryType;
import com.daltadex.scf.commonhead.models.SettingsTabType;
import com.daltadex.scf.commonhead.models.ShareModeTab;
import com.daltadex.scf.commonhead.models.ShareModeTabSaveState;
import com.daltadex.scf.commonhead.models.UsedAuxiliaryDevicesSaveState;
import com.daltadex.scf.commonhead.models.UserConsent;
import com.daltadex.scf.commonhead.models.VideoModeTab;
import com.daltadex.scf.commonhead.models.VideoModeTabSaveState;

import java.util.List;
import java.util.UUID;

/**
 * Overrides ucfSignOut from UcfViewModelBase and is tracked by the UcfViewModels.INSTANCE
 * registry, which destructor removes it from. Holds no settings data in Java fields: every tab
 * model, list, flag and alert it returns is produced by a native method and passed back unchanged.
 * The only Java state is the two long fields.
 */
public class IDesktopSettingsViewModel extends UcfViewModelBase {

    protected long m_callbackHandle;
    /**
     * A nonzero value means the native peer is live. Java code in this class only ever writes 0
     * here, in destructor, and every guarded public method compares it against 0L before it calls
     * native code. Because the field is protected, subclasses can read it too.
     */
    protected long m_handle;

    /**
     * Lets garbage collection release the native peer when no caller ran destructor or ucfSignOut.
     * If destructor already ran, the handle check inside it skips the native destroy, but the
     * removal from the registry is attempted again.
     */
    @Override /* Object */
    protected void finalize() {
        destructor();
    }

    /**
     * Declared final, so subclasses cannot change teardown. It is safe to call more than once on
     * the native side: on the first call with a nonzero handle, destructorNative runs and the
     * handle becomes 0. A second call, from finalize or from the caller, finds 0 and skips the
     * native step.
     */
    public final void destructor()
    {
        if (this.m_handle != 0L) {
            // destructorNative runs while m_handle still holds the live value. The field is
            // cleared only afterwards, so a native destroy that throws leaves the handle set and
            // the guarded methods still usable.
            this.destructorNative();
            // Once the handle is 0, every guarded method throws IllegalStateException with the "is
            // destroyed" message, instead of handing a dead handle to native code.
            this.m_handle = 0L;
        }

        // Sits outside the if, so the registry removal happens on every call, even when the handle
        // was already 0 from an earlier teardown.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * register callback
     *
     * @param callback callback
     */
    public void register(IDesktopSettingsViewModelCallback callback)
    {
        // Has no handle check, timing or logging. The callback goes straight to native code,
        // whatever state m_handle is in.
        registerNative(callback);
    }

    /**
     * unregister callback
     */
    public void unregister()
    {
        // Takes no argument, so at most one registration is in view per instance. Like register,
        // it skips the destroyed check and the logging.
        unregisterNative();
    }

    /**
     * Uses the same unregister-then-destroy order as ucfSignOut, so the callback is detached while
     * the native peer still exists.
     */
    private void unregisterAndDestructor() {
    this.unregister();
    this.destructor();
}

    /**
     * The base class's sign-out hook tears this view model down completely. The callback is
     * unregistered first, while m_handle may still be live. Then destructor releases the native
     * peer and drops the instance from UcfViewModels.INSTANCE.
     */
    @Override
    public void ucfSignOut()
    {
        // Must come before destructor. Once destructor has run, the native peer is gone, and
        // unregisterNative would be called against an instance with a zero handle.
        unregister();
        destructor();
    }
   /**
    * Hands the whole DesktopSettingsConfig to native code unchanged. Java does no null check or
    * validation here. Nothing in this class stops getters from being called before initialize;
    * only the destroyed check is enforced.
    */
   public void initialize(DesktopSettingsConfig desktopSettingsConfig)
   {
        // This guard is repeated verbatim at the top of every public wrapper below it. It throws
        // before any timing or logging, so calls on a destroyed instance leave no log entries.
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        // Wall-clock milliseconds. The logged duration is the end time minus this value; for
        // example, a start at 1000 and a native return at 1012 logs 12.
        long startTime = System.currentTimeMillis();
        // The empty String[] and Object[] mean parameter names and values never reach the logger.
        // Only the class and method names are recorded, so arguments such as configs, URLs or
        // phone numbers stay out of the call log in every wrapper.
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "initialize", new String[0], new Object[0]);
        // If the native call throws, the exception propagates and logFunctionReturn below is
        // skipped. A failed call therefore leaves a call entry with no matching return entry.
        this.initializeNative(desktopSettingsConfig);

        // Void wrappers pass the literal string "void" as the logged result, so the return entry
        // has the same shape as in value-returning wrappers.
        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The settingsType string is forwarded unchanged as the key for a list of SettingInfo. No empty
    * or null check happens in Java, so what those inputs produce is decided natively.
    */
   public List<SettingInfo> getSettings(String settingsType)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getSettings", new String[0], new Object[0]);
        List<SettingInfo> nativeResult = this.getSettingsNative(settingsType);

        // The result is logged before it is returned, and the same list reference is handed to the
        // logger and to the caller. Anything the logger does with the list is applied to the
        // caller's object.
        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getSettings", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the notifications tab as a NotificationsTab model. Writes go the other way through
    * saveNotificationsTab, which takes a distinct NotificationsTabSaveState type rather than this
    * model.
    */
   public NotificationsTab getNotificationsTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getNotificationsTabModel", new String[0], new Object[0]);
        NotificationsTab nativeResult = this.getNotificationsTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getNotificationsTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the meeting general tab model for display. Its write counterpart is
    * saveMeetingGeneralTab, which takes a MeetingGeneralTabSaveState.
    */
   public MeetingGeneralTab getMeetingGeneralTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getMeetingGeneralTabModel", new String[0], new Object[0]);
        MeetingGeneralTab nativeResult = this.getMeetingGeneralTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getMeetingGeneralTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Supplies the meeting join options model. The matching save call is saveMeetingJoinOptionsTab;
    * the phone number helpers further down (setupRecentPhoneNumbersModel,
    * setupCallMePhoneNumberModel) return related data separately.
    */
   public MeetingJoinOptionsTab getMeetingJoinOptionsTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getMeetingJoinOptionsTabModel", new String[0], new Object[0]);
        MeetingJoinOptionsTab nativeResult = this.getMeetingJoinOptionsTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getMeetingJoinOptionsTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the meeting layout tab. Changes come back in a MeetingLayoutTabSaveState through
    * saveMeetingLayoutTab.
    */
   public MeetingLayoutTab getMeetingLayoutTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getMeetingLayoutTabModel", new String[0], new Object[0]);
        MeetingLayoutTab nativeResult = this.getMeetingLayoutTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getMeetingLayoutTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the lobby options model. No save method here takes a lobby options state; lobby
    * changes go through saveLobbyNotificationsTab and editCustomizedLobbySettingFromWeb.
    */
   public MeetingLobbyOptionsTab getMeetingLobbyOptionsTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getMeetingLobbyOptionsTabModel", new String[0], new Object[0]);
        MeetingLobbyOptionsTab nativeResult = this.getMeetingLobbyOptionsTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getMeetingLobbyOptionsTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the meeting integration model. No save method here takes an integration state; the
    * related actions are disconnectCalendarIntegration, isMSTeamsIntegrationOn and
    * isLocalCalendarActive.
    */
   public MeetingIntegrationTab getMeetingIntegrationTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getMeetingIntegrationTabModel", new String[0], new Object[0]);
        MeetingIntegrationTab nativeResult = this.getMeetingIntegrationTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getMeetingIntegrationTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the general tab. Its edits are written back through saveGeneralTab with a
    * GeneralTabSaveState.
    */
   public GeneralTab getGeneralTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getGeneralTabModel", new String[0], new Object[0]);
        GeneralTab nativeResult = this.getGeneralTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getGeneralTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the devices tab model. Writes are split across saveDevicesTab, for the tab state, and
    * saveUsedAuxiliaryDevices, for a list of device entries.
    */
   public DevicesTab getDevicesTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getDevicesTabModel", new String[0], new Object[0]);
        DevicesTab nativeResult = this.getDevicesTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getDevicesTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the accessories tab; saveAccessoriesTab writes it back with an AccessoriesTabSaveState.
    */
   public AccessoriesTab getAccessoriesTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getAccessoriesTabModel", new String[0], new Object[0]);
        AccessoriesTab nativeResult = this.getAccessoriesTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getAccessoriesTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the accounts model. No save method in this class takes an accounts state, so the tab
    * is read-only through this class.
    */
   public AccountsTab getAccountsTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getAccountsTabModel", new String[0], new Object[0]);
        AccountsTab nativeResult = this.getAccountsTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getAccountsTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the full appearance tab model. getActiveTheme returns only the current
    * AppearanceMode, and saveAppearanceTab writes changes.
    */
   public AppearanceTab getAppearanceTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getAppearanceTabModel", new String[0], new Object[0]);
        AppearanceTab nativeResult = this.getAppearanceTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getAppearanceTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the messaging tab model. saveMessagingTab writes it, and
    * retryFetchMessagingTranslationLanguages asks native code to fetch again after a failed load.
    */
   public MessagingTab getMessagingTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getMessagingTabModel", new String[0], new Object[0]);
        MessagingTab nativeResult = this.getMessagingTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getMessagingTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the calls tab. Writes use saveCallsTab, and the line selection calls further down
    * (onCallSoundLineSwitched and the pickup variants) work on the same area.
    */
   public CallsTab getCallsTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getCallsTabModel", new String[0], new Object[0]);
        CallsTab nativeResult = this.getCallsTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getCallsTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the audio tab model. No AudioTab save state exists here; ringer volume is saved and
    * read separately, keyed by a settings type string.
    */
   public AudioTab getAudioTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getAudioTabModel", new String[0], new Object[0]);
        AudioTab nativeResult = this.getAudioTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getAudioTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Name as declared: the method and its native twin say VideoModel, but the type returned is
    * VideoModeTab. The write side is saveVideoTab with a VideoModeTabSaveState.
    */
   public VideoModeTab getVideoModelTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getVideoModelTabModel", new String[0], new Object[0]);
        VideoModeTab nativeResult = this.getVideoModelTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getVideoModelTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Same naming as the video getter: it returns a ShareModeTab, and saveShareTab takes a
    * ShareModeTabSaveState.
    */
   public ShareModeTab getShareModelTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getShareModelTabModel", new String[0], new Object[0]);
        ShareModeTab nativeResult = this.getShareModelTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getShareModelTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns an AppearanceMode value, not a tab model. It needs no arguments, so whatever decides
    * the active theme is resolved natively.
    */
   public AppearanceMode getActiveTheme()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getActiveTheme", new String[0], new Object[0]);
        AppearanceMode nativeResult = this.getActiveThemeNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getActiveTheme", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the privacy tab. Two separate save calls accept the same PrivacyTabSaveState type:
    * savePrivacyTab and saveTelemetryViewerSettings.
    */
   public PrivacyTab getPrivacyTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getPrivacyTabModel", new String[0], new Object[0]);
        PrivacyTab nativeResult = this.getPrivacyTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getPrivacyTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the developer tab; saveDeveloperTab writes it back.
    */
   public DeveloperTab getDeveloperTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getDeveloperTabModel", new String[0], new Object[0]);
        DeveloperTab nativeResult = this.getDeveloperTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getDeveloperTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the experimental tab model. isExperimentalTabEnabled is a separate boolean check, so
    * callers can test the flag without building the model.
    */
   public ExperimentalTab getExperimentalTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getExperimentalTabModel", new String[0], new Object[0]);
        ExperimentalTab nativeResult = this.getExperimentalTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getExperimentalTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reads the accessibility tab; saveAccessibilityTab writes it back with an
    * AccessibilityTabSaveState.
    */
   public AccessibilityTab getAccessibilityTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getAccessibilityTabModel", new String[0], new Object[0]);
        AccessibilityTab nativeResult = this.getAccessibilityTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getAccessibilityTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns the keyboard shortcuts tab model. The grouped lists come from getAllKeyboardShortcuts
    * and getFilteredKeyboardShortcuts, and per-command choices come from
    * getKeyboardShortcutItemOptions.
    */
   public KeyboardShortcutsTab getKeyboardShortcutsTabModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getKeyboardShortcutsTabModel", new String[0], new Object[0]);
        KeyboardShortcutsTab nativeResult = this.getKeyboardShortcutsTabModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getKeyboardShortcutsTabModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Per-command lookup: the KeyCommandType is forwarded unchanged, and the list of options for
    * that command is returned as native code built it.
    */
   public List<KeyboardShortcutItemOption> getKeyboardShortcutItemOptions(KeyCommandType command)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getKeyboardShortcutItemOptions", new String[0], new Object[0]);
        List<KeyboardShortcutItemOption> nativeResult = this.getKeyboardShortcutItemOptionsNative(command);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getKeyboardShortcutItemOptions", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Passes the group type and the desired collapsed flag. It sets an explicit state rather than
    * toggling, so calling it twice with true leaves the group collapsed.
    */
   public void setKeyboardShortcutGroupCollapseState(KeyboardShortcutsTabGroupType groupType, boolean isCollapsed)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "setKeyboardShortcutGroupCollapseState", new String[0], new Object[0]);
        this.setKeyboardShortcutGroupCollapseStateNative(groupType, isCollapsed);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "setKeyboardShortcutGroupCollapseState", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the keyboard shortcuts state. Restoring defaults is a separate call,
    * restoreKeyboardShortcutDefaults, with its own telemetry call.
    */
   public void saveKeyboardShortcutsTab(KeyboardShortcutsTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveKeyboardShortcutsTab", new String[0], new Object[0]);
        this.saveKeyboardShortcutsTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveKeyboardShortcutsTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Forwards a NotificationsTabSaveState built by the caller. There is no return value, so
    * success shows only as the absence of an exception.
    */
   public void saveNotificationsTab(NotificationsTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveNotificationsTab", new String[0], new Object[0]);
        this.saveNotificationsTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveNotificationsTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the meeting general tab state back to native code.
    */
   public void saveMeetingGeneralTab(MeetingGeneralTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveMeetingGeneralTab", new String[0], new Object[0]);
        this.saveMeetingGeneralTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveMeetingGeneralTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Both parameters are Strings and are passed in the order siteUrl, weiUrl. Swapping them at a
    * call site compiles without error, so argument order must be checked by hand.
    */
   public void saveDefaultSiteUrl(String siteUrl, String weiUrl)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveDefaultSiteUrl", new String[0], new Object[0]);
        this.saveDefaultSiteUrlNative(siteUrl, weiUrl);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveDefaultSiteUrl", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Takes nothing and returns nothing; the Java side only times and logs the native call.
    */
   public void syncSelfContactMeetingInfo()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "syncSelfContactMeetingInfo", new String[0], new Object[0]);
        this.syncSelfContactMeetingInfoNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "syncSelfContactMeetingInfo", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Despite the get prefix, this returns void, so the caller receives no phone numbers from its
    * return value. The logged return marker is the string "void".
    */
   public void getSavedPhoneNumbers()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getSavedPhoneNumbers", new String[0], new Object[0]);
        this.getSavedPhoneNumbersNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getSavedPhoneNumbers", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the meeting join options state.
    */
   public void saveMeetingJoinOptionsTab(MeetingJoinOptionsTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveMeetingJoinOptionsTab", new String[0], new Object[0]);
        this.saveMeetingJoinOptionsTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveMeetingJoinOptionsTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the meeting layout state.
    */
   public void saveMeetingLayoutTab(MeetingLayoutTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveMeetingLayoutTab", new String[0], new Object[0]);
        this.saveMeetingLayoutTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveMeetingLayoutTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the general tab state.
    */
   public void saveGeneralTab(GeneralTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveGeneralTab", new String[0], new Object[0]);
        this.saveGeneralTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveGeneralTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * A telemetry event with no payload. Java adds nothing beyond the guard and the timing log.
    */
   public void sendTelemetryOnRecentSessionsClicked()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "sendTelemetryOnRecentSessionsClicked", new String[0], new Object[0]);
        this.sendTelemetryOnRecentSessionsClickedNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "sendTelemetryOnRecentSessionsClicked", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * One of a pair: off and on are separate native entry points rather than a single call with a
    * boolean, so the caller picks the method to match the new state.
    */
   public void sendMessageHighlightsOffEvent()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "sendMessageHighlightsOffEvent", new String[0], new Object[0]);
        this.sendMessageHighlightsOffEventNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "sendMessageHighlightsOffEvent", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The on half of the message highlights pair. It takes no arguments, just like
    * sendMessageHighlightsOffEvent.
    */
   public void sendMessageHighlightsOnEvent()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "sendMessageHighlightsOnEvent", new String[0], new Object[0]);
        this.sendMessageHighlightsOnEventNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "sendMessageHighlightsOnEvent", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the appearance tab state. getActiveTheme reads back only the resulting mode.
    */
   public void saveAppearanceTab(AppearanceTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveAppearanceTab", new String[0], new Object[0]);
        this.saveAppearanceTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveAppearanceTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the messaging tab state.
    */
   public void saveMessagingTab(MessagingTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveMessagingTab", new String[0], new Object[0]);
        this.saveMessagingTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveMessagingTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the devices tab state. Auxiliary device usage is saved separately through
    * saveUsedAuxiliaryDevices.
    */
   public void saveDevicesTab(DevicesTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveDevicesTab", new String[0], new Object[0]);
        this.saveDevicesTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveDevicesTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the accessories tab state.
    */
   public void saveAccessoriesTab(AccessoriesTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveAccessoriesTab", new String[0], new Object[0]);
        this.saveAccessoriesTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveAccessoriesTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The list is forwarded as given. Java does not check it for null or emptiness and does not
    * copy it, so native code sees the caller's list.
    */
   public void saveUsedAuxiliaryDevices(List<UsedAuxiliaryDevicesSaveState> usedAuxiliaryDevices)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveUsedAuxiliaryDevices", new String[0], new Object[0]);
        this.saveUsedAuxiliaryDevicesNative(usedAuxiliaryDevices);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveUsedAuxiliaryDevices", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the calls tab state.
    */
   public void saveCallsTab(CallsTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveCallsTab", new String[0], new Object[0]);
        this.saveCallsTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveCallsTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The save name says Video while the getter says VideoModel; both work with the VideoModeTab
    * family of types.
    */
   public void saveVideoTab(VideoModeTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveVideoTab", new String[0], new Object[0]);
        this.saveVideoTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveVideoTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the share tab state from a ShareModeTabSaveState.
    */
   public void saveShareTab(ShareModeTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveShareTab", new String[0], new Object[0]);
        this.saveShareTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveShareTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Accepts the same PrivacyTabSaveState as savePrivacyTab but goes to a different native entry
    * point. Choosing between the two changes which native path handles the state.
    */
   public void saveTelemetryViewerSettings(PrivacyTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveTelemetryViewerSettings", new String[0], new Object[0]);
        this.saveTelemetryViewerSettingsNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveTelemetryViewerSettings", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The general privacy save; compare saveTelemetryViewerSettings, which takes the same argument
    * type.
    */
   public void savePrivacyTab(PrivacyTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "savePrivacyTab", new String[0], new Object[0]);
        this.savePrivacyTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "savePrivacyTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the developer tab state.
    */
   public void saveDeveloperTab(DeveloperTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveDeveloperTab", new String[0], new Object[0]);
        this.saveDeveloperTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveDeveloperTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the experimental tab state.
    */
   public void saveExperimentalTab(ExperimentalTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveExperimentalTab", new String[0], new Object[0]);
        this.saveExperimentalTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveExperimentalTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Despite the toggle name, the caller passes the target value explicitly. true twice in a row
    * asks for the restricted state both times and does not flip back.
    */
   public void toggleRestrictedNetwork(boolean isRestrictedNetwork)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "toggleRestrictedNetwork", new String[0], new Object[0]);
        this.toggleRestrictedNetworkNative(isRestrictedNetwork);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "toggleRestrictedNetwork", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Writes the accessibility tab state.
    */
   public void saveAccessibilityTab(AccessibilityTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveAccessibilityTab", new String[0], new Object[0]);
        this.saveAccessibilityTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveAccessibilityTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The volume travels as a String, not a number, and settingsType selects which setting it
    * applies to. The same settingsType string is the key getRingerVolume reads back.
    */
   public void saveRingerVolume(String settingsType, String volume)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveRingerVolume", new String[0], new Object[0]);
        this.saveRingerVolumeNative(settingsType, volume);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveRingerVolume", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Reads the stored volume string for a settingsType. This is the only wrapper here that logs a
    * summary of its result instead of the value itself.
    */
   public String getRingerVolume(String settingsType)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getRingerVolume", new String[0], new Object[0]);
        String nativeResult = this.getRingerVolumeNative(settingsType);

        // Only the length is logged; for a result of "75" the log reads "returned string length:
        // 2". The native result must be non-null, because length() is called on it before the
        // return, and a null would raise NullPointerException with no return log.
        String returnString = "returned string length: " + nativeResult.length();
        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getRingerVolume", System.currentTimeMillis() - startTime, returnString);
        return nativeResult;
   }

   /**
    * Takes a LobbyNotificationTabSaveState; this is the only lobby-related save here.
    */
   public void saveLobbyNotificationsTab(LobbyNotificationTabSaveState args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "saveLobbyNotificationsTab", new String[0], new Object[0]);
        this.saveLobbyNotificationsTabNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "saveLobbyNotificationsTab", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Takes no arguments; the Java side only guards, times and logs the native call.
    */
   public void editCustomizedLobbySettingFromWeb()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "editCustomizedLobbySettingFromWeb", new String[0], new Object[0]);
        this.editCustomizedLobbySettingFromWebNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "editCustomizedLobbySettingFromWeb", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Returns void, so no sounds group data comes back through the return value, despite the get
    * prefix.
    */
   public void getSoundsGroupInfo()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getSoundsGroupInfo", new String[0], new Object[0]);
        this.getSoundsGroupInfoNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getSoundsGroupInfo", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Returns the complete grouped shortcut list. getFilteredKeyboardShortcuts returns the same
    * KeyboardShortcutsTabGroup element type, narrowed by a search string.
    */
   public List<KeyboardShortcutsTabGroup> getAllKeyboardShortcuts()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getAllKeyboardShortcuts", new String[0], new Object[0]);
        List<KeyboardShortcutsTabGroup> nativeResult = this.getAllKeyboardShortcutsNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getAllKeyboardShortcuts", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * The searchText string is forwarded unchanged. How matching, case or an empty string is
    * handled is decided natively, not here.
    */
   public List<KeyboardShortcutsTabGroup> getFilteredKeyboardShortcuts(String searchText)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getFilteredKeyboardShortcuts", new String[0], new Object[0]);
        List<KeyboardShortcutsTabGroup> nativeResult = this.getFilteredKeyboardShortcutsNative(searchText);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getFilteredKeyboardShortcuts", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Restoring defaults does not also send its telemetry; callers that want the event must call
    * sendKeyboardShortcutsRestoreDefaultsTelemetry themselves.
    */
   public void restoreKeyboardShortcutDefaults()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "restoreKeyboardShortcutDefaults", new String[0], new Object[0]);
        this.restoreKeyboardShortcutDefaultsNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "restoreKeyboardShortcutDefaults", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The first of three alert builders for a shortcut clash. This one takes only the owner and the
    * command name and has no global flag.
    */
   public MessageAlert getShortcutAlreadyInUseNotEditableAlert(String ownerName, String commandName)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getShortcutAlreadyInUseNotEditableAlert", new String[0], new Object[0]);
        MessageAlert nativeResult = this.getShortcutAlreadyInUseNotEditableAlertNative(ownerName, commandName);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getShortcutAlreadyInUseNotEditableAlert", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Adds an isGlobal flag to the owner and command names. All three are forwarded in the order
    * declared.
    */
   public MessageAlert getShortcutAlreadyInUseDisableExistingAlert(String ownerName, String commandName, boolean isGlobal)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getShortcutAlreadyInUseDisableExistingAlert", new String[0], new Object[0]);
        MessageAlert nativeResult = this.getShortcutAlreadyInUseDisableExistingAlertNative(ownerName, commandName, isGlobal);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getShortcutAlreadyInUseDisableExistingAlert", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * The widest variant: it also passes the clashing keyboardShortcut string. Three of its four
    * arguments are Strings, so their order at call sites is not checked by the compiler.
    */
   public MessageAlert getShortcutAlreadyInUseResetExistingToDefaultAlert(String ownerName, String keyboardShortcut, String commandName, boolean isGlobal)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getShortcutAlreadyInUseResetExistingToDefaultAlert", new String[0], new Object[0]);
        MessageAlert nativeResult = this.getShortcutAlreadyInUseResetExistingToDefaultAlertNative(ownerName, keyboardShortcut, commandName, isGlobal);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getShortcutAlreadyInUseResetExistingToDefaultAlert", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * A telemetry-only call with no payload. It is separate from restoreKeyboardShortcutDefaults,
    * which sends nothing on its own in Java.
    */
   public void sendKeyboardShortcutsRestoreDefaultsTelemetry()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "sendKeyboardShortcutsRestoreDefaultsTelemetry", new String[0], new Object[0]);
        this.sendKeyboardShortcutsRestoreDefaultsTelemetryNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "sendKeyboardShortcutsRestoreDefaultsTelemetry", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Sends a KeyboardShortcutsTelemetryArgs object unchanged; Java neither inspects nor logs its
    * contents.
    */
   public void sendKeyboardShortcutsOptionTelemetry(KeyboardShortcutsTelemetryArgs args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "sendKeyboardShortcutsOptionTelemetry", new String[0], new Object[0]);
        this.sendKeyboardShortcutsOptionTelemetryNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "sendKeyboardShortcutsOptionTelemetry", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The SettingsDiscoveryType picks which discovery item to dismiss; it is forwarded without
    * checks.
    */
   public void dismissDiscovery(SettingsDiscoveryType discoveryType)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "dismissDiscovery", new String[0], new Object[0]);
        this.dismissDiscoveryNative(discoveryType);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "dismissDiscovery", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Passes a file URL string and a list of recorded telemetry strings. Neither is validated or
    * logged in Java, and the list reference is passed as given.
    */
   public void exportRecordedTelemetry(String fileUrl, List<String> recordedTelemetryArray)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "exportRecordedTelemetry", new String[0], new Object[0]);
        this.exportRecordedTelemetryNative(fileUrl, recordedTelemetryArray);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "exportRecordedTelemetry", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * No arguments and no result; a native failure surfaces only as an exception from the native
    * call.
    */
   public void disconnectCalendarIntegration()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "disconnectCalendarIntegration", new String[0], new Object[0]);
        this.disconnectCalendarIntegrationNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "disconnectCalendarIntegration", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The boolean result is passed to the logger as the value, so true or false appears in the
    * return log entry.
    */
   public boolean isMSTeamsIntegrationOn()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isMSTeamsIntegrationOn", new String[0], new Object[0]);
        boolean nativeResult = this.isMSTeamsIntegrationOnNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isMSTeamsIntegrationOn", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * A boolean query with no arguments; like the other is-methods, it re-asks native code on every
    * call and caches nothing in Java.
    */
   public boolean isNarrowViewSet()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isNarrowViewSet", new String[0], new Object[0]);
        boolean nativeResult = this.isNarrowViewSetNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isNarrowViewSet", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Two String arguments, phone number first, then description. Their order is not checked by the
    * compiler.
    */
   public void setDeskphoneDescription(String phoneNumber, String description)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "setDeskphoneDescription", new String[0], new Object[0]);
        this.setDeskphoneDescriptionNative(phoneNumber, description);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "setDeskphoneDescription", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The int line index is forwarded without any range check, so negative or out-of-range values
    * reach native code as given.
    */
   public void onCallSoundLineSwitched(int selectedLine)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onCallSoundLineSwitched", new String[0], new Object[0]);
        this.onCallSoundLineSwitchedNative(selectedLine);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onCallSoundLineSwitched", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Same shape as onCallSoundLineSwitched but for the pickup sound. getSelectedCallPickupLine
    * reads back an int of the same kind.
    */
   public void onCallPickupSoundLineSwitched(int selectedLine)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "onCallPickupSoundLineSwitched", new String[0], new Object[0]);
        this.onCallPickupSoundLineSwitchedNative(selectedLine);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "onCallPickupSoundLineSwitched", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Looks up one blocked contact by UUID. A null id is not rejected in Java, and the returned
    * PresenceBlockedContact is logged and returned as native code produced it.
    */
   public PresenceBlockedContact getBlockedContact(UUID contactId)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getBlockedContact", new String[0], new Object[0]);
        PresenceBlockedContact nativeResult = this.getBlockedContactNative(contactId);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getBlockedContact", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Despite the setup prefix, this returns a list of MeetingPhoneNumber entries to the caller
    * rather than returning void.
    */
   public List<MeetingPhoneNumber> setupRecentPhoneNumbersModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "setupRecentPhoneNumbersModel", new String[0], new Object[0]);
        List<MeetingPhoneNumber> nativeResult = this.setupRecentPhoneNumbersModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "setupRecentPhoneNumbersModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns a CallMePhoneNumber. setupLastCallMePhoneNumberModel returns the same type from a
    * different native entry point.
    */
   public CallMePhoneNumber setupCallMePhoneNumberModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "setupCallMePhoneNumberModel", new String[0], new Object[0]);
        CallMePhoneNumber nativeResult = this.setupCallMePhoneNumberModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "setupCallMePhoneNumberModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * The companion of setupCallMePhoneNumberModel; both take no arguments and return
    * CallMePhoneNumber.
    */
   public CallMePhoneNumber setupLastCallMePhoneNumberModel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "setupLastCallMePhoneNumberModel", new String[0], new Object[0]);
        CallMePhoneNumber nativeResult = this.setupLastCallMePhoneNumberModelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "setupLastCallMePhoneNumberModel", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Answers a question about the SettingsTabType passed in, not about the tab currently shown;
    * the decision is made natively.
    */
   public boolean isDevicesTab(SettingsTabType tabType)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isDevicesTab", new String[0], new Object[0]);
        boolean nativeResult = this.isDevicesTabNative(tabType);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isDevicesTab", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Feature flag check. Callers can use it to decide whether to fetch the experimental tab model
    * at all.
    */
   public boolean isExperimentalTabEnabled()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isExperimentalTabEnabled", new String[0], new Object[0]);
        boolean nativeResult = this.isExperimentalTabEnabledNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isExperimentalTabEnabled", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Forwards the ScrollToItem target. Nothing is returned, so the scroll result is not visible
    * through this method.
    */
   public void setScrollToItem(ScrollToItem scrollToItem)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "setScrollToItem", new String[0], new Object[0]);
        this.setScrollToItemNative(scrollToItem);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "setScrollToItem", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Starts a telemetry funnel for a given funnel and source. completeTelemetryFunnel takes no
    * arguments, and this class keeps no funnel state in Java, so pairing a start with its
    * completion is left to native code.
    */
   public void initialTelemetryFunnel(ECMFunnel funnelName, ECMFunnelSource source)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "initialTelemetryFunnel", new String[0], new Object[0]);
        this.initialTelemetryFunnelNative(funnelName, source);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "initialTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Ends the funnel started by initialTelemetryFunnel. The caller must keep the
    * start-then-complete order, because nothing here checks it.
    */
   public void completeTelemetryFunnel()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "completeTelemetryFunnel", new String[0], new Object[0]);
        this.completeTelemetryFunnelNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "completeTelemetryFunnel", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Sends a MessageNotificationSoundTelemetryArgs object unchanged, for when a message sound
    * setting changes.
    */
   public void sendMessageNotificationSoundChangedTelemetry(MessageNotificationSoundTelemetryArgs args)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "sendMessageNotificationSoundChangedTelemetry", new String[0], new Object[0]);
        this.sendMessageNotificationSoundChangedTelemetryNative(args);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "sendMessageNotificationSoundChangedTelemetry", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Boolean feature check with no arguments; the result is logged as the return value.
    */
   public boolean isSmartAudioTabEnabled()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isSmartAudioTabEnabled", new String[0], new Object[0]);
        boolean nativeResult = this.isSmartAudioTabEnabledNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isSmartAudioTabEnabled", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Boolean feature check, asked of native code anew on each call.
    */
   public boolean isBackgroundTabEnabled()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isBackgroundTabEnabled", new String[0], new Object[0]);
        boolean nativeResult = this.isBackgroundTabEnabledNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isBackgroundTabEnabled", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * The url string and the BrowserLaunchEntry are forwarded together. Java does not validate the
    * URL or launch anything itself.
    */
   public void openSystemBrowser(String url, BrowserLaunchEntry entry)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "openSystemBrowser", new String[0], new Object[0]);
        this.openSystemBrowserNative(url, entry);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "openSystemBrowser", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Returns whether native code reports a credential. The logged return value is only the
    * boolean, never any credential data.
    */
   public boolean hasCredential()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "hasCredential", new String[0], new Object[0]);
        boolean nativeResult = this.hasCredentialNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "hasCredential", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Takes the same SettingsTabType as isDevicesTab but returns nothing.
    */
   public void selectOptions(SettingsTabType tabType)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "selectOptions", new String[0], new Object[0]);
        this.selectOptionsNative(tabType);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "selectOptions", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Boolean query. It sits alongside disconnectCalendarIntegration among the calendar-related
    * calls.
    */
   public boolean isLocalCalendarActive()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isLocalCalendarActive", new String[0], new Object[0]);
        boolean nativeResult = this.isLocalCalendarActiveNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isLocalCalendarActive", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Boolean visibility query for the quiet hours view.
    */
   public boolean isQuietHoursViewVisible()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isQuietHoursViewVisible", new String[0], new Object[0]);
        boolean nativeResult = this.isQuietHoursViewVisibleNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isQuietHoursViewVisible", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Forwards a PMRSettings value. The Java side adds only the guard and the timing log.
    */
   public void pmrFeatureAction(PMRSettings pmrSetting)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "pmrFeatureAction", new String[0], new Object[0]);
        this.pmrFeatureActionNative(pmrSetting);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "pmrFeatureAction", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Forwards a UserConsent value. As with pmrFeatureAction, no return value reports the outcome.
    */
   public void userConsentFeatureAction(UserConsent consent)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "userConsentFeatureAction", new String[0], new Object[0]);
        this.userConsentFeatureActionNative(consent);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "userConsentFeatureAction", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * A no-argument retry. The caller must call it again for each further retry, because Java keeps
    * no count or timer.
    */
   public void retryFetchMessagingTranslationLanguages()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "retryFetchMessagingTranslationLanguages", new String[0], new Object[0]);
        this.retryFetchMessagingTranslationLanguagesNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "retryFetchMessagingTranslationLanguages", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Returns an int of the same kind as the selectedLine passed to onCallPickupSoundLineSwitched.
    * Java adds no range check.
    */
   public int getSelectedCallPickupLine()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "getSelectedCallPickupLine", new String[0], new Object[0]);
        int nativeResult = this.getSelectedCallPickupLineNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "getSelectedCallPickupLine", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Boolean feature check for call notification behaviour; no arguments.
    */
   public boolean isMuteCallNotificationHideDeclineCallEnabled()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isMuteCallNotificationHideDeclineCallEnabled", new String[0], new Object[0]);
        boolean nativeResult = this.isMuteCallNotificationHideDeclineCallEnabledNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isMuteCallNotificationHideDeclineCallEnabled", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Boolean feature check; the true or false value is logged directly.
    */
   public boolean isAutoDeclineCallOnPrimaryLineEnabled()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isAutoDeclineCallOnPrimaryLineEnabled", new String[0], new Object[0]);
        boolean nativeResult = this.isAutoDeclineCallOnPrimaryLineEnabledNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isAutoDeclineCallOnPrimaryLineEnabled", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Reports that a link was opened; it does not open anything, unlike openSystemBrowser.
    */
   public void didOpenSmartAudioLearnMoreURL()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "didOpenSmartAudioLearnMoreURL", new String[0], new Object[0]);
        this.didOpenSmartAudioLearnMoreURLNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "didOpenSmartAudioLearnMoreURL", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * Boolean feature check. A caller can test it before using performAISearch or
    * navigateToSearchResult.
    */
   public boolean isSettingsSearchEnabled()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isSettingsSearchEnabled", new String[0], new Object[0]);
        boolean nativeResult = this.isSettingsSearchEnabledNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isSettingsSearchEnabled", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Boolean feature check with no arguments.
    */
   public boolean isCombinedRoomOSEnabled()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isCombinedRoomOSEnabled", new String[0], new Object[0]);
        boolean nativeResult = this.isCombinedRoomOSEnabledNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isCombinedRoomOSEnabled", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Boolean state query, re-read from native code on every call.
    */
   public boolean isProximityOptionsExpanded()
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "isProximityOptionsExpanded", new String[0], new Object[0]);
        boolean nativeResult = this.isProximityOptionsExpandedNative();

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "isProximityOptionsExpanded", System.currentTimeMillis() - startTime, nativeResult);
        return nativeResult;
   }

   /**
    * Returns void, so search results do not come back through this call. navigateToSearchResult
    * then takes a result id string.
    */
   public void performAISearch(String query)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "performAISearch", new String[0], new Object[0]);
        this.performAISearchNative(query);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "performAISearch", System.currentTimeMillis() - startTime, "void");
   }

   /**
    * The resultId string is forwarded unchanged; Java neither checks that it came from a prior
    * search nor rejects empty input.
    */
   public void navigateToSearchResult(String resultId)
   {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IDesktopSettingsViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IDesktopSettingsViewModel", "navigateToSearchResult", new String[0], new Object[0]);
        this.navigateToSearchResultNative(resultId);

        LogHelper.logFunctionReturn("IDesktopSettingsViewModel", "navigateToSearchResult", System.currentTimeMillis() - startTime, "void");
   }

// ============================ NATIVE PROTOTYPES ============================

    private native void destructorNative();
    /**
     * The JVM binds each native method to a native-library function when it is first called. If
     * none is found, the call throws UnsatisfiedLinkError, so a name or signature change here must
     * be matched on the native side.
     */
    private native void registerNative(IDesktopSettingsViewModelCallback callback);
    /**
     * Has no handle check in its Java wrapper, so native code receives this call even after
     * destruction.
     */
    private native void unregisterNative();
   /**
    * From here on, each private final native method backs exactly one public wrapper of the same
    * name without the Native suffix.
    */
   private final native void completeTelemetryFunnelNative();
   private final native void didOpenSmartAudioLearnMoreURLNative();
   private final native void disconnectCalendarIntegrationNative();
   private final native void dismissDiscoveryNative(SettingsDiscoveryType discoveryType);
   private final native void editCustomizedLobbySettingFromWebNative();
   private final native void exportRecordedTelemetryNative(String fileUrl, List<String> recordedTelemetryArray);
   private final native AccessibilityTab getAccessibilityTabModelNative();
   private final native AccessoriesTab getAccessoriesTabModelNative();
   private final native AccountsTab getAccountsTabModelNative();
   private final native AppearanceMode getActiveThemeNative();
   private final native List<KeyboardShortcutsTabGroup> getAllKeyboardShortcutsNative();
   private final native AppearanceTab getAppearanceTabModelNative();
   private final native AudioTab getAudioTabModelNative();
   private final native PresenceBlockedContact getBlockedContactNative(UUID contactId);
   private final native CallsTab getCallsTabModelNative();
   private final native DeveloperTab getDeveloperTabModelNative();
   private final native DevicesTab getDevicesTabModelNative();
   private final native ExperimentalTab getExperimentalTabModelNative();
   private final native List<KeyboardShortcutsTabGroup> getFilteredKeyboardShortcutsNative(String searchText);
   private final native GeneralTab getGeneralTabModelNative();
   private final native List<KeyboardShortcutItemOption> getKeyboardShortcutItemOptionsNative(KeyCommandType command);
   private final native KeyboardShortcutsTab getKeyboardShortcutsTabModelNative();
   private final native MeetingGeneralTab getMeetingGeneralTabModelNative();
   private final native MeetingIntegrationTab getMeetingIntegrationTabModelNative();
   private final native MeetingJoinOptionsTab getMeetingJoinOptionsTabModelNative();
   private final native MeetingLayoutTab getMeetingLayoutTabModelNative();
   private final native MeetingLobbyOptionsTab getMeetingLobbyOptionsTabModelNative();
   private final native MessagingTab getMessagingTabModelNative();
   private final native NotificationsTab getNotificationsTabModelNative();
   private final native PrivacyTab getPrivacyTabModelNative();
   /**
    * The wrapper calls length() on this result, so the native implementation must not return null.
    */
   private final native String getRingerVolumeNative(String settingsType);
   private final native void getSavedPhoneNumbersNative();
   private final native int getSelectedCallPickupLineNative();
   private final native List<SettingInfo> getSettingsNative(String settingsType);
   private final native ShareModeTab getShareModelTabModelNative();
   private final native MessageAlert getShortcutAlreadyInUseDisableExistingAlertNative(String ownerName, String commandName, boolean isGlobal);
   private final native MessageAlert getShortcutAlreadyInUseNotEditableAlertNative(String ownerName, String commandName);
   private final native MessageAlert getShortcutAlreadyInUseResetExistingToDefaultAlertNative(String ownerName, String keyboardShortcut, String commandName, boolean isGlobal);
   private final native void getSoundsGroupInfoNative();
   private final native VideoModeTab getVideoModelTabModelNative();
   private final native boolean hasCredentialNative();
   private final native void initialTelemetryFunnelNative(ECMFunnel funnelName, ECMFunnelSource source);
   /**
    * Receives the config from initialize. It is reached only after the wrapper's destroyed check
    * passes.
    */
   private final native void initializeNative(DesktopSettingsConfig desktopSettingsConfig);
   private final native boolean isAutoDeclineCallOnPrimaryLineEnabledNative();
   private final native boolean isBackgroundTabEnabledNative();
   private final native boolean isCombinedRoomOSEnabledNative();
   private final native boolean isDevicesTabNative(SettingsTabType tabType);
   private final native boolean isExperimentalTabEnabledNative();
   private final native boolean isLocalCalendarActiveNative();
   private final native boolean isMSTeamsIntegrationOnNative();
   private final native boolean isMuteCallNotificationHideDeclineCallEnabledNative();
   private final native boolean isNarrowViewSetNative();
   private final native boolean isProximityOptionsExpandedNative();
   private final native boolean isQuietHoursViewVisibleNative();
   private final native boolean isSettingsSearchEnabledNative();
   private final native boolean isSmartAudioTabEnabledNative();
   private final native void navigateToSearchResultNative(String resultId);
   private final native void onCallPickupSoundLineSwitchedNative(int selectedLine);
   private final native void onCallSoundLineSwitchedNative(int selectedLine);
   private final native void openSystemBrowserNative(String url, BrowserLaunchEntry entry);
   private final native void performAISearchNative(String query);
   private final native void pmrFeatureActionNative(PMRSettings pmrSetting);
   private final native void restoreKeyboardShortcutDefaultsNative();
   private final native void retryFetchMessagingTranslationLanguagesNative();
   private final native void saveAccessibilityTabNative(AccessibilityTabSaveState args);
   private final native void saveAccessoriesTabNative(AccessoriesTabSaveState args);
   private final native void saveAppearanceTabNative(AppearanceTabSaveState args);
   private final native void saveCallsTabNative(CallsTabSaveState args);
   private final native void saveDefaultSiteUrlNative(String siteUrl, String weiUrl);
   private final native void saveDeveloperTabNative(DeveloperTabSaveState args);
   private final native void saveDevicesTabNative(DevicesTabSaveState args);
   private final native void saveExperimentalTabNative(ExperimentalTabSaveState args);
   private final native void saveGeneralTabNative(GeneralTabSaveState args);
   private final native void saveKeyboardShortcutsTabNative(KeyboardShortcutsTabSaveState args);
   private final native void saveLobbyNotificationsTabNative(LobbyNotificationTabSaveState args);
   private final native void saveMeetingGeneralTabNative(MeetingGeneralTabSaveState args);
   private final native void saveMeetingJoinOptionsTabNative(MeetingJoinOptionsTabSaveState args);
   private final native void saveMeetingLayoutTabNative(MeetingLayoutTabSaveState args);
   private final native void saveMessagingTabNative(MessagingTabSaveState args);
   private final native void saveNotificationsTabNative(NotificationsTabSaveState args);
   private final native void savePrivacyTabNative(PrivacyTabSaveState args);
   private final native void saveRingerVolumeNative(String settingsType, String volume);
   private final native void saveShareTabNative(ShareModeTabSaveState args);
   /**
    * Takes the same PrivacyTabSaveState parameter type as savePrivacyTabNative, but it is a
    * separate native binding.
    */
   private final native void saveTelemetryViewerSettingsNative(PrivacyTabSaveState args);
   private final native void saveUsedAuxiliaryDevicesNative(List<UsedAuxiliaryDevicesSaveState> usedAuxiliaryDevices);
   private final native void saveVideoTabNative(VideoModeTabSaveState args);
   private final native void selectOptionsNative(SettingsTabType tabType);
   private final native void sendKeyboardShortcutsOptionTelemetryNative(KeyboardShortcutsTelemetryArgs args);
   private final native void sendKeyboardShortcutsRestoreDefaultsTelemetryNative();
   private final native void sendMessageHighlightsOffEventNative();
   private final native void sendMessageHighlightsOnEventNative();
   private final native void sendMessageNotificationSoundChangedTelemetryNative(MessageNotificationSoundTelemetryArgs args);
   private final native void sendTelemetryOnRecentSessionsClickedNative();
   private final native void setDeskphoneDescriptionNative(String phoneNumber, String description);
   private final native void setKeyboardShortcutGroupCollapseStateNative(KeyboardShortcutsTabGroupType groupType, boolean isCollapsed);
   private final native void setScrollToItemNative(ScrollToItem scrollToItem);
   private final native CallMePhoneNumber setupCallMePhoneNumberModelNative();
   private final native CallMePhoneNumber setupLastCallMePhoneNumberModelNative();
   private final native List<MeetingPhoneNumber> setupRecentPhoneNumbersModelNative();
   private final native void syncSelfContactMeetingInfoNative();
   private final native void toggleRestrictedNetworkNative(boolean isRestrictedNetwork);
   /**
    * The last of the native bindings; each one listed above is reached only through its public
    * wrapper, which applies the handle guard and the logging.
    */
   private final native void userConsentFeatureActionNative(UserConsent consent);
}
