/*
 * Wraps a single visibility flag for the ECM accounts section and parcels it as one boxed Boolean.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * External calendar & mail (ECM) setup and configuration details.
 */
@SuppressWarnings("unused")
public class ECMAccountsInfo implements Parcelable {

    @NonNull
    public static final Parcelable.Creator<ECMAccountsInfo> CREATOR = new Creator<ECMAccountsInfo>() {
        @NonNull
        @Override
        public ECMAccountsInfo createFromParcel(@NonNull Parcel in) {
            return new ECMAccountsInfo(in);
        }

        @NonNull
        @Override
        public ECMAccountsInfo[] newArray(int size) {
            return new ECMAccountsInfo[size];
        }
    };

    public ECMAccountsInfo() {
        this(true);
    }

    public ECMAccountsInfo(final boolean isInit) {
        if (isInit) {
            // Assigns false, the same value the field initializer gives, so instances built
            // without a Parcel start hidden.
            this.isVisible = false;
        }
    }

    public ECMAccountsInfo(@NonNull final Parcel in) {
        // Reads the one value writeToParcel stores and unboxes it into the primitive field.
        this.isVisible = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ECMAccountsInfo that = (ECMAccountsInfo) o;
        // Objects.equals boxes both flags, so this is a plain boolean comparison.
        return Objects.equals(isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        // Worked values: false hashes to 217 + 31 + 1237 = 1485 and true to 217 + 31 + 1231 =
        // 1479.
        return 217 + Objects.hash(this.isVisible);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ECMAccountsInfo{isVisible=%s}",
                LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        // Autoboxes the flag so that writeValue tags it as a Boolean for the read in the Parcel
        // constructor.
        dest.writeValue(this.isVisible);
    }

    /** Whether the ECM accounts section is visible */
    public boolean isVisible = false;
}
