/*
 * Holds the logo type, title, accessibility label and visibility for an onboarding header, and
 * moves them across Android Parcels. writeToParcel and the Parcel constructor handle the four
 * fields in one fixed order, so the two must change together. The no-argument constructor fills
 * both enums with their first constants, while the boolean constructor called with false leaves
 * both enum fields null. equals and hashCode cover all four fields, but toString reports only the
 * logo type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** 
 Data model class for Header 
 */
public class OnboardingHeader implements Parcelable 
{
    /** LogoType */
    public OnboardingLogoType logoType;

    /** Header title */ 
    public String title = "";

    /** Header Accessibility Text */ 
    public String accessibilityLabelForHeader = "";

    /** UI Visibility */ 
    public OnboardingItemVisibility itemVisibility;

    /**
     * Android uses this to rebuild instances: createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<OnboardingHeader> CREATOR = new Parcelable.Creator<OnboardingHeader>()
    {
        public OnboardingHeader createFromParcel(Parcel parcel)
        {
            return new OnboardingHeader(parcel);
        }

        public OnboardingHeader[] newArray(int size)
        {
            return new OnboardingHeader[size];
        }
    };

    public OnboardingHeader(Parcel parcel)
    {
        // readValue uses the class's own loader to resolve the enum types that writeToParcel
        // stored.
        ClassLoader cl = getClass().getClassLoader();
        
        // Reads must follow the write order exactly: logo type, title, accessibility label,
        // visibility. Swapping any two gives a ClassCastException or misplaced values.
        this.logoType = (OnboardingLogoType) parcel.readValue(cl);
        this.title = (String) parcel.readValue(cl);
        this.accessibilityLabelForHeader = (String) parcel.readValue(cl);
        this.itemVisibility = (OnboardingItemVisibility) parcel.readValue(cl);
        
    }
    
    public OnboardingHeader() {
        this(true /* populateDefaults */);
    }

    public OnboardingHeader(boolean populateDefaults) {
        if (populateDefaults) {
            // This picks the first declared constant, so reordering either enum changes the
            // default; for visibility that is Show_Enabled.
            this.logoType = OnboardingLogoType.values()[0];
            this.title = "";
            this.accessibilityLabelForHeader = "";
            this.itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        
        OnboardingHeader that = (OnboardingHeader) o;
        return Objects.equals(logoType, that.logoType) &&
            Objects.equals(title, that.title) &&
            Objects.equals(accessibilityLabelForHeader, that.accessibilityLabelForHeader) &&
            Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash on one value gives 31 plus its hash, or 31 for null. With a logo hash h,
        // the first step gives 31*7 + 31 + h = 248 + h.
        result = 31 * result + Objects.hash(logoType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(accessibilityLabelForHeader);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("OnboardingHeader{" + 
            "logoType=%s" +
        "}",
        LogHelper.debugStringValue("logoType", this.logoType)); 
    
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.logoType);
        out.writeValue(this.title);
        out.writeValue(this.accessibilityLabelForHeader);
        out.writeValue(this.itemVisibility);
    }

    
}
