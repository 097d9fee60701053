/*
 * Holds a list of logo items under the title inherited from StageManagerBaseSection, as a
 * Parcelable. The boolean constructor implicitly calls the base no-arg constructor, which calls
 * this(true) there, so title is a new LabelWithIcon even when useDefaults is false. equals,
 * hashCode and the parcel methods handle the base title first, then items.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StageManagerLogoSection extends StageManagerBaseSection
      implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public List<StageManagerLogoItem> items;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageManagerLogoSection(boolean useDefaults) {
        // Only items depends on useDefaults, because title has already been set by the base
        // constructor.
        if(useDefaults) {
            items = new ArrayList<>(0);
        }
    }
    public StageManagerLogoSection() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageManagerLogoSection rhs = (StageManagerLogoSection) other;
        return
           super.equals(rhs) &&
           Objects.equals(items, rhs.items);
    }
    @Override
    public int hashCode() {
        // Example: a null title gives 217 + 31 = 248. An empty items list gives 31 + 1 = 32, so
        // the result is 248 * 31 + 32 = 7720.
        int result = super.hashCode() * 31 +
           Objects.hash(items);
        return result;
    }
    @Override
    public String toString() {
        // Only items is printed, not the title.
        return String.format("StageManagerLogoSection{items=%s}",
            LogHelper.debugStringValue("items", items)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageManagerLogoSection> CREATOR = new Parcelable.Creator<StageManagerLogoSection>() {
        public StageManagerLogoSection createFromParcel(Parcel in) {
            return new StageManagerLogoSection(in);
        }
        public StageManagerLogoSection[] newArray(int size) {
            return new StageManagerLogoSection[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The title is written by the base first, then items. The Parcel constructor reads them in
        // that order.
        super.writeToParcel(out, flags);
        out.writeValue(items);
    }
    public StageManagerLogoSection(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // Unchecked cast of the rebuilt list. Element types are only checked when items are used.
        items = (List<StageManagerLogoItem>)in.readValue(loader);
    }
}
