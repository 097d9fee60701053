/*
 * Wraps a native settings view model so Java callers can read and change mobile app settings
 * through a single object identified by m_handle. Lifecycle runs through destructor, which
 * releases the native peer while the handle is nonzero, zeroes the handle, and then removes the
 * instance from UcfViewModels. Both finalize and ucfSignOut reach destructor, and ucfSignOut first
 * drops the registered callback. Every other public method refuses to run once m_handle is zero
 * and throws IllegalStateException. Otherwise it logs the call name through LogHelper, calls its
 * private native counterpart, and logs the elapsed milliseconds together with the result, "void",
 * or a string's length.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AccessibilityPreferenceSection;
import com.daltadex.scf.commonhead.models.AdvancedSettingsPreferences;
import com.daltadex.scf.commonhead.models.AdvancedSettingsSavedState;
import com.daltadex.scf.commonhead.models.AppsAndShortcutsSection;
import com.daltadex.scf.commonhead.models.AudioConnectionType;
import com.daltadex.scf.commonhead.models.AudioConnections;
import com.daltadex.scf.commonhead.models.AudioPreferenceSection;
import com.daltadex.scf.commonhead.models.AudioVideoJoinOption;
import com.daltadex.scf.commonhead.models.AudioVideoSettingOrigin;
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenItemType;
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection;
import com.daltadex.scf.commonhead.models.BlockedContactsSaveState;
import com.daltadex.scf.commonhead.models.BooleanSaveType;
import com.daltadex.scf.commonhead.models.BooleanSaveValue;
import com.daltadex.scf.commonhead.models.CallMePhoneNumber;
import com.daltadex.scf.commonhead.models.CallingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingPreferenceSection;
import com.daltadex.scf.commonhead.models.CallingPushNotificationType;
import com.daltadex.scf.commonhead.models.CrossLaunchOption;
import com.daltadex.scf.commonhead.models.DevicePreferenceInfo;
import com.daltadex.scf.commonhead.models.GeneralPreferenceSection;
import com.daltadex.scf.commonhead.models.HelpPreferenceItemType;
import com.daltadex.scf.commonhead.models.HelpPreferenceSection;
import com.daltadex.scf.commonhead.models.LeaveMeetingOption;
import com.daltadex.scf.commonhead.models.MeetingNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber;
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection;
import com.daltadex.scf.commonhead.models.MeetingPreferenceTab;
import com.daltadex.scf.commonhead.models.MeetingSettingsCallMeSection;
import com.daltadex.scf.commonhead.models.MessageNotificationPreferenceSection;
import com.daltadex.scf.commonhead.models.MessagingPreferenceSection;
import com.daltadex.scf.commonhead.models.MobileCollapsedThreadsOptionSection;
import com.daltadex.scf.commonhead.models.MobileFeedbackStrings;
import com.daltadex.scf.commonhead.models.MobileMinAvatarInfo;
import com.daltadex.scf.commonhead.models.MobileSettingsConfig;
import com.daltadex.scf.commonhead.models.MobileSiteUrlOptions;
import com.daltadex.scf.commonhead.models.MobileThemeTypes;
import com.daltadex.scf.commonhead.models.MoveMeetingOption;
import com.daltadex.scf.commonhead.models.MoveMeetingOptionType;
import com.daltadex.scf.commonhead.models.MultilineFilterModel;
import com.daltadex.scf.commonhead.models.MultipleWindowsOption;
import com.daltadex.scf.commonhead.models.MultipleWindowsOptionType;
import com.daltadex.scf.commonhead.models.NotificationPreferences;
import com.daltadex.scf.commonhead.models.NotificationSettingItem;
import com.daltadex.scf.commonhead.models.PSTNCountryInfo;
import com.daltadex.scf.commonhead.models.PresenceBlockedContactsSection;
import com.daltadex.scf.commonhead.models.PresencePrivacySection;
import com.daltadex.scf.commonhead.models.ProductModePreferenceSection;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalOption;
import com.daltadex.scf.commonhead.models.ReceivingNoiseRemovalType;
import com.daltadex.scf.commonhead.models.SavedSpaceNotification;
import com.daltadex.scf.commonhead.models.SettingItem;
import com.daltadex.scf.commonhead.models.SettingsCapabilities;
import com.daltadex.scf.commonhead.models.SpaceNotificationType;
import com.daltadex.scf.commonhead.models.SpaceNotifications;
import com.daltadex.scf.commonhead.models.SpeechEnhancementOption;
import com.daltadex.scf.commonhead.models.SpeechEnhancementType;
import com.daltadex.scf.commonhead.models.StringSaveValue;
import com.daltadex.scf.commonhead.models.ThemeOption;
import com.daltadex.scf.commonhead.models.TranslationLanguage;
import com.daltadex.scf.commonhead.models.UltrasoundPairingOption;
import com.daltadex.scf.commonhead.models.UltrasoundPairingOptionType;
import com.daltadex.scf.commonhead.models.UserSettingsResolutionExperienceSection;
import com.daltadex.scf.commonhead.models.VideoPreferenceSection;
import com.daltadex.scf.commonhead.models.VideoResolutionTag;
import com.daltadex.scf.commonhead.models.VoiceClipPreferenceSection;

import java.util.List;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut hook. Each feature method delegates to a
 * private native counterpart, so any behaviour beyond the destroyed-state check, the timing and
 * the logging happens in native code rather than in this Java class.
 */
public class IMobileSettingsViewModel extends UcfViewModelBase {
    /**
     * Native peer handle. Zero means destroyed: destructor writes zero after destructorNative, and
     * every feature wrapper tests it first, so no feature call reaches native code after release.
     * Nothing in this class ever sets it to a nonzero value.
     */
    protected long m_handle;

    protected long m_callbackHandle;

    /**
     * Runs destructor when the garbage collector finalizes the object, so an instance dropped
     * without an explicit teardown still releases its native peer and leaves the UcfViewModels
     * registry. It does not call unregister, unlike ucfSignOut.
     */
    protected void finalize(){
        destructor();
    }
    /**
     * Teardown that tolerates repeats. The nonzero check lets destructorNative run only while the
     * handle is live and then zeroes it. A second call, such as finalize after ucfSignOut,
     * therefore skips the native release.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            // Zeroing only after the native release is what turns every later wrapper call into an
            // IllegalStateException instead of a call on a released peer.
            m_handle = 0;
        }

        // Sits outside the handle check, so the registry removal runs on every destructor call,
        // repeats included.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Hands the callback object straight to native code. Unlike the feature wrappers it neither
     * checks m_handle nor logs, so a call after destruction still goes to registerNative.
     */
    public void register(IMobileSettingsViewModelCallback mobileSettingsViewModelCallback)
    {
        registerNative(mobileSettingsViewModelCallback);
    }

    /**
     * Counterpart of register, and it also skips the handle check and logging. ucfSignOut and
     * unregisterAndDestructor call it before destructor, while the handle is still nonzero.
     */
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Same two steps as ucfSignOut, in the same order. The callback is released before destructor
     * zeroes the handle and drops the instance from the registry.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Sign-out teardown. Unregistering first drops the callback while the native peer still
     * exists; destructor then releases the peer. A later finalize finds the handle zero and only
     * repeats the registry removal.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(IMobileSettingsViewModelCallback mobileSettingsViewModelCallback);

    private native void unregisterNative();

    /**
     * Called only from destructor, and only behind its nonzero-handle check.
     */
    private native void destructorNative();

