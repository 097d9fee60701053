/*
 * Keeps one chosen item of each option kind, plus a notification text and two flags, and carries
 * them through an Android Parcel. The four item fields hold nested Parcelables, so writeToParcel
 * and the Parcel constructor recurse into each item's own parceling. Both follow the order
 * greeting, routing, rings, duration, then the text and the two flags. equals and hashCode compare
 * the same seven fields, relying on each nested item's own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AwayStatusSelectedOptions implements Parcelable {
    public AwayGreetingItem selectedGreetingOptionOrDefault;
    public AwayTransferItem selectedRoutingOptionOrDefault;
    public AwayNumberOfRingsItem selectedNumberOfRingsOptionsOrDefault;
    public AwayDurationOptionItem selectedDurationOptionOrDefault;
    public String selectedAwayNotificationOptionText = "";
    /**
     * Both flags start false, and the allocating constructor leaves them alone.
     */
    public boolean notifyWhenCallerIsGreeted = false;
    public boolean alertMeFirst = false;
    
    public AwayStatusSelectedOptions() {
        this(true);
    }
    
    /**
     * With true, each of the four items is built through its own no-argument constructor, so the
     * selection starts with default items rather than null; AwayNumberOfRingsItem, for instance,
     * starts at 0 rings with empty text. With false the four item fields stay null.
     */
    public AwayStatusSelectedOptions(boolean justAllocate) {
        super();
        if (justAllocate) {
            this.selectedGreetingOptionOrDefault = new AwayGreetingItem();
            this.selectedRoutingOptionOrDefault = new AwayTransferItem();
            this.selectedNumberOfRingsOptionsOrDefault = new AwayNumberOfRingsItem();
            this.selectedDurationOptionOrDefault = new AwayDurationOptionItem();
            this.selectedAwayNotificationOptionText = "";
        }
    }

    /**
     * Each nested item is read through readValue with this class's loader, which finds that item's
     * CREATOR. An item written out as null comes back null.
     */
    public AwayStatusSelectedOptions(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.selectedGreetingOptionOrDefault = (AwayGreetingItem) in.readValue(loader);
        this.selectedRoutingOptionOrDefault = (AwayTransferItem) in.readValue(loader);
        this.selectedNumberOfRingsOptionsOrDefault = (AwayNumberOfRingsItem) in.readValue(loader);
        this.selectedDurationOptionOrDefault = (AwayDurationOptionItem) in.readValue(loader);
        this.selectedAwayNotificationOptionText = (String) in.readValue(loader);
        // The flags come last, matching writeToParcel. Unboxing needs the slot to hold a Boolean,
        // which writeToParcel always writes because the fields are primitives.
        this.notifyWhenCallerIsGreeted = (boolean) in.readValue(loader);
        this.alertMeFirst = (boolean) in.readValue(loader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AwayStatusSelectedOptions that = (AwayStatusSelectedOptions) obj;
        // Equality of the nested items depends on their own equals; for AwayTransferItem that
        // means matching type, text and number.
        return Objects.equals(this.selectedGreetingOptionOrDefault, that.selectedGreetingOptionOrDefault) && 
                Objects.equals(this.selectedRoutingOptionOrDefault, that.selectedRoutingOptionOrDefault) && 
                Objects.equals(this.selectedNumberOfRingsOptionsOrDefault, that.selectedNumberOfRingsOptionsOrDefault) && 
                Objects.equals(this.selectedDurationOptionOrDefault, that.selectedDurationOptionOrDefault) && 
                Objects.equals(this.selectedAwayNotificationOptionText, that.selectedAwayNotificationOptionText) && 
                Objects.equals(this.notifyWhenCallerIsGreeted, that.notifyWhenCallerIsGreeted) && 
                Objects.equals(this.alertMeFirst, that.alertMeFirst);
    }

    /**
     * Uses the same fold as the other models: start at 7, then for each field multiply by 31 and
     * add 31 plus the field's hash, with null adding 31 alone.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.selectedGreetingOptionOrDefault);
        result = 31 * result + Objects.hash(this.selectedRoutingOptionOrDefault);
        result = 31 * result + Objects.hash(this.selectedNumberOfRingsOptionsOrDefault);
        result = 31 * result + Objects.hash(this.selectedDurationOptionOrDefault);
        result = 31 * result + Objects.hash(this.selectedAwayNotificationOptionText);
        result = 31 * result + Objects.hash(this.notifyWhenCallerIsGreeted);
        result = 31 * result + Objects.hash(this.alertMeFirst);
        return result;
    }
    
    @Override
    public String toString() {
        // Only the greeting selection goes into the string.
        return String.format("AwayStatusSelectedOptions{selectedGreetingOptionOrDefault=%s}", LogHelper.debugStringValue("selectedGreetingOptionOrDefault", this.selectedGreetingOptionOrDefault));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.selectedGreetingOptionOrDefault);
        dest.writeValue(this.selectedRoutingOptionOrDefault);
        dest.writeValue(this.selectedNumberOfRingsOptionsOrDefault);
        dest.writeValue(this.selectedDurationOptionOrDefault);
        dest.writeValue(this.selectedAwayNotificationOptionText);
        dest.writeValue(this.notifyWhenCallerIsGreeted);
        dest.writeValue(this.alertMeFirst);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AwayStatusSelectedOptions> CREATOR = new Creator<AwayStatusSelectedOptions>() {
        public AwayStatusSelectedOptions createFromParcel(Parcel in) {
            return new AwayStatusSelectedOptions(in);
        }

        public AwayStatusSelectedOptions[] newArray(int size) {
            return new AwayStatusSelectedOptions[size];
        }
    };
}
