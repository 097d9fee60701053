/*
 * Describes one sub-entry under a call recording menu item: the ButtonWithIcon fields plus
 * a11yLabelText, an item kind, an action and a PhoneNumber. It is built with or without defaults,
 * or read back from a Parcel that writeToParcel filled. The parent's data always comes first, then
 * the four own fields in one fixed order on both sides. equals and hashCode fold in the parent's
 * result and the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallRecordingMenuSubItem extends ButtonWithIcon implements Parcelable {

    /**
     * With false only a11yLabelText is set, by its field initializer; the other three stay null.
     * With true menuItemType becomes Unknown, actionType its first constant, and phoneNumber a new
     * PhoneNumber.
     */
    public CallRecordingMenuSubItem(boolean withDefaults) {
        if (withDefaults) {
            this.a11yLabelText = "";
            this.menuItemType = CallRecordingMenuItemType.values()[0];
            this.actionType = CallRecordingActionType.values()[0];
            this.phoneNumber = new PhoneNumber();
        }
    }

    public CallRecordingMenuSubItem() { this(true); }

    public String a11yLabelText = "";
    
    public CallRecordingMenuItemType menuItemType;
    
    public CallRecordingActionType actionType;
    
    public PhoneNumber phoneNumber;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // getClass is used instead of instanceof, so only exact CallRecordingSubItem instances can
        // match, and super.equals must also agree.
        if (object == null || getClass() != object.getClass() || !super.equals(object)) return false;
        CallRecordingMenuSubItem other = (CallRecordingMenuSubItem) object;

        return Objects.equals(this.a11yLabelText, other.a11yLabelText)
                && Objects.equals(this.menuItemType, other.menuItemType)
                && Objects.equals(this.actionType, other.actionType)
                && Objects.equals(this.phoneNumber, other.phoneNumber);
   }

    @Override
    public int hashCode() {
        // Starting from the parent's hash keeps this consistent with equals, which also defers to
        // the parent.
        int result = super.hashCode();
        result = result * 31 + Objects.hash(a11yLabelText);
        result = result * 31 + Objects.hash(menuItemType);
        result = result * 31 + Objects.hash(actionType);
        result = result * 31 + Objects.hash(phoneNumber);
        return result;
    }

    @Override
    public String toString() {
        // Only the label goes into the text, via LogHelper.debugStringValue.
        return String.format("CallRecordingMenuSubItem{"
                + "a11yLabelText=%s"
                + "}",
                    LogHelper.debugStringValue("a11yLabelText", a11yLabelText)
                    );
    }
    
    public CallRecordingMenuSubItem(Parcel in) {
        // Reads the parent's fields first, mirroring writeToParcel, before this class's own
        // fields.
        super(in);
        ClassLoader classLoader = this.getClass().getClassLoader();
        a11yLabelText = (String)in.readValue(classLoader);
        menuItemType = (CallRecordingMenuItemType)in.readValue(classLoader);
        actionType = (CallRecordingActionType)in.readValue(classLoader);
        // The object comes back as whatever writeValue stored; the cast throws ClassCastException
        // if the written type differs.
        phoneNumber = (PhoneNumber)in.readValue(classLoader);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order here must mirror the Parcel constructor exactly, or every later field is read into
        // the wrong slot.
        dest.writeValue(a11yLabelText);
        dest.writeValue(menuItemType);
        dest.writeValue(actionType);
        dest.writeValue(phoneNumber);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<CallRecordingMenuSubItem> CREATOR
            = new Parcelable.Creator<CallRecordingMenuSubItem>() {
        @Override
        public CallRecordingMenuSubItem createFromParcel(Parcel in) {
            return new CallRecordingMenuSubItem(in);
        }
        
        @Override
        public CallRecordingMenuSubItem[] newArray(int size) {
            return new CallRecordingMenuSubItem[size];
        }
    };
}
