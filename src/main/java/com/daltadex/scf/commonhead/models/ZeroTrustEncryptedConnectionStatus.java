/*
 * Pairs a connection type with a status text, parcelled as two values: the type first, the text
 * second. The defaults take the first declared EncryptedConnectionType constant and an empty text.
 * equals and hashCode use both fields, while toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ZeroTrustEncryptedConnectionStatus implements Parcelable {
    public EncryptedConnectionType encryptedConnectionType;
    public String statusText = "";

    public ZeroTrustEncryptedConnectionStatus(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The order matches writeToParcel. Reading in the other order would cast a String to
        // EncryptedConnectionType and throw ClassCastException.
        encryptedConnectionType = (EncryptedConnectionType) in.readValue(loader);
        statusText = (String) in.readValue(loader);
    }

    public ZeroTrustEncryptedConnectionStatus(boolean initDefaultValues) {
        // With false, encryptedConnectionType stays null and statusText keeps "".
        if (initDefaultValues) {
            // This needs EncryptedConnectionType to declare at least one constant; otherwise
            // values()[0] throws ArrayIndexOutOfBoundsException.
            encryptedConnectionType = EncryptedConnectionType.values()[0];
            statusText = "";
        }
    }

    public ZeroTrustEncryptedConnectionStatus() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZeroTrustEncryptedConnectionStatus that = (ZeroTrustEncryptedConnectionStatus) o;
        return Objects.equals(encryptedConnectionType, that.encryptedConnectionType)
            && Objects.equals(statusText, that.statusText);
    }

    /**
     * Folds the type and then the text. With both null the result is 31 * (217 + 31) + 31 = 7719.
     */
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(encryptedConnectionType);
        result = 31 * result + Objects.hash(statusText);
        return result;
    }

    public String toString() {
        // The type is passed through LogHelper.debugStringValue; statusText is left out of the
        // text.
        return String.format("ZeroTrustEncryptedConnectionStatus{encryptedConnectionType=%s}", 
            LogHelper.debugStringValue("encryptedConnectionType", encryptedConnectionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(encryptedConnectionType);
        dest.writeValue(statusText);
    }

    /**
     * Parcel.readValue and readParcelable find CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ZeroTrustEncryptedConnectionStatus> CREATOR =
        new Parcelable.Creator<ZeroTrustEncryptedConnectionStatus>() {
            @Override
            public ZeroTrustEncryptedConnectionStatus createFromParcel(Parcel in) {
                return new ZeroTrustEncryptedConnectionStatus(in);
            }

            @Override
            public ZeroTrustEncryptedConnectionStatus[] newArray(int size) {
                return new ZeroTrustEncryptedConnectionStatus[size];
            }
        };
}
