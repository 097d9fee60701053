/*
 * Pairs an invitee with the outcome of validating it and an error message, as a Parcelable value
 * object. Equality and hashing cover all three fields, and the enum, the string and the invitee
 * are written and read back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ValidatedInvitee implements Parcelable {

    public ValidatedInvitee(boolean setDefaults) {
        if (setDefaults) {
            // values()[0] picks the first declared constant, ValidInvitee, so reordering the enum
            // would change this default.
            this.result = ValidateInviteeResult.values()[0];
            this.errorMsg = "";
            this.invitee = new Invitee();
        }
    }

    public ValidatedInvitee() {
        this(true);
    }

    /** Validation result.
     */
    public ValidateInviteeResult result;
    /** Error message for the validation if fails.
     */
    public String errorMsg = "";
    /** The input invitee info.
     */
    public Invitee invitee;


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ValidatedInvitee that = (ValidatedInvitee) obj;
        return Objects.equals(this.result, that.result)
            && Objects.equals(this.errorMsg, that.errorMsg)
            && Objects.equals(this.invitee, that.invitee);
    }

    @Override
    public int hashCode() {
        // With result and invitee null and errorMsg empty, each Objects.hash term is 31, giving
        // ((7*31 + 31)*31 + 31)*31 + 31 = 239320.
        return ((7 * 31 +
            Objects.hash(this.result)) * 31 +
            Objects.hash(this.errorMsg)) * 31 +
            Objects.hash(this.invitee);
    }

    @Override
    public String toString() {
        // Only the result is formatted; errorMsg and the invitee do not appear.
        return String.format("ValidatedInvitee{" +
                "result=%s" +
                "}",
            LogHelper.debugStringValue("result", this.result) 
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An enum is written as a Serializable value, so readValue returns the matching constant
        // and the cast in the Parcel constructor holds.
        dest.writeValue(this.result);
        dest.writeValue(this.errorMsg);
        dest.writeValue(this.invitee);
    }

    public ValidatedInvitee(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.result = (ValidateInviteeResult) in.readValue(loader);
        this.errorMsg = (String) in.readValue(loader);
        this.invitee = (Invitee) in.readValue(loader);
    }

    public static final Parcelable.Creator<ValidatedInvitee> CREATOR = new Parcelable.Creator<ValidatedInvitee>() {
        @Override
        public ValidatedInvitee createFromParcel(Parcel source) {
            return new ValidatedInvitee(source);
        }

        @Override
        public ValidatedInvitee[] newArray(int size) {
            return new ValidatedInvitee[size];
        }
    };

}
