package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * the template command for dialog by phone
 */
public class ParticipantListInvitePhoneTemplate implements Parcelable {

    /**
     * Country for dialing code related to phoneNumberTextField
     */
    public Button countryCodeComboBox;

    /**
     * User phone number
     */
    public TextEdit phoneNumberTextField;

    /**
     * Enable internal calling
     */
    public Button enableInternalButton;

    /**
     * The non internal number regex string value.
     */
    public String nonInternalNumberRegex = "";

    /**
     * The internal number regex string value.
     */
    public String internalNumberRegex = "";

    /**
     * Both regex strings take part in equality, so two templates that differ only in a pattern are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitePhoneTemplate that = (ParticipantListInvitePhoneTemplate) o;
        return Objects.equals(countryCodeComboBox, that.countryCodeComboBox) &&
                Objects.equals(phoneNumberTextField, that.phoneNumberTextField) &&
                Objects.equals(enableInternalButton, that.enableInternalButton) &&
                Objects.equals(nonInternalNumberRegex, that.nonInternalNumberRegex) &&
                Objects.equals(internalNumberRegex, that.internalNumberRegex);
    }

    /**
     * Keep in step with equals. Each field adds 31 plus its own hash, and a null field adds 31, so
     * the first step with a null combo box gives 7*31 + 31 = 248.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(countryCodeComboBox);
        hash = 31 * hash + Objects.hash(phoneNumberTextField);
        hash = 31 * hash + Objects.hash(enableInternalButton);
        hash = 31 * hash + Objects.hash(nonInternalNumberRegex);
        hash = 31 * hash + Objects.hash(internalNumberRegex);
        return hash;
    }

    /**
     * Only countryCodeComboBox appears in the log text; the regex strings and other fields are
     * left out.
     */
    @Override
    public String toString() {
        return String.format("ParticipantListInvitePhoneTemplate{" +
                        "countryCodeComboBox=%s" +
                        "}",
                LogHelper.debugStringValue("countryCodeComboBox", countryCodeComboBox)

        );
    }

    /**
     * Construction function
     */
    public ParticipantListInvitePhoneTemplate() {
        this(true);
    }

    /**
     * Construction function
     */
    public ParticipantListInvitePhoneTemplate(boolean init) {
        // With init false, the combo box, the text field and the internal button stay null. Both
        // regex strings keep their "" initializers.
        if (init) {
            this.countryCodeComboBox = ModelConstants.EMPTY_BUTTON;
            this.phoneNumberTextField = new TextEdit();
            this.enableInternalButton = ModelConstants.EMPTY_BUTTON;
            this.nonInternalNumberRegex = "";
            this.internalNumberRegex = "";
        }
    }

    /**
     * Parcel function for Parcel initialize
     * @param in Parcel object which will be read from for creating a object
     */
    public ParticipantListInvitePhoneTemplate(Parcel in) {
        // Values are found by position only. This sequence must match writeToParcel, with the two
        // regex strings last.
        ClassLoader loader = getClass().getClassLoader();
        this.countryCodeComboBox = (Button) in.readValue(loader);
        this.phoneNumberTextField = (TextEdit) in.readValue(loader);
        this.enableInternalButton = (Button) in.readValue(loader);
        this.nonInternalNumberRegex = (String) in.readValue(loader);
        this.internalNumberRegex = (String) in.readValue(loader);
    }

    /**
     * Parcel function for Parcel writing value
     * @param dest the Parcel which will write to
     * @param flags the external write behavior
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout read back by the Parcel constructor. Add new fields at
        // the end of both methods.
        dest.writeValue(this.countryCodeComboBox);
        dest.writeValue(this.phoneNumberTextField);
        dest.writeValue(this.enableInternalButton);
        dest.writeValue(this.nonInternalNumberRegex);
        dest.writeValue(this.internalNumberRegex);
    }

    /**
     * Parcel function for describeContents
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel function for Creator
     * @return a new ParticipantListInvitePhoneTemplate object
     */
    public static final Creator<ParticipantListInvitePhoneTemplate> CREATOR = new Creator<ParticipantListInvitePhoneTemplate>() {

        @Override
        public ParticipantListInvitePhoneTemplate createFromParcel(Parcel source) {
            return new ParticipantListInvitePhoneTemplate(source);
        }

        @Override
        public ParticipantListInvitePhoneTemplate[] newArray(int size) {
            return new ParticipantListInvitePhoneTemplate[size];
        }

    };

}
