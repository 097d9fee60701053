/*
 * Describes a titled action button with visible, enabled and menu flags, parcelled as four values.
 * writeToParcel writes title, visible, enable and showMenu, and the Parcel constructor reads them
 * back in that order. equals and hashCode compare all four fields, and toString shows only the
 * title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutActionButton implements Parcelable {
    public String title = "";
    public boolean visible;
    public boolean enable;
    public boolean showMenu;

    public static final Creator<BreakoutActionButton> CREATOR = new Creator<BreakoutActionButton>() {
        @Override public BreakoutActionButton createFromParcel(Parcel in) {
            return new BreakoutActionButton(in);
        }

        @Override public BreakoutActionButton[] newArray(int size) {
            return new BreakoutActionButton[size];
        }
    };

    public BreakoutActionButton(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String)in.readValue(cl);
        // Each boolean read unboxes, so the parcel must carry a Boolean at positions two to four.
        visible = (boolean)in.readValue(cl);
        enable = (boolean)in.readValue(cl);
        showMenu = (boolean)in.readValue(cl);
    }

    public BreakoutActionButton() {
        this(true);
    }

    /**
     * All three flags start true on both paths, unlike Java's default of false for booleans. Only
     * the title depends on initialize, and even with false it keeps its empty-string initializer.
     */
    public BreakoutActionButton(boolean initialize) {
        visible = true;
        enable = true;
        showMenu = true;
        if (initialize) {
            title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutActionButton that = (BreakoutActionButton) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(visible, that.visible) &&
                Objects.equals(enable, that.enable) &&
                Objects.equals(showMenu, that.showMenu);
    }

    @Override
    public int hashCode() {
        // For a default instance, Objects.hash("") is 31 and Objects.hash(true) is 31 + 1231 =
        // 1262, so the result runs 248, 8950, 278712, 8641334.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(showMenu);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutActionButton{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(visible);
        dest.writeValue(enable);
        dest.writeValue(showMenu);
    }
}
