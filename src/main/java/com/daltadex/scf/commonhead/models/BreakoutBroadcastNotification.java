/*
 * Holds the texts, buttons and display type for a breakout broadcast result, so it can be
 * compared, hashed and passed between Android components as a Parcelable. Construction either
 * fills every reference field with a fresh default or leaves them unset. equals and hashCode cover
 * all eight fields, and the Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Breakout broadcast notification model definitions.
 */
public class BreakoutBroadcastNotification implements Parcelable {
    public String tooltip = "";
    public String breakoutBroadcastErrorTitle = ""; // The error title
    public String breakoutBroadcastErrorContent = ""; // The error content
    public BreakoutBroadcastActionButton retryButton;
    public boolean showCancelButton = true;
    public SendBroadcastResultDisplayType displayType;
    // 弹框确定按钮
    public BreakoutBroadcastActionButton positiveButton;
    // 弹框取消按钮
    public BreakoutBroadcastActionButton negativeButton;

    public BreakoutBroadcastNotification() {
        this(true);
    }

    /**
     * With withDefaults false only the field initializers apply: the three strings stay "",
     * showCancelButton stays true, and retryButton, displayType, positiveButton and negativeButton
     * stay null. The Parcel constructor does not pass through here.
     */
    public BreakoutBroadcastNotification(boolean withDefaults) {
        if (withDefaults) {
            this.tooltip = "";
            this.breakoutBroadcastErrorTitle = "";
            this.breakoutBroadcastErrorContent = "";
            this.retryButton = new BreakoutBroadcastActionButton();
            // Takes the first declared constant of the enum, so reordering its constants changes
            // this default.
            this.displayType = SendBroadcastResultDisplayType.values()[0];
            this.positiveButton = new BreakoutBroadcastActionButton();
            this.negativeButton = new BreakoutBroadcastActionButton();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutBroadcastNotification that = (BreakoutBroadcastNotification) o;
        return Objects.equals(tooltip, that.tooltip) &&
                Objects.equals(breakoutBroadcastErrorTitle, that.breakoutBroadcastErrorTitle) &&
                Objects.equals(breakoutBroadcastErrorContent, that.breakoutBroadcastErrorContent) &&
                Objects.equals(retryButton, that.retryButton) &&
                Objects.equals(showCancelButton, that.showCancelButton) &&
                Objects.equals(displayType, that.displayType) &&
                Objects.equals(positiveButton, that.positiveButton) &&
                Objects.equals(negativeButton, that.negativeButton);
    }

    @Override
    public int hashCode() {
        // Each step folds in Objects.hash of one field, which is 31 plus that field's hashCode, or
        // 31 when the field is null. For example, a field hashing to 5 turns 17 into 31*17+36 =
        // 563. The fields here must stay the same as those in equals, so that equal objects hash
        // alike.
        int result = 17;
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(breakoutBroadcastErrorTitle);
        result = 31 * result + Objects.hash(breakoutBroadcastErrorContent);
        result = 31 * result + Objects.hash(retryButton);
        result = 31 * result + Objects.hash(showCancelButton);
        result = 31 * result + Objects.hash(displayType);
        result = 31 * result + Objects.hash(positiveButton);
        result = 31 * result + Objects.hash(negativeButton);
        return result;
    }

    @Override
    public String toString() {
        // Only tooltip is printed, so notifications that differ only in other fields print the
        // same.
        return String.format("BreakoutBroadcastNotification{tooltip=%s}"
                , LogHelper.debugStringValue("tooltip", tooltip));
    }

    //region for Parcelable
    public BreakoutBroadcastNotification(Parcel in) {
        // This class's loader is handed to readValue so that nested Parcelable values, such as the
        // button objects, can be resolved when they are read back.
        ClassLoader classLoader = getClass().getClassLoader();
        tooltip = (String) in.readValue(classLoader);
        breakoutBroadcastErrorTitle = (String) in.readValue(classLoader);
        breakoutBroadcastErrorContent = (String) in.readValue(classLoader);
        retryButton = (BreakoutBroadcastActionButton) in.readValue(classLoader);
        // The cast unboxes; this works because writeToParcel always writes a boxed primitive here,
        // never null.
        showCancelButton = (Boolean) in.readValue(classLoader);
        displayType = (SendBroadcastResultDisplayType) in.readValue(classLoader);
        positiveButton = (BreakoutBroadcastActionButton) in.readValue(classLoader);
        negativeButton = (BreakoutBroadcastActionButton) in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value carries a type tag but no field name. The sequence must match the Parcel
        // constructor one to one, so a new field has to go at the same position in both.
        dest.writeValue(tooltip);
        dest.writeValue(breakoutBroadcastErrorTitle);
        dest.writeValue(breakoutBroadcastErrorContent);
        dest.writeValue(retryButton);
        dest.writeValue(showCancelButton);
        dest.writeValue(displayType);
        dest.writeValue(positiveButton);
        dest.writeValue(negativeButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it recreates the object from a Parcel.
     */
    public static final Creator<BreakoutBroadcastNotification> CREATOR = new Creator<BreakoutBroadcastNotification>() {
        @Override
        public BreakoutBroadcastNotification createFromParcel(Parcel in) {
            return new BreakoutBroadcastNotification(in);
        }

        @Override
        public BreakoutBroadcastNotification[] newArray(int size) {
            return new BreakoutBroadcastNotification[size];
        }
    };
    //endregion
}
