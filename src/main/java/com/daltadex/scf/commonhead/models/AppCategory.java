/*
 * Describes an app category by its category type, name and icon name, carried as a Parcelable in
 * that order. Equality and hash use all three fields, while toString reports only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppCategory implements Parcelable {
    public AppHubCategoryType categoryType;
    public String name = "";
    public String iconName = "";

    public AppCategory() {
        this(true);
    }

    public AppCategory(boolean initialize) {
        if (initialize) {
            // Initialising takes the first AppHubCategoryType constant. With false the type stays
            // null while both names keep their empty defaults.
            this.categoryType = AppHubCategoryType.values()[0];
            this.name = "";
            this.iconName = "";
        }
    }

    public AppCategory(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Fields are read in the order writeToParcel writes them; reordering either side
        // misassigns or miscasts the values.
        categoryType = (AppHubCategoryType)in.readValue(cl);
        name = (String)in.readValue(cl);
        iconName = (String)in.readValue(cl);
    }

    public static final Creator<AppCategory> CREATOR = new Creator<AppCategory>() {
        @Override
        public AppCategory createFromParcel(Parcel in) {
            return new AppCategory(in);
        }

        @Override
        public AppCategory[] newArray(int size) {
            return new AppCategory[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AppCategory other = (AppCategory) obj;
        return Objects.equals(categoryType, other.categoryType)
            && Objects.equals(name, other.name)
            && Objects.equals(iconName, other.iconName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(categoryType);
        // The type's contribution comes from the enum constant's identity hash, so hash values are
        // not stable from one run to the next. Each empty default name adds 31.
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(iconName);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AppCategory{categoryType=%s}", LogHelper.debugStringValue("categoryType", categoryType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(categoryType);
        dest.writeValue(name);
        dest.writeValue(iconName);
    }
}
