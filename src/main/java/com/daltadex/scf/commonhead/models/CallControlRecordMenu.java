/*
 * Describes a call-control recording menu as an Android Parcelable. It holds title and options
 * text, a timer indicator, menu items, and the current and available record-type selections.
 * Instances come from the defaulting or bare constructor or are rebuilt from a Parcel, whose read
 * order must mirror writeToParcel exactly. equals and hashCode cover all ten fields, while
 * toString reports only titleText.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallControlRecordMenu implements Parcelable {
    public String titleText = "";
    public CallControlRecordMenuIndicatorType timerIndicatorType;
    public boolean shouldShowTimer = false;
    public List<CallControlMenuItem> items;
    public String optionsText = "";
    public CallControlMenuItem currentRecordSelectionItem;
    public List<CallControlMenuItem> availableRecordSelectionItems;
    public boolean recordTypeSelectionEnabled = false;
    /**
     * Both this field and shouldShowOption default to true through their initializers, so they
     * stay true even when setDefaults is false.
     */
    public boolean dismissPopover = true;
    public boolean shouldShowOption = true;

    public CallControlRecordMenu() {
        this(true);
    }

    /**
     * With setDefaults true, both lists become empty ArrayLists and the selection item becomes a
     * fully defaulted CallControlMenuItem. timerIndicatorType gets its first constant, None. With
     * false, those fields stay null, while the Strings and booleans keep their initializer values.
     */
    public CallControlRecordMenu(boolean setDefaults) {
        if (setDefaults) {
            this.titleText = "";
            this.timerIndicatorType = CallControlRecordMenuIndicatorType.values()[0];
            this.items = new ArrayList<>(0);
            this.optionsText = "";
            this.currentRecordSelectionItem = new CallControlMenuItem();
            this.availableRecordSelectionItems = new ArrayList<>(0);
        }
    }

    /**
     * Reads shouldShowTimer before timerIndicatorType, unlike the declaration order, because
     * writeToParcel writes them that way; the two sequences must stay identical. The lists come
     * back from readValue as new lists. Their elements are rebuilt through
     * CallControlMenuItem.CREATOR, found with the class loader.
     */
    public CallControlRecordMenu(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.titleText = (String) in.readValue(classLoader);
        this.shouldShowTimer = (Boolean) in.readValue(classLoader);
        this.timerIndicatorType = (CallControlRecordMenuIndicatorType) in.readValue(classLoader);
        this.items = (List<CallControlMenuItem>) in.readValue(classLoader);
        this.optionsText = (String) in.readValue(classLoader);
        this.currentRecordSelectionItem = (CallControlMenuItem) in.readValue(classLoader);
        this.availableRecordSelectionItems = (List<CallControlMenuItem>) in.readValue(classLoader);
        this.recordTypeSelectionEnabled = (Boolean) in.readValue(classLoader);
        this.dismissPopover = (Boolean) in.readValue(classLoader);
        this.shouldShowOption = (Boolean) in.readValue(classLoader);
    }

    /**
     * Parcel finds this CREATOR by reflection to rebuild instances; newArray gives a null-filled
     * array.
     */
    public static final Creator<CallControlRecordMenu> CREATOR = new Creator<CallControlRecordMenu>() {
        @Override
        public CallControlRecordMenu createFromParcel(Parcel in) {
            return new CallControlRecordMenu(in);
        }

        @Override
        public CallControlRecordMenu[] newArray(int size) {
            return new CallControlRecordMenu[size];
        }
    };

    /**
     * Compares every field with Objects.equals, so the two lists are compared element by element
     * using CallControlMenuItem.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallControlRecordMenu that = (CallControlRecordMenu) o;
        return (Objects.equals(this.titleText, that.titleText) &&
                Objects.equals(this.shouldShowTimer, that.shouldShowTimer) &&
                Objects.equals(this.timerIndicatorType, that.timerIndicatorType) &&
                Objects.equals(this.items, that.items) &&
                Objects.equals(this.optionsText, that.optionsText) &&
                Objects.equals(this.currentRecordSelectionItem, that.currentRecordSelectionItem) &&
                Objects.equals(this.availableRecordSelectionItems, that.availableRecordSelectionItems) &&
                Objects.equals(this.recordTypeSelectionEnabled, that.recordTypeSelectionEnabled) &&
                Objects.equals(this.dismissPopover, that.dismissPopover) &&
                Objects.equals(this.shouldShowOption, that.shouldShowOption));
    }

    /**
     * Seeds with 7 and folds in each field with 31. Objects.hash of one value is 31 plus its hash,
     * so a Boolean false field (hash 1237) adds 31 + 1237 = 1268 to 31 times the running total.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.titleText);
        result = 31 * result + Objects.hash(this.shouldShowTimer);
        result = 31 * result + Objects.hash(this.timerIndicatorType);
        result = 31 * result + Objects.hash(this.items);
        result = 31 * result + Objects.hash(this.optionsText);
        result = 31 * result + Objects.hash(this.currentRecordSelectionItem);
        result = 31 * result + Objects.hash(this.availableRecordSelectionItems);
        result = 31 * result + Objects.hash(this.recordTypeSelectionEnabled);
        result = 31 * result + Objects.hash(this.dismissPopover);
        result = 31 * result + Objects.hash(this.shouldShowOption);
        return result;
    }

    /**
     * Only titleText appears in the output, so menus that differ elsewhere print alike.
     */
    @Override
    public String toString() {
        return String.format(
            "CallControlRecordMenu{" +
                "titleText=%s" +
            "}",
            LogHelper.debugStringValue("titleText", this.titleText));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here sets the layout that the Parcel constructor reads back. Each list is written
     * with its elements parceled in turn through CallControlMenuItem.writeToParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.titleText);
        dest.writeValue(this.shouldShowTimer);
        dest.writeValue(this.timerIndicatorType);
        dest.writeValue(this.items);
        dest.writeValue(this.optionsText);
        dest.writeValue(this.currentRecordSelectionItem);
        dest.writeValue(this.availableRecordSelectionItems);
        dest.writeValue(this.recordTypeSelectionEnabled);
        dest.writeValue(this.dismissPopover);
        dest.writeValue(this.shouldShowOption);
    }
}
