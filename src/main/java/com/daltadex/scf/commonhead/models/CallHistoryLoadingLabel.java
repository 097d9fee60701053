/*
 * Extends CallHistoryLabel with one isLoading flag. Its parcel data is the parent's fields
 * followed by the flag. So writeToParcel calls the parent first, and the Parcel constructor calls
 * super(in) before reading the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryLoadingLabel extends CallHistoryLabel implements Parcelable {

    public boolean isLoading = false;

    public CallHistoryLoadingLabel() {
        this(true);
    }

    /**
     * The flag is never read. Java inserts an implicit call to the parent's no-argument
     * constructor, which runs this(true), so parent defaults are set either way.
     */
    public CallHistoryLoadingLabel(boolean initDefaults) {
    }

    public CallHistoryLoadingLabel(Parcel in) {
        super(in);
        // Read last because writeToParcel writes it last; the cast unboxes, so this slot must hold
        // a non-null Boolean.
        isLoading = (boolean) in.readValue(getClass().getClassLoader());
    }

    public static final Creator<CallHistoryLoadingLabel> CREATOR = new Creator<CallHistoryLoadingLabel>() {
        @Override
        public CallHistoryLoadingLabel createFromParcel(Parcel in) {
            return new CallHistoryLoadingLabel(in);
        }

        @Override
        public CallHistoryLoadingLabel[] newArray(int size) {
            return new CallHistoryLoadingLabel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallHistoryLoadingLabel that = (CallHistoryLoadingLabel) o;
        return super.equals(that) &&
                Objects.equals(isLoading, that.isLoading);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For isLoading true this adds 31 + 1231 = 1262 to 31 times the parent's hash.
        result = 31 * result + Objects.hash(isLoading);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryLoadingLabel{isLoading=%s}", LogHelper.debugStringValue("isLoading", isLoading));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(isLoading);
    }
}
