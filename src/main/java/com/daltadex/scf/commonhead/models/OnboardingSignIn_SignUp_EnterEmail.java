/*
 * Holds the data for a screen where the user enters an email, ticks a terms checkbox and goes to
 * the next step, with an info text and a sign-up link, and parcels it between Android components.
 * A screen-type field records which sign-in or sign-up variant the data serves, and it defaults to
 * the first declared constant, NA. Construction, equality, hashing and the parcel layout each
 * cover the same ten fields, and the Parcel constructor must read them in exactly the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSignIn_SignUp_EnterEmail implements Parcelable {

    /**
     * Collection of Onboarding Screen Header properties.
     */
    public OnboardingHeader header;

    /**
     * The title.
     */
    public OnboardingTextData title;

    /**
     * Defines the Email input field.
     */
    public OnboardingInputAction email;

    /**
     * Email disclaimer
     */
    public String disclaimer = "";

    /**
     * Terms and Conditions.
     */
    public OnboardingCheckBoxAction termsAndConditions;

    /**
     * Hosts a value, pointing to the next step.
     */
    public OnboardingScreenAction next;

    /**
     * Text data
     */
    public OnboardingTextData infoText;

    /**
     * Text link for Sign up
     */
    public OnboardingTextLinkAction signUp;

    /**
     * Footer data.
     */
    public OnboardingFooter footer;

    /**
     * Type of the screen
     */
    public OnboardingSignInSignUpType signInSignUpType;


/**
 * Initializes a new instance of the OnboardingSignIn_SignUp_EnterEmail class.
 */
public OnboardingSignIn_SignUp_EnterEmail(){
            // Delegates so the no-argument form always gets non-null sub-objects and a screen type
            // of NA.
            this(true);
}


    /**
     * Initializes a new instance of the OnboardingSignIn_SignUp_EnterEmail class.
     *
     * @param initialize whether to initialize with defaults, or not.
     */
    public OnboardingSignIn_SignUp_EnterEmail(boolean initialize) {
        // When initialize is false, disclaimer keeps its declared empty string, and every other
        // field stays null, including signInSignUpType.
        if (initialize) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            email = new OnboardingInputAction();
            disclaimer = "";
            termsAndConditions = new OnboardingCheckBoxAction();
            next = new OnboardingScreenAction();
            infoText = new OnboardingTextData();
            signUp = new OnboardingTextLinkAction();
            footer = new OnboardingFooter();
            // values()[0] is NA, the first declared constant; reordering the enum's constants
            // would change this default.
            signInSignUpType = OnboardingSignInSignUpType.values()[0];
        }
    }

    /**
     * Initializes a new instance from a parcel.
     *
     * @param in A parcel to construct from.
     */
    public OnboardingSignIn_SignUp_EnterEmail(Parcel in) {
        // This model's class loader is passed to every read so Parcel can resolve the nested
        // Parcelable types.
        ClassLoader loader = this.getClass().getClassLoader();
        // The reads follow the exact order of writeToParcel. If the order drifts, a value is cast
        // to the wrong type and a ClassCastException is thrown.
        header = (OnboardingHeader) in.readValue(loader);
        title = (OnboardingTextData) in.readValue(loader);
        email = (OnboardingInputAction) in.readValue(loader);
        disclaimer = (String) in.readValue(loader);
        termsAndConditions = (OnboardingCheckBoxAction) in.readValue(loader);
        next = (OnboardingScreenAction) in.readValue(loader);
        infoText = (OnboardingTextData) in.readValue(loader);
        signUp = (OnboardingTextLinkAction) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
        // The enum comes back through readValue as a Serializable value, and it is null if null
        // was written.
        signInSignUpType = (OnboardingSignInSignUpType) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Exact class comparison means subclass instances never count as equal.
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingSignIn_SignUp_EnterEmail item = (OnboardingSignIn_SignUp_EnterEmail) o;

        // Objects.equals is null-safe, so a null disclaimer and an empty disclaimer do not match.
        return Objects.equals(header, item.header) &&
                Objects.equals(title, item.title) &&
                Objects.equals(email, item.email) &&
                Objects.equals(disclaimer, item.disclaimer) &&
                Objects.equals(termsAndConditions, item.termsAndConditions) &&
                Objects.equals(next, item.next) &&
                Objects.equals(infoText, item.infoText) &&
                Objects.equals(signUp, item.signUp) &&
                Objects.equals(footer, item.footer) &&
                Objects.equals(signInSignUpType, item.signInSignUpType) &&
                true;
    }

    @Override
    public int hashCode() {
        // The total starts at 7, and each field is folded in as 31 times the total plus
        // Objects.hash of that field. For example, a null header gives 31*7+31 = 248, because
        // Objects.hash(null) is 31. Reordering these lines changes every hash value.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(disclaimer);
        result = 31 * result + Objects.hash(termsAndConditions);
        result = 31 * result + Objects.hash(next);
        result = 31 * result + Objects.hash(infoText);
        result = 31 * result + Objects.hash(signUp);
        result = 31 * result + Objects.hash(footer);
        result = 31 * result + Objects.hash(signInSignUpType);
        return result;
    }

    @Override
    public String toString() {
        // Only the header appears in the text.
        return String.format("OnboardingSignIn_SignUp_EnterEmail{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence fixes the parcel layout read back by the Parcel constructor.
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(email);
        dest.writeValue(disclaimer);
        dest.writeValue(termsAndConditions);
        dest.writeValue(next);
        dest.writeValue(infoText);
        dest.writeValue(signUp);
        dest.writeValue(footer);
        dest.writeValue(signInSignUpType);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors.
        return 0;
    }


    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<OnboardingSignIn_SignUp_EnterEmail> CREATOR = new Creator<OnboardingSignIn_SignUp_EnterEmail>() {
        @Override
        public OnboardingSignIn_SignUp_EnterEmail createFromParcel(Parcel in) {
            return new OnboardingSignIn_SignUp_EnterEmail(in);
        }

        @Override
        public OnboardingSignIn_SignUp_EnterEmail[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new OnboardingSignIn_SignUp_EnterEmail[size];
        }
    };


}
