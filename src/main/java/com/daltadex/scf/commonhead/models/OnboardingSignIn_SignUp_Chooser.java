/*
 * Holds the data for a screen that offers signing in by email or through third-party providers,
 * along with the state of a loading section, and parcels it between Android components. An
 * instance gets its fields one of three ways: filled with defaults, left at their declared values,
 * or read from a Parcel in the order writeToParcel wrote them. The two enum fields default to the
 * first declared constant of their types, so those defaults depend on the order in which the enums
 * declare their constants. equals, hashCode and the parcel layout all cover the same twelve
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingSignIn_SignUp_Chooser implements Parcelable {

    /**
     * Collection of Onboarding Screen Header properties.
     */
    public OnboardingHeader header;

    /**
     * Screen title.
     */
    public OnboardingTextData title;

    /**
     * The entered e-mail.
     */
    public OnboardingTextData email;

    /**
     * Hosts an action to sign in
     */
    public OnboardingScreenAction signIn;

    /**
     * Text data for describing more ways to sign in.
     */
    public OnboardingTextData moreWaysToSignIn;

    /**
     * List of supported third-party providers.
     */
    public List<ThirdPartyProvider> supportedThirdPartyProviders;

    /**
     * String to label sign in button
     */
    public String accessibilityLabelForSignIn = "";

    /**
     * String to prefix accessibility label of 3rd party providers
     */
    public String accessibilityPreFixForProviders = "";

    /**
     * Footer data.
     */
    public OnboardingFooter footer;

    /**
     * Type of the sign in/sign up screen
     */
    public OnboardingSignInSignUpType signInSignUpType;

    /**
     * Type of the chooser loading section
     */
    public OnboardingChooserLoadingType loadingType;

    /**
     * Name of the third party provider that is loading
     */
    public String loadingProviderName = "";


/**
 * Initializes a new instance of the OnboardingSignIn_SignUp_Chooser class.
 */
public OnboardingSignIn_SignUp_Chooser(){
            // Delegates so the no-argument form always gets non-null sub-objects, an empty
            // provider list and default enum values.
            this(true);
}


    /**
     * Initializes a new instance of the OnboardingSignIn_SignUp_Chooser class.
     *
     * @param initialize whether to initialize with defaults, or not.
     */
    public OnboardingSignIn_SignUp_Chooser(boolean initialize) {
        // When initialize is false, the three string fields keep their declared empty strings, and
        // every other field stays null, including both enums and the provider list.
        if (initialize) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            email = new OnboardingTextData();
            signIn = new OnboardingScreenAction();
            moreWaysToSignIn = new OnboardingTextData();
            // Creates an empty list with zero initial capacity, so code reading providers never
            // meets null after default construction.
            supportedThirdPartyProviders = new ArrayList<>(0);
            accessibilityLabelForSignIn = "";
            accessibilityPreFixForProviders = "";
            footer = new OnboardingFooter();
            // values()[0] picks the first declared constant, which for OnboardingSignInSignUpType
            // is NA. Reordering that enum's constants would change this default.
            signInSignUpType = OnboardingSignInSignUpType.values()[0];
            // Also takes the first declared constant, so the default shifts if this enum's
            // constants are reordered.
            loadingType = OnboardingChooserLoadingType.values()[0];
            loadingProviderName = "";
        }
    }

    /**
     * Initializes a new instance from a parcel.
     *
     * @param in A parcel to construct from.
     */
    public OnboardingSignIn_SignUp_Chooser(Parcel in) {
        // This model's class loader is passed to every read so Parcel can resolve the nested
        // Parcelable types.
        ClassLoader loader = this.getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(loader);
        title = (OnboardingTextData) in.readValue(loader);
        email = (OnboardingTextData) in.readValue(loader);
        signIn = (OnboardingScreenAction) in.readValue(loader);
        moreWaysToSignIn = (OnboardingTextData) in.readValue(loader);
        // The unchecked cast assumes the parcel holds a list of ThirdPartyProvider, and the list
        // comes back as a new instance rebuilt by Parcel.
        supportedThirdPartyProviders = (List<ThirdPartyProvider>) in.readValue(loader);
        accessibilityLabelForSignIn = (String) in.readValue(loader);
        accessibilityPreFixForProviders = (String) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
        // Enums pass through writeValue and readValue as Serializable values, and a null enum
        // reads back as null.
        signInSignUpType = (OnboardingSignInSignUpType) in.readValue(loader);
        loadingType = (OnboardingChooserLoadingType) in.readValue(loader);
        loadingProviderName = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Exact class comparison keeps subclass instances from ever counting as equal.
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingSignIn_SignUp_Chooser item = (OnboardingSignIn_SignUp_Chooser) o;

        // Null-safe comparisons, so a null list and an empty list are not equal.
        return Objects.equals(header, item.header) &&
                Objects.equals(title, item.title) &&
                Objects.equals(email, item.email) &&
                Objects.equals(signIn, item.signIn) &&
                Objects.equals(moreWaysToSignIn, item.moreWaysToSignIn) &&
                Objects.equals(supportedThirdPartyProviders, item.supportedThirdPartyProviders) &&
                Objects.equals(accessibilityLabelForSignIn, item.accessibilityLabelForSignIn) &&
                Objects.equals(accessibilityPreFixForProviders, item.accessibilityPreFixForProviders) &&
                Objects.equals(footer, item.footer) &&
                Objects.equals(signInSignUpType, item.signInSignUpType) &&
                Objects.equals(loadingType, item.loadingType) &&
                Objects.equals(loadingProviderName, item.loadingProviderName) &&
                true;
    }

    @Override
    public int hashCode() {
        // Each field adds Objects.hash of itself after the total is multiplied by 31. A null field
        // adds 31, while an empty provider list adds 31 + 1 = 32, because an empty List hashes to
        // 1. So null and empty lists hash differently, just as equals tells them apart.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(signIn);
        result = 31 * result + Objects.hash(moreWaysToSignIn);
        result = 31 * result + Objects.hash(supportedThirdPartyProviders);
        result = 31 * result + Objects.hash(accessibilityLabelForSignIn);
        result = 31 * result + Objects.hash(accessibilityPreFixForProviders);
        result = 31 * result + Objects.hash(footer);
        result = 31 * result + Objects.hash(signInSignUpType);
        result = 31 * result + Objects.hash(loadingType);
        result = 31 * result + Objects.hash(loadingProviderName);
        return result;
    }

    @Override
    public String toString() {
        // Only the header appears in the text, so provider and loading state are not shown.
        return String.format("OnboardingSignIn_SignUp_Chooser{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence fixes the parcel layout; changing a field here requires the same change in
        // the Parcel constructor.
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(email);
        dest.writeValue(signIn);
        dest.writeValue(moreWaysToSignIn);
        dest.writeValue(supportedThirdPartyProviders);
        dest.writeValue(accessibilityLabelForSignIn);
        dest.writeValue(accessibilityPreFixForProviders);
        dest.writeValue(footer);
        dest.writeValue(signInSignUpType);
        dest.writeValue(loadingType);
        dest.writeValue(loadingProviderName);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors.
        return 0;
    }


    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<OnboardingSignIn_SignUp_Chooser> CREATOR = new Creator<OnboardingSignIn_SignUp_Chooser>() {
        @Override
        public OnboardingSignIn_SignUp_Chooser createFromParcel(Parcel in) {
            return new OnboardingSignIn_SignUp_Chooser(in);
        }

        @Override
        public OnboardingSignIn_SignUp_Chooser[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new OnboardingSignIn_SignUp_Chooser[size];
        }
    };


}
