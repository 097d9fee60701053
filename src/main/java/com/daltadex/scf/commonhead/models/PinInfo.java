/*
 * Carries a PIN check result, a validity flag plus error text, as a Parcelable whose equals,
 * hashCode and parcel order cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PinInfo implements Parcelable {

    public boolean isPinValid;

    public String errorText;

    public PinInfo(boolean init){
        this.isPinValid = false;

        this.errorText = "";
    }

    public PinInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PinInfo that = (PinInfo) o;
        return    Objects.equals(isPinValid, that.isPinValid)
                && Objects.equals(errorText, that.errorText)
        ;
    }

    @Override
    public int hashCode() {
        // For the defaults: the running value starts at 7, then 31 * 7 + 31 + 1237 = 1485 for
        // false, then 31 * 1485 + 31 + 0 = 46066 for "".
        int result = 7;
        result = 31 * result + Objects.hash(isPinValid);
        result = 31 * result + Objects.hash(errorText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PinInfo{isPinValid=%s}"
                , LogHelper.debugStringValue("isPinValid", isPinValid)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isPinValid);
        dest.writeValue(this.errorText);
    }

    public static final Creator<PinInfo> CREATOR = new Creator<PinInfo>() {
        @Override
        public PinInfo createFromParcel(Parcel in) {
            return new PinInfo(in);
        }

        @Override
        public PinInfo[] newArray(int size) {
            return new PinInfo[size];
        }
    };

    /**
     * Reads isPinValid before errorText, matching writeToParcel. The Boolean cast unboxes, so
     * reading a null there would throw.
     */
    public PinInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        this.isPinValid = (Boolean) in.readValue(loader);
        this.errorText = (String) in.readValue(loader);
    }

}
