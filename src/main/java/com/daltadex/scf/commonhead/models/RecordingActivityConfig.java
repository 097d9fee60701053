/*
 * Wraps the list of supported RecordingActivityType values, sent through a Parcel as a single list
 * entry. Default construction gives an empty list, and only the constructor with false leaves it
 * null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecordingActivityConfig
    implements Parcelable {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordingActivityConfig that = (RecordingActivityConfig)o;
        // List equality is ordered and element-wise, so the same activities in another order
        // compare unequal.
        return  Objects.equals(this.supportedActivities, that.supportedActivities);
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        // For the default empty list, whose hashCode is 1, Objects.hash gives 32 and the result is
        // 31*7 + 32 = 249.
        hashCode = 31 * hashCode + Objects.hash(supportedActivities);
        return hashCode;
    }

    @Override
    public String toString() {
        return String.format("RecordingActivityConfig{" +
            "supportedActivities=%s" +
            "}",
            LogHelper.debugStringValue("supportedActivities", supportedActivities));
    }

    public RecordingActivityConfig(Parcel in) {

        ClassLoader loader = getClass().getClassLoader();
        // readValue returns an untyped object, so this generic cast is unchecked and element types
        // are not verified here.
        supportedActivities = (List<RecordingActivityType>)in.readValue(loader);
    }

    public RecordingActivityConfig(boolean withDefaults) {
        if(withDefaults) {
            // A new list per instance means adding to one default config never changes another.
            this.supportedActivities = new ArrayList<>(0);
        }
    }
    public RecordingActivityConfig() {
        this(true);
    }

    public static final Creator<RecordingActivityConfig> CREATOR = new Creator<RecordingActivityConfig>() {
        @Override
        public RecordingActivityConfig createFromParcel(Parcel in) {
            return new RecordingActivityConfig(in);
        }

        @Override
        public RecordingActivityConfig[] newArray(int size) {
            return new RecordingActivityConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(supportedActivities);
    }

    public List<RecordingActivityType> supportedActivities;

}
