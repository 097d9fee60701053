/*
 * Carries a status flag with header and body text across Android Parcels; the write and read sides
 * both use the order status, headerText, text. status starts true, and the populate constructor
 * only repeats the String initializers. Every non-parcel constructor therefore yields true with
 * two empty strings.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OpenStatus implements Parcelable {

    public boolean status = true;

    public String headerText = "";

    public String text = "";

    /**
     * The Boolean from readValue is auto-unboxed into status, so a null there throws
     * NullPointerException.
     */
    public OpenStatus(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        status = (Boolean) in.readValue(classLoader);
        headerText = (String) in.readValue(classLoader);
        text = (String) in.readValue(classLoader);
    }

    public OpenStatus(boolean populate) {
        if (populate) {
            headerText = "";
            text = "";
        }
    }

    public OpenStatus() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OpenStatus instance = (OpenStatus) o;
        return
                Objects.equals(this.status, instance.status) &&
                Objects.equals(this.headerText, instance.headerText) &&
                Objects.equals(this.text, instance.text);
    }

    /**
     * For a default instance, true hashes to 31 + 1231 = 1262, so result = 217 + 1262 = 1479. The
     * two empty strings each add 31 after multiplying, giving 45880 and then 1422311.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(status);
        result = 31 * result + Objects.hash(headerText);
        result = 31 * result + Objects.hash(text);
        return result;
    }

    /**
     * Shows only status; the texts are not included.
     */
    @Override
    public String toString() {
        return String.format("OpenStatus{status=%s}",
            LogHelper.debugStringValue("status", status)
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(status);
        out.writeValue(headerText);
        out.writeValue(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OpenStatus> CREATOR = new Parcelable.Creator<OpenStatus>() {
        @Override
        public OpenStatus createFromParcel(Parcel in) {
            return new OpenStatus(in);
        }

        @Override
        public OpenStatus[] newArray(int size) {
            return new OpenStatus[size];
        }
    };
}
