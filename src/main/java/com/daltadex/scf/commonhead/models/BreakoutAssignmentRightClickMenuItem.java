/*
 * Describes one right-click menu entry with an action type, a title and four flags (checked,
 * enabled, separator, has-submenu), and moves it across Android Parcels. All six fields travel in
 * one fixed order shared by writeToParcel and the Parcel constructor, and equals and hashCode
 * cover all six. toString shows only the type, so distinct entries can print alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutAssignmentRightClickMenuItem implements Parcelable {

    public BreakoutAssignmentActionType type;

    public String title = "";

    /**
     * The four flags default to false, true, false and false; the init constructor does not touch
     * them.
     */
    public boolean checked = false;

    public boolean enable = true;

    public boolean separator = false;

    public boolean hasSubMenu = false;

    /**
     * Reads must follow the write order exactly; swapping two Boolean reads would silently
     * exchange flags, since each slot is just a boxed boolean.
     */
    public BreakoutAssignmentRightClickMenuItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        this.type = (BreakoutAssignmentActionType)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.checked = (Boolean)in.readValue(loader);
        this.enable = (Boolean)in.readValue(loader);
        this.separator = (Boolean)in.readValue(loader);
        this.hasSubMenu = (Boolean)in.readValue(loader);

    }

    /**
     * init false leaves type null while title and all flags keep their initializers.
     */
    public BreakoutAssignmentRightClickMenuItem(boolean init) {
        if (init) {
            this.type = BreakoutAssignmentActionType.values()[0];

            this.title = "";

        }
    }

    public BreakoutAssignmentRightClickMenuItem() {
        this(true);
    }

    public static final Creator<BreakoutAssignmentRightClickMenuItem> CREATOR = new Creator<BreakoutAssignmentRightClickMenuItem>() {
        @Override
        public BreakoutAssignmentRightClickMenuItem createFromParcel(Parcel in) {
            return new BreakoutAssignmentRightClickMenuItem(in);
        }

        @Override
        public BreakoutAssignmentRightClickMenuItem[] newArray(int size) {
            return new BreakoutAssignmentRightClickMenuItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutAssignmentRightClickMenuItem other = (BreakoutAssignmentRightClickMenuItem) o;
        // Objects.equals on the boolean fields autoboxes them, matching the boxed values hashed
        // below, so equal items hash alike.
        return Objects.equals(this.type, other.type) &&
               Objects.equals(this.title, other.title) &&
               Objects.equals(this.checked, other.checked) &&
               Objects.equals(this.enable, other.enable) &&
               Objects.equals(this.separator, other.separator) &&
               Objects.equals(this.hasSubMenu, other.hasSubMenu);
    }

    @Override
    public int hashCode() {
        // Each boolean adds Objects.hash of its boxed value, 1262 for true and 1268 for false, so
        // every flag shifts the result and field order matters.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.checked);
        result = 31 * result + Objects.hash(this.enable);
        result = 31 * result + Objects.hash(this.separator);
        result = 31 * result + Objects.hash(this.hasSubMenu);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAssignmentRightClickMenuItem{type=%s}",
                             LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; a new field must be appended at the
        // same position in both.
        dest.writeValue(this.type);
        dest.writeValue(this.title);
        dest.writeValue(this.checked);
        dest.writeValue(this.enable);
        dest.writeValue(this.separator);
        dest.writeValue(this.hasSubMenu);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
