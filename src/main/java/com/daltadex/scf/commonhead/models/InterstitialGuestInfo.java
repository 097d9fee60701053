/*
 * Gathers the text and flags for a guest sign-in view: titles, display name, email, a remember-me
 * choice, and terms and privacy labels with their URLs. All sixteen fields travel through a Parcel
 * in one fixed order that writeToParcel and the Parcel constructor both follow, so adding or
 * moving a field means editing both, plus equals and hashCode, which cover all sixteen. toString
 * exposes only showGuestView.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class InterstitialGuestInfo implements Parcelable {

    /**
     * The three booleans (showGuestView, showEmailAddress, rememberMe) start false; every string
     * starts as "" rather than null.
     */
    public boolean showGuestView = false;
    public String guestInfoTitle = "";
    public String displayNameTitle = "";
    public String displayName = "";
    public boolean showEmailAddress = false;
    public String emailAddressTitle = "";
    public String emailAddress = "";
    public boolean rememberMe = false;
    public String rememberMeText = "";
    public String termsText = "";
    public String termsOfService = "";
    public String termsOfServiceUrl = "";
    public String privacyStatement = "";
    public String privacyStatementUrl = "";
    public String guestIsHost = "";
    public String signIn = "";

    /**
     * Reads the sixteen values in writeToParcel's order, unboxing booleans and casting strings; a
     * stream written in a different field order would cause cast failures or put values in the
     * wrong field.
     */
    public InterstitialGuestInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        showGuestView = (boolean) in.readValue(cl);
        guestInfoTitle = (String) in.readValue(cl);
        displayNameTitle = (String) in.readValue(cl);
        displayName = (String) in.readValue(cl);
        showEmailAddress = (boolean) in.readValue(cl);
        emailAddressTitle = (String) in.readValue(cl);
        emailAddress = (String) in.readValue(cl);
        rememberMe = (boolean) in.readValue(cl);
        rememberMeText = (String) in.readValue(cl);
        termsText = (String) in.readValue(cl);
        termsOfService = (String) in.readValue(cl);
        termsOfServiceUrl = (String) in.readValue(cl);
        privacyStatement = (String) in.readValue(cl);
        privacyStatementUrl = (String) in.readValue(cl);
        guestIsHost = (String) in.readValue(cl);
        signIn = (String) in.readValue(cl);
    }

    /**
     * With true, the thirteen strings are reassigned "", the same as their declarations, and the
     * booleans keep false; with false, the field declarations stay in force, so both paths start
     * with non-null strings.
     */
    public InterstitialGuestInfo(boolean initialize) {
        if (initialize) {
            guestInfoTitle = "";
            displayNameTitle = "";
            displayName = "";
            emailAddressTitle = "";
            emailAddress = "";
            rememberMeText = "";
            termsText = "";
            termsOfService = "";
            termsOfServiceUrl = "";
            privacyStatement = "";
            privacyStatementUrl = "";
            guestIsHost = "";
            signIn = "";
        }
    }

    public InterstitialGuestInfo() {
        this(true);
    }

    /**
     * Compares field by field; Objects.equals also treats two null strings as equal, so objects
     * rebuilt from a Parcel that carried nulls still compare normally.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InterstitialGuestInfo that = (InterstitialGuestInfo) o;
        return Objects.equals(showGuestView, that.showGuestView) &&
                Objects.equals(guestInfoTitle, that.guestInfoTitle) &&
                Objects.equals(displayNameTitle, that.displayNameTitle) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(showEmailAddress, that.showEmailAddress) &&
                Objects.equals(emailAddressTitle, that.emailAddressTitle) &&
                Objects.equals(emailAddress, that.emailAddress) &&
                Objects.equals(rememberMe, that.rememberMe) &&
                Objects.equals(rememberMeText, that.rememberMeText) &&
                Objects.equals(termsText, that.termsText) &&
                Objects.equals(termsOfService, that.termsOfService) &&
                Objects.equals(termsOfServiceUrl, that.termsOfServiceUrl) &&
                Objects.equals(privacyStatement, that.privacyStatement) &&
                Objects.equals(privacyStatementUrl, that.privacyStatementUrl) &&
                Objects.equals(guestIsHost, that.guestIsHost) &&
                Objects.equals(signIn, that.signIn);
    }

    @Override
    public int hashCode() {
        // Starts from 7 and folds in each of the sixteen fields in declaration order as 31 *
        // result + Objects.hash(field); for a single value, Objects.hash(true) is 31 + 1231 =
        // 1262, and a null string contributes 31.
        int result = 7;
        result = 31 * result + Objects.hash(showGuestView);
        result = 31 * result + Objects.hash(guestInfoTitle);
        result = 31 * result + Objects.hash(displayNameTitle);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(showEmailAddress);
        result = 31 * result + Objects.hash(emailAddressTitle);
        result = 31 * result + Objects.hash(emailAddress);
        result = 31 * result + Objects.hash(rememberMe);
        result = 31 * result + Objects.hash(rememberMeText);
        result = 31 * result + Objects.hash(termsText);
        result = 31 * result + Objects.hash(termsOfService);
        result = 31 * result + Objects.hash(termsOfServiceUrl);
        result = 31 * result + Objects.hash(privacyStatement);
        result = 31 * result + Objects.hash(privacyStatementUrl);
        result = 31 * result + Objects.hash(guestIsHost);
        result = 31 * result + Objects.hash(signIn);
        return result;
    }

    @Override
    public String toString() {
        return String.format("InterstitialGuestInfo{showGuestView=%s}",
                LogHelper.debugStringValue("showGuestView", showGuestView));
    }

    /**
     * Android rebuilds instances through this public static CREATOR: createFromParcel defers to
     * the Parcel constructor, and newArray sizes typed arrays for bulk reads.
     */
    public static final Parcelable.Creator<InterstitialGuestInfo> CREATOR =
            new Parcelable.Creator<InterstitialGuestInfo>() {
                @Override
                public InterstitialGuestInfo createFromParcel(Parcel source) {
                    return new InterstitialGuestInfo(source);
                }

                @Override
                public InterstitialGuestInfo[] newArray(int size) {
                    return new InterstitialGuestInfo[size];
                }
            };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format and must match the Parcel constructor's reads one for
     * one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(showGuestView);
        dest.writeValue(guestInfoTitle);
        dest.writeValue(displayNameTitle);
        dest.writeValue(displayName);
        dest.writeValue(showEmailAddress);
        dest.writeValue(emailAddressTitle);
        dest.writeValue(emailAddress);
        dest.writeValue(rememberMe);
        dest.writeValue(rememberMeText);
        dest.writeValue(termsText);
        dest.writeValue(termsOfService);
        dest.writeValue(termsOfServiceUrl);
        dest.writeValue(privacyStatement);
        dest.writeValue(privacyStatementUrl);
        dest.writeValue(guestIsHost);
        dest.writeValue(signIn);
    }
}
