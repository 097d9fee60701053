/*
 * Holds the data for a sign-in screen with an email input, a description text, a terms checkbox
 * and a next action, and carries it between Android components as a Parcelable. The two string
 * fields start as empty strings through their declarations, while the object fields are created
 * only when the constructor is asked to initialize. The Parcel constructor reads the seven fields
 * in the same order writeToParcel writes them. equals and hashCode both use all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSignIn_FedRAMP implements Parcelable {

    /**
     * Collection of Onboarding Screen Header properties.
     */
    public OnboardingHeader header;

    /**
     * The immutable title of the screen.
     */
    public String title = "";

    /**
     * Defines the Email input field.
     */
    public OnboardingInputAction email;

    /**
     * Text explaining FedRAMP
     */
    public String fedRAMPDescription = "";

    /**
     * Terms and Conditions.
     */
    public OnboardingCheckBoxAction termsAndConditions;

    /**
     * Hosts a value, pointing to the next step.
     */
    public OnboardingScreenAction next;

    /**
     * Footer data.
     */
    public OnboardingFooter footer;


/**
 * Initializes a new instance of the OnboardingSignIn_FedRAMP class.
 */
public OnboardingSignIn_FedRAMP(){
            // Delegates to the initializing constructor, so every object field starts non-null.
            this(true);
}


    /**
     * Initializes a new instance of the OnboardingSignIn_FedRAMP class.
     *
     * @param initialize whether to initialize with defaults, or not.
     */
    public OnboardingSignIn_FedRAMP(boolean initialize) {
        // With initialize false, title and fedRAMPDescription still hold their declared empty
        // strings. header, email, termsAndConditions, next and footer stay null.
        if (initialize) {
            header = new OnboardingHeader();
            // Assigns the same empty strings the declarations already set, so both constructor
            // paths agree on them.
            title = "";
            email = new OnboardingInputAction();
            fedRAMPDescription = "";
            termsAndConditions = new OnboardingCheckBoxAction();
            next = new OnboardingScreenAction();
            footer = new OnboardingFooter();
        }
    }

    /**
     * Initializes a new instance from a parcel.
     *
     * @param in A parcel to construct from.
     */
    public OnboardingSignIn_FedRAMP(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // Values come back by position, so this order must match writeToParcel exactly. If the
        // order drifts, a value is cast to the wrong type and a ClassCastException is thrown.
        header = (OnboardingHeader) in.readValue(loader);
        // A title written as null reads back as null, which replaces the empty-string default.
        title = (String) in.readValue(loader);
        email = (OnboardingInputAction) in.readValue(loader);
        fedRAMPDescription = (String) in.readValue(loader);
        termsAndConditions = (OnboardingCheckBoxAction) in.readValue(loader);
        next = (OnboardingScreenAction) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Comparing exact classes means a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingSignIn_FedRAMP item = (OnboardingSignIn_FedRAMP) o;

        // Objects.equals is null-safe, so a null field matches only another null field.
        return Objects.equals(header, item.header) &&
                Objects.equals(title, item.title) &&
                Objects.equals(email, item.email) &&
                Objects.equals(fedRAMPDescription, item.fedRAMPDescription) &&
                Objects.equals(termsAndConditions, item.termsAndConditions) &&
                Objects.equals(next, item.next) &&
                Objects.equals(footer, item.footer) &&
                true;
    }

    @Override
    public int hashCode() {
        // Each step folds one field in as 31 times the total plus Objects.hash of that field, so
        // field order affects the result. For example, a null header gives Objects.hash(null) =
        // 31, and the total becomes 31*7+31 = 248.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(fedRAMPDescription);
        result = 31 * result + Objects.hash(termsAndConditions);
        result = 31 * result + Objects.hash(next);
        result = 31 * result + Objects.hash(footer);
        return result;
    }

    @Override
    public String toString() {
        // Only the header appears in the text.
        return String.format("OnboardingSignIn_FedRAMP{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence fixes the parcel layout that the Parcel constructor reads back.
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(email);
        dest.writeValue(fedRAMPDescription);
        dest.writeValue(termsAndConditions);
        dest.writeValue(next);
        dest.writeValue(footer);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors.
        return 0;
    }


    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<OnboardingSignIn_FedRAMP> CREATOR = new Creator<OnboardingSignIn_FedRAMP>() {
        @Override
        public OnboardingSignIn_FedRAMP createFromParcel(Parcel in) {
            return new OnboardingSignIn_FedRAMP(in);
        }

        @Override
        public OnboardingSignIn_FedRAMP[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new OnboardingSignIn_FedRAMP[size];
        }
    };


}
