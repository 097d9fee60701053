/*
 * Holds one entry of a call-control menu as a mutable Android Parcelable that extends Button. It
 * carries display and item types, call and device ids, reaction and animation paths, a nested
 * submenu and coachmark data. An item is built three ways: with defaults, with only the field
 * initializers applied, or from a Parcel. writeToParcel and the Parcel constructor handle Button's
 * fields first and then this class's fields in one fixed order, or values land in the wrong
 * fields. equals and hashCode cover every field plus Button's, while toString reports only
 * displayType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallControlMenuItem extends Button implements Parcelable {
    public CallControlMenuItemDisplayType displayType;
    public CallControlMenuItemType itemType;
    /**
     * Every String field starts as an empty string from its initializer, so it is non-null even
     * when the no-defaults constructor runs. The enum and object fields have no initializer and
     * stay null in that case.
     */
    public String deviceId = "";
    public String callId = "";
    public String reactionCodePoints = "";
    public String skinToneCodePoints = "";
    public String dependenciesDirectory = "";
    public boolean showRecognizableIndicator = false;
    public boolean poweredByDynamicResource = false;
    public CallControlMenuItemRightIconType rightIconType;
    public String rightIconTooltip = "";
    /**
     * Nested menu for this item; parceling, equals and hashCode reach into it through its own
     * methods.
     */
    public CallControlMenu subMenu;
    public boolean isDiscoveryEnabled = false;
    public CallControlMainItemIndicatorType discoveryIndicatorType;
    public boolean showCoachmark = false;
    /**
     * Defaults to true from its initializer, unlike the other booleans, and keeps that value under
     * either non-Parcel constructor.
     */
    public boolean isExecutable = true;
    public CoachmarkDetails coachMarkDetails;
    public CallControlMenuItemType nonExecutableItemType;
    public String subText = "";
    public String accDescriptionText = "";
    public String customReactionId = "";
    public String customBaseAnimationPath = "";
    public String customEnhancedAnimationPath = "";
    public String customStaticPath = "";
    public String customDescription = "";

    /**
     * Delegates to the defaulting constructor, so a plain new CallControlMenuItem() leaves no enum
     * or object field null.
     */
    public CallControlMenuItem() {
        this(true);
    }

    /**
     * With setDefaults true, each enum field takes the first constant of its type through
     * values()[0], so reordering an enum changes the default. For CallControlMenuItemDisplayType
     * and CallControlMenuItemRightIconType that first constant is None. subMenu and
     * coachMarkDetails get fresh instances. With false, only the field initializers apply, so
     * those fields stay null.
     */
    public CallControlMenuItem(boolean setDefaults) {
        if (setDefaults) {
            this.displayType = CallControlMenuItemDisplayType.values()[0];
            this.itemType = CallControlMenuItemType.values()[0];
            this.deviceId = "";
            this.callId = "";
            this.reactionCodePoints = "";
            this.skinToneCodePoints = "";
            this.dependenciesDirectory = "";
            this.rightIconType = CallControlMenuItemRightIconType.values()[0];
            this.rightIconTooltip = "";
            this.subMenu = new CallControlMenu();
            this.discoveryIndicatorType = CallControlMainItemIndicatorType.values()[0];
            this.coachMarkDetails = new CoachmarkDetails();
            this.nonExecutableItemType = CallControlMenuItemType.values()[0];
            this.subText = "";
            this.accDescriptionText = "";
            this.customReactionId = "";
            this.customBaseAnimationPath = "";
            this.customEnhancedAnimationPath = "";
            this.customStaticPath = "";
            this.customDescription = "";
        }
    }

    /**
     * Rebuilds an item in exactly the order writeToParcel wrote it: super(in) consumes Button's
     * values first, then each field here follows. The class loader lets readValue find nested
     * Parcelable classes such as CallControlMenu and CoachmarkDetails. The Boolean casts unbox
     * straight into primitive fields, so each of those slots must hold a non-null Boolean.
     */
    public CallControlMenuItem(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.displayType = (CallControlMenuItemDisplayType) in.readValue(classLoader);
        this.itemType = (CallControlMenuItemType) in.readValue(classLoader);
        this.deviceId = (String) in.readValue(classLoader);
        this.callId = (String) in.readValue(classLoader);
        this.reactionCodePoints = (String) in.readValue(classLoader);
        this.skinToneCodePoints = (String) in.readValue(classLoader);
        this.dependenciesDirectory = (String) in.readValue(classLoader);
        this.showRecognizableIndicator = (Boolean) in.readValue(classLoader);
        this.poweredByDynamicResource = (Boolean) in.readValue(classLoader);
        this.rightIconType = (CallControlMenuItemRightIconType) in.readValue(classLoader);
        this.rightIconTooltip = (String) in.readValue(classLoader);
        this.subMenu = (CallControlMenu) in.readValue(classLoader);
        this.isDiscoveryEnabled = (Boolean) in.readValue(classLoader);
        this.discoveryIndicatorType = (CallControlMainItemIndicatorType) in.readValue(classLoader);
        this.showCoachmark = (Boolean) in.readValue(classLoader);
        this.isExecutable = (Boolean) in.readValue(classLoader);
        this.coachMarkDetails = (CoachmarkDetails) in.readValue(classLoader);
        this.nonExecutableItemType = (CallControlMenuItemType) in.readValue(classLoader);
        this.subText = (String) in.readValue(classLoader);
        this.accDescriptionText = (String) in.readValue(classLoader);
        this.customReactionId = (String) in.readValue(classLoader);
        this.customBaseAnimationPath = (String) in.readValue(classLoader);
        this.customEnhancedAnimationPath = (String) in.readValue(classLoader);
        this.customStaticPath = (String) in.readValue(classLoader);
        this.customDescription = (String) in.readValue(classLoader);
    }

    /**
     * Parcel looks up this static CREATOR by reflection when rebuilding the class. Both methods
     * only delegate, and newArray returns a null-filled array of the requested size.
     */
    public static final Creator<CallControlMenuItem> CREATOR = new Creator<CallControlMenuItem>() {
        @Override
        public CallControlMenuItem createFromParcel(Parcel in) {
            return new CallControlMenuItem(in);
        }

        @Override
        public CallControlMenuItem[] newArray(int size) {
            return new CallControlMenuItem[size];
        }
    };

    /**
     * The getClass match means a subclass instance never equals a plain item. Button's equality is
     * checked first, then every field with Objects.equals, which treats two nulls as equal and
     * autoboxes the boolean fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) {
            return false;
        }
        CallControlMenuItem that = (CallControlMenuItem) o;
        return (Objects.equals(this.displayType, that.displayType) &&
                Objects.equals(this.itemType, that.itemType) &&
                Objects.equals(this.deviceId, that.deviceId) &&
                Objects.equals(this.callId, that.callId) &&
                Objects.equals(this.reactionCodePoints, that.reactionCodePoints) &&
                Objects.equals(this.skinToneCodePoints, that.skinToneCodePoints) &&
                Objects.equals(this.dependenciesDirectory, that.dependenciesDirectory) &&
                Objects.equals(this.showRecognizableIndicator, that.showRecognizableIndicator) &&
                Objects.equals(this.poweredByDynamicResource, that.poweredByDynamicResource) &&
                Objects.equals(this.rightIconType, that.rightIconType) &&
                Objects.equals(this.rightIconTooltip, that.rightIconTooltip) && Objects.equals(this.subMenu, that.subMenu) &&
                Objects.equals(this.isDiscoveryEnabled, that.isDiscoveryEnabled) &&
                Objects.equals(this.discoveryIndicatorType, that.discoveryIndicatorType) &&
                Objects.equals(this.showCoachmark, that.showCoachmark) &&
                Objects.equals(this.isExecutable, that.isExecutable) &&
                Objects.equals(this.coachMarkDetails, that.coachMarkDetails) &&
                Objects.equals(this.nonExecutableItemType, that.nonExecutableItemType) &&
                Objects.equals(this.subText, that.subText) &&
                Objects.equals(this.accDescriptionText, that.accDescriptionText) &&
                Objects.equals(this.customReactionId, that.customReactionId) &&
                Objects.equals(this.customBaseAnimationPath, that.customBaseAnimationPath) &&
                Objects.equals(this.customEnhancedAnimationPath, that.customEnhancedAnimationPath) &&
                Objects.equals(this.customStaticPath, that.customStaticPath) &&
                Objects.equals(this.customDescription, that.customDescription));
    }

    /**
     * Starts from Button's hash and folds in each field with multiplier 31, matching the fields
     * equals compares. Objects.hash(x) yields 31 plus x's hash, or 31 for null. For example, a
     * running total of 0 followed by a null field gives 31*0 + 31 = 31. Enum hashes are
     * identity-based, so the result is not stable across processes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.displayType);
        result = 31 * result + Objects.hash(this.itemType);
        result = 31 * result + Objects.hash(this.deviceId);
        result = 31 * result + Objects.hash(this.callId);
        result = 31 * result + Objects.hash(this.reactionCodePoints);
        result = 31 * result + Objects.hash(this.skinToneCodePoints);
        result = 31 * result + Objects.hash(this.dependenciesDirectory);
        result = 31 * result + Objects.hash(this.showRecognizableIndicator);
        result = 31 * result + Objects.hash(this.poweredByDynamicResource);
        result = 31 * result + Objects.hash(this.rightIconType);
        result = 31 * result + Objects.hash(this.rightIconTooltip);
        result = 31 * result + Objects.hash(this.subMenu);
        result = 31 * result + Objects.hash(this.isDiscoveryEnabled);
        result = 31 * result + Objects.hash(this.discoveryIndicatorType);
        result = 31 * result + Objects.hash(this.showCoachmark);
        result = 31 * result + Objects.hash(this.isExecutable);
        result = 31 * result + Objects.hash(this.coachMarkDetails);
        result = 31 * result + Objects.hash(this.nonExecutableItemType);
        result = 31 * result + Objects.hash(this.subText);
        result = 31 * result + Objects.hash(this.accDescriptionText);
        result = 31 * result + Objects.hash(this.customReactionId);
        result = 31 * result + Objects.hash(this.customBaseAnimationPath);
        result = 31 * result + Objects.hash(this.customEnhancedAnimationPath);
        result = 31 * result + Objects.hash(this.customStaticPath);
        result = 31 * result + Objects.hash(this.customDescription);
        return result;
    }

    /**
     * Only displayType goes into the text, so items that differ in other fields can print
     * identically.
     */
    @Override
    public String toString() {
        return String.format(
            "CallControlMenuItem{" +
                "displayType=%s" +
            "}",
            LogHelper.debugStringValue("displayType", this.displayType));
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Button's part first, then every field in the order the Parcel constructor reads them,
     * so adding, removing or reordering a field means editing both places. writeValue tags each
     * value with its type so readValue can rebuild it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.displayType);
        dest.writeValue(this.itemType);
        dest.writeValue(this.deviceId);
        dest.writeValue(this.callId);
        dest.writeValue(this.reactionCodePoints);
        dest.writeValue(this.skinToneCodePoints);
        dest.writeValue(this.dependenciesDirectory);
        dest.writeValue(this.showRecognizableIndicator);
        dest.writeValue(this.poweredByDynamicResource);
        dest.writeValue(this.rightIconType);
        dest.writeValue(this.rightIconTooltip);
        dest.writeValue(this.subMenu);
        dest.writeValue(this.isDiscoveryEnabled);
        dest.writeValue(this.discoveryIndicatorType);
        dest.writeValue(this.showCoachmark);
        dest.writeValue(this.isExecutable);
        dest.writeValue(this.coachMarkDetails);
        dest.writeValue(this.nonExecutableItemType);
        dest.writeValue(this.subText);
        dest.writeValue(this.accDescriptionText);
        dest.writeValue(this.customReactionId);
        dest.writeValue(this.customBaseAnimationPath);
        dest.writeValue(this.customEnhancedAnimationPath);
        dest.writeValue(this.customStaticPath);
        dest.writeValue(this.customDescription);
    }
}
