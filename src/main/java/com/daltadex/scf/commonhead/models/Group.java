/*
 * Holds a group's id, name, type and list of buddy contacts, and moves them across Android parcels
 * as four values. writeToParcel and the Parcel constructor handle them in the same order. The
 * no-argument constructor gives non-null defaults, while passing false leaves every field null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A contact group with its buddy contacts.
 */
public class Group implements Parcelable {

    public String groupId;
    public String displayName;
    public GroupType groupType;
    public List<BuddyContact> buddyContacts;

    /**
     * Android looks up this static field by name to rebuild a Group. Each createFromParcel call
     * consumes the next four values from the parcel.
     */
    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            return new Group(in);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };

    public Group() {
        this(true);
    }

    /**
     * With generateDefaultValues false, the object fields stay null.
     */
    public Group(boolean generateDefaultValues) {
        if (generateDefaultValues) {
            groupId = "";
            displayName = "";
            // Takes the first declared GroupType constant, so reordering that enum changes the
            // default type of new groups.
            groupType = GroupType.values()[0];
            // Starts as an empty list with no reserved capacity, not null.
            buddyContacts = new ArrayList<BuddyContact>(0);
        }
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    public Group(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        groupId = (String) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        groupType = (GroupType) in.readValue(classLoader);
        // The cast is unchecked. The list is rebuilt element by element from the parcel, with the
        // class loader resolving the element classes, so every element must be a value writeValue
        // can write.
        buddyContacts = (List<BuddyContact>) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupId);
        dest.writeValue(displayName);
        dest.writeValue(groupType);
        dest.writeValue(buddyContacts);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Group other = (Group) o;
        // List equality compares buddy contacts pairwise in order, so the same contacts in a
        // different order make two groups unequal.
        return Objects.equals(groupId, other.groupId) &&
            Objects.equals(displayName, other.displayName) &&
            Objects.equals(groupType, other.groupType) &&
            Objects.equals(buddyContacts, other.buddyContacts);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step multiplies the total by 31 and adds Objects.hash of one field, which is 31
        // plus that field's hash. Empty strings for id and name give 31, then 992.
        result = 31 * result + Objects.hash(groupId);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(buddyContacts);
        return result;
    }

    @Override
    public String toString() {
        return String.format("Group{groupId=%s, displayName=%s, groupType=%s}",
            LogHelper.debugStringValue("groupId", groupId),
            LogHelper.debugStringValue("displayName", displayName),
            LogHelper.debugStringValue("groupType", groupType));
    }
}
