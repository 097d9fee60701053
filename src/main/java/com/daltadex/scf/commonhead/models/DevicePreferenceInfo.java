/*
 * Carries a preferences screen as a Parcelable value: a title and an ordered list of
 * DevicePreferenceSection entries. writeToParcel and the Parcel constructor send the two fields in
 * the same order, and CREATOR rebuilds instances through that constructor. equals and hashCode
 * compare the title and the list element by element, while toString shows only the title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DevicePreferenceInfo implements Parcelable {
    // title
    public String title = "";
    // list of preference section
    public List<DevicePreferenceSection> sections;

    public DevicePreferenceInfo() {
        this(true);
    }

    /**
     * With false, title keeps its empty-string initializer but sections stays null. With true, the
     * list starts empty with capacity zero.
     */
    public DevicePreferenceInfo(boolean populateDefaultValue) {
        super();
        if (populateDefaultValue) {
            this.title = "";
            this.sections = new ArrayList<>(0);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("DevicePreferenceInfo{title=%s}"
                , LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        } else {
            DevicePreferenceInfo other = (DevicePreferenceInfo) o;
            // List equality checks the size and then each element in order through
            // DevicePreferenceSection.equals, so the same sections in a different order are
            // unequal.
            return Objects.equals(this.title, other.title)
                    && Objects.equals(this.sections, other.sections)
                    ;
        }
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With an empty title and null sections, each Objects.hash call gives 31, so 7 becomes
        // 248, then 31 * 248 + 31 = 7719.
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.sections);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(this.title);
        // writeValue writes the list and then each element, so every element must be a type Parcel
        // can write, such as DevicePreferenceSection.
        dest.writeValue(this.sections);
    }

    public DevicePreferenceInfo(@NonNull Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.title = (String) in.readValue(classLoader);
        // readValue returns a list built from the stream. The cast is unchecked, so the element
        // types depend on what the writer put in.
        this.sections = (List<DevicePreferenceSection>) in.readValue(classLoader);

    }

    /**
     * Required static field that Parcel uses to rebuild instances.
     */
    @NonNull
    public static final Creator<DevicePreferenceInfo> CREATOR = new Creator<DevicePreferenceInfo>() {
        @NonNull
        @Override
        public DevicePreferenceInfo createFromParcel(@NonNull Parcel source) {
            return new DevicePreferenceInfo(source);
        }

        @NonNull
        @Override
        public DevicePreferenceInfo[] newArray(int size) {
            return new DevicePreferenceInfo[size];
        }
    };
}