    /**
     * Passes the config object to native code. The call entry carries empty name and value arrays,
     * so the config contents never reach the log. The return entry is the literal "void" plus the
     * elapsed milliseconds.
     */
    public void initialize(MobileSettingsConfig config)
    {
        if (m_handle == 0)
        {
            // Every wrapper throws this same message, so the stack trace, not the text, shows
            // which call reached a destroyed instance.
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        // Wall-clock start time. The logged duration is the clock after the native call minus this
        // value: a start of 1000 and an end of 1012 logs 12 ms. A system clock change in between
        // can distort or even negate the figure.
        long startTime = System.currentTimeMillis();
        // Arguments are never logged. Both arrays are empty in every wrapper, whatever parameters
        // the method takes.
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(config);
        // Written only on normal return. If initializeNative throws, the exception propagates and
        // no return entry appears in the log.
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    private final native void initializeNative(MobileSettingsConfig config);

    /**
     * Returns the list from getMainSettingItemsNative unchanged and passes that same list object
     * to the return log. It is a separate native call from getSettingItems at 154, even though
     * both return SettingItem lists.
     */
    public List<SettingItem> getMainSettingItems()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMainSettingItems", new String[]{}, new Object[]{});
        List<SettingItem> ret = getMainSettingItemsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMainSettingItems", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<SettingItem> getMainSettingItemsNative();

    /**
     * Same element type as getMainSettingItems but a different native method. The Java side does
     * not relate, merge or compare the two lists.
     */
    public List<SettingItem> getSettingItems()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSettingItems", new String[]{}, new Object[]{});
        List<SettingItem> ret = getSettingItemsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSettingItems", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<SettingItem> getSettingItemsNative();

    /**
     * Returns the native list of GeneralPreferenceSection as is. No null or empty check happens
     * here, so callers see exactly what native code yields.
     */
    public List<GeneralPreferenceSection> getGeneralPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getGeneralPreferences", new String[]{}, new Object[]{});
        List<GeneralPreferenceSection> ret = getGeneralPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getGeneralPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<GeneralPreferenceSection> getGeneralPreferencesNative();

    /**
     * Returns ThemeOption entries. Choosing a theme goes back through setActiveMobileTheme at 233,
     * which takes a MobileThemeTypes value rather than a ThemeOption.
     */
    public List<ThemeOption> getThemeOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getThemeOptions", new String[]{}, new Object[]{});
        List<ThemeOption> ret = getThemeOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getThemeOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<ThemeOption> getThemeOptionsNative();

    /**
     * Forwards the tab key string to native code with no validation or trimming here, and the key
     * is not logged. setDefaultTab at 972 and getDefaultTab at 956 use their own native methods,
     * so the Java layer keeps no link between the two pairs.
     */
    public void setDefaultTabKey(String tabKey)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDefaultTabKey", new String[]{}, new Object[]{});
        setDefaultTabKeyNative(tabKey);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDefaultTabKey", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setDefaultTabKeyNative(String tabKey);

    /**
     * The return log receives only the result's length, e.g. "returned string length: 5" for a
     * five-character key, so the key itself stays out of the log. Because length() is called on
     * the result, the native result must be non-null; a null throws NullPointerException before
     * the caller gets it.
     */
    public String getDefaultTabKey()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDefaultTabKey", new String[]{}, new Object[]{});
        String ret = getDefaultTabKeyNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDefaultTabKey", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getDefaultTabKeyNative();

    /**
     * Forwards the chosen MobileThemeTypes value. This object keeps no copy of it, so a later read
     * has to come from native code again.
     */
    public void setActiveMobileTheme(MobileThemeTypes type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setActiveMobileTheme", new String[]{}, new Object[]{});
        setActiveMobileThemeNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setActiveMobileTheme", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setActiveMobileThemeNative(MobileThemeTypes type);

    /**
     * Returns a single MobileSiteUrlOptions object rather than a list. The matching write is
     * saveDefaultSiteUrl at 264, which takes the URL and the name as two separate strings.
     */
    public MobileSiteUrlOptions getSiteUrlOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSiteUrlOptions", new String[]{}, new Object[]{});
        MobileSiteUrlOptions ret = getSiteUrlOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSiteUrlOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native MobileSiteUrlOptions getSiteUrlOptionsNative();

    /**
     * Both strings go to native code in parameter order, URL first and then name. Nothing here
     * checks either one, so swapped or empty arguments are passed through unchanged.
     */
    public void saveDefaultSiteUrl(String siteUrl, String siteName)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveDefaultSiteUrl", new String[]{}, new Object[]{});
        saveDefaultSiteUrlNative(siteUrl, siteName);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveDefaultSiteUrl", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveDefaultSiteUrlNative(String siteUrl, String siteName);

    /**
     * Takes and returns nothing; its whole effect lies in the native call. The log shows only the
     * name and the timing.
     */
    public void syncSelfContactMeetingInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "syncSelfContactMeetingInfo", new String[]{}, new Object[]{});
        syncSelfContactMeetingInfoNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "syncSelfContactMeetingInfo", System.currentTimeMillis() - startTime, "void");
    }

    private final native void syncSelfContactMeetingInfoNative();

    /**
     * Boolean answered entirely by native code, and the same boolean is handed to the return log.
     * Nothing is cached, so each call crosses into native code again.
     */
    public boolean isFreeUser()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isFreeUser", new String[]{}, new Object[]{});
        boolean ret = isFreeUserNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isFreeUser", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isFreeUserNative();

    /**
     * Flag query with no caching. Repeated checks, such as one per screen draw, each pay for a
     * native call and two log entries.
     */
    public boolean isWhiteboardHubPhase2Enabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isWhiteboardHubPhase2Enabled", new String[]{}, new Object[]{});
        boolean ret = isWhiteboardHubPhase2EnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isWhiteboardHubPhase2Enabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isWhiteboardHubPhase2EnabledNative();

