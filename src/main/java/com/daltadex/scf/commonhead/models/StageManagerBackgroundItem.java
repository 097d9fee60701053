/*
 * Adds one media item to the selectable item base for a background choice. equals, hashCode and
 * both parcel methods handle the parent's state first and then this class's item. As a result, the
 * parcel layout puts the parent's values before the item.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageManagerBackgroundItem extends StageManagerSelectableItem
      implements android.os.Parcelable {
    // -------------------------------------------------------------------------------
    public StageManagerMediaItem item;
    // -------------------------------------------------------------------------------
    // Creation
    // -------------------------------------------------------------------------------
    public StageManagerBackgroundItem(boolean useDefaults) {
        // The implicit super() runs the parent's no-arg constructor before this check.
        if(useDefaults) {
            item = new StageManagerMediaItem();
        }
    }
    public StageManagerBackgroundItem() { this(true); }
    // -------------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------------
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        StageManagerBackgroundItem rhs = (StageManagerBackgroundItem) other;
        return
           super.equals(rhs) &&
           Objects.equals(item, rhs.item);
    }
    @Override
    public int hashCode() {
        // Parent hash times 31 plus Objects.hash(item). A null item contributes 31.
        int result = super.hashCode() * 31 +
           Objects.hash(item);
        return result;
    }
    @Override
    public String toString() {
        // Only item is printed. Inherited fields are not shown.
        return String.format("StageManagerBackgroundItem{item=%s}",
            LogHelper.debugStringValue("item", item)
            );
    }
    // -------------------------------------------------------------------------------
    // Parcelable support
    // -------------------------------------------------------------------------------
    public static final Parcelable.Creator<StageManagerBackgroundItem> CREATOR = new Parcelable.Creator<StageManagerBackgroundItem>() {
        public StageManagerBackgroundItem createFromParcel(Parcel in) {
            return new StageManagerBackgroundItem(in);
        }
        public StageManagerBackgroundItem[] newArray(int size) {
            return new StageManagerBackgroundItem[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent writes its values first, matching super(in), which reads them first in the
        // Parcel constructor.
        super.writeToParcel(out, flags);
        out.writeValue(item);
    }
    public StageManagerBackgroundItem(Parcel in) {
        // Consumes the parent's values before reading item, so the read position lines up with
        // writeToParcel.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        item = (StageManagerMediaItem)in.readValue(loader);
    }
}
