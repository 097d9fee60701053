/*
 * Pairs a transfer mode with a display title and parcels them for passing between Android
 * components. Both fields are written and read in the same order, equals and hashCode use both,
 * and toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TransferTypeInfo implements Parcelable {

    public TransferType type;

    public String title = "";

    public TransferTypeInfo() {
        this(true);
    }

    /**
     * With false, type stays null; title is empty either way from its initializer.
     */
    public TransferTypeInfo(boolean initialize) {
        if (initialize) {
            // Picks Now, the first declared TransferType; the default follows the enum's
            // declaration order.
            this.type = TransferType.values()[0];

            this.title = "";

        }
    }

    public String toString() {
        return String.format(
                "TransferTypeInfo{"
                        + "type=%s"
                        + "}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || getClass() != otherObject.getClass()) {
            return false;
        }
        TransferTypeInfo other = (TransferTypeInfo)otherObject;
        return Objects.equals(type, other.type) &&
            Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Enum hash codes are identity-based, so the result is stable only within one process, not
        // across processes that receive the parcel.
        result = (31 * result) + Objects.hash(type);
        result = (31 * result) + Objects.hash(title);
        return result;
    }

    public TransferTypeInfo(Parcel in) {
        final ClassLoader loader = this.getClass().getClassLoader();
        // Must read type before title, matching writeToParcel.
        this.type = (TransferType)in.readValue(loader);
        this.title = (String)in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.title);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<TransferTypeInfo> CREATOR = new Parcelable.Creator<TransferTypeInfo>() {
        @Override
        public TransferTypeInfo createFromParcel(Parcel source) {
            return new TransferTypeInfo(source);
        }
    
        @Override
        public TransferTypeInfo[] newArray(int size) {
            return new TransferTypeInfo[size];
        }
    };
}
