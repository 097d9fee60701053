/*
 * Pairs a RecordingActivityType with a title and an enabled flag as a Parcelable value object.
 * Only type has no field initializer, so it is null unless a Parcel or the true-flag constructor
 * sets it.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RecordingActivity
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingActivity that = (RecordingActivity)o;
        // type is an enum, so Objects.equals here amounts to identity of the constants.
        return  Objects.equals(this.type, that.type) && 
            Objects.equals(this.title, that.title) && 
            Objects.equals(this.isEnabled, that.isEnabled);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(type);
        hashCode = 31 * hashCode + Objects.hash(title);
        hashCode = 31 * hashCode + Objects.hash(isEnabled);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("RecordingActivity{" +
            "type=%s" +
            "}",
            LogHelper.debugStringValue("type", type));
    }

    public RecordingActivity(Parcel in) {

        ClassLoader loader = getClass().getClassLoader();
        // The order type, title, isEnabled mirrors writeToParcel; the Boolean cast would throw on
        // a null entry when unboxed.
        type = (RecordingActivityType)in.readValue(loader);
        title = (String)in.readValue(loader);
        isEnabled = (Boolean)in.readValue(loader);
    }

    public RecordingActivity(boolean withDefaults) {
        if(withDefaults) {
            // values()[0] is the first declared constant, Share; reordering RecordingActivityType
            // silently changes this default.
            this.type = RecordingActivityType.values()[0];
            this.title = "";
            this.isEnabled = false;
        }
    }
    public RecordingActivity() {
        // Delegating with true means the no-argument path never leaves type null.
        this(true);
    }

    public static final Creator<RecordingActivity> CREATOR = new Creator<RecordingActivity>() {
        @Override
        public RecordingActivity createFromParcel(Parcel in) {
            return new RecordingActivity(in);
        }

        @Override
        public RecordingActivity[] newArray(int size) {
            return new RecordingActivity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(isEnabled);
    }

    /**
     * This field is null after construction with false; equals and hashCode still accept a null
     * here through Objects.
     */
    public RecordingActivityType type;
    public String title = "";
    public boolean isEnabled = false;

}
