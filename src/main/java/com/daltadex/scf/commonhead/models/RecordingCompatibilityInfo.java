/*
 * Says whether recording is allowed and carries a warning title and text, as a Parcelable value
 * object. The three fields travel in the order canRecord, waringTitle, warningInfo, and every
 * constructor path assigns all three. equals and hashCode use all three fields, while toString
 * shows only canRecord.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingCompatibilityInfo
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingCompatibilityInfo that = (RecordingCompatibilityInfo)o;
        return  Objects.equals(this.canRecord, that.canRecord) && 
            Objects.equals(this.waringTitle, that.waringTitle) && 
            Objects.equals(this.warningInfo, that.warningInfo);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // With canRecord false, Boolean's hash 1237 makes Objects.hash 1268 and this step 31*7 +
        // 1268 = 1485; with true it gives 1262 and 1479.
        hashCode = 31 * hashCode + Objects.hash(canRecord);
        hashCode = 31 * hashCode + Objects.hash(waringTitle);
        hashCode = 31 * hashCode + Objects.hash(warningInfo);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("RecordingCompatibilityInfo{" +
            "canRecord=%s" +
            "}",
            LogHelper.debugStringValue("canRecord", canRecord));
    }

    public RecordingCompatibilityInfo(Parcel in) {

        ClassLoader loader = getClass().getClassLoader();
        // The Boolean cast unboxes into the primitive field, so a null entry would throw
        // NullPointerException.
        canRecord = (Boolean)in.readValue(loader);
        waringTitle = (String)in.readValue(loader);
        warningInfo = (String)in.readValue(loader);
    }

    public RecordingCompatibilityInfo(boolean withDefaults) {
        if(withDefaults) {
            // A default instance reports recording as not allowed until a caller sets canRecord.
            this.canRecord = false;
            this.waringTitle = "";
            this.warningInfo = "";
        }
    }
    public RecordingCompatibilityInfo() {
        this(true);
    }

    public static final Creator<RecordingCompatibilityInfo> CREATOR = new Creator<RecordingCompatibilityInfo>() {
        @Override
        public RecordingCompatibilityInfo createFromParcel(Parcel in) {
            return new RecordingCompatibilityInfo(in);
        }

        @Override
        public RecordingCompatibilityInfo[] newArray(int size) {
            return new RecordingCompatibilityInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue boxes canRecord to Boolean here, which is what the constructor's cast expects
        // back.
        dest.writeValue(canRecord);
        dest.writeValue(waringTitle);
        dest.writeValue(warningInfo);
    }

    public boolean canRecord = false;
    public String waringTitle = "";
    public String warningInfo = "";

}
