/*
 * Carries an onboarding failure: a reason, a user-facing header, message and accessibility
 * message, the underlying error text, and a visibility value. It is built with defaults, compared
 * and hashed over all six fields, and written to and read from an Android Parcel in one fixed
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingErrorInfo implements Parcelable {
    public OnboardingFailedReason reason;
    public String userErrorHeader = "";
    public String userErrorMessage = "";
    public String userErrorAccessibilityMessage = "";
    public String actualErrorMessage = "";
    public OnboardingItemVisibility itemVisibility;

    /**
     * Defaults take the first declared constant of each enum, so reordering those enums changes
     * what a new instance reports. With createInstance false the two enum fields stay null and the
     * strings keep their initializers.
     */
    public OnboardingErrorInfo(boolean createInstance) {
        if (createInstance) {
            this.reason = OnboardingFailedReason.values()[0];
            this.userErrorHeader = "";
            this.userErrorMessage = "";
            this.userErrorAccessibilityMessage = "";
            this.actualErrorMessage = "";
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingErrorInfo() { this(true); }

    public OnboardingErrorInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The enums travel through writeValue's generic encoding and are cast back here. A
        // mismatch in read order either throws on a cast or silently swaps two message strings.
        this.reason = (OnboardingFailedReason) in.readValue(classLoader);
        this.userErrorHeader = (String) in.readValue(classLoader);
        this.userErrorMessage = (String) in.readValue(classLoader);
        this.userErrorAccessibilityMessage = (String) in.readValue(classLoader);
        this.actualErrorMessage = (String) in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingErrorInfo that = (OnboardingErrorInfo) o;
        return Objects.equals(reason, that.reason) &&
                Objects.equals(userErrorHeader, that.userErrorHeader) &&
                Objects.equals(userErrorMessage, that.userErrorMessage) &&
                Objects.equals(userErrorAccessibilityMessage, that.userErrorAccessibilityMessage) &&
                Objects.equals(actualErrorMessage, that.actualErrorMessage) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // The hash starts at 7; for each field it is multiplied by 31 and then gets 31 plus that
        // field's hash, or just 31 for null.
        int hash = 7;
        hash = 31 * hash + Objects.hash(reason);
        hash = 31 * hash + Objects.hash(userErrorHeader);
        hash = 31 * hash + Objects.hash(userErrorMessage);
        hash = 31 * hash + Objects.hash(userErrorAccessibilityMessage);
        hash = 31 * hash + Objects.hash(actualErrorMessage);
        hash = 31 * hash + Objects.hash(itemVisibility);
        return hash;
    }

    @Override
    public String toString() {
        // Only reason is formatted; the messages never reach the returned text.
        return String.format("OnboardingErrorInfo{reason=%s}", LogHelper.debugStringValue("reason", this.reason));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.reason);
        dest.writeValue(this.userErrorHeader);
        dest.writeValue(this.userErrorMessage);
        dest.writeValue(this.userErrorAccessibilityMessage);
        dest.writeValue(this.actualErrorMessage);
        dest.writeValue(this.itemVisibility);
    }

    /**
     * Android finds this static CREATOR field by name when unparceling.
     */
    public static final Creator<OnboardingErrorInfo> CREATOR = new Creator<OnboardingErrorInfo>() {
        @Override
        public OnboardingErrorInfo createFromParcel(Parcel in) {
            return new OnboardingErrorInfo(in);
        }

        @Override
        public OnboardingErrorInfo[] newArray(int size) {
            return new OnboardingErrorInfo[size];
        }
    };
}
