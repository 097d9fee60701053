/*
 * Holds the data for a one-time PIN sign-in screen in public fields and moves it between Android
 * components as a Parcelable. An instance gets its fields one of three ways: fresh default
 * sub-objects, every field left null, or values read from a Parcel. The Parcel constructor reads
 * values back by position, so it must handle the eight fields in the same order as writeToParcel.
 * equals and hashCode both cover every field, so two instances match only when all their parts
 * match.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingSignInOneTimePin implements Parcelable {
    public OnboardingHeader header;

    public OnboardingTextData title;

    public OnboardingScreenAction openEmail;

    public OnboardingInputAction pin;

    public OnboardingTextLinkAction resendPin;

    public OnboardingFooter footer;

    /**
     * Hint strings kept in list order; the default constructor makes this list empty, with zero
     * initial capacity.
     */
    public List<String> pinAccessibilityHints;

    public OnboardingScreenAction verify;


/**
 * Initializes a new instance of the OnboardingSignInOneTimePin class.
 */
public OnboardingSignInOneTimePin(){
            // Delegates so the no-argument form always gets non-null sub-objects and an empty hint
            // list.
            this(true);
}



    /**
    * Initializes a new instance of the OnboardingSignInOneTimePin class.
    * @param initialize whether to initialize with defaults, or not.
    */
    public OnboardingSignInOneTimePin(boolean initialize){if(initialize){
    // With initialize false nothing is assigned, and since no field has an initializer, every
    // field stays null.
    header = new OnboardingHeader();
    title = new OnboardingTextData();
    openEmail = new OnboardingScreenAction();
    pin = new OnboardingInputAction();
    resendPin = new OnboardingTextLinkAction();
    footer = new OnboardingFooter();
    pinAccessibilityHints = new ArrayList<>(0);
    verify = new OnboardingScreenAction();
}}
    /**
    * Initializes from Parcel
    * @param in A Parcel to initialize from.
    */
    public OnboardingSignInOneTimePin(Parcel in){ClassLoader loader = this.getClass().getClassLoader();
    // Values are read back by position, so this order must match writeToParcel exactly. A value
    // written as null reads back as null, so null fields survive the round trip.
    header = (OnboardingHeader)in.readValue(loader);
    title = (OnboardingTextData)in.readValue(loader);
    openEmail = (OnboardingScreenAction)in.readValue(loader);
    pin = (OnboardingInputAction)in.readValue(loader);
    resendPin = (OnboardingTextLinkAction)in.readValue(loader);
    footer = (OnboardingFooter)in.readValue(loader);
    // The cast is unchecked, and the list comes back as a new instance rebuilt by Parcel.
    pinAccessibilityHints = (List<String>)in.readValue(loader);
    verify = (OnboardingScreenAction)in.readValue(loader);
}

    @Override
    public boolean equals(Object o){
    if (this == o) return true;

    // Comparing exact classes means an instance never equals an instance of a subclass.
    if (o == null || getClass() != o.getClass()) return false;

    OnboardingSignInOneTimePin item = (OnboardingSignInOneTimePin) o;

    // Objects.equals counts two nulls as equal, so two instances built with initialize false
    // compare equal.
    return Objects.equals(header, item.header) &&
        Objects.equals(title, item.title) &&
        Objects.equals(openEmail, item.openEmail) &&
        Objects.equals(pin, item.pin) &&
        Objects.equals(resendPin, item.resendPin) &&
        Objects.equals(footer, item.footer) &&
        Objects.equals(pinAccessibilityHints, item.pinAccessibilityHints) &&
        Objects.equals(verify, item.verify) &&
        true;
}

    @Override
    public int hashCode(){
    // Each step multiplies the total by 31 and adds Objects.hash of one field, which is 31 plus
    // the field's hash, or 31 for null. For example, with header null the total becomes 31*7+31 =
    // 248. Int overflow simply wraps.
    int result = 7;
    result = 31 * result + Objects.hash(header);
    result = 31 * result + Objects.hash(title);
    result = 31 * result + Objects.hash(openEmail);
    result = 31 * result + Objects.hash(pin);
    result = 31 * result + Objects.hash(resendPin);
    result = 31 * result + Objects.hash(footer);
    result = 31 * result + Objects.hash(pinAccessibilityHints);
    result = 31 * result + Objects.hash(verify);
    return result;
}

    @Override
    public String toString(){
    // Only the header goes into the text; the other seven fields are left out.
    return String.format("OnboardingSignInOneTimePin{header=%s}", LogHelper.debugStringValue("header", header));
}

    @Override
    public void writeToParcel(Parcel dest, int flags){
    // This sequence defines the parcel layout, so any added or reordered field must be mirrored in
    // the Parcel constructor.
    dest.writeValue(header);
    dest.writeValue(title);
    dest.writeValue(openEmail);
    dest.writeValue(pin);
    dest.writeValue(resendPin);
    dest.writeValue(footer);
    dest.writeValue(pinAccessibilityHints);
    dest.writeValue(verify);
}

    @Override
    public int describeContents(){
    // Zero declares no special contents, such as file descriptors.
    return 0;
}


     /**
      * Android looks up this public static field by name to recreate instances from a Parcel.
      */
     public static final Creator<OnboardingSignInOneTimePin> CREATOR = new Creator<OnboardingSignInOneTimePin>() {
        @Override
        public OnboardingSignInOneTimePin createFromParcel(Parcel in) {
            return new OnboardingSignInOneTimePin(in);
        }

        @Override
        public OnboardingSignInOneTimePin[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new OnboardingSignInOneTimePin[size];
        }
    };


}
