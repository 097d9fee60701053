/*
 * Holds the content of a screen for entering an emailed PIN: header, title, email text, resend
 * prompt and link, an open-email action, the PIN input, a verify action, a footer, accessibility
 * hints and label, and the PIN length. It follows the same pattern as the other onboarding models:
 * optional eager construction, field-wise equals and hashCode, and a Parcel round trip. In that
 * round trip the constructor reads the twelve values in exactly the order writeToParcel writes
 * them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingEnterPin implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingTextData email;
    public OnboardingTextData resendTitle;
    public OnboardingScreenAction openEmail;
    public OnboardingInputAction pin;
    public OnboardingTextLinkAction resendPin;
    /**
     * Starts null unless the object is created with createInstance true, which gives an empty
     * list.
     */
    public List<String> enterPinAccessibilityHints;
    public String enterPinAccessibilityLabel = "";
    public OnboardingFooter footer;
    /**
     * 最大PIN码输入位数，默认是6。
     */
    public int maxPinNumber = 6;
    public OnboardingScreenAction verify;

    /**
     * With createInstance false the object fields and the hint list stay null, while the label and
     * maxPinNumber keep their initializer values.
     */
    public OnboardingEnterPin(boolean createInstance) {
        if (createInstance) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.email = new OnboardingTextData();
            this.resendTitle = new OnboardingTextData();
            this.openEmail = new OnboardingScreenAction();
            this.pin = new OnboardingInputAction();
            this.resendPin = new OnboardingTextLinkAction();
            this.enterPinAccessibilityHints = new ArrayList<>(0);
            this.enterPinAccessibilityLabel = "";
            this.footer = new OnboardingFooter();
            this.verify = new OnboardingScreenAction();
        }
    }

    public OnboardingEnterPin() { this(true); }

    public OnboardingEnterPin(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(classLoader);
        this.title = (OnboardingTextData) in.readValue(classLoader);
        this.email = (OnboardingTextData) in.readValue(classLoader);
        this.resendTitle = (OnboardingTextData) in.readValue(classLoader);
        this.openEmail = (OnboardingScreenAction) in.readValue(classLoader);
        this.pin = (OnboardingInputAction) in.readValue(classLoader);
        this.resendPin = (OnboardingTextLinkAction) in.readValue(classLoader);
        //noinspection unchecked
        this.enterPinAccessibilityHints = (List<String>) in.readValue(classLoader);
        this.enterPinAccessibilityLabel = (String) in.readValue(classLoader);
        this.footer = (OnboardingFooter) in.readValue(classLoader);
        // writeToParcel passes the int through writeValue, which boxes it, so an Integer comes
        // back here and is unboxed. This slot sits between footer and verify and must stay there
        // in both methods.
        this.maxPinNumber = (Integer) in.readValue(classLoader);
        this.verify = (OnboardingScreenAction) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingEnterPin that = (OnboardingEnterPin) o;
        // Objects.equals boxes maxPinNumber, so it compares Integer values. The hint lists compare
        // element by element and in order.
        return Objects.equals(header, that.header) &&
                Objects.equals(title, that.title) &&
                Objects.equals(email, that.email) &&
                Objects.equals(resendTitle, that.resendTitle) &&
                Objects.equals(openEmail, that.openEmail) &&
                Objects.equals(pin, that.pin) &&
                Objects.equals(resendPin, that.resendPin) &&
                Objects.equals(enterPinAccessibilityHints, that.enterPinAccessibilityHints) &&
                Objects.equals(enterPinAccessibilityLabel, that.enterPinAccessibilityLabel) &&
                Objects.equals(footer, that.footer) &&
                Objects.equals(maxPinNumber, that.maxPinNumber) &&
                Objects.equals(verify, that.verify);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-step chaining as the other models, over all twelve fields. Changing the
        // field list needs matching edits here, in equals and in both Parcel methods.
        int hash = 7;
        hash = 31 * hash + Objects.hash(header);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(email);
        hash = 31 * hash + Objects.hash(resendTitle);
        hash = 31 * hash + Objects.hash(openEmail);
        hash = 31 * hash + Objects.hash(pin);
        hash = 31 * hash + Objects.hash(resendPin);
        hash = 31 * hash + Objects.hash(enterPinAccessibilityHints);
        hash = 31 * hash + Objects.hash(enterPinAccessibilityLabel);
        hash = 31 * hash + Objects.hash(footer);
        hash = 31 * hash + Objects.hash(maxPinNumber);
        hash = 31 * hash + Objects.hash(verify);
        return hash;
    }

    @Override
    public String toString() {
        // Only header appears in the returned text; the PIN input and the email are left out.
        return String.format("OnboardingEnterPin{header=%s}", LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.title);
        dest.writeValue(this.email);
        dest.writeValue(this.resendTitle);
        dest.writeValue(this.openEmail);
        dest.writeValue(this.pin);
        dest.writeValue(this.resendPin);
        dest.writeValue(this.enterPinAccessibilityHints);
        dest.writeValue(this.enterPinAccessibilityLabel);
        dest.writeValue(this.footer);
        dest.writeValue(this.maxPinNumber);
        dest.writeValue(this.verify);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays when unparceling.
     */
    public static final Creator<OnboardingEnterPin> CREATOR = new Creator<OnboardingEnterPin>() {
        @Override
        public OnboardingEnterPin createFromParcel(Parcel in) {
            return new OnboardingEnterPin(in);
        }

        @Override
        public OnboardingEnterPin[] newArray(int size) {
            return new OnboardingEnterPin[size];
        }
    };
}
