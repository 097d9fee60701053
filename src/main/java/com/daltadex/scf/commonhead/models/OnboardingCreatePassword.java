/*
 * Carries the content of a create-password screen: header and footer, a loading message, display
 * name and password inputs, the create action, a password policy and three titles for the
 * requirement lists. The ten fields travel through a Parcel in declaration order, and the Parcel
 * constructor reads them back in that same order. The default constructor gives every field a new
 * default instance; passing false leaves all ten null. equals and hashCode cover all ten fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingCreatePassword implements Parcelable {
    public OnboardingHeader header;

    /**
     * Text for loading message
     */
    public OnboardingTextData loadingMessage;

    /**
     * Text for display name input box
     */
    public OnboardingInputAction displayName;

    /**
     * The password input, of the same type as displayName.
     */
    public OnboardingInputAction password;

    /**
     * Text for create button
     */
    public OnboardingScreenAction create;

    /**
     * Password policy
     */
    public PasswordPolicy passwordPolicy;

    /**
     * Text for password requirements title
     */
    public OnboardingTextData passwordRequirementsTitle;

    /**
     * Text for password contain at least title
     */
    public OnboardingTextData passwordContainAtleastTitle;

    /**
     * Text for password must not contain title
     */
    public OnboardingTextData passwordMustNotContainTitle;

    /**
     * Footer content, read and written last in the parcel.
     */
    public OnboardingFooter footer;

    public OnboardingCreatePassword() {
        this(true);
    }

    /**
     * No field has an initializer, so false gives an object whose ten fields stay null until they
     * are set directly or read from a parcel.
     */
    public OnboardingCreatePassword(boolean shouldSetDefault) {
        if (shouldSetDefault) {
            this.header = new OnboardingHeader();
            this.loadingMessage = new OnboardingTextData();
            this.displayName = new OnboardingInputAction();
            this.password = new OnboardingInputAction();
            this.create = new OnboardingScreenAction();
            this.passwordPolicy = new PasswordPolicy();
            this.passwordRequirementsTitle = new OnboardingTextData();
            this.passwordContainAtleastTitle = new OnboardingTextData();
            this.passwordMustNotContainTitle = new OnboardingTextData();
            this.footer = new OnboardingFooter();
        }
    }

    /**
     * Reads ten values in writeToParcel's order. Several neighbours share a type, such as
     * displayName and password, or the four OnboardingTextData fields. A swap between them passes
     * the casts and silently mixes up the content.
     */
    public OnboardingCreatePassword(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(classLoader);
        this.loadingMessage = (OnboardingTextData) in.readValue(classLoader);
        this.displayName = (OnboardingInputAction) in.readValue(classLoader);
        this.password = (OnboardingInputAction) in.readValue(classLoader);
        this.create = (OnboardingScreenAction) in.readValue(classLoader);
        this.passwordPolicy = (PasswordPolicy) in.readValue(classLoader);
        this.passwordRequirementsTitle = (OnboardingTextData) in.readValue(classLoader);
        this.passwordContainAtleastTitle = (OnboardingTextData) in.readValue(classLoader);
        this.passwordMustNotContainTitle = (OnboardingTextData) in.readValue(classLoader);
        this.footer = (OnboardingFooter) in.readValue(classLoader);
    }

    /**
     * All ten fields must match under Objects.equals, including passwordPolicy and both inputs.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingCreatePassword other = (OnboardingCreatePassword) o;
        return Objects.equals(this.header, other.header) &&
               Objects.equals(this.loadingMessage, other.loadingMessage) &&
               Objects.equals(this.displayName, other.displayName) &&
               Objects.equals(this.password, other.password) &&
               Objects.equals(this.create, other.create) &&
               Objects.equals(this.passwordPolicy, other.passwordPolicy) &&
               Objects.equals(this.passwordRequirementsTitle, other.passwordRequirementsTitle) &&
               Objects.equals(this.passwordContainAtleastTitle, other.passwordContainAtleastTitle) &&
               Objects.equals(this.passwordMustNotContainTitle, other.passwordMustNotContainTitle) &&
               Objects.equals(this.footer, other.footer);
    }

    /**
     * Uses the same 7-then-31 folding, in the same field order as equals. A field added to one
     * method must be added to the other so equal objects keep equal hashes.
     */
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.header);
        hashCode = 31 * hashCode + Objects.hash(this.loadingMessage);
        hashCode = 31 * hashCode + Objects.hash(this.displayName);
        hashCode = 31 * hashCode + Objects.hash(this.password);
        hashCode = 31 * hashCode + Objects.hash(this.create);
        hashCode = 31 * hashCode + Objects.hash(this.passwordPolicy);
        hashCode = 31 * hashCode + Objects.hash(this.passwordRequirementsTitle);
        hashCode = 31 * hashCode + Objects.hash(this.passwordContainAtleastTitle);
        hashCode = 31 * hashCode + Objects.hash(this.passwordMustNotContainTitle);
        hashCode = 31 * hashCode + Objects.hash(this.footer);
        return hashCode;
    }

    /**
     * Only header is formatted; the password input and the policy are left out of the string.
     */
    public String toString() {
        return String.format("OnboardingCreatePassword{header=%s}",
                LogHelper.debugStringValue("header", this.header));
    }

    /**
     * Parcel calls createFromParcel to rebuild an instance and newArray for typed arrays.
     */
    public static final Creator<OnboardingCreatePassword> CREATOR = new Creator<OnboardingCreatePassword>() {
        @Override
        public OnboardingCreatePassword createFromParcel(Parcel in) {
            return new OnboardingCreatePassword(in);
        }

        @Override
        public OnboardingCreatePassword[] newArray(int size) {
            return new OnboardingCreatePassword[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the layout that the Parcel constructor reads; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(loadingMessage);
        dest.writeValue(displayName);
        dest.writeValue(password);
        dest.writeValue(create);
        dest.writeValue(passwordPolicy);
        dest.writeValue(passwordRequirementsTitle);
        dest.writeValue(passwordContainAtleastTitle);
        dest.writeValue(passwordMustNotContainTitle);
        dest.writeValue(footer);
    }


}
