/*
 * Describes a group by name and id plus a flag for whether it is the default selection, and
 * parcels those three fields in a fixed order. writeToParcel and the Parcel constructor must agree
 * on that order, and equals and hashCode both cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CustomGroup implements Parcelable {

    public String groupName = "";
    public String groupId = "";
    /**
     * Not touched by the boolean constructor, so every new group starts unselected unless set
     * later.
     */
    public boolean isDefaultSelectedGroup = false;

    public CustomGroup() {
        this(true);
    }

    public CustomGroup(boolean setupValues) {
        if (setupValues) {
            groupName = "";
            groupId = "";
        }
    }

    public CustomGroup(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        groupName = (String)parcel.readValue(loader);
        groupId = (String)parcel.readValue(loader);
        // The flag was written as a boxed Boolean, so the cast unboxes it; a stream out of step
        // with writeToParcel would fail here with a ClassCastException.
        isDefaultSelectedGroup = (Boolean)parcel.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CustomGroup otherClass = (CustomGroup) other;
        if (Objects.equals(groupName, otherClass.groupName) &&
            Objects.equals(groupId, otherClass.groupId) &&
            Objects.equals(isDefaultSelectedGroup, otherClass.isDefaultSelectedGroup)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        final int multiplier = 31;
        int result = 7;
        result = (multiplier * result) + Objects.hash(groupName);
        result = (multiplier * result) + Objects.hash(groupId);
        // Objects.hash boxes the flag, adding 31 plus Boolean's hash for true or false.
        result = (multiplier * result) + Objects.hash(isDefaultSelectedGroup);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
            "CustomGroup{groupName=%s}",
            LogHelper.debugStringValue("groupName", groupName)
        );
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(groupName);
        parcel.writeValue(groupId);
        parcel.writeValue(isDefaultSelectedGroup);
    }

    public static final Creator<CustomGroup> CREATOR = new Creator<CustomGroup>() {
        public CustomGroup createFromParcel(Parcel in) {
            return new CustomGroup(in);
        }
        public CustomGroup[] newArray(int size) {
            return new CustomGroup[size];
        }
    };

}
