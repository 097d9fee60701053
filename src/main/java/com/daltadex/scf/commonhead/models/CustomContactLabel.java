/*
 * Holds ten text labels for a contact form and carries them between Android components as a
 * Parcelable. writeToParcel writes each label with writeValue in a fixed order, and
 * CREATOR.createFromParcel calls the Parcel constructor to read them back in that same order.
 * equals and hashCode both cover all ten labels, so two instances are equal only when every label
 * matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomContactLabel implements Parcelable {

    /**
     * Each label starts empty from its initializer; a label read from a parcel is null if null was
     * written.
     */
    public String invalidNameLabel = "";
    public String invalidNumberLabel = "";
    public String invalidSIPLabel = "";
    public String invalidEmailLabel = "";
    public String emailAlreadyUsedLabel = "";
    public String addNumberLabel = "";
    public String successLabel = "";
    public String failureLabel = "";
    public String savingLabel = "";
    public String smsAddPhoneDescriptionLabel = "";

    public CustomContactLabel() {
        this(true);
    }

    /**
     * With setupValues false the initializers still leave every label empty, so both paths build
     * the same object.
     */
    public CustomContactLabel(boolean setupValues) {
        if (setupValues) {
            invalidNameLabel = "";
            invalidNumberLabel = "";
            invalidSIPLabel = "";
            invalidEmailLabel = "";
            emailAlreadyUsedLabel = "";
            addNumberLabel = "";
            successLabel = "";
            failureLabel = "";
            savingLabel = "";
            smsAddPhoneDescriptionLabel = "";
        }
    }

    public CustomContactLabel(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow writeToParcel's order exactly: swapping two lines here silently swaps
        // their texts, since all ten are strings and no cast would fail.
        invalidNameLabel = (String)parcel.readValue(loader);
        invalidNumberLabel = (String)parcel.readValue(loader);
        invalidSIPLabel = (String)parcel.readValue(loader);
        invalidEmailLabel = (String)parcel.readValue(loader);
        emailAlreadyUsedLabel = (String)parcel.readValue(loader);
        addNumberLabel = (String)parcel.readValue(loader);
        successLabel = (String)parcel.readValue(loader);
        failureLabel = (String)parcel.readValue(loader);
        savingLabel = (String)parcel.readValue(loader);
        smsAddPhoneDescriptionLabel = (String)parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain CustomContactLabel.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CustomContactLabel otherClass = (CustomContactLabel) other;
        // Objects.equals treats two null labels as equal and a null against an empty string as
        // different.
        if (Objects.equals(invalidNameLabel, otherClass.invalidNameLabel) &&
            Objects.equals(invalidNumberLabel, otherClass.invalidNumberLabel) &&
            Objects.equals(invalidSIPLabel, otherClass.invalidSIPLabel) &&
            Objects.equals(invalidEmailLabel, otherClass.invalidEmailLabel) &&
            Objects.equals(emailAlreadyUsedLabel, otherClass.emailAlreadyUsedLabel) &&
            Objects.equals(addNumberLabel, otherClass.addNumberLabel) &&
            Objects.equals(successLabel, otherClass.successLabel) &&
            Objects.equals(failureLabel, otherClass.failureLabel) &&
            Objects.equals(savingLabel, otherClass.savingLabel) &&
            Objects.equals(smsAddPhoneDescriptionLabel, otherClass.smsAddPhoneDescriptionLabel)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        // Each step multiplies the running total by 31 and adds Objects.hash of one label, which
        // is 31 plus that label's hashCode (0 for null). With all labels empty: 7*31+31 = 248
        // after the first, then 248*31+31 = 7719, and int overflow wraps silently on later steps.
        int result = 7;
        result = (multiplier * result) + Objects.hash(invalidNameLabel);
        result = (multiplier * result) + Objects.hash(invalidNumberLabel);
        result = (multiplier * result) + Objects.hash(invalidSIPLabel);
        result = (multiplier * result) + Objects.hash(invalidEmailLabel);
        result = (multiplier * result) + Objects.hash(emailAlreadyUsedLabel);
        result = (multiplier * result) + Objects.hash(addNumberLabel);
        result = (multiplier * result) + Objects.hash(successLabel);
        result = (multiplier * result) + Objects.hash(failureLabel);
        result = (multiplier * result) + Objects.hash(savingLabel);
        result = (multiplier * result) + Objects.hash(smsAddPhoneDescriptionLabel);
        return result;
    }

    @Override
    public String toString() {
        // Only invalidNameLabel appears in the text, passed through LogHelper.debugStringValue;
        // the other nine labels are left out.
        return String.format(
            "CustomContactLabel{invalidNameLabel=%s}",
            LogHelper.debugStringValue("invalidNameLabel", invalidNameLabel)
        );
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten labels in the order the Parcel constructor reads them; a new label must take
     * the same position in both methods.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(invalidNameLabel);
        parcel.writeValue(invalidNumberLabel);
        parcel.writeValue(invalidSIPLabel);
        parcel.writeValue(invalidEmailLabel);
        parcel.writeValue(emailAlreadyUsedLabel);
        parcel.writeValue(addNumberLabel);
        parcel.writeValue(successLabel);
        parcel.writeValue(failureLabel);
        parcel.writeValue(savingLabel);
        parcel.writeValue(smsAddPhoneDescriptionLabel);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances; newArray
     * creates typed arrays of them.
     */
    public static final Creator<CustomContactLabel> CREATOR = new Creator<CustomContactLabel>() {
        public CustomContactLabel createFromParcel(Parcel in) {
            return new CustomContactLabel(in);
        }
        public CustomContactLabel[] newArray(int size) {
            return new CustomContactLabel[size];
        }
    };

}
