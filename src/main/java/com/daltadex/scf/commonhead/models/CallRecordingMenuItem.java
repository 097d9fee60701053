/*
 * Holds one call recording menu entry: the ButtonWithIcon fields plus a11yLabelText, an item kind,
 * an action and a list of sub-entries. An instance can be built with defaults, built bare, or
 * rebuilt from a Parcel. writeToParcel writes the parent's fields first and then its own four in a
 * fixed order, and the Parcel constructor reads them back in that same order. equals and hashCode
 * both start from the parent's result and cover the same four fields, so they stay consistent.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallRecordingMenuItem extends ButtonWithIcon implements Parcelable {

    /**
     * Field initializers run before this body, so with false a11yLabelText is still an empty
     * string while menuItemType, actionType and subMenuItems stay null; with true the enums take
     * their first constant, which for the item type is Unknown.
     */
    public CallRecordingMenuItem(boolean withDefaults) {
        if (withDefaults) {
            this.a11yLabelText = "";
            this.menuItemType = CallRecordingMenuItemType.values()[0];
            this.actionType = CallRecordingActionType.values()[0];
            this.subMenuItems = new ArrayList<CallRecordingMenuSubItem>(0);
        }
    }

    public CallRecordingMenuItem() { this(true); }

    public String a11yLabelText = "";
    
    public CallRecordingMenuItemType menuItemType;
    
    public CallRecordingActionType actionType;
    
    public List<CallRecordingMenuSubItem> subMenuItems;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The exact-class check means a subclass instance never equals this class, and the
        // parent's fields must match as well.
        if (object == null || getClass() != object.getClass() || !super.equals(object)) return false;
        CallRecordingMenuItem other = (CallRecordingMenuItem) object;

        return Objects.equals(this.a11yLabelText, other.a11yLabelText)
                && Objects.equals(this.menuItemType, other.menuItemType)
                && Objects.equals(this.actionType, other.actionType)
                && Objects.equals(this.subMenuItems, other.subMenuItems);
   }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null, so an empty
        // label adds 31 after the multiply-by-31 step.
        result = result * 31 + Objects.hash(a11yLabelText);
        result = result * 31 + Objects.hash(menuItemType);
        result = result * 31 + Objects.hash(actionType);
        result = result * 31 + Objects.hash(subMenuItems);
        return result;
    }

    @Override
    public String toString() {
        // Only a11yLabelText appears, passed through LogHelper.debugStringValue with its name; the
        // other fields are left out.
        return String.format("CallRecordingMenuItem{"
                + "a11yLabelText=%s"
                + "}",
                    LogHelper.debugStringValue("a11yLabelText", a11yLabelText)
                    );
    }
    
    public CallRecordingMenuItem(Parcel in) {
        // The parent's data sits first in the stream, so this call must come before the reads
        // below.
        super(in);
        // Passing this class's loader lets readValue resolve classes defined by the app.
        ClassLoader classLoader = this.getClass().getClassLoader();
        a11yLabelText = (String)in.readValue(classLoader);
        menuItemType = (CallRecordingMenuItemType)in.readValue(classLoader);
        actionType = (CallRecordingActionType)in.readValue(classLoader);
        // The cast is unchecked, so elements come back as whatever types were written.
        subMenuItems = (List<CallRecordingMenuSubItem>)in.readValue(classLoader);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These writes must keep the same order and count as the reads in the Parcel constructor;
        // a new field needs adding at the same position in both.
        dest.writeValue(a11yLabelText);
        dest.writeValue(menuItemType);
        dest.writeValue(actionType);
        dest.writeValue(subMenuItems);
    }
    
    @Override
    public int describeContents() {
        // Zero flags no special contents such as file descriptors.
        return 0;
    }
    
    public static final Parcelable.Creator<CallRecordingMenuItem> CREATOR
            = new Parcelable.Creator<CallRecordingMenuItem>() {
        @Override
        public CallRecordingMenuItem createFromParcel(Parcel in) {
            return new CallRecordingMenuItem(in);
        }
        
        @Override
        public CallRecordingMenuItem[] newArray(int size) {
            return new CallRecordingMenuItem[size];
        }
    };
}
