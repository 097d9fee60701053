/*
 * Carries an input field's text, hint, hint accessibility text, display type and visibility, and
 * moves them across Android Parcels. writeToParcel writes the five fields in declaration order,
 * and the Parcel constructor reads them back in that same order, so any added or moved field must
 * go into both at the same position. The default constructor sets empty strings and the first
 * constant of each enum; with false, the two enum fields stay null. equals and hashCode cover all
 * five fields, while toString passes only text to LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** 
 
 Data model class for an onboarding input field: its text, hint text, hint accessibility text,
 display type and visibility (shown and enabled, shown but disabled, or hidden).
*/
public class OnboardingInputAction implements Parcelable 
{
    /** the text of the input action */ 
    public String text = "";

    /** hint text */ 
    public String hintText = "";

    /** accessibility text of hint */ 
    public String hintAccessibilityText = "";

    /** display type of the input action */ 
    public OnboardingDisplayType type;

    /** visibility of the input action */ 
    public OnboardingItemVisibility itemVisibility;

    /**
     * Android's hook for rebuilding instances; both methods create this class's objects directly.
     */
    public static final Parcelable.Creator<OnboardingInputAction> CREATOR = new Parcelable.Creator<OnboardingInputAction>()
    {
        public OnboardingInputAction createFromParcel(Parcel parcel)
        {
            return new OnboardingInputAction(parcel);
        }

        public OnboardingInputAction[] newArray(int size)
        {
            return new OnboardingInputAction[size];
        }
    };

    public OnboardingInputAction(Parcel parcel)
    {
        // readValue needs the loader to resolve the two enum types.
        ClassLoader cl = getClass().getClassLoader();
        
        // The read order is text, hint, hint accessibility, type, visibility, and it must mirror
        // writeToParcel.
        this.text = (String) parcel.readValue(cl);
        this.hintText = (String) parcel.readValue(cl);
        this.hintAccessibilityText = (String) parcel.readValue(cl);
        this.type = (OnboardingDisplayType) parcel.readValue(cl);
        this.itemVisibility = (OnboardingItemVisibility) parcel.readValue(cl);
        
    }
    
    public OnboardingInputAction() {
        this(true /* populateDefaults */);
    }

    /**
     * The string assignments repeat the field initializers, so only the two enum assignments
     * depend on the flag.
     */
    public OnboardingInputAction(boolean populateDefaults) {
        if (populateDefaults) {
            this.text = "";
            this.hintText = "";
            this.hintAccessibilityText = "";
            this.type = OnboardingDisplayType.values()[0];
            // The first constant here is Show_Enabled, so a default input starts shown and
            // enabled.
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
        
        OnboardingInputAction that = (OnboardingInputAction) o;
        // Objects.equals accepts the null enum fields left by the false constructor, so two such
        // instances still compare equal.
        return Objects.equals(text, that.text) &&
            Objects.equals(hintText, that.hintText) &&
            Objects.equals(hintAccessibilityText, that.hintAccessibilityText) &&
            Objects.equals(type, that.type) &&
            Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step multiplies the running result by 31 before adding, so order matters: swapping
        // the values of text and hintText changes the hash.
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(hintText);
        result = 31 * result + Objects.hash(hintAccessibilityText);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("OnboardingInputAction{" + 
            "text=%s" +
        "}",
        LogHelper.debugStringValue("text", this.text)); 
    
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.text);
        out.writeValue(this.hintText);
        out.writeValue(this.hintAccessibilityText);
        out.writeValue(this.type);
        out.writeValue(this.itemVisibility);
    }

    
}
