/*
 * Describes a checkbox on an onboarding screen: its label text, display type, visibility and
 * checked state. It is passed between components as a Parcelable, written and read as four values
 * in one order, and compared on all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingCheckBoxAction implements Parcelable {
    public String text = "";
    public OnboardingDisplayType type;
    public OnboardingItemVisibility itemVisibility;
    /**
     * Starts as true, and only the Parcel constructor changes it, so a default or bare instance is
     * checked.
     */
    public boolean isChecked = true;

    public OnboardingCheckBoxAction(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.text = (String) in.readValue(classLoader);
        this.type = (OnboardingDisplayType) in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
        // The Boolean read from the parcel is unboxed into the primitive field.
        this.isChecked = (boolean) in.readValue(classLoader);
    }

    public OnboardingCheckBoxAction() {
        this(true);
    }

    /**
     * True sets text to "" and both enums to their first declared constant. False leaves type and
     * itemVisibility null. isChecked stays true either way.
     */
    public OnboardingCheckBoxAction(boolean shouldSetDefault) {
        if (shouldSetDefault) {
            this.text = "";
            this.type = OnboardingDisplayType.values()[0];
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingCheckBoxAction other = (OnboardingCheckBoxAction) o;
        return Objects.equals(this.text, other.text) &&
               Objects.equals(this.type, other.type) &&
               Objects.equals(this.itemVisibility, other.itemVisibility) &&
               Objects.equals(this.isChecked, other.isChecked);
    }

    /**
     * The boolean term is 31 + 1231 = 1262 when checked and 31 + 1237 = 1268 when unchecked, so
     * toggling the box changes the hash.
     */
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.text);
        hashCode = 31 * hashCode + Objects.hash(this.type);
        hashCode = 31 * hashCode + Objects.hash(this.itemVisibility);
        hashCode = 31 * hashCode + Objects.hash(this.isChecked);
        return hashCode;
    }

    /**
     * Only text goes into the string.
     */
    public String toString() {
        return String.format("OnboardingCheckBoxAction{text=%s}",
                LogHelper.debugStringValue("text", this.text));
    }

    public static final Creator<OnboardingCheckBoxAction> CREATOR = new Creator<OnboardingCheckBoxAction>() {
        @Override
        public OnboardingCheckBoxAction createFromParcel(Parcel in) {
            return new OnboardingCheckBoxAction(in);
        }

        @Override
        public OnboardingCheckBoxAction[] newArray(int size) {
            return new OnboardingCheckBoxAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay text, type, itemVisibility, isChecked to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(type);
        dest.writeValue(itemVisibility);
        dest.writeValue(isChecked);
    }


}
