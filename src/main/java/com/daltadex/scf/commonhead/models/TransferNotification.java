/*
 * Carries a transfer outcome, made of a success flag, a contact id, a title and a body, parcelled
 * for passing between Android components. Fields are written and read back in one fixed order, and
 * equals and hashCode compare all four, while toString shows only the success flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class TransferNotification implements Parcelable {

    public boolean success = false;

    public UUID contactId;

    public String title = "";

    public String body = "";

    public TransferNotification() {
        this(true);
    }

    /**
     * With false, contactId stays null; success, title and body keep their field initializers,
     * false and empty, regardless of the flag.
     */
    public TransferNotification(boolean initialize) {
        if (initialize) {
            // ModelConstants.EMPTY_UUID serves as the non-null default id.
            this.contactId = ModelConstants.EMPTY_UUID;

            this.title = "";

            this.body = "";

        }
    }

    public String toString() {
        return String.format(
                "TransferNotification{"
                        + "success=%s"
                        + "}",
                LogHelper.debugStringValue("success", this.success));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        TransferNotification other = (TransferNotification)otherObject;
        return Objects.equals(success, other.success) &&
            Objects.equals(contactId, other.contactId) &&
            Objects.equals(title, other.title) &&
            Objects.equals(body, other.body);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash boxes the boolean, so false contributes 31 + 1237 = 1268 and true 31 + 1231
        // = 1262; starting from 7, this first step gives 217 + 1268 = 1485 for false.
        result = (31 * result) + Objects.hash(success);
        result = (31 * result) + Objects.hash(contactId);
        result = (31 * result) + Objects.hash(title);
        result = (31 * result) + Objects.hash(body);
        return result;
    }

    public TransferNotification(Parcel in) {
        final ClassLoader loader = this.getClass().getClassLoader();
        // The cast to Boolean unboxes; writeToParcel always autoboxes the primitive, so a parcel
        // from this class never yields null here.
        this.success = (Boolean)in.readValue(loader);
        this.contactId = (UUID)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.body = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.success);
        dest.writeValue(this.contactId);
        dest.writeValue(this.title);
        dest.writeValue(this.body);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransferNotification> CREATOR = new Parcelable.Creator<TransferNotification>() {
        @Override
        public TransferNotification createFromParcel(Parcel source) {
            return new TransferNotification(source);
        }
    
        @Override
        public TransferNotification[] newArray(int size) {
            return new TransferNotification[size];
        }
    };
}
