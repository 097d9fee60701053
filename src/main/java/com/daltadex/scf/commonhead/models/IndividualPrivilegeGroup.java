/*
 * Groups a list of IndividualPrivilege entries under a title and an IndividualGroupType, and
 * carries the group between processes as an Android Parcelable. writeToParcel and the Parcel
 * constructor handle type, title and individualPrivileges in that fixed order. equals and hashCode
 * cover all three fields and reach into each IndividualPrivilege through the list's element-wise
 * equality and hash. toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IndividualPrivilegeGroup implements Parcelable {

    public IndividualGroupType type;

    public String title;

    public List<IndividualPrivilege> individualPrivileges;

    /**
     * When initializeValues is false, type and individualPrivileges stay null and only title is
     * set.
     */
    public IndividualPrivilegeGroup(boolean initializeValues) {

        // Defaults applied regardless of initializeValues.
        this.title = "";

        if (initializeValues) {

            // The first declared constant, IndividualGroupType.Normal, is the default type.
            this.type = IndividualGroupType.values()[0];

            this.title = "";

            this.individualPrivileges = new ArrayList<IndividualPrivilege>(0);

        }

    }

    public IndividualPrivilegeGroup() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other == null || getClass() != other.getClass()) return false;

        IndividualPrivilegeGroup that = (IndividualPrivilegeGroup)other;

        // The entry lists must hold equal entries in the same order for two groups to be equal.
        return Objects.equals(this.type, that.type) && Objects.equals(this.title, that.title) && Objects.equals(this.individualPrivileges, that.individualPrivileges);
    }

    @Override
    public int hashCode() {
        int result = 7;

        {
            // A null type gives Objects.hash of 31, so this first step yields 31 * 7 + 31 = 248.
            // Later steps fold in the title and list the same way.
            int value = 31 * result + Objects.hash(this.type);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.title);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.individualPrivileges);result = value;
        }
        return result;
    }

    @Override
    public String toString() {
        // The text includes only the group type.
        return String.format("IndividualPrivilegeGroup{type=%s}", new StringBuilder()

            .append(LogHelper.debugStringValue("type", this.type))

            .toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public IndividualPrivilegeGroup(Parcel in) {
        // The class loader lets readValue resolve the IndividualPrivilege elements and the enum.
        ClassLoader classLoader = this.getClass().getClassLoader();

        this.type = (IndividualGroupType)in.readValue(classLoader);

        this.title = (String)in.readValue(classLoader);

        // The unchecked cast trusts that the list was written by writeToParcel in this third
        // position.
        this.individualPrivileges = (List<IndividualPrivilege>)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);

        dest.writeValue(this.title);

        dest.writeValue(this.individualPrivileges);
    }

    public static final Creator<IndividualPrivilegeGroup> CREATOR = new Creator<IndividualPrivilegeGroup>() {
        @Override
        public IndividualPrivilegeGroup createFromParcel(Parcel source) {
            return new IndividualPrivilegeGroup(source);
        }

        @Override
        public IndividualPrivilegeGroup[] newArray(int size) {
            return new IndividualPrivilegeGroup[size];
        }
    };
}
