/*
 * Extends the participant model with what a transfer target needs: a list of phone numbers, the
 * selected one and several accessibility strings. Its parcel layout is the parent fields, then the
 * list, the selected number and the four strings, written and read in that order. equals and
 * hashCode combine the parent's result with all six fields; toString reports only the phone list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransferParticipantTo extends TransferParticipant implements Parcelable {

    /**
     * Set to an empty list by the default constructor; stays null when built with false.
     */
    public List<PhoneNumber> phoneList;

    public PhoneNumber selectedPhoneNumber;

    public String selectAnotherNumberA11yLabel = "";

    public String selectAnotherNumberA11yHint = "";

    public String phoneNumberA11yLabel = "";

    public String transferredCallToA11yLabel = "";

    public TransferParticipantTo() {
        this(true);
    }

    /**
     * The parent's no-argument constructor runs first through the implicit super(), so contactId
     * is set either way; with false, phoneList and selectedPhoneNumber remain null while the
     * strings keep their empty initializers.
     */
    public TransferParticipantTo(boolean initialize) {
        if (initialize) {
            // Capacity 0 only sizes the backing array; the list still grows on add.
            this.phoneList = new ArrayList<>(0);

            this.selectedPhoneNumber = new PhoneNumber();

            this.selectAnotherNumberA11yLabel = "";

            this.selectAnotherNumberA11yHint = "";

            this.phoneNumberA11yLabel = "";

            this.transferredCallToA11yLabel = "";

        }
    }

    public String toString() {
        return String.format(
                "TransferParticipantTo{"
                        + "phoneList=%s"
                        + "}",
                LogHelper.debugStringValue("phoneList", this.phoneList));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        TransferParticipantTo other = (TransferParticipantTo)otherObject;
        // List equality is order-sensitive, so the same numbers in a different order make two
        // instances unequal.
        return super.equals(other) &&
            Objects.equals(phoneList, other.phoneList) &&
            Objects.equals(selectedPhoneNumber, other.selectedPhoneNumber) &&
            Objects.equals(selectAnotherNumberA11yLabel, other.selectAnotherNumberA11yLabel) &&
            Objects.equals(selectAnotherNumberA11yHint, other.selectAnotherNumberA11yHint) &&
            Objects.equals(phoneNumberA11yLabel, other.phoneNumberA11yLabel) &&
            Objects.equals(transferredCallToA11yLabel, other.transferredCallToA11yLabel);
    }

    @Override
    public int hashCode() {
        // Begins at 0 so the first step is just super.hashCode(); each later field multiplies the
        // running value by 31 before adding Objects.hash of that field, which is 31 for a null
        // field.
        int result = 0;
        result = (31 * result) + super.hashCode();
        result = (31 * result) + Objects.hash(phoneList);
        result = (31 * result) + Objects.hash(selectedPhoneNumber);
        result = (31 * result) + Objects.hash(selectAnotherNumberA11yLabel);
        result = (31 * result) + Objects.hash(selectAnotherNumberA11yHint);
        result = (31 * result) + Objects.hash(phoneNumberA11yLabel);
        result = (31 * result) + Objects.hash(transferredCallToA11yLabel);
        return result;
    }

    public TransferParticipantTo(Parcel in) {
        // Reads the parent fields first to match writeToParcel, which calls super.writeToParcel
        // before writing its own fields.
        super(in);
        final ClassLoader loader = this.getClass().getClassLoader();
        // Unchecked cast: readValue rebuilds a list whose elements are read with this class
        // loader, so each element must be a type writeValue can write.
        this.phoneList = (List<PhoneNumber>)in.readValue(loader);
        this.selectedPhoneNumber = (PhoneNumber)in.readValue(loader);
        this.selectAnotherNumberA11yLabel = (String)in.readValue(loader);
        this.selectAnotherNumberA11yHint = (String)in.readValue(loader);
        this.phoneNumberA11yLabel = (String)in.readValue(loader);
        this.transferredCallToA11yLabel = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.phoneList);
        dest.writeValue(this.selectedPhoneNumber);
        dest.writeValue(this.selectAnotherNumberA11yLabel);
        dest.writeValue(this.selectAnotherNumberA11yHint);
        dest.writeValue(this.phoneNumberA11yLabel);
        dest.writeValue(this.transferredCallToA11yLabel);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransferParticipantTo> CREATOR = new Parcelable.Creator<TransferParticipantTo>() {
        @Override
        public TransferParticipantTo createFromParcel(Parcel source) {
            return new TransferParticipantTo(source);
        }
    
        @Override
        public TransferParticipantTo[] newArray(int size) {
            return new TransferParticipantTo[size];
        }
    };
}
