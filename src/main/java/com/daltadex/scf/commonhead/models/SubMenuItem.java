/*
 * Holds a menu entry's text, id and enabled flag and copies them through Android Parcels.
 * writeToParcel writes text, id and isEnabled in that order, and the Parcel constructor must read
 * them in that same order. equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 子菜单条目
 */
public class SubMenuItem implements Parcelable {
    /**
     * 显示的文本
     */
    public String text = "";
    public String id = "";
    /**
     * 是否enable
     */
    public boolean isEnabled = true;

    public SubMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        text = (String) in.readValue(classLoader);
        id = (String) in.readValue(classLoader);
        // Needs a non-null Boolean here, since it is unboxed into isEnabled.
        isEnabled = (Boolean) in.readValue(classLoader);
    }

    /**
     * isEnabled keeps its initializer true whichever flag is passed.
     */
    public SubMenuItem(boolean isAlloc) {
        if (isAlloc) {
            text = "";
            id = "";
        }
    }

    public SubMenuItem() {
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

        SubMenuItem that = (SubMenuItem)obj;
        return Objects.equals(this.text, that.text)
                && Objects.equals(this.id, that.id)
                && Objects.equals(this.isEnabled, that.isEnabled);
    }

    @Override
    public int hashCode() {
        // Defaults give 31 for each empty string and 1262 for true: ((217 + 31) * 31 + 31) * 31 +
        // 1262 = 240551.
        return ((217 + Objects.hash(text)) * 31
                + Objects.hash(id)) * 31
                + Objects.hash(isEnabled);
    }

    @Override
    public String toString() {
        // Only text is printed; id and isEnabled are left out.
        return String.format("SubMenuItem{text=%s}", LogHelper.debugStringValue("text", text));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(id);
        dest.writeValue(isEnabled);
    }

    public static final Creator<SubMenuItem> CREATOR = new Creator<SubMenuItem>() {
        @Override
        public SubMenuItem createFromParcel(Parcel in) {
            return new SubMenuItem(in);
        }

        @Override
        public SubMenuItem[] newArray(int size) {
            return new SubMenuItem[size];
        }
    };
}
