package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Pairs a validation outcome with an optional alert and carries both across a Parcel. With
 * initDefaults false, both public fields stay null.
 */
public class MessageSendValidationResult implements Parcelable {
    /**
     * Default Constructor.
     */
    public MessageSendValidationResult() {
        this(true);
    }

    public MessageSendValidationResult(boolean initDefaults) {
        if (initDefaults) {
            // values()[0] is Success, the first declared constant, so reordering
            // MessageSendValidationResultType changes this default.
            validationResult = MessageSendValidationResultType.values()[0];
            messageAlert = new MessageAlert();
        }
    }

    /**
     * Constructor to create model from a parcel.
     */
    public MessageSendValidationResult(Parcel in) {
        // readValue needs this loader to rebuild app-defined values such as MessageAlert.
        ClassLoader cl = getClass().getClassLoader();

        // Fields are read in exactly the order writeToParcel writes them. A null written there
        // comes back as null.
        validationResult = (MessageSendValidationResultType) in.readValue(cl);
        messageAlert = (MessageAlert) in.readValue(cl);
    }

    /**
     * YOU MUST BE REALLY SURE & KNOW THE FAMOUS EQUALS CONTRACT BEFORE YOU DO ANYTHING IN THIS CLASS!!!
     *
     * @param obj object to compare
     * @return true if value of obj is equivalent to this object.
     */
    @Override
    public boolean equals(Object obj) {
        // Check if the other object is same as this object.
        if (this == obj) {
            return true;
        }

        // Check if the other object is null or belongs to some other type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        // The other object and this object is same runtime type. Cast and do comparison on the field values.
        MessageSendValidationResult other = (MessageSendValidationResult) obj;

        // Objects.equals treats two null fields as equal, so two objects built with initDefaults
        // false compare equal.
        return Objects.equals(this.validationResult, other.validationResult) &&
                Objects.equals(this.messageAlert, other.messageAlert);
    }

    /**
     * YOU MUST BE REALLY SURE & KNOW THE FAMOUS OVERRIDE HASHCODE IMPLEMENTATION STRATEGY BEFORE YOU DO ANYTHING IN THIS CLASS!!!
     *
     * @return hash value of this object.
     */
    @Override
    public int hashCode() {
        int hashCode = 7;

        // Multiplying the result of the fields with non-zero constant and adding them to get the hash code, which has low probability of collision.
        hashCode = (31 * hashCode) + Objects.hash(this.validationResult);
        hashCode = (31 * hashCode) + Objects.hash(this.messageAlert);

        return hashCode;
    }

    /**
     * @return human readable string representation of this object.
     */
    @Override
    public String toString() {
        // Only validationResult is printed; messageAlert is left out of the log string.
        return String.format("MessageSendValidationResult{" +
                "validationResult=%s}",
                LogHelper.debugStringValue("validationResult", this.validationResult));
    }

    /**
     * Flatten this object to a parcel.
     *
     * @param dest  The parcel to write to
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be appended here and read at the same position in the Parcel
        // constructor.
        dest.writeValue(this.validationResult);
        dest.writeValue(this.messageAlert);
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable's marshaled representation.
     *
     * @return Value independent to the context and it is always zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Describes the message send validation result type.
     */
    public MessageSendValidationResultType validationResult;

    /**
     * Describes the alert if any in message send validation result.
     */
    public MessageAlert messageAlert;

    /**
     * Creator for MessageSendValidationResult.
     */
    public static final Creator<MessageSendValidationResult> CREATOR = new Creator<MessageSendValidationResult>() {
        /**
         * @param in parcel to read.
         * @return MessageSendValidationResult created from parcel.
         */
        @Override
        public MessageSendValidationResult createFromParcel(Parcel in) {
            return new MessageSendValidationResult(in);
        }

        /**
         * @param size size of the array.
         * @return array of empty message send validation result.
         */
        @Override
        public MessageSendValidationResult[] newArray(int size) {
            return new MessageSendValidationResult[size];
        }
    };
}
