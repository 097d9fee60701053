/*
 * One selectable entry in a breakout broadcast audience list. It pairs a title with a
 * BreakoutBroadcastUserType and a selected flag, and is parcelable so it can cross Android
 * component boundaries.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Breakout broadcast user item model definitions.
 */
public class BreakoutBroadcastUserItem implements Parcelable {
    public String title = "";
    public BreakoutBroadcastUserType type;
    public boolean selected = false;

    public BreakoutBroadcastUserItem() {
        this(true);
    }

    /**
     * With withDefaults true, type becomes Unknown, the first declared constant. With false, type
     * stays null, while title keeps "" and selected keeps false.
     */
    public BreakoutBroadcastUserItem(boolean withDefaults) {
        if (withDefaults) {
            this.title = "";
            this.type = BreakoutBroadcastUserType.values()[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutBroadcastUserItem that = (BreakoutBroadcastUserItem) o;
        // All three fields take part, so two items with the same title and type but a different
        // selection are unequal.
        return Objects.equals(title, that.title) &&
                Objects.equals(selected, that.selected) &&
                Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Starts at 17 and folds in each field as 31 * result + Objects.hash(field), using the
        // same fields as equals.
        int result = 17;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only title is printed; selected and type are left out.
        return String.format("BreakoutBroadcastUserItem{title=%s}"
                , LogHelper.debugStringValue("title", title));
    }

    //region for Parcelable
    public BreakoutBroadcastUserItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // Fields are read in the order writeToParcel writes them: title, selected, then type.
        // Changing the order on one side alone misaligns every later read.
        title = (String) in.readValue(classLoader);
        selected = (Boolean) in.readValue(classLoader);
        type = (BreakoutBroadcastUserType) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(selected);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BreakoutBroadcastUserItem> CREATOR = new Creator<BreakoutBroadcastUserItem>() {
        @Override
        public BreakoutBroadcastUserItem createFromParcel(Parcel in) {
            return new BreakoutBroadcastUserItem(in);
        }

        @Override
        public BreakoutBroadcastUserItem[] newArray(int size) {
            return new BreakoutBroadcastUserItem[size];
        }
    };
    //endregion
}
