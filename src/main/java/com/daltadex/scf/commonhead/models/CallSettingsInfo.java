/*
 * Carries the display state of a call-settings control across a Parcel: six flags, labels and
 * tooltips, a nested health-info object and self-number fields. writeToParcel and the Parcel
 * constructor move all sixteen fields in one fixed order. equals and hashCode cover the same
 * sixteen fields, so an object written and read back compares equal to its source when the nested
 * health info does too. A no-argument instance starts with a fresh health-info object; the flag
 * constructor can skip creating it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallSettingsInfo implements Parcelable {

    public boolean showCallSettingButton = false;
    public boolean isMultilineConfigured = false;
    public boolean isHuntGroupLogined = false;
    public boolean isForwarded = false;
    public boolean isSnrOn = false;
    public boolean isNarrowView = false;
    public String huntGroupLabel = "";
    public String forwardLabel = "";
    public String snrLabel = "";
    public String tooltip = "";
    public String callSettingButtonLabel = "";
    /**
     * Null when built with initWithDefaults false or read from a parcel that held null; equals and
     * hashCode accept null through Objects.equals and Objects.hash.
     */
    public CallSettingsHealthInfo healthInfo;
    public boolean showSelfPhoneNumber = false;
    public String selfPhoneNumber = "";
    public String selfPhoneTooltip = "";
    public String callSettingButtonAccessString = "";

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing the order or count
     * on one side only shifts every later value, so casts fail or fields swap. The class loader
     * lets readValue resolve the nested CallSettingsHealthInfo class.
     */
    public CallSettingsInfo(Parcel in) {
        ClassLoader cls = getClass().getClassLoader();
        // Unboxing throws if this slot holds null; writeToParcel boxes a primitive here, so a
        // parcel written by this class always holds a value.
        showCallSettingButton = (Boolean) in.readValue(cls);
        isMultilineConfigured = (Boolean) in.readValue(cls);
        isHuntGroupLogined = (Boolean) in.readValue(cls);
        isForwarded = (Boolean) in.readValue(cls);
        isSnrOn = (Boolean) in.readValue(cls);
        isNarrowView = (Boolean) in.readValue(cls);
        huntGroupLabel = (String) in.readValue(cls);
        forwardLabel = (String) in.readValue(cls);
        snrLabel = (String) in.readValue(cls);
        tooltip = (String) in.readValue(cls);
        callSettingButtonLabel = (String) in.readValue(cls);
        healthInfo = (CallSettingsHealthInfo) in.readValue(cls);
        showSelfPhoneNumber = (Boolean) in.readValue(cls);
        selfPhoneNumber = (String) in.readValue(cls);
        selfPhoneTooltip = (String) in.readValue(cls);
        callSettingButtonAccessString = (String) in.readValue(cls);
    }

    /**
     * Delegates with true so default-constructed instances get a non-null healthInfo.
     */
    public CallSettingsInfo() {
        this(true);
    }

    /**
     * Field initializers run before this body, so the strings already hold their declared values
     * either way; the flag's only visible effect is creating healthInfo, which stays null when
     * false.
     */
    public CallSettingsInfo(boolean initWithDefaults) {
        if (initWithDefaults) {
            huntGroupLabel = "";
            forwardLabel = "";
            snrLabel = "";
            tooltip = "";
            callSettingButtonLabel = "";
            healthInfo = new CallSettingsHealthInfo();
            selfPhoneNumber = "";
            selfPhoneTooltip = "";
            callSettingButtonAccessString = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The getClass test means an instance of a subclass never equals a CallSettingsInfo,
        // keeping equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        CallSettingsInfo obj = (CallSettingsInfo) o;
        // Objects.equals boxes the boolean fields and compares their values.
        return Objects.equals(showCallSettingButton, obj.showCallSettingButton) &&
                Objects.equals(isMultilineConfigured, obj.isMultilineConfigured) &&
                Objects.equals(isHuntGroupLogined, obj.isHuntGroupLogined) &&
                Objects.equals(isForwarded, obj.isForwarded) &&
                Objects.equals(isSnrOn, obj.isSnrOn) &&
                Objects.equals(isNarrowView, obj.isNarrowView) &&
                Objects.equals(huntGroupLabel, obj.huntGroupLabel) &&
                Objects.equals(forwardLabel, obj.forwardLabel) &&
                Objects.equals(snrLabel, obj.snrLabel) &&
                Objects.equals(tooltip, obj.tooltip) &&
                Objects.equals(callSettingButtonLabel, obj.callSettingButtonLabel) &&
                Objects.equals(healthInfo, obj.healthInfo) &&
                Objects.equals(showSelfPhoneNumber, obj.showSelfPhoneNumber) &&
                Objects.equals(selfPhoneNumber, obj.selfPhoneNumber) &&
                Objects.equals(selfPhoneTooltip, obj.selfPhoneTooltip) &&
                Objects.equals(callSettingButtonAccessString, obj.callSettingButtonAccessString);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash(field), which is 31 plus the field's
        // hash, or 31 alone for null. Example first step: showCallSettingButton false gives 31 +
        // 1237 = 1268, so result becomes 31*7 + 1268 = 1485. Overflow wraps silently, and equal
        // fields still give equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(showCallSettingButton);
        result = 31 * result + Objects.hash(isMultilineConfigured);
        result = 31 * result + Objects.hash(isHuntGroupLogined);
        result = 31 * result + Objects.hash(isForwarded);
        result = 31 * result + Objects.hash(isSnrOn);
        result = 31 * result + Objects.hash(isNarrowView);
        result = 31 * result + Objects.hash(huntGroupLabel);
        result = 31 * result + Objects.hash(forwardLabel);
        result = 31 * result + Objects.hash(snrLabel);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(callSettingButtonLabel);
        result = 31 * result + Objects.hash(healthInfo);
        result = 31 * result + Objects.hash(showSelfPhoneNumber);
        result = 31 * result + Objects.hash(selfPhoneNumber);
        result = 31 * result + Objects.hash(selfPhoneTooltip);
        result = 31 * result + Objects.hash(callSettingButtonAccessString);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only showCallSettingButton goes through LogHelper.debugStringValue; labels, phone number
        // and the other fields are left out of the text.
        return String.format("CallSettingsInfo{showCallSettingButton=%s}",
                LogHelper.debugStringValue("showCallSettingButton", showCallSettingButton));
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order is the format the Parcel constructor reads; writeValue tags each value with
        // its type so readValue can rebuild it, and flags is not used here.
        dest.writeValue(showCallSettingButton);
        dest.writeValue(isMultilineConfigured);
        dest.writeValue(isHuntGroupLogined);
        dest.writeValue(isForwarded);
        dest.writeValue(isSnrOn);
        dest.writeValue(isNarrowView);
        dest.writeValue(huntGroupLabel);
        dest.writeValue(forwardLabel);
        dest.writeValue(snrLabel);
        dest.writeValue(tooltip);
        dest.writeValue(callSettingButtonLabel);
        // A null healthInfo is written as null and read back as null.
        dest.writeValue(healthInfo);
        dest.writeValue(showSelfPhoneNumber);
        dest.writeValue(selfPhoneNumber);
        dest.writeValue(selfPhoneTooltip);
        dest.writeValue(callSettingButtonAccessString);
    }

    /**
     * The platform finds this field by name through reflection when unparceling, so it must stay
     * public, static and named CREATOR.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallSettingsInfo> CREATOR =
            new Parcelable.Creator<CallSettingsInfo>() {
                @Override
                public CallSettingsInfo createFromParcel(Parcel in) {
                    return new CallSettingsInfo(in);
                }

                @Override
                public CallSettingsInfo[] newArray(int size) {
                    // Returns an array of nulls of the requested size.
                    return new CallSettingsInfo[size];
                }
            };
}
