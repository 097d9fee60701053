/*
 * Holds a client's settings capabilities, which are feature flags, toggle names, a client type and
 * a list of supported themes, and carries them across Android components as a Parcel. An instance
 * comes from the no-arg constructor (all defaults), the boolean constructor, or CREATOR reading a
 * Parcel that writeToParcel produced. writeToParcel and the Parcel constructor walk the same 29
 * fields in the same fixed order, so adding or moving a field means changing both in step, and
 * equals and hashCode list the same 29 fields. toString reports only supportedThemes.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileSettingsConfig implements Parcelable {
  /**
   * Null unless the defaulting constructor or a Parcel sets it; when it is set, it is parcelled as
   * one whole list value.
   */
  public List<MobileThemeTypes> supportedThemes;
  /**
   * The toggle-name strings start as "", so they are non-null even when the constructor is called
   * with isDefault false.
   */
  public String showLinkPreviewToggleName = "";
  public String cobrandingToggleName = "";
  public String showDeveloperOptionsToggleName = "";
  public String showHeathCheckerToggleName = "";
  public String viewSelfProfileToggleName = "";
  public String silenceCallNotificationToggleName = "";
  /**
   * Each flag starts false except supportsAudioDefault, supportsMusicModeOption and
   * supportsMobileDebugModeOption, which start true.
   */
  public boolean canToggleOpenWebLinks = false;
  public boolean canShowMessagePreviews = false;
  public boolean supportsDeveloperOptions = false;
  public boolean usesGroupedUI = false;
  public boolean canAnswerCallLockScreen = false;
  public boolean supportsFullScreenCallAlerts = false;
  public boolean supportsBackgroundImageDownloads = false;
  public boolean supportsVoiceClipSettings = false;
  public boolean supportsOpenNotificationAndroid = false;
  public boolean supportsAudioDefault = true;
  public boolean supportsBiometricAuthentication = false;
  public boolean supportsMeetingNotifications = false;
  public boolean supportsMusicModeOption = true;
  public boolean supportsMobileDebugModeOption = true;
  public boolean supportsDeleteAccount = false;
  public boolean supportsMultipleWindows = false;
  public boolean showMultipleWindowsShareOption = false;
  public boolean supportsSidebarShortcuts = false;
  public boolean showAccessibilityOptions = false;
  /**
   * Left null when the constructor is called with isDefault false.
   */
  public MobileClientType type;
  public boolean isCallkitDisabled = false;
  public boolean supportCellularData = false;

  /**
   * Delegates with true, so supportedThemes becomes an empty list and type becomes the first
   * MobileClientType constant.
   */
  public MobileSettingsConfig() {
    this(true);
  }

  /**
   * With isDefault false the block is skipped: supportedThemes and type stay null, while the
   * strings and flags keep their field initializers.
   */
  public MobileSettingsConfig(boolean isDefault) {
    if (isDefault) {
      supportedThemes = new ArrayList<>(0);
      showLinkPreviewToggleName = "";
      cobrandingToggleName = "";
      showDeveloperOptionsToggleName = "";
      showHeathCheckerToggleName = "";
      viewSelfProfileToggleName = "";
      silenceCallNotificationToggleName = "";
      // values()[0] is the first declared constant, so reordering MobileClientType changes this
      // default.
      type = MobileClientType.values()[0];
    }
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them; if the two orders differ, a
   * slot is cast to the wrong type and a ClassCastException is thrown. This class's loader is used
   * to resolve the list contents and the enum.
   */
  public MobileSettingsConfig(Parcel in) {
    ClassLoader classLoader = getClass().getClassLoader();

    // This cast is unchecked, so the element types are not verified here.
    supportedThemes = (List<MobileThemeTypes>) in.readValue(classLoader);
    showLinkPreviewToggleName = (String) in.readValue(classLoader);
    cobrandingToggleName = (String) in.readValue(classLoader);
    showDeveloperOptionsToggleName = (String) in.readValue(classLoader);
    showHeathCheckerToggleName = (String) in.readValue(classLoader);
    viewSelfProfileToggleName = (String) in.readValue(classLoader);
    silenceCallNotificationToggleName = (String) in.readValue(classLoader);
    // The unboxing cast needs a Boolean in this slot and would throw NullPointerException on null;
    // writeToParcel always writes a non-null Boolean here because the field is primitive.
    canToggleOpenWebLinks = (boolean) in.readValue(classLoader);
    canShowMessagePreviews = (boolean) in.readValue(classLoader);
    supportsDeveloperOptions = (boolean) in.readValue(classLoader);
    usesGroupedUI = (boolean) in.readValue(classLoader);
    canAnswerCallLockScreen = (boolean) in.readValue(classLoader);
    supportsFullScreenCallAlerts = (boolean) in.readValue(classLoader);
    supportsBackgroundImageDownloads = (boolean) in.readValue(classLoader);
    supportsVoiceClipSettings = (boolean) in.readValue(classLoader);
    supportsOpenNotificationAndroid = (boolean) in.readValue(classLoader);
    supportsAudioDefault = (boolean) in.readValue(classLoader);
    supportsBiometricAuthentication = (boolean) in.readValue(classLoader);
    supportsMeetingNotifications = (boolean) in.readValue(classLoader);
    supportsMusicModeOption = (boolean) in.readValue(classLoader);
    supportsMobileDebugModeOption = (boolean) in.readValue(classLoader);
    supportsDeleteAccount = (boolean) in.readValue(classLoader);
    supportsMultipleWindows = (boolean) in.readValue(classLoader);
    showMultipleWindowsShareOption = (boolean) in.readValue(classLoader);
    supportsSidebarShortcuts = (boolean) in.readValue(classLoader);
    showAccessibilityOptions = (boolean) in.readValue(classLoader);
    // Returns the enum constant that writeToParcel stored in this slot, or null if type was null
    // when it was written.
    type = (MobileClientType) in.readValue(classLoader);
    isCallkitDisabled = (boolean) in.readValue(classLoader);
    supportCellularData = (boolean) in.readValue(classLoader);
  }

  /**
   * Android finds the Parcel factory through this field name; newArray only allocates an array of
   * nulls.
   */
  public static final Creator<MobileSettingsConfig> CREATOR = new Creator<MobileSettingsConfig>() {
    @Override
    public MobileSettingsConfig createFromParcel(Parcel in) {
      return new MobileSettingsConfig(in);
    }

    @Override
    public MobileSettingsConfig[] newArray(int size) {
      return new MobileSettingsConfig[size];
    }
  };

  /**
   * Requires the exact same class, so a subclass instance never equals this one. Objects.equals
   * covers null lists, strings and type, and it also compares the boolean flags after autoboxing
   * them.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    MobileSettingsConfig that = (MobileSettingsConfig) obj;
    return Objects.equals(supportedThemes, that.supportedThemes) &&
        Objects.equals(showLinkPreviewToggleName, that.showLinkPreviewToggleName) &&
        Objects.equals(cobrandingToggleName, that.cobrandingToggleName) &&
        Objects.equals(showDeveloperOptionsToggleName, that.showDeveloperOptionsToggleName) &&
        Objects.equals(showHeathCheckerToggleName, that.showHeathCheckerToggleName) &&
        Objects.equals(viewSelfProfileToggleName, that.viewSelfProfileToggleName) &&
        Objects.equals(silenceCallNotificationToggleName, that.silenceCallNotificationToggleName) &&
        Objects.equals(canToggleOpenWebLinks, that.canToggleOpenWebLinks) &&
        Objects.equals(canShowMessagePreviews, that.canShowMessagePreviews) &&
        Objects.equals(supportsDeveloperOptions, that.supportsDeveloperOptions) &&
        Objects.equals(usesGroupedUI, that.usesGroupedUI) &&
        Objects.equals(canAnswerCallLockScreen, that.canAnswerCallLockScreen) &&
        Objects.equals(supportsFullScreenCallAlerts, that.supportsFullScreenCallAlerts) &&
        Objects.equals(supportsBackgroundImageDownloads, that.supportsBackgroundImageDownloads) &&
        Objects.equals(supportsVoiceClipSettings, that.supportsVoiceClipSettings) &&
        Objects.equals(supportsOpenNotificationAndroid, that.supportsOpenNotificationAndroid) &&
        Objects.equals(supportsAudioDefault, that.supportsAudioDefault) &&
        Objects.equals(supportsBiometricAuthentication, that.supportsBiometricAuthentication) &&
        Objects.equals(supportsMeetingNotifications, that.supportsMeetingNotifications) &&
        Objects.equals(supportsMusicModeOption, that.supportsMusicModeOption) &&
        Objects.equals(supportsMobileDebugModeOption, that.supportsMobileDebugModeOption) &&
        Objects.equals(supportsDeleteAccount, that.supportsDeleteAccount) &&
        Objects.equals(supportsMultipleWindows, that.supportsMultipleWindows) &&
        Objects.equals(showMultipleWindowsShareOption, that.showMultipleWindowsShareOption) &&
        Objects.equals(supportsSidebarShortcuts, that.supportsSidebarShortcuts) &&
        Objects.equals(showAccessibilityOptions, that.showAccessibilityOptions) &&
        Objects.equals(type, that.type) &&
        Objects.equals(isCallkitDisabled, that.isCallkitDisabled) &&
        Objects.equals(supportCellularData, that.supportCellularData);
  }

  /**
   * Starts at 7 and folds in each field as result = 31 * result + Objects.hash(field), where a
   * one-argument Objects.hash(v) is 31 + v.hashCode(), or 31 for null. Example: an empty
   * supportedThemes list has hashCode 1, so the first step gives 31*7 + 32 = 249. Overflow wraps
   * silently.
   */
  @Override
  public int hashCode() {
    int result = 7;
    result = 31 * result + Objects.hash(supportedThemes);
    result = 31 * result + Objects.hash(showLinkPreviewToggleName);
    result = 31 * result + Objects.hash(cobrandingToggleName);
    result = 31 * result + Objects.hash(showDeveloperOptionsToggleName);
    result = 31 * result + Objects.hash(showHeathCheckerToggleName);
    result = 31 * result + Objects.hash(viewSelfProfileToggleName);
    result = 31 * result + Objects.hash(silenceCallNotificationToggleName);
    result = 31 * result + Objects.hash(canToggleOpenWebLinks);
    result = 31 * result + Objects.hash(canShowMessagePreviews);
    result = 31 * result + Objects.hash(supportsDeveloperOptions);
    result = 31 * result + Objects.hash(usesGroupedUI);
    result = 31 * result + Objects.hash(canAnswerCallLockScreen);
    result = 31 * result + Objects.hash(supportsFullScreenCallAlerts);
    result = 31 * result + Objects.hash(supportsBackgroundImageDownloads);
    result = 31 * result + Objects.hash(supportsVoiceClipSettings);
    result = 31 * result + Objects.hash(supportsOpenNotificationAndroid);
    result = 31 * result + Objects.hash(supportsAudioDefault);
    result = 31 * result + Objects.hash(supportsBiometricAuthentication);
    result = 31 * result + Objects.hash(supportsMeetingNotifications);
    result = 31 * result + Objects.hash(supportsMusicModeOption);
    result = 31 * result + Objects.hash(supportsMobileDebugModeOption);
    result = 31 * result + Objects.hash(supportsDeleteAccount);
    result = 31 * result + Objects.hash(supportsMultipleWindows);
    result = 31 * result + Objects.hash(showMultipleWindowsShareOption);
    result = 31 * result + Objects.hash(supportsSidebarShortcuts);
    result = 31 * result + Objects.hash(showAccessibilityOptions);
    result = 31 * result + Objects.hash(type);
    result = 31 * result + Objects.hash(isCallkitDisabled);
    result = 31 * result + Objects.hash(supportCellularData);
    return result;
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * flags are not used. The write order here is the layout the Parcel constructor depends on.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list is written as one value, so each element must be a type that Parcel.writeValue can
    // write.
    dest.writeValue(supportedThemes);
    dest.writeValue(showLinkPreviewToggleName);
    dest.writeValue(cobrandingToggleName);
    dest.writeValue(showDeveloperOptionsToggleName);
    dest.writeValue(showHeathCheckerToggleName);
    dest.writeValue(viewSelfProfileToggleName);
    dest.writeValue(silenceCallNotificationToggleName);
    dest.writeValue(canToggleOpenWebLinks);
    dest.writeValue(canShowMessagePreviews);
    dest.writeValue(supportsDeveloperOptions);
    dest.writeValue(usesGroupedUI);
    dest.writeValue(canAnswerCallLockScreen);
    dest.writeValue(supportsFullScreenCallAlerts);
    dest.writeValue(supportsBackgroundImageDownloads);
    dest.writeValue(supportsVoiceClipSettings);
    dest.writeValue(supportsOpenNotificationAndroid);
    dest.writeValue(supportsAudioDefault);
    dest.writeValue(supportsBiometricAuthentication);
    dest.writeValue(supportsMeetingNotifications);
    dest.writeValue(supportsMusicModeOption);
    dest.writeValue(supportsMobileDebugModeOption);
    dest.writeValue(supportsDeleteAccount);
    dest.writeValue(supportsMultipleWindows);
    dest.writeValue(showMultipleWindowsShareOption);
    dest.writeValue(supportsSidebarShortcuts);
    dest.writeValue(showAccessibilityOptions);
    // An enum constant, which writeValue accepts because enums are Serializable.
    dest.writeValue(type);
    dest.writeValue(isCallkitDisabled);
    dest.writeValue(supportCellularData);
  }

  /**
   * Only supportedThemes is shown, formatted by LogHelper.debugStringValue; the other fields never
   * appear in logs.
   */
  @Override
  public String toString() {
    return String.format("MobileSettingsConfig{supportedThemes=%s}", LogHelper.debugStringValue("supportedThemes", supportedThemes));
  }
}
