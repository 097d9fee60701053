/*
 * Describes the footer used by the onboarding screen models. It holds a logo type, plain and
 * accessible text, an accessibility label, terms-of-service and privacy statement titles with
 * URLs, and separate visibility values for the footer and its logo. Like the screen models it
 * offers empty or defaulted construction, ten-field equals and hashCode, and a Parcel round trip
 * whose read order must match the write order exactly.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingFooter implements Parcelable {
    public OnboardingLogoType logoType;
    public String text = "";
    public String accessibleText = "";
    public String accessibilityLabelForFooter = "";
    public String tosTitle = "";
    public String tosUrl = "";
    public String privacyStatementTitle = "";
    public String privacyStatementUrl = "";
    public OnboardingItemVisibility itemVisibility;
    public OnboardingItemVisibility logoItemVisibility;

    /**
     * The logo type and both visibility fields default to the first constant their enums declare.
     * With createInstance false they stay null while the strings keep their initializers.
     */
    public OnboardingFooter(boolean createInstance) {
        if (createInstance) {
            this.logoType = OnboardingLogoType.values()[0];
            this.text = "";
            this.accessibleText = "";
            this.accessibilityLabelForFooter = "";
            this.tosTitle = "";
            this.tosUrl = "";
            this.privacyStatementTitle = "";
            this.privacyStatementUrl = "";
            this.itemVisibility = OnboardingItemVisibility.values()[0];
            this.logoItemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingFooter() { this(true); }

    public OnboardingFooter(Parcel in) {
        // Titles and URLs are read in pairs: tosTitle then tosUrl, and privacyStatementTitle then
        // privacyStatementUrl. Swapping any two strings here would not fail, but it would quietly
        // exchange their values.
        ClassLoader classLoader = getClass().getClassLoader();
        this.logoType = (OnboardingLogoType) in.readValue(classLoader);
        this.text = (String) in.readValue(classLoader);
        this.accessibleText = (String) in.readValue(classLoader);
        this.accessibilityLabelForFooter = (String) in.readValue(classLoader);
        this.tosTitle = (String) in.readValue(classLoader);
        this.tosUrl = (String) in.readValue(classLoader);
        this.privacyStatementTitle = (String) in.readValue(classLoader);
        this.privacyStatementUrl = (String) in.readValue(classLoader);
        this.itemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
        this.logoItemVisibility = (OnboardingItemVisibility) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingFooter that = (OnboardingFooter) o;
        // Compares all ten fields, allowing nulls; URLs compare as exact strings.
        return Objects.equals(logoType, that.logoType) &&
                Objects.equals(text, that.text) &&
                Objects.equals(accessibleText, that.accessibleText) &&
                Objects.equals(accessibilityLabelForFooter, that.accessibilityLabelForFooter) &&
                Objects.equals(tosTitle, that.tosTitle) &&
                Objects.equals(tosUrl, that.tosUrl) &&
                Objects.equals(privacyStatementTitle, that.privacyStatementTitle) &&
                Objects.equals(privacyStatementUrl, that.privacyStatementUrl) &&
                Objects.equals(itemVisibility, that.itemVisibility) &&
                Objects.equals(logoItemVisibility, that.logoItemVisibility);
    }

    @Override
    public int hashCode() {
        // With every field null the value runs 7, 248, 7719 and keeps multiplying by 31 and adding
        // 31, so only field order and values decide the result. Int arithmetic wraps on overflow.
        int hash = 7;
        hash = 31 * hash + Objects.hash(logoType);
        hash = 31 * hash + Objects.hash(text);
        hash = 31 * hash + Objects.hash(accessibleText);
        hash = 31 * hash + Objects.hash(accessibilityLabelForFooter);
        hash = 31 * hash + Objects.hash(tosTitle);
        hash = 31 * hash + Objects.hash(tosUrl);
        hash = 31 * hash + Objects.hash(privacyStatementTitle);
        hash = 31 * hash + Objects.hash(privacyStatementUrl);
        hash = 31 * hash + Objects.hash(itemVisibility);
        hash = 31 * hash + Objects.hash(logoItemVisibility);
        return hash;
    }

    @Override
    public String toString() {
        // Only logoType is formatted; text and URLs stay out of the returned text.
        return String.format("OnboardingFooter{logoType=%s}", LogHelper.debugStringValue("logoType", this.logoType));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.logoType);
        dest.writeValue(this.text);
        dest.writeValue(this.accessibleText);
        dest.writeValue(this.accessibilityLabelForFooter);
        dest.writeValue(this.tosTitle);
        dest.writeValue(this.tosUrl);
        dest.writeValue(this.privacyStatementTitle);
        dest.writeValue(this.privacyStatementUrl);
        dest.writeValue(this.itemVisibility);
        dest.writeValue(this.logoItemVisibility);
    }

    /**
     * Android reads this static CREATOR field by name to rebuild footers, including footers nested
     * inside the screen models' parcels.
     */
    public static final Creator<OnboardingFooter> CREATOR = new Creator<OnboardingFooter>() {
        @Override
        public OnboardingFooter createFromParcel(Parcel in) {
            return new OnboardingFooter(in);
        }

        @Override
        public OnboardingFooter[] newArray(int size) {
            return new OnboardingFooter[size];
        }
    };
}
