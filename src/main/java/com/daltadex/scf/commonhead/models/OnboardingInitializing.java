/*
 * Groups an onboarding header, a title-action accessibility label and a footer into one Parcelable
 * for the initializing screen. The header and footer travel as nested values through
 * Parcel.writeValue and readValue, in the order header, label, footer, which both sides must keep.
 * The default constructor builds a fresh default header and footer, so a default instance has no
 * null parts. equals and hashCode delegate to the nested models' own methods, and toString shows
 * only the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** 
 Data model class for the onboarding initializing screen, made of a header and a footer.
 */
public class OnboardingInitializing implements Parcelable 
{
    public OnboardingHeader header;

    public String accessibilityLabelForTitleAction = "";

    public OnboardingFooter footer;

    public static final Parcelable.Creator<OnboardingInitializing> CREATOR = new Parcelable.Creator<OnboardingInitializing>()
    {
        public OnboardingInitializing createFromParcel(Parcel parcel)
        {
            return new OnboardingInitializing(parcel);
        }

        public OnboardingInitializing[] newArray(int size)
        {
            return new OnboardingInitializing[size];
        }
    };

    public OnboardingInitializing(Parcel parcel)
    {
        // The class loader lets readValue locate the nested model classes when it rebuilds the
        // header and footer.
        ClassLoader cl = getClass().getClassLoader();
        
        // This uses the same order as writeToParcel: header, label, footer.
        this.header = (OnboardingHeader) parcel.readValue(cl);
        this.accessibilityLabelForTitleAction = (String) parcel.readValue(cl);
        this.footer = (OnboardingFooter) parcel.readValue(cl);
        
    }
    
    public OnboardingInitializing() {
        this(true /* populateDefaults */);
    }

    /**
     * With false nothing is assigned, so header and footer stay null and the label keeps its
     * empty-string initializer.
     */
    public OnboardingInitializing(boolean populateDefaults) {
        if (populateDefaults) {
            this.header = new OnboardingHeader();
            this.accessibilityLabelForTitleAction = "";
            this.footer = new OnboardingFooter();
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
        
        OnboardingInitializing that = (OnboardingInitializing) o;
        return Objects.equals(header, that.header) &&
            Objects.equals(accessibilityLabelForTitleAction, that.accessibilityLabelForTitleAction) &&
            Objects.equals(footer, that.footer);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // This step uses the header's own hashCode, so instances with equal headers, labels and
        // footers hash alike.
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(accessibilityLabelForTitleAction);
        result = 31 * result + Objects.hash(footer);
        return result;
    }
    
    @Override
    public String toString() {
        return String.format("OnboardingInitializing{" + 
            "header=%s" +
        "}",
        LogHelper.debugStringValue("header", this.header)); 
    
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(this.header);
        out.writeValue(this.accessibilityLabelForTitleAction);
        out.writeValue(this.footer);
    }

    
}
