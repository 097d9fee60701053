/*
 * Wraps a list of TransferTypeInfo entries so that the list can be passed in a Parcel and compared
 * by value. The whole object travels as a single writeValue of the list, and equality, hashing and
 * toString all come from that one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TransferData implements Parcelable {
    /**
     * List of information on who the call can be transferred to.
     */
    public List<TransferTypeInfo> transferTypeInfoList;


    public TransferData() {
        this(true);
    }

    /**
     * With setDefaults false, the list stays null rather than empty.
     */
    public TransferData(boolean setDefaults) {
        if (setDefaults) {
            this.transferTypeInfoList = new ArrayList<TransferTypeInfo>(0);
        }
    }

    public TransferData(Parcel parcel) {
        // readValue rebuilds the list and loads element classes with this class loader; the
        // generic cast is unchecked.
        this.transferTypeInfoList = (List<TransferTypeInfo>) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        TransferData rhs = (TransferData) obj;

        return Objects.equals(this.transferTypeInfoList, rhs.transferTypeInfoList);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Example: an empty list hashes to 1, Objects.hash wraps that as 32, and 217 + 32 gives
        // 249, while a null list gives 248.
        result = 31 * result + Objects.hash(this.transferTypeInfoList);
        return result;
    }

    @Override
    public String toString() {
        return String.format("TransferData{transferTypeInfoList=%s}", LogHelper.debugStringValue("transferTypeInfoList", this.transferTypeInfoList));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.transferTypeInfoList);
    }

    public static final Creator<TransferData> CREATOR = new Creator<TransferData>() {
        @Override
        public TransferData createFromParcel(Parcel source) {
            return new TransferData(source);
        }

        @Override
        public TransferData[] newArray(int size) {
            return new TransferData[size];
        }
    };
}
