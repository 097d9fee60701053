/*
 * Extends the selectable list item with a name label style and carries it through Parcels. The
 * base class's identifier, description and selection flag go first in the Parcel, in equals and in
 * hashCode, and this class then adds its type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class StageManagerNameLabelItem extends StageManagerSelectableItem implements Parcelable {
    public StageNameLabelType type;

    public StageManagerNameLabelItem() {
        this(true);
    }

    /**
     * The implicit super() runs the base no-argument constructor, so the base fields get their
     * defaults even when setDefaults is false; only type is then left null, and with defaults it
     * becomes None, the first StageNameLabelType.
     */
    public StageManagerNameLabelItem(boolean setDefaults) {
        if (setDefaults) {
            type = StageNameLabelType.values()[0];
        }
    }

    public StageManagerNameLabelItem(Parcel in) {
        super(in);

        final ClassLoader creatorClassLoader = getClass().getClassLoader();

        type = (StageNameLabelType) in.readValue(creatorClassLoader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base equals also compares getClass(), so a plain StageManagerSelectableItem never
        // equals an instance of this subclass.
        if (!super.equals(o)) return false;
        final StageManagerNameLabelItem that = (StageManagerNameLabelItem) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + Objects.hash(type);
    }

    @Override
    public String toString() {
        Object[] fields = {
                LogHelper.debugStringValue("type", type)
        };

        return String.format("StageManagerNameLabelItem{type=%s}", fields);
    }

    //
    // 创建 Parcelable 对象相关.
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(type);
    }

    public static final Creator<StageManagerNameLabelItem> CREATOR = new Creator<StageManagerNameLabelItem>() {
        @Override
        public StageManagerNameLabelItem createFromParcel(Parcel source) {
            return new StageManagerNameLabelItem(source);
        }

        @Override
        public StageManagerNameLabelItem[] newArray(int size) {
            return new StageManagerNameLabelItem[size];
        }
    };

}
