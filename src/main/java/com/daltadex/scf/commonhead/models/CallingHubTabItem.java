/*
 * Describes one calling hub tab, made of its type, its label and the accessible text for an empty
 * tab, and moves it between components as a Parcelable. The three fields travel through
 * writeToParcel and the Parcel constructor in the fixed order itemType, label,
 * emptyStateAccessibleText. A new field must therefore be added at the same position on both
 * sides, and also to equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingHubTabItem implements Parcelable {

    public CallingHubTabType itemType;
    public CallingHubLabel label;
    public String emptyStateAccessibleText = "";

    public CallingHubTabItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue needs the class loader to resolve the stored types, and each cast assumes the
        // exact order used by writeToParcel.
        this.itemType = (CallingHubTabType) in.readValue(loader);
        this.label = (CallingHubLabel) in.readValue(loader);
        this.emptyStateAccessibleText = (String) in.readValue(loader);
    }

    public CallingHubTabItem(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            // values()[0] is All, the first constant declared in CallingHubTabType, so a default
            // item describes the all-calls tab.
            this.itemType = CallingHubTabType.values()[0];
            this.label = new CallingHubLabel();
            this.emptyStateAccessibleText = "";
        }
    }

    public CallingHubTabItem() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CallingHubTabItem o = (CallingHubTabItem) obj;
        return Objects.equals(this.itemType, o.itemType)
            && Objects.equals(this.label, o.label)
            && Objects.equals(this.emptyStateAccessibleText, o.emptyStateAccessibleText);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field, which is 31 plus that field's hash, so a null
        // field still adds 31 rather than 0.
        int result = 7;
        result = 31 * result + Objects.hash(itemType);
        result = 31 * result + Objects.hash(label);
        result = 31 * result + Objects.hash(emptyStateAccessibleText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallingHubTabItem{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.itemType);
        dest.writeValue(this.label);
        dest.writeValue(this.emptyStateAccessibleText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallingHubTabItem> CREATOR = new Creator<CallingHubTabItem>() {
        @Override
        public CallingHubTabItem createFromParcel(Parcel in) {
            return new CallingHubTabItem(in);
        }

        @Override
        public CallingHubTabItem[] newArray(int size) {
            return new CallingHubTabItem[size];
        }
    };
}
