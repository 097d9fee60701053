/*
 * Reports how a whiteboard session start went (success, alert and owner flags, plus a caption and
 * a message) and sends it across Android Parcels. The Parcel constructor reads the five values in
 * the order writeToParcel writes them. equals and hashCode use all five; toString uses only
 * success.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardSessionStartStatus implements Parcelable {
    //
    // Fields
    //
    public boolean success = false;
    public boolean showAlert = false;
    public boolean owner = false;
    public String caption = "";
    public String message = "";

    public WhiteboardSessionStartStatus(Parcel inParcel) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Three Boolean reads come first, then two String reads; the casts unbox, which works
        // because the flags are always written boxed and non-null. If the write order changed, a
        // String would reach a Boolean cast and throw ClassCastException.
        this.success = (Boolean) inParcel.readValue(classLoader);
        this.showAlert = (Boolean) inParcel.readValue(classLoader);
        this.owner = (Boolean) inParcel.readValue(classLoader);
        this.caption = (String) inParcel.readValue(classLoader);
        this.message = (String) inParcel.readValue(classLoader);
    }

    //
    // Constructors
    //
    public WhiteboardSessionStartStatus(boolean empty) {
        // Both branches end in the same state, because the values set here match the field
        // initializers.
        if (empty) {
            this.success = false;
            this.showAlert = false;
            this.owner = false;
            this.caption = "";
            this.message = "";
        }
    }

    public WhiteboardSessionStartStatus() {
        this(true);
    }

    //
    // Overrides / Interface method implements
    //
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        WhiteboardSessionStartStatus other = (WhiteboardSessionStartStatus) obj;
        return Objects.equals(this.success, other.success)
                && Objects.equals(this.showAlert, other.showAlert)
                && Objects.equals(this.owner, other.owner)
                && Objects.equals(this.caption, other.caption)
                && Objects.equals(this.message, other.message);
    }

    @Override
    public int hashCode() {
        int hash = 7;

        // With success true, Objects.hash(true) is 31 + 1231 = 1262, so the first step gives 31 *
        // 7 + 1262 = 1479; with false it gives 1485.
        hash = 31 * hash + Objects.hash(this.success);
        hash = 31 * hash + Objects.hash(this.showAlert);
        hash = 31 * hash + Objects.hash(this.owner);
        hash = 31 * hash + Objects.hash(this.caption);
        hash = 31 * hash + Objects.hash(this.message);

        return hash;
    }

    @Override
    public String toString() {
        return String.format(
                "WhiteboardSessionStartStatus{success=%s}",
                LogHelper.debugStringValue("success", this.success)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(this.success);
        outParcel.writeValue(this.showAlert);
        outParcel.writeValue(this.owner);
        outParcel.writeValue(this.caption);
        outParcel.writeValue(this.message);
    }

    /**
     * CREATOR lets Android rebuild this class from a Parcel, including when it sits inside another
     * object written with writeValue.
     */
    public static final Creator<WhiteboardSessionStartStatus> CREATOR = new Creator<WhiteboardSessionStartStatus>() {
        @Override
        public WhiteboardSessionStartStatus createFromParcel(Parcel in) {
            return new WhiteboardSessionStartStatus(in);
        }

        @Override
        public WhiteboardSessionStartStatus[] newArray(int size) {
            return new WhiteboardSessionStartStatus[size];
        }
    };
}
