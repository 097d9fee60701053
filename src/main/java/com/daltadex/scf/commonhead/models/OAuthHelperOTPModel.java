/*
 * Composes a header, subtitle text, two input actions, a footer, a list of hint strings, an OTP
 * length, an OTP string and a spinner flag into one Parcelable. The nested parts are themselves
 * Parcelable and are written inside this object. One writeToParcel call therefore flattens the
 * whole tree, and the Parcel constructor rebuilds it. The write and read orders must stay
 * identical, and equals and hashCode descend into every nested part.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class OAuthHelperOTPModel implements Parcelable {
    public OAuthHelperOTPHeader header;
    public OAuthHelperTextData subTitle;
    public OAuthHelperOTPInputAction inputSection;
    public OAuthHelperOTPInputAction verifyButton;
    public OAuthHelperOTPFooter footer;
    public List<String> enterPinAccessibilityHints;
    public int otpLength = 0;
    public String otp = "";
    public boolean showSpinner = false;

    /**
     * The class loader lets readValue find the nested classes' CREATORs. The hint list comes back
     * through an unchecked cast. otpLength and showSpinner unbox the Integer and Boolean values
     * that writeToParcel stored.
     */
    public OAuthHelperOTPModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        header = (OAuthHelperOTPHeader) in.readValue(loader);
        subTitle = (OAuthHelperTextData) in.readValue(loader);
        inputSection = (OAuthHelperOTPInputAction) in.readValue(loader);
        verifyButton = (OAuthHelperOTPInputAction) in.readValue(loader);
        footer = (OAuthHelperOTPFooter) in.readValue(loader);
        enterPinAccessibilityHints = (List<String>) in.readValue(loader);
        otpLength = (int) in.readValue(loader);
        otp = (String) in.readValue(loader);
        showSpinner = (boolean) in.readValue(loader);
    }

    /**
     * The default path gives each nested part its own fresh instance, so inputSection and
     * verifyButton do not share state, and the hint list starts empty with capacity 0. otpLength
     * and showSpinner keep their 0 and false initializers on both paths. When false, the nested
     * parts and the list stay null.
     */
    public OAuthHelperOTPModel(boolean createDefaults) {
        if (createDefaults) {
            this.header = new OAuthHelperOTPHeader();
            this.subTitle = new OAuthHelperTextData();
            this.inputSection = new OAuthHelperOTPInputAction();
            this.verifyButton = new OAuthHelperOTPInputAction();
            this.footer = new OAuthHelperOTPFooter();
            this.enterPinAccessibilityHints = new ArrayList<String>(0);
            this.otp = "";
        }
    }

    public OAuthHelperOTPModel() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OAuthHelperOTPModel that = (OAuthHelperOTPModel) o;
        // Compares deeply. The hint lists must hold equal strings in the same order, because
        // List.equals is order-sensitive.
        return java.util.Objects.equals(header, that.header) &&
                java.util.Objects.equals(subTitle, that.subTitle) &&
                java.util.Objects.equals(inputSection, that.inputSection) &&
                java.util.Objects.equals(verifyButton, that.verifyButton) &&
                java.util.Objects.equals(footer, that.footer) &&
                java.util.Objects.equals(enterPinAccessibilityHints, that.enterPinAccessibilityHints) &&
                java.util.Objects.equals(otpLength, that.otpLength) &&
                java.util.Objects.equals(otp, that.otp) &&
                java.util.Objects.equals(showSpinner, that.showSpinner);
    }

    @Override
    public int hashCode() {
        // Each nested part contributes its own hashCode, so changing a field anywhere in the tree
        // changes this value. For an otpLength of 0, Objects.hash(0) is 31*1+0 = 31.
        int result = 7;

        result = 31 * result + java.util.Objects.hash(header);

        result = 31 * result + java.util.Objects.hash(subTitle);

        result = 31 * result + java.util.Objects.hash(inputSection);

        result = 31 * result + java.util.Objects.hash(verifyButton);

        result = 31 * result + java.util.Objects.hash(footer);

        result = 31 * result + java.util.Objects.hash(enterPinAccessibilityHints);

        result = 31 * result + java.util.Objects.hash(otpLength);

        result = 31 * result + java.util.Objects.hash(otp);

        result = 31 * result + java.util.Objects.hash(showSpinner);

        return result;
    }

    @Override
    public String toString() {
        // Only header is printed, passed through LogHelper.debugStringValue.
        return String.format("OAuthHelperOTPModel{" +
                "header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the Parcel layout, and the constructor reads the same nine values in the
        // same sequence.
        dest.writeValue(header);
        dest.writeValue(subTitle);
        dest.writeValue(inputSection);
        dest.writeValue(verifyButton);
        dest.writeValue(footer);
        dest.writeValue(enterPinAccessibilityHints);
        dest.writeValue(otpLength);
        dest.writeValue(otp);
        dest.writeValue(showSpinner);
    }

    /**
     * The static CREATOR that Parcelable requires to unmarshal this class and its arrays.
     */
    public static final Creator<OAuthHelperOTPModel> CREATOR = new Creator<OAuthHelperOTPModel>() {
        @Override
        public OAuthHelperOTPModel createFromParcel(Parcel in) {
            return new OAuthHelperOTPModel(in);
        }

        @Override
        public OAuthHelperOTPModel[] newArray(int size) {
            return new OAuthHelperOTPModel[size];
        }
    };
}