    /**
     * Despite its get prefix it returns void. The caller receives no data from this method
     * directly, and the log records "void".
     */
    public void getGranularNotificationPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getGranularNotificationPreferences", new String[]{}, new Object[]{});
        getGranularNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getGranularNotificationPreferences", System.currentTimeMillis() - startTime, "void");
    }

    private final native void getGranularNotificationPreferencesNative();

    /**
     * Returns NotificationSettingItem entries straight from native code. Unlike
     * getGranularNotificationPreferences at 326, this one hands data back to the caller.
     */
    public List<NotificationSettingItem> getNotificationSettingItems()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getNotificationSettingItems", new String[]{}, new Object[]{});
        List<NotificationSettingItem> ret = getNotificationSettingItemsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getNotificationSettingItems", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<NotificationSettingItem> getNotificationSettingItemsNative();

    /**
     * One of three parallel readers: message notifications here, calling at 373 and meeting at
     * 389. Each has its own section type and its own native method.
     */
    public List<MessageNotificationPreferenceSection> getMessageNotificationPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMessageNotificationPreferences", new String[]{}, new Object[]{});
        List<MessageNotificationPreferenceSection> ret = getMessageNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMessageNotificationPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MessageNotificationPreferenceSection> getMessageNotificationPreferencesNative();

    /**
     * Same shape as the message reader at 357, but with CallingNotificationPreferenceSection
     * elements.
     */
    public List<CallingNotificationPreferenceSection> getCallingNotificationPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallingNotificationPreferences", new String[]{}, new Object[]{});
        List<CallingNotificationPreferenceSection> ret = getCallingNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallingNotificationPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<CallingNotificationPreferenceSection> getCallingNotificationPreferencesNative();

    /**
     * Returns meeting notification sections. The related reminder toggle is written separately
     * through setMeetingRemindAsIncomingCallPreferenceByUser at 405.
     */
    public List<MeetingNotificationPreferenceSection> getMeetingNotificationPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingNotificationPreferences", new String[]{}, new Object[]{});
        List<MeetingNotificationPreferenceSection> ret = getMeetingNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingNotificationPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MeetingNotificationPreferenceSection> getMeetingNotificationPreferencesNative();

    /**
     * Forwards the boolean unchanged. It is not logged, so the log cannot show whether the toggle
     * was turned on or off.
     */
    public void setMeetingRemindAsIncomingCallPreferenceByUser(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMeetingRemindAsIncomingCallPreferenceByUser", new String[]{}, new Object[]{});
        setMeetingRemindAsIncomingCallPreferenceByUserNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMeetingRemindAsIncomingCallPreferenceByUser", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setMeetingRemindAsIncomingCallPreferenceByUserNative(boolean isEnabled);

    /**
     * Returns one SpaceNotifications object. getCustomSpaceNotificationPreferences at 436 returns
     * the same type from a different native method, so callers tell the two results apart only by
     * which method they called.
     */
    public SpaceNotifications getSpaceNotificationPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSpaceNotificationPreferences", new String[]{}, new Object[]{});
        SpaceNotifications ret = getSpaceNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSpaceNotificationPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native SpaceNotifications getSpaceNotificationPreferencesNative();

    /**
     * Companion of 420 with identical wrapping. The shown write path for space notifications is
     * saveSpaceNotificationPreferences at 1283, which takes a SavedSpaceNotification.
     */
    public SpaceNotifications getCustomSpaceNotificationPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCustomSpaceNotificationPreferences", new String[]{}, new Object[]{});
        SpaceNotifications ret = getCustomSpaceNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCustomSpaceNotificationPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native SpaceNotifications getCustomSpaceNotificationPreferencesNative();

    /**
     * Returns MessagingPreferenceSection entries. A destroyed instance throws before native code
     * is reached, so this cannot be used to read settings after ucfSignOut.
     */
    public List<MessagingPreferenceSection> getMessagingPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMessagingPreferences", new String[]{}, new Object[]{});
        List<MessagingPreferenceSection> ret = getMessagingPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMessagingPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MessagingPreferenceSection> getMessagingPreferencesNative();

    /**
     * Returns CallingPreferenceSection entries from native code with no filtering or reordering in
     * Java.
     */
    public List<CallingPreferenceSection> getCallingPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallingPreferences", new String[]{}, new Object[]{});
        List<CallingPreferenceSection> ret = getCallingPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallingPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<CallingPreferenceSection> getCallingPreferencesNative();

    /**
     * Returns the full list of MeetingPreferenceSection. getAutoHideCallControlInfo at 2323
     * returns a single MeetingPreferenceSection from its own native method.
     */
    public List<MeetingPreferenceSection> getMeetingPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingPreferences", new String[]{}, new Object[]{});
        List<MeetingPreferenceSection> ret = getMeetingPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MeetingPreferenceSection> getMeetingPreferencesNative();

    /**
     * Returns MeetingPreferenceTab entries in whatever order native code supplies; nothing is
     * sorted here.
     */
    public List<MeetingPreferenceTab> getMeetingPreferenceTabs()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingPreferenceTabs", new String[]{}, new Object[]{});
        List<MeetingPreferenceTab> ret = getMeetingPreferenceTabsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingPreferenceTabs", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MeetingPreferenceTab> getMeetingPreferenceTabsNative();

    /**
     * Returns a single AudioConnections object. The write side, setAudioConnectionOptions at 1983,
     * takes one AudioConnectionType instead.
     */
    public AudioConnections getAudioConnectionOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAudioConnectionOptions", new String[]{}, new Object[]{});
        AudioConnections ret = getAudioConnectionOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAudioConnectionOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native AudioConnections getAudioConnectionOptionsNative();

    /**
     * Read-only in this class; no setter for cross-launch options appears here.
     */
    public List<CrossLaunchOption> getCrossLaunchOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCrossLaunchOptions", new String[]{}, new Object[]{});
        List<CrossLaunchOption> ret = getCrossLaunchOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCrossLaunchOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<CrossLaunchOption> getCrossLaunchOptionsNative();

    /**
     * Pairs with setMoveMeetingOption at 580. The reader returns MoveMeetingOption entries, while
     * the writer takes a MoveMeetingOptionType value.
     */
    public List<MoveMeetingOption> getMoveMeetingOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMoveMeetingOptions", new String[]{}, new Object[]{});
        List<MoveMeetingOption> ret = getMoveMeetingOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMoveMeetingOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MoveMeetingOption> getMoveMeetingOptionsNative();

    /**
     * Returns LeaveMeetingOption entries. This class has no matching setter for them.
     */
    public List<LeaveMeetingOption> getLeaveMeetingOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getLeaveMeetingOptions", new String[]{}, new Object[]{});
        List<LeaveMeetingOption> ret = getLeaveMeetingOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getLeaveMeetingOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<LeaveMeetingOption> getLeaveMeetingOptionsNative();

    /**
     * Forwards one MoveMeetingOptionType. The enum value is not logged, only the name, the timing
     * and "void".
     */
    public void setMoveMeetingOption(MoveMeetingOptionType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMoveMeetingOption", new String[]{}, new Object[]{});
        setMoveMeetingOptionNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMoveMeetingOption", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setMoveMeetingOptionNative(MoveMeetingOptionType type);

    /**
     * Returns a single DevicePreferenceInfo from native code, unwrapped and unchecked.
     */
    public DevicePreferenceInfo getDevicePreferenceInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDevicePreferenceInfo", new String[]{}, new Object[]{});
        DevicePreferenceInfo ret = getDevicePreferenceInfoNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDevicePreferenceInfo", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native DevicePreferenceInfo getDevicePreferenceInfoNative();

    /**
     * Ultrasound pairing reader. It pairs with setUltrasoundPairingOption at 627 and the boolean
     * query shouldTurnOnUltrasound at 657, each of which uses its own native method.
     */
    public List<UltrasoundPairingOption> getUltrasoundPairingOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getUltrasoundPairingOptions", new String[]{}, new Object[]{});
        List<UltrasoundPairingOption> ret = getUltrasoundPairingOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getUltrasoundPairingOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<UltrasoundPairingOption> getUltrasoundPairingOptionsNative();

    /**
     * Forwards an UltrasoundPairingOptionType value to native code, with no check against the
     * options read at 611.
     */
    public void setUltrasoundPairingOption(UltrasoundPairingOptionType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setUltrasoundPairingOption", new String[]{}, new Object[]{});
        setUltrasoundPairingOptionNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setUltrasoundPairingOption", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setUltrasoundPairingOptionNative(UltrasoundPairingOptionType type);

    /**
     * Forwards the parameter isEn unchanged. This class has no matching reader.
     */
    public void setAutoConnectDevice(boolean isEn)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setAutoConnectDevice", new String[]{}, new Object[]{});
        setAutoConnectDeviceNative(isEn);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setAutoConnectDevice", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setAutoConnectDeviceNative(boolean isEn);

    /**
     * Boolean computed natively. The Java side neither derives it from setUltrasoundPairingOption
     * nor remembers what was last set.
     */
    public boolean shouldTurnOnUltrasound()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldTurnOnUltrasound", new String[]{}, new Object[]{});
        boolean ret = shouldTurnOnUltrasoundNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldTurnOnUltrasound", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean shouldTurnOnUltrasoundNative();

    /**
     * Forwards isOn to native code. This class offers no reader for the same state.
     */
    public void setRecordingState(boolean isOn)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setRecordingState", new String[]{}, new Object[]{});
        setRecordingStateNative(isOn);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setRecordingState", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setRecordingStateNative(boolean isOn);

    /**
     * Returns AudioPreferenceSection entries as native code builds them.
     */
    public List<AudioPreferenceSection> getAudioPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAudioPreferences", new String[]{}, new Object[]{});
        List<AudioPreferenceSection> ret = getAudioPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAudioPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<AudioPreferenceSection> getAudioPreferencesNative();

    /**
     * Returns VideoPreferenceSection entries; it has the same shape as the audio reader at 688.
     */
    public List<VideoPreferenceSection> getVideoPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getVideoPreferences", new String[]{}, new Object[]{});
        List<VideoPreferenceSection> ret = getVideoPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getVideoPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<VideoPreferenceSection> getVideoPreferencesNative();

    /**
     * Returns one UserSettingsResolutionExperienceSection. saveUserSettingResolutionExperience at
     * 751 writes a VideoResolutionTag back.
     */
    public UserSettingsResolutionExperienceSection getUserSettingResolutionExperienceSection()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getUserSettingResolutionExperienceSection", new String[]{}, new Object[]{});
        UserSettingsResolutionExperienceSection ret = getUserSettingResolutionExperienceSectionNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getUserSettingResolutionExperienceSection", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native UserSettingsResolutionExperienceSection getUserSettingResolutionExperienceSectionNative();

    /**
     * Forwards isEnabled to native code. The section read at 720 is fetched separately and is not
     * refreshed by this call on the Java side.
     */
    public void setMobileResolutionImproveOnCellularKey(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMobileResolutionImproveOnCellularKey", new String[]{}, new Object[]{});
        setMobileResolutionImproveOnCellularKeyNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMobileResolutionImproveOnCellularKey", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setMobileResolutionImproveOnCellularKeyNative(boolean isEnabled);

    /**
     * Writes the chosen VideoResolutionTag exactly as given, with no check here that it matches an
     * option read at 720.
     */
    public void saveUserSettingResolutionExperience(VideoResolutionTag tag)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveUserSettingResolutionExperience", new String[]{}, new Object[]{});
        saveUserSettingResolutionExperienceNative(tag);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveUserSettingResolutionExperience", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveUserSettingResolutionExperienceNative(VideoResolutionTag tag);

    /**
     * Returns AccessibilityPreferenceSection entries from native code.
     */
    public List<AccessibilityPreferenceSection> getAccessibilityPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAccessibilityPreferences", new String[]{}, new Object[]{});
        List<AccessibilityPreferenceSection> ret = getAccessibilityPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAccessibilityPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<AccessibilityPreferenceSection> getAccessibilityPreferencesNative();

    /**
     * Returns HelpPreferenceSection entries. Taps on help items go back through handleAction at
     * 2494 with a HelpPreferenceItemType.
     */
    public List<HelpPreferenceSection> getHelpPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getHelpPreferences", new String[]{}, new Object[]{});
        List<HelpPreferenceSection> ret = getHelpPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getHelpPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<HelpPreferenceSection> getHelpPreferencesNative();

    /**
     * Returns one AdvancedSettingsPreferences object. Saving uses a different type,
     * AdvancedSettingsSavedState, at 830.
     */
    public AdvancedSettingsPreferences getAdvancedPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAdvancedPreferences", new String[]{}, new Object[]{});
        AdvancedSettingsPreferences ret = getAdvancedPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAdvancedPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native AdvancedSettingsPreferences getAdvancedPreferencesNative();

    /**
     * Returns a list of ProductModePreferenceSection. Saving at 845 takes a SettingsCapabilities
     * value rather than a section.
     */
    public List<ProductModePreferenceSection> getProductModePreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getProductModePreferences", new String[]{}, new Object[]{});
        List<ProductModePreferenceSection> ret = getProductModePreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getProductModePreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<ProductModePreferenceSection> getProductModePreferencesNative();

    /**
     * Forwards the whole AdvancedSettingsSavedState object in one native call; its fields are
     * neither inspected nor logged here.
     */
    public void saveAdvancedPreferences(AdvancedSettingsSavedState saveState)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveAdvancedPreferences", new String[]{}, new Object[]{});
        saveAdvancedPreferencesNative(saveState);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveAdvancedPreferences", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveAdvancedPreferencesNative(AdvancedSettingsSavedState saveState);

    /**
     * Forwards the SettingsCapabilities value, named productMode, as is.
     */
    public void saveProductModePreferences(SettingsCapabilities productMode)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveProductModePreferences", new String[]{}, new Object[]{});
        saveProductModePreferencesNative(productMode);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveProductModePreferences", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveProductModePreferencesNative(SettingsCapabilities productMode);

    /**
     * Returns VoiceClipPreferenceSection entries; this class has no matching setter.
     */
    public List<VoiceClipPreferenceSection> getVoiceClipPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getVoiceClipPreferences", new String[]{}, new Object[]{});
        List<VoiceClipPreferenceSection> ret = getVoiceClipPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getVoiceClipPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<VoiceClipPreferenceSection> getVoiceClipPreferencesNative();

    /**
     * Returns PresencePrivacySection entries from native code.
     */
    public List<PresencePrivacySection> getPresencePrivacyPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getPresencePrivacyPreferences", new String[]{}, new Object[]{});
        List<PresencePrivacySection> ret = getPresencePrivacyPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getPresencePrivacyPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<PresencePrivacySection> getPresencePrivacyPreferencesNative();

    /**
     * Returns the lock-screen sections. The choice is saved at 1298 as a
     * BiometricAuthenticationLockScreenItemType, not as a section.
     */
    public List<BiometricAuthenticationLockScreenPreferenceSection> getBiometricAuthenticationLockScreenPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getBiometricAuthenticationLockScreenPreferences", new String[]{}, new Object[]{});
        List<BiometricAuthenticationLockScreenPreferenceSection> ret = getBiometricAuthenticationLockScreenPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getBiometricAuthenticationLockScreenPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<BiometricAuthenticationLockScreenPreferenceSection> getBiometricAuthenticationLockScreenPreferencesNative();

    /**
     * Returns one PresenceBlockedContactsSection. Changes go back through saveBlockedContacts at
     * 1313 as a BlockedContactsSaveState.
     */
    public PresenceBlockedContactsSection getBlockedContactsSection()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getBlockedContactsSection", new String[]{}, new Object[]{});
        PresenceBlockedContactsSection ret = getBlockedContactsSectionNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getBlockedContactsSection", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native PresenceBlockedContactsSection getBlockedContactsSectionNative();

    /**
     * Boolean reader paired with saveMeetingRecordingNotificationsToggleState at 1328. Each side
     * goes through its own native method.
     */
    public boolean getMeetingRecordingNotificationsToggleState()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingRecordingNotificationsToggleState", new String[]{}, new Object[]{});
        boolean ret = getMeetingRecordingNotificationsToggleStateNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingRecordingNotificationsToggleState", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean getMeetingRecordingNotificationsToggleStateNative();

    /**
     * Returns AudioVideoJoinOption entries. The related last-used toggle is written separately
     * through setUseLastAudioVideoOption at 2431.
     */
    public List<AudioVideoJoinOption> getAudioVideoJoinOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAudioVideoJoinOptions", new String[]{}, new Object[]{});
        List<AudioVideoJoinOption> ret = getAudioVideoJoinOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAudioVideoJoinOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<AudioVideoJoinOption> getAudioVideoJoinOptionsNative();

    /**
     * Logs only the string length, so the native result must be non-null, as for getDefaultTabKey
     * at 217. This uses a different native method from that getter.
     */
    public String getDefaultTab()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDefaultTab", new String[]{}, new Object[]{});
        String ret = getDefaultTabNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDefaultTab", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getDefaultTabNative();

    /**
     * Forwards the tab key to setDefaultTabNative, which is separate from the native method behind
     * setDefaultTabKey at 202.
     */
    public void setDefaultTab(String tabKey)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDefaultTab", new String[]{}, new Object[]{});
        setDefaultTabNative(tabKey);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDefaultTab", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setDefaultTabNative(String tabKey);

    /**
     * Boolean feature query answered natively on every call.
     */
    public boolean isCallQueuesEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isCallQueuesEnabled", new String[]{}, new Object[]{});
        boolean ret = isCallQueuesEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isCallQueuesEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isCallQueuesEnabledNative();

    /**
     * Boolean query. The result goes to the caller and the return log unchanged.
     */
    public boolean isUCMVoicemailSendForwardReplyEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isUCMVoicemailSendForwardReplyEnabled", new String[]{}, new Object[]{});
        boolean ret = isUCMVoicemailSendForwardReplyEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isUCMVoicemailSendForwardReplyEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isUCMVoicemailSendForwardReplyEnabledNative();

    /**
     * Passes the time zone string as is. No format check happens in Java, and the string is not
     * logged.
     */
    public void setLocalTimeZone(String timeZone)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setLocalTimeZone", new String[]{}, new Object[]{});
        setLocalTimeZoneNative(timeZone);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setLocalTimeZone", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setLocalTimeZoneNative(String timeZone);

    /**
     * Boolean query. Nothing in this class ties it to setLocalTimeZone at 1019.
     */
    public boolean isAutoUpdateTimezoneEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isAutoUpdateTimezoneEnabled", new String[]{}, new Object[]{});
        boolean ret = isAutoUpdateTimezoneEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isAutoUpdateTimezoneEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isAutoUpdateTimezoneEnabledNative();

    /**
     * Boolean query for message translation, answered natively.
     */
    public boolean isMessageTranslationEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMessageTranslationEnabled", new String[]{}, new Object[]{});
        boolean ret = isMessageTranslationEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMessageTranslationEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isMessageTranslationEnabledNative();

    /**
     * Separate native query from isMessageTranslationEnabled at 1050; the two booleans are not
     * combined here.
     */
    public boolean isOnDeviceMessageTranslationEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isOnDeviceMessageTranslationEnabled", new String[]{}, new Object[]{});
        boolean ret = isOnDeviceMessageTranslationEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isOnDeviceMessageTranslationEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isOnDeviceMessageTranslationEnabledNative();

    /**
     * Boolean query answered natively and not cached.
     */
    public boolean isOnDeviceThreadSummarizationEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isOnDeviceThreadSummarizationEnabled", new String[]{}, new Object[]{});
        boolean ret = isOnDeviceThreadSummarizationEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isOnDeviceThreadSummarizationEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isOnDeviceThreadSummarizationEnabledNative();

    /**
     * Sends the language code and the display name together, code first. The getters at 1113 and
     * 1129 each return one string through their own native methods.
     */
    public void setOnDeviceTranslationLanguage(String languageCode, String languageName)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setOnDeviceTranslationLanguage", new String[]{}, new Object[]{});
        setOnDeviceTranslationLanguageNative(languageCode, languageName);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setOnDeviceTranslationLanguage", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setOnDeviceTranslationLanguageNative(String languageCode, String languageName);

    /**
     * Logs only the length of the returned code, so a non-null native result is required. An empty
     * string logs "returned string length: 0".
     */
    public String getOnDeviceTranslationLanguage()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getOnDeviceTranslationLanguage", new String[]{}, new Object[]{});
        String ret = getOnDeviceTranslationLanguageNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getOnDeviceTranslationLanguage", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getOnDeviceTranslationLanguageNative();

    /**
     * Same length-only logging and non-null requirement as 1113, applied to the display-name
     * string.
     */
    public String getOnDeviceTranslationLanguageDisplayName()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getOnDeviceTranslationLanguageDisplayName", new String[]{}, new Object[]{});
        String ret = getOnDeviceTranslationLanguageDisplayNameNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getOnDeviceTranslationLanguageDisplayName", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getOnDeviceTranslationLanguageDisplayNameNative();

    /**
     * Boolean query answered natively.
     */
    public boolean isSmartReplyEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isSmartReplyEnabled", new String[]{}, new Object[]{});
        boolean ret = isSmartReplyEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isSmartReplyEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isSmartReplyEnabledNative();

    /**
     * Returns a TranslationLanguage object. saveMessageTranslationLanguage at 1268 writes by
     * language code string, not by this type.
     */
    public TranslationLanguage getCurrentTranslationLanguage()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCurrentTranslationLanguage", new String[]{}, new Object[]{});
        TranslationLanguage ret = getCurrentTranslationLanguageNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCurrentTranslationLanguage", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native TranslationLanguage getCurrentTranslationLanguageNative();

    /**
     * Boolean query; the value goes to the caller unchanged.
     */
    public boolean isDialpadDisabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isDialpadDisabled", new String[]{}, new Object[]{});
        boolean ret = isDialpadDisabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isDialpadDisabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isDialpadDisabledNative();

    /**
     * Hands the whole list to native code in one crossing, instead of one call per value as
     * saveBoolean at 1208 does. An empty list still makes the native call and writes both log
     * entries.
     */
    public void batchSaveBooleans(List<BooleanSaveValue> values)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "batchSaveBooleans", new String[]{}, new Object[]{});
        batchSaveBooleansNative(values);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "batchSaveBooleans", System.currentTimeMillis() - startTime, "void");
    }

    private final native void batchSaveBooleansNative(List<BooleanSaveValue> values);

    /**
     * Saves a single BooleanSaveValue. Use batchSaveBooleans at 1193 to send several values in one
     * native call.
     */
    public void saveBoolean(BooleanSaveValue value)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveBoolean", new String[]{}, new Object[]{});
        saveBooleanNative(value);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveBoolean", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveBooleanNative(BooleanSaveValue value);

    /**
     * String counterpart of batchSaveBooleans. The whole list goes through in one native call, and
     * its contents are not logged.
     */
    public void batchSaveStrings(List<StringSaveValue> values)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "batchSaveStrings", new String[]{}, new Object[]{});
        batchSaveStringsNative(values);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "batchSaveStrings", System.currentTimeMillis() - startTime, "void");
    }

    private final native void batchSaveStringsNative(List<StringSaveValue> values);

    /**
     * Saves one StringSaveValue. Its content stays out of the log because the argument arrays are
     * empty.
     */
    public void saveString(StringSaveValue value)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveString", new String[]{}, new Object[]{});
        saveStringNative(value);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveString", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveStringNative(StringSaveValue value);

    /**
     * Takes a SpaceNotificationType, the same enum family used by the space notification readers
     * at 420 and 436, and forwards it unchanged.
     */
    public void saveMessageNotificationPreferences(SpaceNotificationType notificationType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveMessageNotificationPreferences", new String[]{}, new Object[]{});
        saveMessageNotificationPreferencesNative(notificationType);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveMessageNotificationPreferences", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveMessageNotificationPreferencesNative(SpaceNotificationType notificationType);

    /**
     * Forwards a language code string. No check here ties it to the TranslationLanguage read at
     * 1161.
     */
    public void saveMessageTranslationLanguage(String languageCode)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveMessageTranslationLanguage", new String[]{}, new Object[]{});
        saveMessageTranslationLanguageNative(languageCode);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveMessageTranslationLanguage", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveMessageTranslationLanguageNative(String languageCode);

    /**
     * Forwards the SavedSpaceNotification object as one unit; its fields are not read in Java.
     */
    public void saveSpaceNotificationPreferences(SavedSpaceNotification notificationData)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveSpaceNotificationPreferences", new String[]{}, new Object[]{});
        saveSpaceNotificationPreferencesNative(notificationData);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveSpaceNotificationPreferences", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveSpaceNotificationPreferencesNative(SavedSpaceNotification notificationData);

    /**
     * Saves the lock-screen choice as a single BiometricAuthenticationLockScreenItemType value.
     */
    public void saveBiometricAuthenticationLockScreenPreferences(BiometricAuthenticationLockScreenItemType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveBiometricAuthenticationLockScreenPreferences", new String[]{}, new Object[]{});
        saveBiometricAuthenticationLockScreenPreferencesNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveBiometricAuthenticationLockScreenPreferences", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveBiometricAuthenticationLockScreenPreferencesNative(BiometricAuthenticationLockScreenItemType type);

    /**
     * Sends the whole BlockedContactsSaveState in one native call.
     */
    public void saveBlockedContacts(BlockedContactsSaveState state)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveBlockedContacts", new String[]{}, new Object[]{});
        saveBlockedContactsNative(state);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveBlockedContacts", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveBlockedContactsNative(BlockedContactsSaveState state);

    /**
     * Writer paired with getMeetingRecordingNotificationsToggleState at 924. The boolean is
     * forwarded and not logged.
     */
    public void saveMeetingRecordingNotificationsToggleState(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveMeetingRecordingNotificationsToggleState", new String[]{}, new Object[]{});
        saveMeetingRecordingNotificationsToggleStateNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveMeetingRecordingNotificationsToggleState", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveMeetingRecordingNotificationsToggleStateNative(boolean isEnabled);

    /**
     * Forwards the collapsed-threads default. getThreadIsCollapsedDefault at 1358 reads a boolean
     * through its own native method.
     */
    public void saveCollapsedThreadsDefaultOption(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "saveCollapsedThreadsDefaultOption", new String[]{}, new Object[]{});
        saveCollapsedThreadsDefaultOptionNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "saveCollapsedThreadsDefaultOption", System.currentTimeMillis() - startTime, "void");
    }

    private final native void saveCollapsedThreadsDefaultOptionNative(boolean isEnabled);

    /**
     * Boolean reader matching the writer at 1343, not cached on the Java side.
     */
    public boolean getThreadIsCollapsedDefault()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getThreadIsCollapsedDefault", new String[]{}, new Object[]{});
        boolean ret = getThreadIsCollapsedDefaultNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getThreadIsCollapsedDefault", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean getThreadIsCollapsedDefaultNative();

    /**
     * Returns a single MobileCollapsedThreadsOptionSection, separate from the plain boolean reader
     * at 1358.
     */
    public MobileCollapsedThreadsOptionSection getCollapsedThreadsPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCollapsedThreadsPreferences", new String[]{}, new Object[]{});
        MobileCollapsedThreadsOptionSection ret = getCollapsedThreadsPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCollapsedThreadsPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native MobileCollapsedThreadsOptionSection getCollapsedThreadsPreferencesNative();

    /**
     * Passes the email straight to native code and returns its MobileMinAvatarInfo. The email is
     * not written to the log, since the call entry uses empty argument arrays.
     */
    public MobileMinAvatarInfo getAvatarWithDisplayName(String email)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAvatarWithDisplayName", new String[]{}, new Object[]{});
        MobileMinAvatarInfo ret = getAvatarWithDisplayNameNative(email);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAvatarWithDisplayName", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native MobileMinAvatarInfo getAvatarWithDisplayNameNative(String email);

    /**
     * Returns one NotificationPreferences object, distinct from the per-category list readers at
     * 357, 373 and 389.
     */
    public NotificationPreferences getNotificationPreferences()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getNotificationPreferences", new String[]{}, new Object[]{});
        NotificationPreferences ret = getNotificationPreferencesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getNotificationPreferences", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native NotificationPreferences getNotificationPreferencesNative();

    /**
     * Forwards the muted flag; there is no matching reader in this class.
     */
    public void setMuteCallPickupState(boolean muted)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMuteCallPickupState", new String[]{}, new Object[]{});
        setMuteCallPickupStateNative(muted);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMuteCallPickupState", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setMuteCallPickupStateNative(boolean muted);

    /**
     * Boolean reader paired with setCallNotificationSilenced at 1453.
     */
    public boolean getCallNotificationSilenced()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallNotificationSilenced", new String[]{}, new Object[]{});
        boolean ret = getCallNotificationSilencedNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallNotificationSilenced", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean getCallNotificationSilencedNative();

    /**
     * Forwards the silenced flag. getCallNotificationSilenced at 1437 reads through a different
     * native method.
     */
    public void setCallNotificationSilenced(boolean silenced)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setCallNotificationSilenced", new String[]{}, new Object[]{});
        setCallNotificationSilencedNative(silenced);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setCallNotificationSilenced", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setCallNotificationSilencedNative(boolean silenced);

    /**
     * Separate boolean query from the silenced state at 1437; nothing here makes one depend on the
     * other.
     */
    public boolean isSilenceCallNotificationEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isSilenceCallNotificationEnabled", new String[]{}, new Object[]{});
        boolean ret = isSilenceCallNotificationEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isSilenceCallNotificationEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isSilenceCallNotificationEnabledNative();

    /**
     * Boolean query answered natively.
     */
    public boolean isIncomingPNControlEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isIncomingPNControlEnabled", new String[]{}, new Object[]{});
        boolean ret = isIncomingPNControlEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isIncomingPNControlEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isIncomingPNControlEnabledNative();

    /**
     * Writer paired with isMobileCallInfoNotificationSilenced at 2587.
     */
    public void setMobileCallInfoNotificationSilenced(boolean silenced)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMobileCallInfoNotificationSilenced", new String[]{}, new Object[]{});
        setMobileCallInfoNotificationSilencedNative(silenced);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMobileCallInfoNotificationSilenced", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setMobileCallInfoNotificationSilencedNative(boolean silenced);

    /**
     * Forwards showAlways to native code. The getter at 1530 returns void, so this class offers no
     * way to read the value back.
     */
    public void setWebexGoAlwaysAlert(boolean showAlways)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setWebexGoAlwaysAlert", new String[]{}, new Object[]{});
        setWebexGoAlwaysAlertNative(showAlways);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setWebexGoAlwaysAlert", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setWebexGoAlwaysAlertNative(boolean showAlways);

    /**
     * Returns void despite its get prefix, so the caller receives no value; only the native call,
     * its name and the timing are logged.
     */
    public void getWebexGoAlwaysAlert()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getWebexGoAlwaysAlert", new String[]{}, new Object[]{});
        getWebexGoAlwaysAlertNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getWebexGoAlwaysAlert", System.currentTimeMillis() - startTime, "void");
    }

    private final native void getWebexGoAlwaysAlertNative();

    /**
     * Boolean reader paired with setIncomingCallNotificationDisabled at 1561.
     */
    public boolean getIncomingCallNotificationDisabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getIncomingCallNotificationDisabled", new String[]{}, new Object[]{});
        boolean ret = getIncomingCallNotificationDisabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getIncomingCallNotificationDisabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean getIncomingCallNotificationDisabledNative();

    /**
     * Forwards the disabled flag, which is not logged.
     */
    public void setIncomingCallNotificationDisabled(boolean disabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setIncomingCallNotificationDisabled", new String[]{}, new Object[]{});
        setIncomingCallNotificationDisabledNative(disabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setIncomingCallNotificationDisabled", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setIncomingCallNotificationDisabledNative(boolean disabled);

    /**
     * Writes the CallingPushNotificationType with no line index. The per-line variants at 2666 to
     * 2711 take an int lineIndex instead.
     */
    public void setCallingPushNotificationType(CallingPushNotificationType pushType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setCallingPushNotificationType", new String[]{}, new Object[]{});
        setCallingPushNotificationTypeNative(pushType);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setCallingPushNotificationType", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setCallingPushNotificationTypeNative(CallingPushNotificationType pushType);

    /**
     * No-argument overload. It calls the native method suffixed 1, while the lineIndex overload at
     * 2697 calls the one suffixed 2, so each overload has a distinct native name. Both log under
     * the same function name.
     */
    public CallingPushNotificationType getCallingPushNotificationType()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallingPushNotificationType", new String[]{}, new Object[]{});
        CallingPushNotificationType ret = getCallingPushNotificationType1Native();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallingPushNotificationType", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native CallingPushNotificationType getCallingPushNotificationType1Native();

    /**
     * Logs only the length of the returned state string, so a non-null native result is required.
     */
    public String getHuntGroupState()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getHuntGroupState", new String[]{}, new Object[]{});
        String ret = getHuntGroupStateNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getHuntGroupState", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getHuntGroupStateNative();

    /**
     * String getter with length-only logging, e.g. an eight-character result logs "returned string
     * length: 8"; a null result would throw before returning.
     */
    public String getWMEVersion()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getWMEVersion", new String[]{}, new Object[]{});
        String ret = getWMEVersionNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getWMEVersion", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getWMEVersionNative();

    /**
     * Same length-only logging and non-null requirement as the other string getters.
     */
    public String getStaticPerfLevel()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getStaticPerfLevel", new String[]{}, new Object[]{});
        String ret = getStaticPerfLevelNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getStaticPerfLevel", System.currentTimeMillis() - startTime, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getStaticPerfLevelNative();

    /**
     * First of three related methods: this one decides whether to show the option, 1671 reads the
     * current state, and 1687 sets it. Each crosses into native code separately.
     */
    public boolean shouldShowSimulateDeviceJoinTimeoutOption()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldShowSimulateDeviceJoinTimeoutOption", new String[]{}, new Object[]{});
        boolean ret = shouldShowSimulateDeviceJoinTimeoutOptionNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldShowSimulateDeviceJoinTimeoutOption", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean shouldShowSimulateDeviceJoinTimeoutOptionNative();

    /**
     * Boolean reader for the state set at 1687.
     */
    public boolean isSimulatingDeviceJoinTimeout()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isSimulatingDeviceJoinTimeout", new String[]{}, new Object[]{});
        boolean ret = isSimulatingDeviceJoinTimeoutNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isSimulatingDeviceJoinTimeout", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isSimulatingDeviceJoinTimeoutNative();

    /**
     * Forwards enable to native code. The Java object keeps no copy for
     * isSimulatingDeviceJoinTimeout to read.
     */
    public void setSimulateDeviceJoinTimeout(boolean enable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setSimulateDeviceJoinTimeout", new String[]{}, new Object[]{});
        setSimulateDeviceJoinTimeoutNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setSimulateDeviceJoinTimeout", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setSimulateDeviceJoinTimeoutNative(boolean enable);

    /**
     * Boolean capability query answered natively.
     */
    public boolean is720PVideoSupported()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "is720PVideoSupported", new String[]{}, new Object[]{});
        boolean ret = is720PVideoSupportedNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "is720PVideoSupported", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean is720PVideoSupportedNative();

    /**
     * Boolean capability query; the value goes to the caller and the log unchanged.
     */
    public boolean hasVoicePushCapability()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "hasVoicePushCapability", new String[]{}, new Object[]{});
        boolean ret = hasVoicePushCapabilityNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "hasVoicePushCapability", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean hasVoicePushCapabilityNative();

    /**
     * Takes a boolean and forwards it, so passing false is sent through as well.
     */
    public void removeBackgroundNoise(boolean enable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "removeBackgroundNoise", new String[]{}, new Object[]{});
        removeBackgroundNoiseNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "removeBackgroundNoise", System.currentTimeMillis() - startTime, "void");
    }

    private final native void removeBackgroundNoiseNative(boolean enable);

    /**
     * Writer for the value read by isMusicModeEnabled at 1764, through a separate native method.
     */
    public void enableMusicMode(boolean enable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMusicMode", new String[]{}, new Object[]{});
        enableMusicModeNative(enable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMusicMode", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableMusicModeNative(boolean enable);

    /**
     * Boolean reader; not cached from enableMusicMode.
     */
    public boolean isMusicModeEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMusicModeEnabled", new String[]{}, new Object[]{});
        boolean ret = isMusicModeEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMusicModeEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isMusicModeEnabledNative();

    /**
     * Boolean query. Nothing in Java links it to removeBackgroundNoise at 1734.
     */
    public boolean isBNRModeEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isBNRModeEnabled", new String[]{}, new Object[]{});
        boolean ret = isBNRModeEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isBNRModeEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isBNRModeEnabledNative();

    /**
     * Boolean query answered natively.
     */
    public boolean isNewSpeechEnhancementEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isNewSpeechEnhancementEnabled", new String[]{}, new Object[]{});
        boolean ret = isNewSpeechEnhancementEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isNewSpeechEnhancementEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isNewSpeechEnhancementEnabledNative();

    /**
     * Boolean query about branding colors. It is computed separately from
     * hasOnlyLegacyCobrandingColor at 1828, and the two are not reconciled here.
     */
    public boolean hasAnyCobrandingColor()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "hasAnyCobrandingColor", new String[]{}, new Object[]{});
        boolean ret = hasAnyCobrandingColorNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "hasAnyCobrandingColor", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean hasAnyCobrandingColorNative();

    /**
     * Second branding query. Callers that need both flags make two native calls.
     */
    public boolean hasOnlyLegacyCobrandingColor()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "hasOnlyLegacyCobrandingColor", new String[]{}, new Object[]{});
        boolean ret = hasOnlyLegacyCobrandingColorNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "hasOnlyLegacyCobrandingColor", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean hasOnlyLegacyCobrandingColorNative();

    /**
     * Forwards isEnable; there is no reader for it in this class.
     */
    public void enableDebugOptions(boolean isEnable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableDebugOptions", new String[]{}, new Object[]{});
        enableDebugOptionsNative(isEnable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableDebugOptions", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableDebugOptionsNative(boolean isEnable);

    /**
     * Returns SpeechEnhancementOption entries. The selection goes back through
     * selectSpeechEnhancementMode at 1891 as a SpeechEnhancementType.
     */
    public List<SpeechEnhancementOption> getSpeechEnhancementOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSpeechEnhancementOptions", new String[]{}, new Object[]{});
        List<SpeechEnhancementOption> ret = getSpeechEnhancementOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSpeechEnhancementOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<SpeechEnhancementOption> getSpeechEnhancementOptionsNative();

    /**
     * Returns ReceivingNoiseRemovalOption entries. The selection goes back at 1906 as a
     * ReceivingNoiseRemovalType.
     */
    public List<ReceivingNoiseRemovalOption> getReceivingNoiseRemovalOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getReceivingNoiseRemovalOptions", new String[]{}, new Object[]{});
        List<ReceivingNoiseRemovalOption> ret = getReceivingNoiseRemovalOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getReceivingNoiseRemovalOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<ReceivingNoiseRemovalOption> getReceivingNoiseRemovalOptionsNative();

    /**
     * The only setter here that also passes an AudioVideoSettingOrigin. Both values go to native
     * code in parameter order, unchecked.
     */
    public void selectSpeechEnhancementMode(SpeechEnhancementType speechEnhancementType, AudioVideoSettingOrigin origin)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "selectSpeechEnhancementMode", new String[]{}, new Object[]{});
        selectSpeechEnhancementModeNative(speechEnhancementType, origin);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "selectSpeechEnhancementMode", System.currentTimeMillis() - startTime, "void");
    }

    private final native void selectSpeechEnhancementModeNative(SpeechEnhancementType speechEnhancementType, AudioVideoSettingOrigin origin);

    /**
     * Its parameter is named speechEnhancementType but is typed ReceivingNoiseRemovalType. It is
     * forwarded as is.
     */
    public void selectReceivingNoiseRemovalOption(ReceivingNoiseRemovalType speechEnhancementType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "selectReceivingNoiseRemovalOption", new String[]{}, new Object[]{});
        selectReceivingNoiseRemovalOptionNative(speechEnhancementType);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "selectReceivingNoiseRemovalOption", System.currentTimeMillis() - startTime, "void");
    }

    private final native void selectReceivingNoiseRemovalOptionNative(ReceivingNoiseRemovalType speechEnhancementType);

    /**
     * No arguments and no result; the call itself is the whole signal to native code.
     */
    public void setSpeechEnhancementsFeedbackDialogShown()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setSpeechEnhancementsFeedbackDialogShown", new String[]{}, new Object[]{});
        setSpeechEnhancementsFeedbackDialogShownNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setSpeechEnhancementsFeedbackDialogShown", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setSpeechEnhancementsFeedbackDialogShownNative();

    /**
     * Also argument-free; it is a separate native call from 1921, and the two are not ordered by
     * this class.
     */
    public void setDontShowSpeechEnhancementsFeedbackDialog()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDontShowSpeechEnhancementsFeedbackDialog", new String[]{}, new Object[]{});
        setDontShowSpeechEnhancementsFeedbackDialogNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDontShowSpeechEnhancementsFeedbackDialog", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setDontShowSpeechEnhancementsFeedbackDialogNative();

    /**
     * Boolean capability query answered natively.
     */
    public boolean isReceivingNoiseRemovalCapabilitiesBNR()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isReceivingNoiseRemovalCapabilitiesBNR", new String[]{}, new Object[]{});
        boolean ret = isReceivingNoiseRemovalCapabilitiesBNRNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isReceivingNoiseRemovalCapabilitiesBNR", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isReceivingNoiseRemovalCapabilitiesBNRNative();

    /**
     * Returns one MobileFeedbackStrings object from native code.
     */
    public MobileFeedbackStrings getMobileFeedbackStrings()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMobileFeedbackStrings", new String[]{}, new Object[]{});
        MobileFeedbackStrings ret = getMobileFeedbackStringsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMobileFeedbackStrings", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native MobileFeedbackStrings getMobileFeedbackStringsNative();

    /**
     * Writes a single AudioConnectionType, while getAudioConnectionOptions at 516 reads a whole
     * AudioConnections object.
     */
    public void setAudioConnectionOptions(AudioConnectionType audioConnectionType)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setAudioConnectionOptions", new String[]{}, new Object[]{});
        setAudioConnectionOptionsNative(audioConnectionType);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setAudioConnectionOptions", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setAudioConnectionOptionsNative(AudioConnectionType audioConnectionType);

    /**
     * Forwards isMute; there is no matching reader in this class.
     */
    public void setMuteInternetAudio(boolean isMute)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMuteInternetAudio", new String[]{}, new Object[]{});
        setMuteInternetAudioNative(isMute);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMuteInternetAudio", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setMuteInternetAudioNative(boolean isMute);

    /**
     * Builds a CallMePhoneNumber in native code from four inputs: phone code, number, extra info
     * and the default flag. The Java wrapper stores nothing; making a number the default is the
     * separate call at 2061.
     */
    public CallMePhoneNumber formatCallMePhoneNumber(String phoneCode, String number, String otherInfo, boolean isDefault)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "formatCallMePhoneNumber", new String[]{}, new Object[]{});
        CallMePhoneNumber ret = formatCallMePhoneNumberNative(phoneCode, number, otherInfo, isDefault);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "formatCallMePhoneNumber", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native CallMePhoneNumber formatCallMePhoneNumberNative(String phoneCode, String number, String otherInfo, boolean isDefault);

    /**
     * Returns the default CallMePhoneNumber as native code supplies it, with no null check here.
     */
    public CallMePhoneNumber getDefaultCallMePhoneNumber()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getDefaultCallMePhoneNumber", new String[]{}, new Object[]{});
        CallMePhoneNumber ret = getDefaultCallMePhoneNumberNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getDefaultCallMePhoneNumber", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native CallMePhoneNumber getDefaultCallMePhoneNumberNative();

    /**
     * Takes a phone code and returns a CallMePhoneNumber; the code is passed through unvalidated.
     */
    public CallMePhoneNumber getCurrentCallMePhoneNumber(String phoneCode)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCurrentCallMePhoneNumber", new String[]{}, new Object[]{});
        CallMePhoneNumber ret = getCurrentCallMePhoneNumberNative(phoneCode);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCurrentCallMePhoneNumber", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native CallMePhoneNumber getCurrentCallMePhoneNumberNative(String phoneCode);

    /**
     * Forwards the CallMePhoneNumber object, typically one produced at 2013, unchanged.
     */
    public void setDefaultCallMePhoneNumber(CallMePhoneNumber value)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setDefaultCallMePhoneNumber", new String[]{}, new Object[]{});
        setDefaultCallMePhoneNumberNative(value);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setDefaultCallMePhoneNumber", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setDefaultCallMePhoneNumberNative(CallMePhoneNumber value);

    /**
     * Returns call-me sections for the given phone code, which is passed through without checks.
     */
    public List<MeetingSettingsCallMeSection> getMeetingSettingsCallMeSections(String phoneCodeOfCurrent)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMeetingSettingsCallMeSections", new String[]{}, new Object[]{});
        List<MeetingSettingsCallMeSection> ret = getMeetingSettingsCallMeSectionsNative(phoneCodeOfCurrent);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMeetingSettingsCallMeSections", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MeetingSettingsCallMeSection> getMeetingSettingsCallMeSectionsNative(String phoneCodeOfCurrent);

    /**
     * Boolean reader paired with setUseInternalPhoneNumber at 2108.
     */
    public boolean getUseInternalPhoneNumber()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getUseInternalPhoneNumber", new String[]{}, new Object[]{});
        boolean ret = getUseInternalPhoneNumberNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getUseInternalPhoneNumber", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean getUseInternalPhoneNumberNative();

    /**
     * Forwards the boolean value to native code.
     */
    public void setUseInternalPhoneNumber(boolean value)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setUseInternalPhoneNumber", new String[]{}, new Object[]{});
        setUseInternalPhoneNumberNative(value);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setUseInternalPhoneNumber", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setUseInternalPhoneNumberNative(boolean value);

    /**
     * Returns void, so the saved numbers are not handed back by this method; the log records
     * "void".
     */
    public void getSavedPhoneNumbers()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSavedPhoneNumbers", new String[]{}, new Object[]{});
        getSavedPhoneNumbersNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSavedPhoneNumbers", System.currentTimeMillis() - startTime, "void");
    }

    private final native void getSavedPhoneNumbersNative();

    /**
     * Returns MeetingPhoneNumber entries for the given caller email. The email is passed straight
     * through and never logged.
     */
    public List<MeetingPhoneNumber> getRecentPhoneNumbers(String callerEmail)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getRecentPhoneNumbers", new String[]{}, new Object[]{});
        List<MeetingPhoneNumber> ret = getRecentPhoneNumbersNative(callerEmail);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getRecentPhoneNumbers", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MeetingPhoneNumber> getRecentPhoneNumbersNative(String callerEmail);

    /**
     * Argument-free call. This class does not clear or refresh any list returned earlier from
     * 2138.
     */
    public void clearRecentPhoneNumbers()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "clearRecentPhoneNumbers", new String[]{}, new Object[]{});
        clearRecentPhoneNumbersNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "clearRecentPhoneNumbers", System.currentTimeMillis() - startTime, "void");
    }

    private final native void clearRecentPhoneNumbersNative();

    /**
     * Forwards isEnable; there is no reader in this class.
     */
    public void enableLowBatteryMode(boolean isEnable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableLowBatteryMode", new String[]{}, new Object[]{});
        enableLowBatteryModeNative(isEnable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableLowBatteryMode", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableLowBatteryModeNative(boolean isEnable);

    /**
     * Forwards isEnable. The related query isAutoSwitchAudioInMobileDriveModeEnable at 2199 is a
     * separate native call.
     */
    public void enableMobileDriveModeByUser(boolean isEnable)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMobileDriveModeByUser", new String[]{}, new Object[]{});
        enableMobileDriveModeByUserNative(isEnable);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMobileDriveModeByUser", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableMobileDriveModeByUserNative(boolean isEnable);

    /**
     * Boolean query answered natively.
     */
    public boolean isAutoSwitchAudioInMobileDriveModeEnable()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isAutoSwitchAudioInMobileDriveModeEnable", new String[]{}, new Object[]{});
        boolean ret = isAutoSwitchAudioInMobileDriveModeEnableNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isAutoSwitchAudioInMobileDriveModeEnable", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isAutoSwitchAudioInMobileDriveModeEnableNative();

    /**
     * Forwards the stereo video flag with no matching reader here.
     */
    public void setStereoVideoEnabled(boolean value)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setStereoVideoEnabled", new String[]{}, new Object[]{});
        setStereoVideoEnabledNative(value);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setStereoVideoEnabled", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setStereoVideoEnabledNative(boolean value);

    /**
     * Writer for the value queried by shouldUseMobileData at 2245.
     */
    public void enableMobileDataMode(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMobileDataMode", new String[]{}, new Object[]{});
        enableMobileDataModeNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMobileDataMode", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableMobileDataModeNative(boolean isEnabled);

    /**
     * Boolean reader through its own native method; it does not read back a Java-side copy of the
     * value set at 2230.
     */
    public boolean shouldUseMobileData()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldUseMobileData", new String[]{}, new Object[]{});
        boolean ret = shouldUseMobileDataNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldUseMobileData", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean shouldUseMobileDataNative();

    /**
     * Writer paired with shouldAutoHideCallControl at 2276.
     */
    public void enableAutoHideCallControl(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableAutoHideCallControl", new String[]{}, new Object[]{});
        enableAutoHideCallControlNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableAutoHideCallControl", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableAutoHideCallControlNative(boolean isEnabled);

    /**
     * Boolean reader; getAutoHideCallControlInfo at 2323 returns a fuller
     * MeetingPreferenceSection.
     */
    public boolean shouldAutoHideCallControl()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldAutoHideCallControl", new String[]{}, new Object[]{});
        boolean ret = shouldAutoHideCallControlNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldAutoHideCallControl", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean shouldAutoHideCallControlNative();

    /**
     * Writer paired with isAutoAnswerEnabled at 2307.
     */
    public void enableAutoAnswer(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableAutoAnswer", new String[]{}, new Object[]{});
        enableAutoAnswerNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableAutoAnswer", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableAutoAnswerNative(boolean isEnabled);

    /**
     * Boolean reader answered natively each time.
     */
    public boolean isAutoAnswerEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isAutoAnswerEnabled", new String[]{}, new Object[]{});
        boolean ret = isAutoAnswerEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isAutoAnswerEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isAutoAnswerEnabledNative();

    /**
     * Returns a single MeetingPreferenceSection, not the list from getMeetingPreferences at 484.
     */
    public MeetingPreferenceSection getAutoHideCallControlInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAutoHideCallControlInfo", new String[]{}, new Object[]{});
        MeetingPreferenceSection ret = getAutoHideCallControlInfoNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAutoHideCallControlInfo", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native MeetingPreferenceSection getAutoHideCallControlInfoNative();

    /**
     * Writer for picture-in-picture. The query shouldApplyPictureInPicture at 2384 is computed
     * natively and is not just an echo of this value in Java.
     */
    public void enablePictureInPicture(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enablePictureInPicture", new String[]{}, new Object[]{});
        enablePictureInPictureNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enablePictureInPicture", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enablePictureInPictureNative(boolean isEnabled);

    /**
     * Forwards isEnabled with no matching reader in this class.
     */
    public void enableShowSelfViewOnlyWhenVideoOn(boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableShowSelfViewOnlyWhenVideoOn", new String[]{}, new Object[]{});
        enableShowSelfViewOnlyWhenVideoOnNative(isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableShowSelfViewOnlyWhenVideoOn", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableShowSelfViewOnlyWhenVideoOnNative(boolean isEnabled);

    /**
     * Generic meeting toggle. The BooleanSaveType picks which setting changes, and both arguments
     * go to native code in that order.
     */
    public void enableMeetingSettingWithType(BooleanSaveType type, boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMeetingSettingWithType", new String[]{}, new Object[]{});
        enableMeetingSettingWithTypeNative(type, isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMeetingSettingWithType", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableMeetingSettingWithTypeNative(BooleanSaveType type, boolean isEnabled);

    /**
     * Boolean query answered natively.
     */
    public boolean shouldApplyPictureInPicture()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldApplyPictureInPicture", new String[]{}, new Object[]{});
        boolean ret = shouldApplyPictureInPictureNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldApplyPictureInPicture", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean shouldApplyPictureInPictureNative();

    /**
     * Writer paired with shouldUseMultistreamPage at 2415.
     */
    public void setMultistreamPageMode(boolean isMultistream)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setMultistreamPageMode", new String[]{}, new Object[]{});
        setMultistreamPageModeNative(isMultistream);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setMultistreamPageMode", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setMultistreamPageModeNative(boolean isMultistream);

    /**
     * Boolean reader for the mode set at 2400.
     */
    public boolean shouldUseMultistreamPage()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldUseMultistreamPage", new String[]{}, new Object[]{});
        boolean ret = shouldUseMultistreamPageNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldUseMultistreamPage", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean shouldUseMultistreamPageNative();

    /**
     * Forwards the last-used audio/video toggle.
     */
    public void setUseLastAudioVideoOption(boolean value)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setUseLastAudioVideoOption", new String[]{}, new Object[]{});
        setUseLastAudioVideoOptionNative(value);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setUseLastAudioVideoOption", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setUseLastAudioVideoOptionNative(boolean value);

    /**
     * Returns PSTNCountryInfo entries with no call context. The overload-like variant at 2462
     * narrows by a call id.
     */
    public List<PSTNCountryInfo> getSupportCallMeCountries()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSupportCallMeCountries", new String[]{}, new Object[]{});
        List<PSTNCountryInfo> ret = getSupportCallMeCountriesNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSupportCallMeCountries", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<PSTNCountryInfo> getSupportCallMeCountriesNative();

    /**
     * Same element type as 2446, but for a given callId, which is passed through unchecked.
     */
    public List<PSTNCountryInfo> getSupportCallMeCountriesForCall(String callId)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getSupportCallMeCountriesForCall", new String[]{}, new Object[]{});
        List<PSTNCountryInfo> ret = getSupportCallMeCountriesForCallNative(callId);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getSupportCallMeCountriesForCall", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<PSTNCountryInfo> getSupportCallMeCountriesForCallNative(String callId);

    /**
     * Validates in native code. The Java side passes the code, the number and the isCallMe flag in
     * order, and returns the boolean without further checks.
     */
    public boolean isValidFullPhoneNumber(String phoneCode, String phoneNumber, boolean isCallMe)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isValidFullPhoneNumber", new String[]{}, new Object[]{});
        boolean ret = isValidFullPhoneNumberNative(phoneCode, phoneNumber, isCallMe);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isValidFullPhoneNumber", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isValidFullPhoneNumberNative(String phoneCode, String phoneNumber, boolean isCallMe);

    /**
     * Dispatches a HelpPreferenceItemType, typically one from the sections read at 782, to native
     * code.
     */
    public void handleAction(HelpPreferenceItemType type)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "handleAction", new String[]{}, new Object[]{});
        handleActionNative(type);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "handleAction", System.currentTimeMillis() - startTime, "void");
    }

    private final native void handleActionNative(HelpPreferenceItemType type);

    /**
     * Takes a boolean and returns void despite its should prefix, so it acts as a setter.
     */
    public void shouldShowMobileDataSection(boolean shouldShow)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "shouldShowMobileDataSection", new String[]{}, new Object[]{});
        shouldShowMobileDataSectionNative(shouldShow);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "shouldShowMobileDataSection", System.currentTimeMillis() - startTime, "void");
    }

    private final native void shouldShowMobileDataSectionNative(boolean shouldShow);

    /**
     * Returns MultipleWindowsOption entries. Changes go through enableMultipleWindows at 2540.
     */
    public List<MultipleWindowsOption> getMultipleWindowsOptions()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMultipleWindowsOptions", new String[]{}, new Object[]{});
        List<MultipleWindowsOption> ret = getMultipleWindowsOptionsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMultipleWindowsOptions", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MultipleWindowsOption> getMultipleWindowsOptionsNative();

    /**
     * Sends the option type and the flag together, type first.
     */
    public void enableMultipleWindows(MultipleWindowsOptionType type, boolean isEnabled)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "enableMultipleWindows", new String[]{}, new Object[]{});
        enableMultipleWindowsNative(type, isEnabled);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "enableMultipleWindows", System.currentTimeMillis() - startTime, "void");
    }

    private final native void enableMultipleWindowsNative(MultipleWindowsOptionType type, boolean isEnabled);

    /**
     * Boolean query, separate from isMultipleWindowsPanelsAllow at 2571.
     */
    public boolean isMultipleWindowsShareAllow()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMultipleWindowsShareAllow", new String[]{}, new Object[]{});
        boolean ret = isMultipleWindowsShareAllowNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMultipleWindowsShareAllow", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isMultipleWindowsShareAllowNative();

    /**
     * Second multiple-windows query, answered by its own native method.
     */
    public boolean isMultipleWindowsPanelsAllow()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMultipleWindowsPanelsAllow", new String[]{}, new Object[]{});
        boolean ret = isMultipleWindowsPanelsAllowNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMultipleWindowsPanelsAllow", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isMultipleWindowsPanelsAllowNative();

    /**
     * Reader for the flag written at 1500.
     */
    public boolean isMobileCallInfoNotificationSilenced()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMobileCallInfoNotificationSilenced", new String[]{}, new Object[]{});
        boolean ret = isMobileCallInfoNotificationSilencedNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMobileCallInfoNotificationSilenced", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isMobileCallInfoNotificationSilencedNative();

    /**
     * Boolean query answered natively.
     */
    public boolean isMNOCallWidgetEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMNOCallWidgetEnabled", new String[]{}, new Object[]{});
        boolean ret = isMNOCallWidgetEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMNOCallWidgetEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isMNOCallWidgetEnabledNative();

    /**
     * Returns one AppsAndShortcutsSection object.
     */
    public AppsAndShortcutsSection getAppAndShortcutsItems()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getAppAndShortcutsItems", new String[]{}, new Object[]{});
        AppsAndShortcutsSection ret = getAppAndShortcutsItemsNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getAppAndShortcutsItems", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native AppsAndShortcutsSection getAppAndShortcutsItemsNative();

    /**
     * Forwards the source string to native code. It is not logged here, since the argument arrays
     * are empty.
     */
    public void sendAppsAndShortcutsOpenedTelemetry(String source)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "sendAppsAndShortcutsOpenedTelemetry", new String[]{}, new Object[]{});
        sendAppsAndShortcutsOpenedTelemetryNative(source);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "sendAppsAndShortcutsOpenedTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    private final native void sendAppsAndShortcutsOpenedTelemetryNative(String source);

    /**
     * Boolean query answered natively.
     */
    public boolean isActiveCallPullEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isActiveCallPullEnabled", new String[]{}, new Object[]{});
        boolean ret = isActiveCallPullEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isActiveCallPullEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isActiveCallPullEnabledNative();

    /**
     * The int lineIndex reaches native code unchecked, so negative or out-of-range indexes are not
     * rejected in Java.
     */
    public void setCallLineNotificationSilenced(int lineIndex, boolean silenced)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "setCallLineNotificationSilenced", new String[]{}, new Object[]{});
        setCallLineNotificationSilencedNative(lineIndex, silenced);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "setCallLineNotificationSilenced", System.currentTimeMillis() - startTime, "void");
    }

    private final native void setCallLineNotificationSilencedNative(int lineIndex, boolean silenced);

    /**
     * Per-line reader matching 2666. The lineIndex is passed through unchecked.
     */
    public boolean isCallLineNotificationSilenced(int lineIndex)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isCallLineNotificationSilenced", new String[]{}, new Object[]{});
        boolean ret = isCallLineNotificationSilencedNative(lineIndex);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isCallLineNotificationSilenced", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isCallLineNotificationSilencedNative(int lineIndex);

    /**
     * Per-line overload of getCallingPushNotificationType. It routes to the native method suffixed
     * 2 and logs under the same name as the no-argument form at 1591.
     */
    public CallingPushNotificationType getCallingPushNotificationType(int lineIndex)
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getCallingPushNotificationType", new String[]{}, new Object[]{});
        CallingPushNotificationType ret = getCallingPushNotificationType2Native(lineIndex);
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getCallingPushNotificationType", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native CallingPushNotificationType getCallingPushNotificationType2Native(int lineIndex);

    /**
     * Returns MultilineFilterModel entries from native code.
     */
    public List<MultilineFilterModel> getMultilineFilterInfo()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "getMultilineFilterInfo", new String[]{}, new Object[]{});
        List<MultilineFilterModel> ret = getMultilineFilterInfoNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "getMultilineFilterInfo", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native List<MultilineFilterModel> getMultilineFilterInfoNative();

    /**
     * Boolean query answered natively.
     */
    public boolean isMultiLineEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isMultiLineEnabled", new String[]{}, new Object[]{});
        boolean ret = isMultiLineEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isMultiLineEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isMultiLineEnabledNative();

    /**
     * Boolean feature query; the value is forwarded unchanged.
     */
    public boolean isUCCopyMyNumberEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isUCCopyMyNumberEnabled", new String[]{}, new Object[]{});
        boolean ret = isUCCopyMyNumberEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isUCCopyMyNumberEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isUCCopyMyNumberEnabledNative();

    /**
     * Boolean feature query answered natively.
     */
    public boolean isUCContactsEditDisplayNamePhase2Enabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isUCContactsEditDisplayNamePhase2Enabled", new String[]{}, new Object[]{});
        boolean ret = isUCContactsEditDisplayNamePhase2EnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isUCContactsEditDisplayNamePhase2Enabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isUCContactsEditDisplayNamePhase2EnabledNative();

    /**
     * Boolean query, separate from the indicators check at 2793.
     */
    public boolean isCallScreenRedesignEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isCallScreenRedesignEnabled", new String[]{}, new Object[]{});
        boolean ret = isCallScreenRedesignEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isCallScreenRedesignEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isCallScreenRedesignEnabledNative();

    /**
     * Boolean query with its own native method.
     */
    public boolean isCallIndicatorsRedesignEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isCallIndicatorsRedesignEnabled", new String[]{}, new Object[]{});
        boolean ret = isCallIndicatorsRedesignEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isCallIndicatorsRedesignEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isCallIndicatorsRedesignEnabledNative();

    /**
     * Boolean query, the last wrapper. It follows the same check, time, log, call and log sequence
     * as the others.
     */
    public boolean isCustomReactionsEnabled()
    {
        if (m_handle == 0)
        {
            throw new IllegalStateException("The viewmodel IMobileSettingsViewModel is destroyed");
        }

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMobileSettingsViewModel", "isCustomReactionsEnabled", new String[]{}, new Object[]{});
        boolean ret = isCustomReactionsEnabledNative();
        LogHelper.logFunctionReturn("IMobileSettingsViewModel", "isCustomReactionsEnabled", System.currentTimeMillis() - startTime, ret);
        return ret;
    }

    private final native boolean isCustomReactionsEnabledNative();

}
