/*
 * Describes one sub-entry of a call history menu on top of ButtonWithIcon: accessibility text,
 * entry kind, action and an attached PhoneNumber. It mirrors CallHistoryMenuItem but holds a phone
 * number instead of nested items, and reuses the same kind enum. writeToParcel stores the parent's
 * state first, then the four fields. The Parcel constructor reads them back in that order, so any
 * new field needs a matching slot in both.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallHistoryMenuSubItem extends ButtonWithIcon implements Parcelable {
    public String a11yLabelText = "";

    public CallHistoryMenuItemType menuItemType;

    public CallHistoryActionType actionType;

    public PhoneNumber phoneNumber;


    public CallHistoryMenuSubItem() {
        this(true);
    }

    /**
     * @param initDefaults whether or not to initialize default values
     */
    public CallHistoryMenuSubItem(boolean initDefaults) {
        // With the flag false, both enums and phoneNumber stay null, while a11yLabelText keeps its
        // empty-string initializer.
        if (initDefaults) {
            a11yLabelText = "";
            // Unknown, the first CallHistoryMenuItemType constant, is the default kind; actionType
            // takes the first declared CallHistoryActionType.
            menuItemType = CallHistoryMenuItemType.values()[0];
            actionType = CallHistoryActionType.values()[0];
            phoneNumber = new PhoneNumber();
        }
    }

    public CallHistoryMenuSubItem(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        a11yLabelText = (String) in.readValue(loader);
        menuItemType = (CallHistoryMenuItemType) in.readValue(loader);
        actionType = (CallHistoryActionType) in.readValue(loader);
        // Read last to match writeToParcel; the cast throws ClassCastException if this slot holds
        // another non-null type.
        phoneNumber = (PhoneNumber) in.readValue(loader);
    }

    public static final Creator<CallHistoryMenuSubItem> CREATOR = new Creator<CallHistoryMenuSubItem>() {
        @Override
        public CallHistoryMenuSubItem createFromParcel(Parcel in) {
            return new CallHistoryMenuSubItem(in);
        }

        @Override
        public CallHistoryMenuSubItem[] newArray(int size) {
            return new CallHistoryMenuSubItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallHistoryMenuSubItem that = (CallHistoryMenuSubItem) o;
        // The parent's state is compared first, so sub-items with identical fields but different
        // ButtonWithIcon state are unequal.
        return super.equals(that) &&
                Objects.equals(a11yLabelText, that.a11yLabelText) &&
                Objects.equals(menuItemType, that.menuItemType) &&
                Objects.equals(actionType, that.actionType) &&
                Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(a11yLabelText);
        result = 31 * result + Objects.hash(menuItemType);
        result = 31 * result + Objects.hash(actionType);
        // A null phoneNumber adds Objects.hash(null) = 31 rather than throwing.
        result = 31 * result + Objects.hash(phoneNumber);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryMenuSubItem{a11yLabelText=%s}", LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(a11yLabelText);
        parcel.writeValue(menuItemType);
        parcel.writeValue(actionType);
        parcel.writeValue(phoneNumber);
    }
}
