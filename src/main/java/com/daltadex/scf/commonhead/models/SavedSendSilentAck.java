/*
 * Holds the send-silent-ack flag as a parcelable SavedValue. The flag is written as a boxed
 * Boolean after the SavedValue data and read back from the same slot once super(parcel) has run.
 * CREATOR sends unparceling to that constructor. New instances start false.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedSendSilentAck extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedSendSilentAck> CREATOR = new Parcelable.Creator<SavedSendSilentAck>() {
        @Override
        public SavedSendSilentAck createFromParcel(Parcel parcel) {
            return new SavedSendSilentAck(parcel);
        }

        @Override
        public SavedSendSilentAck[] newArray(int i) {
            return new SavedSendSilentAck[i];
        }
    };
    public boolean sendSilentAck;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedSendSilentAck() {
        this(true);
    }

    public SavedSendSilentAck(boolean z) {
        this.sendSilentAck = false;
    }

    public SavedSendSilentAck(Parcel parcel) {
        super(parcel);
        this.sendSilentAck = false;
        // This read must follow super(parcel), mirroring writeToParcel, or the parent's data would
        // be read as this flag.
        this.sendSilentAck = ((Boolean) parcel.readValue(getClass().getClassLoader())).booleanValue();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.sendSilentAck));
    }

    @Override
    public String toString() {
        // Only the flag appears in the text; the parent's data is not included.
        return String.format("SavedSendSilentAck{sendSilentAck=%s}", LogHelper.debugStringValue("sendSilentAck", Boolean.valueOf(this.sendSilentAck)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedSendSilentAck savedSendSilentAck = (SavedSendSilentAck) obj;
        return super.equals(savedSendSilentAck) && Objects.equals(Boolean.valueOf(this.sendSilentAck), Boolean.valueOf(savedSendSilentAck.sendSilentAck));
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // False adds 31 + 1237 = 1268 to the parent hash times 31; true adds 1262.
        return (hashCode * 31) + Objects.hash(Boolean.valueOf(this.sendSilentAck));
    }
}
