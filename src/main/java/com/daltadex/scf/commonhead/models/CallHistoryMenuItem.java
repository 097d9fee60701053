/*
 * Describes one entry in a call history menu on top of ButtonWithIcon: accessibility text, item
 * kind, action, a list of sub-items and a message alert. The default constructor fills all five
 * fields. The Parcel path writes the parent's state, then the five fields, and the Parcel
 * constructor reads them back in that order. equals and hashCode combine the parent's result with
 * all five fields. The sub-item list is compared element by element through List.equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallHistoryMenuItem extends ButtonWithIcon implements Parcelable {
    public String a11yLabelText = "";

    public CallHistoryMenuItemType menuItemType;

    public CallHistoryActionType actionType;

    public List<CallHistoryMenuSubItem> subMenuItems;

    public MessageAlert messageAlert;


    public CallHistoryMenuItem() {
        this(true);
    }

    /**
     * @param initDefaults whether or not to initialize default values
     */
    public CallHistoryMenuItem(boolean initDefaults) {
        // Without defaults, menuItemType, actionType, subMenuItems and messageAlert stay null;
        // only a11yLabelText keeps its empty-string initializer.
        if (initDefaults) {
            a11yLabelText = "";
            // values()[0] picks Unknown, the first CallHistoryMenuItemType constant; actionType
            // likewise takes the first declared CallHistoryActionType.
            menuItemType = CallHistoryMenuItemType.values()[0];
            actionType = CallHistoryActionType.values()[0];
            // Starts as an empty list with zero initial capacity, so callers can add to it without
            // a null check.
            subMenuItems = new ArrayList<CallHistoryMenuSubItem>(0);
            messageAlert = new MessageAlert();
        }
    }

    public CallHistoryMenuItem(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        a11yLabelText = (String) in.readValue(loader);
        menuItemType = (CallHistoryMenuItemType) in.readValue(loader);
        actionType = (CallHistoryActionType) in.readValue(loader);
        // readValue rebuilds the list that writeValue stored, reading each element with this class
        // loader so sub-items can be recreated; the cast to the generic type is unchecked.
        subMenuItems = (List<CallHistoryMenuSubItem>) in.readValue(loader);
        messageAlert = (MessageAlert) in.readValue(loader);
    }

    public static final Creator<CallHistoryMenuItem> CREATOR = new Creator<CallHistoryMenuItem>() {
        @Override
        public CallHistoryMenuItem createFromParcel(Parcel in) {
            return new CallHistoryMenuItem(in);
        }

        @Override
        public CallHistoryMenuItem[] newArray(int size) {
            return new CallHistoryMenuItem[size];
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
        CallHistoryMenuItem that = (CallHistoryMenuItem) o;
        return super.equals(that) &&
                Objects.equals(a11yLabelText, that.a11yLabelText) &&
                Objects.equals(menuItemType, that.menuItemType) &&
                Objects.equals(actionType, that.actionType) &&
                Objects.equals(subMenuItems, that.subMenuItems) &&
                Objects.equals(messageAlert, that.messageAlert);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(a11yLabelText);
        result = 31 * result + Objects.hash(menuItemType);
        result = 31 * result + Objects.hash(actionType);
        // List hashing follows List.hashCode, so lists with equal elements in the same order add
        // the same term.
        result = 31 * result + Objects.hash(subMenuItems);
        result = 31 * result + Objects.hash(messageAlert);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallHistoryMenuItem{a11yLabelText=%s}", LogHelper.debugStringValue("a11yLabelText", a11yLabelText));
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(a11yLabelText);
        parcel.writeValue(menuItemType);
        parcel.writeValue(actionType);
        // writeValue stores the list element by element. Each CallHistoryMenuSubItem is written as
        // a Parcelable because that class implements Parcelable.
        parcel.writeValue(subMenuItems);
        parcel.writeValue(messageAlert);
    }
}
