/*
 * Pairs a PSTN dial-in status with its call-in details and passes the pair between components as a
 * Parcelable. writeToParcel writes pstnDialinStatus and then callInInfo, and the Parcel
 * constructor reads them in that order, so reordering either side breaks reading. Equality and
 * hashing cover both fields, while toString reports only the status.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingPSTNCallInInfo implements Parcelable {

    /**
     * dial-in status
     */
    public PSTNDialinStatus pstnDialinStatus;

    /**
     * call in information
     */
    public PSTNCallIn callInInfo;

    public CallingPSTNCallInInfo() {
        this(true);
    }

    public CallingPSTNCallInInfo(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            // A default instance takes the first declared PSTNDialinStatus constant and a new
            // PSTNCallIn, while false leaves both fields null.
            this.pstnDialinStatus = PSTNDialinStatus.values()[0];
            this.callInInfo = new PSTNCallIn();
        }
    }

    public CallingPSTNCallInInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads back in the order written by writeToParcel, using this class's loader to resolve
        // the stored types.
        pstnDialinStatus = (PSTNDialinStatus) in.readValue(loader);
        callInInfo = (PSTNCallIn) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            // Comparing getClass() means an instance of a subclass never equals an instance of
            // this class, which keeps equals symmetric.
            return false;
        }

        CallingPSTNCallInInfo o = (CallingPSTNCallInInfo) obj;
        return Objects.equals(this.pstnDialinStatus, o.pstnDialinStatus)
            && Objects.equals(this.callInInfo, o.callInInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(pstnDialinStatus);
        result = 31 * result + Objects.hash(callInInfo);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallingPSTNCallInInfo{pstnDialinStatus=%s}",
            LogHelper.debugStringValue("pstnDialinStatus", this.pstnDialinStatus)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.pstnDialinStatus);
        dest.writeValue(this.callInInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallingPSTNCallInInfo> CREATOR = new Creator<CallingPSTNCallInInfo>() {
        @Override
        public CallingPSTNCallInInfo createFromParcel(Parcel in) {
            return new CallingPSTNCallInInfo(in);
        }

        @Override
        public CallingPSTNCallInInfo[] newArray(int size) {
            return new CallingPSTNCallInInfo[size];
        }
    };
}
