/*
 * Holds the data for a screen that lists third-party providers together with an email input,
 * separated by a text element, and parcels it between Android components. An instance gets its
 * fields one of three ways: fresh defaults, declared values only, or values read from a Parcel.
 * The Parcel constructor must read the nine fields in exactly the order writeToParcel writes them,
 * because values are matched by position. equals and hashCode use the same nine fields, so
 * instances built the same way compare equal and hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingSignIn_SignUp_SociaUpfront implements Parcelable {

    /**
     * Collection of Onboarding Screen Header properties.
     */
    public OnboardingHeader header;

    /**
     * Screen title.
     */
    public OnboardingTextData title;

    /**
     * List of supported third-party providers.
     */
    public List<ThirdPartyProvider> supportedThirdPartyProviders;

    /**
     * String to prefix accessibility label of 3rd party providers
     */
    public String accessibilityPreFixForProviders = "";

    /**
     * Or text between social signups and email enter input
     */
    public OnboardingTextData orSeparator;

    /**
     * Defines the Email input field.
     */
    public OnboardingInputAction email;

    /**
     * Hosts a value, pointing to the next step.
     */
    public OnboardingScreenAction next;

    /**
     * Text Data for displaying any relevant information to the user.
     */
    public OnboardingTextData infoText;

    /**
     * Footer data.
     */
    public OnboardingFooter footer;


/**
 * Initializes a new instance of the OnboardingSignIn_SignUp_SociaUpfront class.
 */
public OnboardingSignIn_SignUp_SociaUpfront(){
            // Delegates so the no-argument form always gets non-null sub-objects and an empty
            // provider list.
            this(true);
}


    /**
     * Initializes a new instance of the OnboardingSignIn_SignUp_SociaUpfront class.
     *
     * @param initialize whether to initialize with defaults, or not.
     */
    public OnboardingSignIn_SignUp_SociaUpfront(boolean initialize) {
        // When initialize is false, accessibilityPreFixForProviders keeps its declared empty
        // string, and the other eight fields stay null, including the provider list.
        if (initialize) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            // Creates an empty list with zero initial capacity, so iterating the providers after
            // default construction needs no null check.
            supportedThirdPartyProviders = new ArrayList<>(0);
            accessibilityPreFixForProviders = "";
            orSeparator = new OnboardingTextData();
            email = new OnboardingInputAction();
            next = new OnboardingScreenAction();
            infoText = new OnboardingTextData();
            footer = new OnboardingFooter();
        }
    }

    /**
     * Initializes a new instance from a parcel.
     *
     * @param in A parcel to construct from.
     */
    public OnboardingSignIn_SignUp_SociaUpfront(Parcel in) {
        // This model's class loader is passed to every read so Parcel can resolve the nested
        // Parcelable types.
        ClassLoader loader = this.getClass().getClassLoader();
        // Values are matched by position, so this order must track writeToParcel. If the order
        // drifts, a value is cast to the wrong type and a ClassCastException is thrown.
        header = (OnboardingHeader) in.readValue(loader);
        title = (OnboardingTextData) in.readValue(loader);
        // The unchecked cast assumes the parcel holds a list of ThirdPartyProvider, and the list
        // comes back as a new instance rebuilt by Parcel.
        supportedThirdPartyProviders = (List<ThirdPartyProvider>) in.readValue(loader);
        accessibilityPreFixForProviders = (String) in.readValue(loader);
        orSeparator = (OnboardingTextData) in.readValue(loader);
        email = (OnboardingInputAction) in.readValue(loader);
        next = (OnboardingScreenAction) in.readValue(loader);
        infoText = (OnboardingTextData) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Exact class comparison means subclass instances never count as equal.
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingSignIn_SignUp_SociaUpfront item = (OnboardingSignIn_SignUp_SociaUpfront) o;

        // Objects.equals is null-safe, so a null provider list matches only another null list, not
        // an empty one.
        return Objects.equals(header, item.header) &&
                Objects.equals(title, item.title) &&
                Objects.equals(supportedThirdPartyProviders, item.supportedThirdPartyProviders) &&
                Objects.equals(accessibilityPreFixForProviders, item.accessibilityPreFixForProviders) &&
                Objects.equals(orSeparator, item.orSeparator) &&
                Objects.equals(email, item.email) &&
                Objects.equals(next, item.next) &&
                Objects.equals(infoText, item.infoText) &&
                Objects.equals(footer, item.footer) &&
                true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the total by 31 and adds Objects.hash of one field. For example, an
        // empty provider list adds 31 + 1 = 32, while a null list adds 31. Reordering these lines
        // changes every hash value.
        int result = 7;
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(supportedThirdPartyProviders);
        result = 31 * result + Objects.hash(accessibilityPreFixForProviders);
        result = 31 * result + Objects.hash(orSeparator);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(next);
        result = 31 * result + Objects.hash(infoText);
        result = 31 * result + Objects.hash(footer);
        return result;
    }

    @Override
    public String toString() {
        // Only the header appears in the text, so providers and email are not shown.
        return String.format("OnboardingSignIn_SignUp_SociaUpfront{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence fixes the parcel layout; changing a field here requires the same change in
        // the Parcel constructor.
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(supportedThirdPartyProviders);
        dest.writeValue(accessibilityPreFixForProviders);
        dest.writeValue(orSeparator);
        dest.writeValue(email);
        dest.writeValue(next);
        dest.writeValue(infoText);
        dest.writeValue(footer);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors.
        return 0;
    }


    /**
     * Android looks up this public static field by name to recreate instances from a Parcel.
     */
    public static final Creator<OnboardingSignIn_SignUp_SociaUpfront> CREATOR = new Creator<OnboardingSignIn_SignUp_SociaUpfront>() {
        @Override
        public OnboardingSignIn_SignUp_SociaUpfront createFromParcel(Parcel in) {
            return new OnboardingSignIn_SignUp_SociaUpfront(in);
        }

        @Override
        public OnboardingSignIn_SignUp_SociaUpfront[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new OnboardingSignIn_SignUp_SociaUpfront[size];
        }
    };


}
