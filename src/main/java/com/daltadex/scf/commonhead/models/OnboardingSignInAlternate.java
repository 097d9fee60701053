/*
 * Models an alternate sign-in screen: header, title, a flag allowing alternate sign-in, a
 * one-time-pin action, a help link, a use-instead text, a list of third-party providers and a
 * footer. Most fields are nested models, and the Parcel constructor and writeToParcel move them
 * through the parcel in the same order, eight values in all. equals and hashCode compare all eight
 * fields, with the provider list compared element by element in order. The no-argument constructor
 * fills every object field with a fresh default, so callers get non-null nested models and an
 * empty list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingSignInAlternate implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public boolean allowAlternateSignIn = false;
    public OnboardingScreenAction oneTimePin;
    public OnboardingTextLinkAction helpLinkAction;
    public OnboardingTextData useInstead;
    /**
     * A List, so the order of providers matters to equals and hashCode.
     */
    public List<ThirdPartyProvider> alternateThirdPartyProviders;
    public OnboardingFooter footer;

    public OnboardingSignInAlternate(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        header = (OnboardingHeader)in.readValue(loader);
        title = (OnboardingTextData)in.readValue(loader);
        // The flag comes back as a boxed Boolean and is unboxed into the primitive field.
        allowAlternateSignIn = (Boolean)in.readValue(loader);
        oneTimePin = (OnboardingScreenAction)in.readValue(loader);
        helpLinkAction = (OnboardingTextLinkAction)in.readValue(loader);
        useInstead = (OnboardingTextData)in.readValue(loader);
        // readValue rebuilds the list, resolving its elements with the same class loader. The cast
        // to List<ThirdPartyProvider> is unchecked at compile time.
        alternateThirdPartyProviders = (List<ThirdPartyProvider>)in.readValue(loader);
        footer = (OnboardingFooter)in.readValue(loader);
    }

    /**
     * true builds fresh default nested models and an empty provider list with initial capacity 0.
     * false leaves all seven object fields null. allowAlternateSignIn stays false either way.
     */
    public OnboardingSignInAlternate(boolean doInitWithDefaults) {
        if(doInitWithDefaults) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            oneTimePin = new OnboardingScreenAction();
            helpLinkAction = new OnboardingTextLinkAction();
            useInstead = new OnboardingTextData();
            alternateThirdPartyProviders = new ArrayList<ThirdPartyProvider>(0);
            footer = new OnboardingFooter();
        }
    }
    public OnboardingSignInAlternate() {
        this(true);
    }


    @Override
    public boolean equals(Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null || getClass() != aObject.getClass())
        {
            return false;
        }
        OnboardingSignInAlternate obj = (OnboardingSignInAlternate)aObject;
        // The provider list compares through List.equals: same size and pairwise equal elements in
        // the same order. An empty list equals any other empty list.
        return (Objects.equals(header, obj.header)
                && Objects.equals(title, obj.title)
                && Objects.equals(allowAlternateSignIn, obj.allowAlternateSignIn)
                && Objects.equals(oneTimePin, obj.oneTimePin)
                && Objects.equals(helpLinkAction, obj.helpLinkAction)
                && Objects.equals(useInstead, obj.useInstead)
                && Objects.equals(alternateThirdPartyProviders, obj.alternateThirdPartyProviders)
                && Objects.equals(footer, obj.footer));
    }
    @Override
    public int hashCode()
    {
        int result = 7;
        result= 31*result + Objects.hash(header);
        result= 31*result + Objects.hash(title);
        result= 31*result + Objects.hash(allowAlternateSignIn);
        result= 31*result + Objects.hash(oneTimePin);
        result= 31*result + Objects.hash(helpLinkAction);
        result= 31*result + Objects.hash(useInstead);
        // A list's hash is built from its elements in order, so reordering providers changes the
        // result even when the same providers are present.
        result= 31*result + Objects.hash(alternateThirdPartyProviders);
        result= 31*result + Objects.hash(footer);
        return result;
    }
    @Override
    public String toString() {
        // Only header appears, so the other seven fields, including the provider list, are absent
        // from the string.
        return String.format("OnboardingSignInAlternate{header=%s}",
            LogHelper.debugStringValue("header", header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these in the same sequence. Adding a field here without
        // adding it there shifts every later value.
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(allowAlternateSignIn);
        dest.writeValue(oneTimePin);
        dest.writeValue(helpLinkAction);
        dest.writeValue(useInstead);
        // writeValue stores the list as a list of values, each written with its own type tag.
        dest.writeValue(alternateThirdPartyProviders);
        dest.writeValue(footer);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OnboardingSignInAlternate> CREATOR = new Parcelable.Creator<OnboardingSignInAlternate>() {
        // Android looks up this CREATOR by name to rebuild instances from a Parcel.
        @Override
        public OnboardingSignInAlternate createFromParcel(Parcel in) {
            return new OnboardingSignInAlternate(in);
        }

        @Override
        public OnboardingSignInAlternate[] newArray(int size) {
            return new OnboardingSignInAlternate[size];
        }
    };
}
