/*
 * Mirrors CallsTab's seven settings with SavedToggleValue holders, adds a shortcut toggle and two
 * SavedConfigValue entries, and moves all ten through an Android Parcel. Fields are written with
 * writeValue and read back with readValue in one fixed sequence. The Parcel constructor and
 * writeToParcel must therefore list them identically, or values land in the wrong fields or fail
 * their casts. equals and hashCode both cover all ten references through Objects.equals and
 * Objects.hash, so null holders are handled.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallsTabSaveState implements Parcelable {
    public SavedToggleValue automaticallySendVideo;
    public SavedToggleValue reviewBeforeCalling;
    public SavedToggleValue isCallPickupEnabled;
    public SavedToggleValue enablePhoneWidget;
    public SavedToggleValue enablePhoneWidgetShortcut;
    /**
     * Whether the call toast is hidden while the phone widget is active.
     */
    public SavedToggleValue hideCallToastWhenPhoneWidgetActive;
    public SavedConfigValue softPhoneFrontCallView;
    public SavedConfigValue deskPhoneFrontCallView;
    /**
     * after call has been handled, whether bring A call on hold to front
     */
    public SavedToggleValue bringCallsOnHoldToFrontOnEnd;
    /**
     * true if AI Caller Intent is enabled, otherwise, false.
     */
    public SavedToggleValue isAICallerIntentEnabled;

    /**
     * Delegates with true, so a default instance has a fresh holder in every field rather than
     * nulls.
     */
    public CallsTabSaveState() {
        this(true);
    }

    /**
     * With false, all ten fields are left null. equals, hashCode and writeToParcel all accept null
     * fields, and a null written out is read back as null.
     */
    public CallsTabSaveState(boolean setDefaultValues) {
        if (setDefaultValues) {
            this.automaticallySendVideo = new SavedToggleValue();
            this.reviewBeforeCalling = new SavedToggleValue();
            this.isCallPickupEnabled = new SavedToggleValue();
            this.enablePhoneWidget = new SavedToggleValue();
            this.enablePhoneWidgetShortcut = new SavedToggleValue();
            this.hideCallToastWhenPhoneWidgetActive = new SavedToggleValue();
            this.softPhoneFrontCallView = new SavedConfigValue();
            this.deskPhoneFrontCallView = new SavedConfigValue();
            this.bringCallsOnHoldToFrontOnEnd = new SavedToggleValue();
            this.isAICallerIntentEnabled = new SavedToggleValue();
        }
    }

    /**
     * Read order must match writeToParcel exactly. Slot six is hideCallToastWhenPhoneWidgetActive,
     * slots seven and eight are the two SavedConfigValue fields, and the two remaining toggles
     * come last. Swapping a toggle slot with a config slot would make the cast fail for non-null
     * values.
     */
    public CallsTabSaveState(Parcel in) {
        // The class's own loader is passed so readValue can resolve the stored holder types.
        ClassLoader classLoader = getClass().getClassLoader();
        this.automaticallySendVideo = (SavedToggleValue) in.readValue(classLoader);
        this.reviewBeforeCalling = (SavedToggleValue) in.readValue(classLoader);
        this.isCallPickupEnabled = (SavedToggleValue) in.readValue(classLoader);
        this.enablePhoneWidget = (SavedToggleValue) in.readValue(classLoader);
        this.enablePhoneWidgetShortcut = (SavedToggleValue) in.readValue(classLoader);
        this.hideCallToastWhenPhoneWidgetActive = (SavedToggleValue) in.readValue(classLoader);
        this.softPhoneFrontCallView = (SavedConfigValue) in.readValue(classLoader);
        this.deskPhoneFrontCallView = (SavedConfigValue) in.readValue(classLoader);
        this.bringCallsOnHoldToFrontOnEnd = (SavedToggleValue) in.readValue(classLoader);
        this.isAICallerIntentEnabled = (SavedToggleValue) in.readValue(classLoader);
        
    }

    public static final Creator<CallsTabSaveState> CREATOR = new Creator<CallsTabSaveState>() {
        @Override public CallsTabSaveState createFromParcel(Parcel in) {
            return new CallsTabSaveState(in);
        }

        @Override public CallsTabSaveState[] newArray(int size) {
            return new CallsTabSaveState[size];
        }
    };

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Each holder is compared with its own equals through Objects.equals, which treats two
        // nulls as equal and a null against a non-null as unequal.
        CallsTabSaveState that = (CallsTabSaveState) obj;
        return Objects.equals(this.automaticallySendVideo, that.automaticallySendVideo)
            && Objects.equals(this.reviewBeforeCalling, that.reviewBeforeCalling)
            && Objects.equals(this.isCallPickupEnabled, that.isCallPickupEnabled)
            && Objects.equals(this.enablePhoneWidget, that.enablePhoneWidget)
            && Objects.equals(this.enablePhoneWidgetShortcut, that.enablePhoneWidgetShortcut)
            && Objects.equals(this.hideCallToastWhenPhoneWidgetActive, that.hideCallToastWhenPhoneWidgetActive)
            && Objects.equals(this.softPhoneFrontCallView, that.softPhoneFrontCallView)
            && Objects.equals(this.deskPhoneFrontCallView, that.deskPhoneFrontCallView)
            && Objects.equals(this.bringCallsOnHoldToFrontOnEnd, that.bringCallsOnHoldToFrontOnEnd)
            && Objects.equals(this.isAICallerIntentEnabled, that.isAICallerIntentEnabled);
    }

    @Override public int hashCode() {
        // A null holder contributes Objects.hash(null) = 31. An all-null instance, as built by the
        // false constructor, therefore hashes to a fixed value that does not depend on any
        // holder's hashCode.
        int hash = 7;
        hash = hash * 31 + Objects.hash(automaticallySendVideo);
        hash = hash * 31 + Objects.hash(reviewBeforeCalling);
        hash = hash * 31 + Objects.hash(isCallPickupEnabled);
        hash = hash * 31 + Objects.hash(enablePhoneWidget);
        hash = hash * 31 + Objects.hash(enablePhoneWidgetShortcut);
        hash = hash * 31 + Objects.hash(hideCallToastWhenPhoneWidgetActive);
        hash = hash * 31 + Objects.hash(softPhoneFrontCallView);
        hash = hash * 31 + Objects.hash(deskPhoneFrontCallView);
        hash = hash * 31 + Objects.hash(bringCallsOnHoldToFrontOnEnd);
        hash = hash * 31 + Objects.hash(isAICallerIntentEnabled);
        return hash;
    }

    @Override public String toString() {
        // Only automaticallySendVideo is formatted; the other nine holders are omitted from the
        // string.
        return String.format("CallsTabSaveState{automaticallySendVideo=%s}",
            LogHelper.debugStringValue("automaticallySendVideo", automaticallySendVideo));
    }

    /**
     * This sequence defines the stream layout, and the Parcel constructor depends on it slot for
     * slot.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.automaticallySendVideo);
        dest.writeValue(this.reviewBeforeCalling);
        dest.writeValue(this.isCallPickupEnabled);
        dest.writeValue(this.enablePhoneWidget);
        dest.writeValue(this.enablePhoneWidgetShortcut);
        dest.writeValue(this.hideCallToastWhenPhoneWidgetActive);
        dest.writeValue(this.softPhoneFrontCallView);
        dest.writeValue(this.deskPhoneFrontCallView);
        dest.writeValue(this.bringCallsOnHoldToFrontOnEnd);
        dest.writeValue(this.isAICallerIntentEnabled);
        
    }

    @Override public int describeContents() {
        return 0;
    }
}
