/*
 * Bundles a webinar registration prompt, with its registration info, a title, two action buttons
 * and a popup flag, and carries it across Android Parcels. writeToParcel and the Parcel
 * constructor handle the five fields in the same order. The no-argument constructor gives every
 * object field a new empty instance. equals and hashCode take in all five fields, while toString
 * shows only registrationInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingWebinarRegistration implements Parcelable {

    public WebinarRegistrationInfo registrationInfo;

    public OnboardingTextData title;

    public OnboardingActionButton primaryButton;

    public OnboardingActionButton secondaryButton;

    public boolean showPopup = false;

    /**
     * Four of the five values are nested models loaded through this class's loader. showPopup is
     * unboxed from a Boolean, so a null in that slot throws NullPointerException.
     */
    public OnboardingWebinarRegistration(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        registrationInfo = (WebinarRegistrationInfo) in.readValue(classLoader);
        title = (OnboardingTextData) in.readValue(classLoader);
        primaryButton = (OnboardingActionButton) in.readValue(classLoader);
        secondaryButton = (OnboardingActionButton) in.readValue(classLoader);
        showPopup = (boolean) in.readValue(classLoader);
    }

    /**
     * With populate false, the four object fields stay null and showPopup stays false; equals
     * still handles that state because Objects.equals accepts nulls.
     */
    public OnboardingWebinarRegistration(boolean populate) {
        if (populate) {
            registrationInfo = new WebinarRegistrationInfo();
            title = new OnboardingTextData();
            primaryButton = new OnboardingActionButton();
            secondaryButton = new OnboardingActionButton();
        }
    }

    public OnboardingWebinarRegistration() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingWebinarRegistration instance = (OnboardingWebinarRegistration) o;
        return
                Objects.equals(this.registrationInfo, instance.registrationInfo) &&
                Objects.equals(this.title, instance.title) &&
                Objects.equals(this.primaryButton, instance.primaryButton) &&
                Objects.equals(this.secondaryButton, instance.secondaryButton) &&
                Objects.equals(this.showPopup, instance.showPopup);
    }

    /**
     * Seeded at 7 and folded with factor 31. For showPopup false, the last step adds
     * Objects.hash(false) = 31 + 1237 = 1268 to 31 times the running value.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(registrationInfo);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(primaryButton);
        result = 31 * result + Objects.hash(secondaryButton);
        result = 31 * result + Objects.hash(showPopup);
        return result;
    }

    @Override
    public String toString() {
        return String.format("OnboardingWebinarRegistration{registrationInfo=%s}",
            LogHelper.debugStringValue("registrationInfo", registrationInfo)
        );
    }

    /**
     * The order must match the Parcel constructor exactly. Nested models go through writeValue's
     * Parcelable path, which records their class name so readValue can recreate them.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(registrationInfo);
        out.writeValue(title);
        out.writeValue(primaryButton);
        out.writeValue(secondaryButton);
        out.writeValue(showPopup);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name; createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<OnboardingWebinarRegistration> CREATOR = new Parcelable.Creator<OnboardingWebinarRegistration>() {
        @Override
        public OnboardingWebinarRegistration createFromParcel(Parcel in) {
            return new OnboardingWebinarRegistration(in);
        }

        @Override
        public OnboardingWebinarRegistration[] newArray(int size) {
            return new OnboardingWebinarRegistration[size];
        }
    };
}
