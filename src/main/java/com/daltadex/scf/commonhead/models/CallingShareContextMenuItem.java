/*
 * Extends Button with a share control item type for a calling share context menu, and serializes
 * through the parent's Parcel format plus one trailing value. writeToParcel lets Button write its
 * fields first and then appends itemType. The Parcel constructor mirrors this with super(in)
 * followed by one readValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallingShareContextMenuItem extends Button implements Parcelable {

    /**
     * item type of calling share context menu item
     */
    public CallingShareControlItemType itemType;

    public CallingShareContextMenuItem() {
        this(true);
    }

    public CallingShareContextMenuItem(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            // Takes the first declared CallingShareControlItemType constant, and false leaves
            // itemType null. The Button part is built by the parent's no-argument constructor,
            // which Java calls implicitly here.
            this.itemType = CallingShareControlItemType.values()[0];
        }
    }

    public CallingShareContextMenuItem(Parcel in) {
        super(in);
        itemType = (CallingShareControlItemType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CallingShareContextMenuItem o = (CallingShareContextMenuItem) obj;
        // Both the Button state, checked through super.equals, and itemType must match, and the
        // getClass check keeps a plain Button from ever equalling this type.
        return super.equals(o) && Objects.equals(this.itemType, o.itemType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(itemType);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallingShareContextMenuItem{itemType=%s}",
            LogHelper.debugStringValue("itemType", this.itemType)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
    }

    @Override
    public int describeContents() {
        // Returns 0 to declare that the written Parcel holds no special contents such as file
        // descriptors.
        return 0;
    }

    public static final Creator<CallingShareContextMenuItem> CREATOR = new Creator<CallingShareContextMenuItem>() {
        @Override
        public CallingShareContextMenuItem createFromParcel(Parcel in) {
            return new CallingShareContextMenuItem(in);
        }

        @Override
        public CallingShareContextMenuItem[] newArray(int size) {
            return new CallingShareContextMenuItem[size];
        }
    };
}
