/*
 * Adds one media item to the selectable item base for a logo choice. equals, hashCode and both
 * parcel methods handle the parent's state first and then this class's item. As a result, the
 * parcel layout puts the parent's values before the item.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageManagerLogoItem extends StageManagerSelectableItem
      implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public StageManagerMediaItem item;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageManagerLogoItem(boolean useDefaults) {
        // The implicit super() runs the parent's no-arg constructor before this check, so only
        // item depends on useDefaults here.
        if(useDefaults) {
            item = new StageManagerMediaItem();
        }
    }
    public StageManagerLogoItem() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageManagerLogoItem rhs = (StageManagerLogoItem) other;
        return
           super.equals(rhs) &&
           Objects.equals(item, rhs.item);
    }
    @Override
    public int hashCode() {
        // Parent hash times 31 plus Objects.hash(item). A null item contributes 31, so this never
        // throws on a null item.
        int result = super.hashCode() * 31 +
           Objects.hash(item);
        return result;
    }
    @Override
    public String toString() {
        // Only item is printed. Inherited fields are not shown.
        return String.format("StageManagerLogoItem{item=%s}",
            LogHelper.debugStringValue("item", item)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageManagerLogoItem> CREATOR = new Parcelable.Creator<StageManagerLogoItem>() {
        public StageManagerLogoItem createFromParcel(Parcel in) {
            return new StageManagerLogoItem(in);
        }
        public StageManagerLogoItem[] newArray(int size) {
            return new StageManagerLogoItem[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent writes first, and super(in) reads first in the Parcel constructor, keeping
        // the two sequences aligned.
        super.writeToParcel(out, flags);
        out.writeValue(item);
    }
    public StageManagerLogoItem(Parcel in) {
        // Consumes the parent's values before reading item, mirroring writeToParcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        item = (StageManagerMediaItem)in.readValue(loader);
    }
}
