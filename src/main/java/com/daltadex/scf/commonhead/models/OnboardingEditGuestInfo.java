/*
 * Bundles the header, the name and email inputs and the next action for a guest-details screen,
 * and carries them between components as a Parcelable. The four fields are written and read in one
 * fixed order, and all four take part in equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Screen data for entering a guest's name and email address.
 */
public class OnboardingEditGuestInfo implements Parcelable {
    public OnboardingHeader header;
    public OnboardingInputAction name;
    public OnboardingInputAction email;
    public OnboardingScreenAction next;

    public OnboardingEditGuestInfo() {
        this(true);
    }

    /**
     * True gives each field a new default instance; false leaves all four null.
     */
    public OnboardingEditGuestInfo(boolean shouldSetDefault) {
        if (shouldSetDefault) {
            this.header = new OnboardingHeader();
            this.name = new OnboardingInputAction();
            this.email = new OnboardingInputAction();
            this.next = new OnboardingScreenAction();
        }
    }

    /**
     * Reads header, name, email, next in writeToParcel's order. name and email share a type, so
     * swapping their order would exchange the two inputs without any error.
     */
    public OnboardingEditGuestInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(classLoader);
        this.name = (OnboardingInputAction) in.readValue(classLoader);
        this.email = (OnboardingInputAction) in.readValue(classLoader);
        this.next = (OnboardingScreenAction) in.readValue(classLoader);
    }

    /**
     * Equal only when all four fields match under Objects.equals.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingEditGuestInfo other = (OnboardingEditGuestInfo) o;
        return Objects.equals(this.header, other.header) &&
               Objects.equals(this.name, other.name) &&
               Objects.equals(this.email, other.email) &&
               Objects.equals(this.next, other.next);
    }

    /**
     * Each field multiplies the running value by 31, then adds 31 plus its hash. Example: with all
     * four fields null, the steps give 248, 7719, 239320 and finally 7418951.
     */
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.header);
        hashCode = 31 * hashCode + Objects.hash(this.name);
        hashCode = 31 * hashCode + Objects.hash(this.email);
        hashCode = 31 * hashCode + Objects.hash(this.next);
        return hashCode;
    }

    /**
     * Only header appears in the string.
     */
    public String toString() {
        return String.format("OnboardingEditGuestInfo{header=%s}",
                LogHelper.debugStringValue("header", this.header));
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance and newArray for typed arrays.
     */
    public static final Creator<OnboardingEditGuestInfo> CREATOR = new Creator<OnboardingEditGuestInfo>() {
        @Override
        public OnboardingEditGuestInfo createFromParcel(Parcel in) {
            return new OnboardingEditGuestInfo(in);
        }

        @Override
        public OnboardingEditGuestInfo[] newArray(int size) {
            return new OnboardingEditGuestInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as header, name, email, next; the Parcel constructor must read in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(name);
        dest.writeValue(email);
        dest.writeValue(next);
    }


}
