/*
 * Joins the call-me state, the call-in state, three display flags and a dial-in status into one
 * object that travels through an Android Parcel. callMe is written as a Parcelable value, so
 * PSTNCallMe's writeToParcel and Parcel constructor run nested inside this pair. The Parcel
 * constructor must read the six values in the same order they are written.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNInfo implements Parcelable {

    public static final Creator<PSTNInfo> CREATOR = new Creator<PSTNInfo>() {
        @Override
        public PSTNInfo createFromParcel(Parcel in) {
            return new PSTNInfo(in);
        }

        @Override
        public PSTNInfo[] newArray(int size) {
            return new PSTNInfo[size];
        }
    };

    public PSTNCallMe callMe;
    public PSTNCallIn callIn;

    public boolean showPSTNInfo = false;
    public boolean isCallIn = false;
    public boolean isCallMe = false;
    public PSTNDialinStatus pstnDialinStatus;

    /**
     * With isInit true, callMe gets a fully allocated PSTNCallMe, callIn gets a new PSTNCallIn,
     * and the status is values()[0], which is Unknown. With false, all three stay null.
     */
    public PSTNInfo(boolean isInit) {
        if (isInit) {
            this.callMe = new PSTNCallMe();
            this.callIn = new PSTNCallIn();
            this.pstnDialinStatus = PSTNDialinStatus.values()[0];
        }
    }

    public PSTNInfo() {
        this(true);
    }

    /**
     * The classLoader lets readValue find PSTNCallMe's CREATOR for the nested value. The three
     * flags must be read between callIn and the status, exactly as they were written.
     */
    public PSTNInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.callMe = (PSTNCallMe) in.readValue(classLoader);
        this.callIn = (PSTNCallIn) in.readValue(classLoader);
        this.showPSTNInfo = (boolean) in.readValue(classLoader);
        this.isCallIn = (boolean) in.readValue(classLoader);
        this.isCallMe = (boolean) in.readValue(classLoader);
        this.pstnDialinStatus = (PSTNDialinStatus) in.readValue(classLoader);
    }

    /**
     * Nested objects are compared through their own equals, so two instances match only when their
     * callMe states agree on all thirteen PSTNCallMe fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PSTNInfo object = (PSTNInfo) o;
        return Objects.equals(callMe, object.callMe)
                && Objects.equals(callIn, object.callIn)
                && Objects.equals(showPSTNInfo, object.showPSTNInfo)
                && Objects.equals(isCallIn, object.isCallIn)
                && Objects.equals(isCallMe, object.isCallMe)
                && Objects.equals(pstnDialinStatus, object.pstnDialinStatus);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(callMe);
        hash = 31 * hash + Objects.hash(callIn);
        hash = 31 * hash + Objects.hash(showPSTNInfo);
        hash = 31 * hash + Objects.hash(isCallIn);
        hash = 31 * hash + Objects.hash(isCallMe);
        hash = 31 * hash + Objects.hash(pstnDialinStatus);
        return hash;
    }

    /**
     * Only callMe reaches the text; LogHelper.debugStringValue receives the nested object.
     */
    @Override
    public String toString() {
        String text = "PSTNInfo";
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("{callMe=");
        sb.append(LogHelper.debugStringValue("callMe", this.callMe));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callMe);
        dest.writeValue(callIn);
        dest.writeValue(showPSTNInfo);
        dest.writeValue(isCallIn);
        dest.writeValue(isCallMe);
        dest.writeValue(pstnDialinStatus);
    }
}
