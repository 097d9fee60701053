/*
 * Bundles the state and text of an away-status dialog into one Parcelable: two flags, a nested
 * AwayStatusSelectedOptions, five option lists, an int day limit and 23 strings, 32 fields in all.
 * Sending it through a Parcel recurses, since writeValue calls writeToParcel on the nested object
 * and writes each list element in turn. Reading rebuilds Parcelable values through their CREATOR
 * fields, found with the class loader passed in. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, and equals and hashCode walk the same 32 fields, so
 * a field added to one of these four places must be added to all of them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AwayStatusDialog implements Parcelable {
    /**
     * The allocating constructor does not touch either flag, so a new dialog starts with both
     * false.
     */
    public boolean isEnabled = false;
    public boolean isAway = false;
    /**
     * Stays null after the boolean constructor with false; the no-argument path fills it with a
     * fresh default selection object.
     */
    public AwayStatusSelectedOptions selectedAwayOptions;
    public String headerTitle = "";
    public String headerDescription = "";
    public String greetingTitle = "";
    public String greetingHintText = "";
    /**
     * Each option list is created empty with capacity 0 when allocating, and otherwise stays null.
     * After unparceling it is whatever list readValue produced, an ArrayList for a non-null list.
     */
    public List<AwayGreetingItem> greetingOptions;
    public String durationTitle = "";
    public String durationHint = "";
    public String routeTitle = "";
    public List<AwayTransferItem> routingOptions;
    public String routeValidNumberText = "";
    public String routeDescriptionIfNoNumberText = "";
    public String routeManageHowYouReceiveCallsText = "";
    public String routeSendCallsDirectlyToSelectedNumberText = "";
    public String routeText = "";
    public String pickupFirstText = "";
    public String notifyWhenCallerIsGreetedText = "";
    public String allowPickupFirstText = "";
    public String noNotificationText = "";
    public List<AwayNumberOfRingsItem> numberOfRingsOptions;
    public String numberOfRingsText = "";
    public List<AwayDurationOptionItem> awayDurationOptions;
    public String awayNotificationTitle = "";
    public String awayNotificationDescription = "";
    public String awayNotificationOptionsTitle = "";
    public List<AwayNotificationItem> awayNotificationOptions;
    /**
     * Defaults to 365 and is not reset by the boolean constructor, so 365 holds on both allocation
     * paths; only unparceling or direct assignment changes it.
     */
    public int maximumCustomAwayDurationTimeInDays = 365;
    public String setButtonText = "";
    public String cancelButtonText = "";
    public String clearButtonText = "";
    
    public AwayStatusDialog() {
        this(true);
    }
    
    /**
     * Passing true builds empty lists and a default selection, so callers can add to them at once.
     * Passing false leaves selectedAwayOptions and all five lists null, while the strings keep
     * their empty initializers.
     */
    public AwayStatusDialog(boolean justAllocate) {
        super();
        if (justAllocate) {
            this.selectedAwayOptions = new AwayStatusSelectedOptions();
            this.headerTitle = "";
            this.headerDescription = "";
            this.greetingTitle = "";
            this.greetingHintText = "";
            this.greetingOptions = new ArrayList<>(0);
            this.durationTitle = "";
            this.durationHint = "";
            this.routeTitle = "";
            this.routingOptions = new ArrayList<>(0);
            this.routeValidNumberText = "";
            this.routeDescriptionIfNoNumberText = "";
            this.routeManageHowYouReceiveCallsText = "";
            this.routeSendCallsDirectlyToSelectedNumberText = "";
            this.routeText = "";
            this.pickupFirstText = "";
            this.notifyWhenCallerIsGreetedText = "";
            this.allowPickupFirstText = "";
            this.noNotificationText = "";
            this.numberOfRingsOptions = new ArrayList<>(0);
            this.numberOfRingsText = "";
            this.awayDurationOptions = new ArrayList<>(0);
            this.awayNotificationTitle = "";
            this.awayNotificationDescription = "";
            this.awayNotificationOptionsTitle = "";
            this.awayNotificationOptions = new ArrayList<>(0);
            this.setButtonText = "";
            this.cancelButtonText = "";
            this.clearButtonText = "";
        }
    }
   
    /**
     * Suppresses the warning for the unchecked casts to a List of a given item type. Parcel only
     * records that it stored a list, so a wrong element type would surface later, as a
     * ClassCastException when an element is used.
     */
    @SuppressWarnings("unchecked")
    public AwayStatusDialog(Parcel in) {
        // The same loader is passed to every readValue, so nested Parcelable values from this
        // package can be resolved by class name.
        ClassLoader loader = getClass().getClassLoader();
        // Reads must mirror writeToParcel slot for slot. Reading one field out of order shifts
        // every later value, and a cast such as this unboxing would then fail or assign the wrong
        // text.
        this.isEnabled = (boolean) in.readValue(loader);
        this.isAway = (boolean) in.readValue(loader);
        // A null selection written out comes back as null here, not as a default object.
        this.selectedAwayOptions = (AwayStatusSelectedOptions) in.readValue(loader);
        this.headerTitle = (String) in.readValue(loader);
        this.headerDescription = (String) in.readValue(loader);
        this.greetingTitle = (String) in.readValue(loader);
        this.greetingHintText = (String) in.readValue(loader);
        this.greetingOptions = (List<AwayGreetingItem>) in.readValue(loader);
        this.durationTitle = (String) in.readValue(loader);
        this.durationHint = (String) in.readValue(loader);
        this.routeTitle = (String) in.readValue(loader);
        this.routingOptions = (List<AwayTransferItem>) in.readValue(loader);
        this.routeValidNumberText = (String) in.readValue(loader);
        this.routeDescriptionIfNoNumberText = (String) in.readValue(loader);
        this.routeManageHowYouReceiveCallsText = (String) in.readValue(loader);
        this.routeSendCallsDirectlyToSelectedNumberText = (String) in.readValue(loader);
        this.routeText = (String) in.readValue(loader);
        this.pickupFirstText = (String) in.readValue(loader);
        this.notifyWhenCallerIsGreetedText = (String) in.readValue(loader);
        this.allowPickupFirstText = (String) in.readValue(loader);
        this.noNotificationText = (String) in.readValue(loader);
        this.numberOfRingsOptions = (List<AwayNumberOfRingsItem>) in.readValue(loader);
        this.numberOfRingsText = (String) in.readValue(loader);
        this.awayDurationOptions = (List<AwayDurationOptionItem>) in.readValue(loader);
        this.awayNotificationTitle = (String) in.readValue(loader);
        this.awayNotificationDescription = (String) in.readValue(loader);
        this.awayNotificationOptionsTitle = (String) in.readValue(loader);
        this.awayNotificationOptions = (List<AwayNotificationItem>) in.readValue(loader);
        // Written as a boxed Integer, so 365 goes out and comes back as 365 through unboxing.
        this.maximumCustomAwayDurationTimeInDays = (int) in.readValue(loader);
        this.setButtonText = (String) in.readValue(loader);
        this.cancelButtonText = (String) in.readValue(loader);
        this.clearButtonText = (String) in.readValue(loader);
    }

    /**
     * Compares all 32 fields with Objects.equals, so two dialogs with null lists equal each other
     * but not one with empty lists. Lists are compared element by element, in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AwayStatusDialog that = (AwayStatusDialog) obj;
        // Objects.equals on the primitive fields boxes both sides, which gives the same result as
        // ==.
        return Objects.equals(this.isEnabled, that.isEnabled) && 
                Objects.equals(this.isAway, that.isAway) && 
                Objects.equals(this.selectedAwayOptions, that.selectedAwayOptions) && 
                Objects.equals(this.headerTitle, that.headerTitle) && 
                Objects.equals(this.headerDescription, that.headerDescription) && 
                Objects.equals(this.greetingTitle, that.greetingTitle) && 
                Objects.equals(this.greetingHintText, that.greetingHintText) && 
                Objects.equals(this.greetingOptions, that.greetingOptions) && 
                Objects.equals(this.durationTitle, that.durationTitle) && 
                Objects.equals(this.durationHint, that.durationHint) && 
                Objects.equals(this.routeTitle, that.routeTitle) && 
                Objects.equals(this.routingOptions, that.routingOptions) && 
                Objects.equals(this.routeValidNumberText, that.routeValidNumberText) &&
                Objects.equals(this.routeDescriptionIfNoNumberText, that.routeDescriptionIfNoNumberText) && 
                Objects.equals(this.routeManageHowYouReceiveCallsText, that.routeManageHowYouReceiveCallsText) && 
                Objects.equals(this.routeSendCallsDirectlyToSelectedNumberText, that.routeSendCallsDirectlyToSelectedNumberText) && 
                Objects.equals(this.routeText, that.routeText) && 
                Objects.equals(this.pickupFirstText, that.pickupFirstText) && 
                Objects.equals(this.notifyWhenCallerIsGreetedText, that.notifyWhenCallerIsGreetedText) && 
                Objects.equals(this.allowPickupFirstText, that.allowPickupFirstText) && 
                Objects.equals(this.noNotificationText, that.noNotificationText) && 
                Objects.equals(this.numberOfRingsOptions, that.numberOfRingsOptions) && 
                Objects.equals(this.numberOfRingsText, that.numberOfRingsText) &&
                Objects.equals(this.awayDurationOptions, that.awayDurationOptions) && 
                Objects.equals(this.awayNotificationTitle, that.awayNotificationTitle) && 
                Objects.equals(this.awayNotificationDescription, that.awayNotificationDescription) && 
                Objects.equals(this.awayNotificationOptionsTitle, that.awayNotificationOptionsTitle) && 
                Objects.equals(this.awayNotificationOptions, that.awayNotificationOptions) && 
                Objects.equals(this.maximumCustomAwayDurationTimeInDays, that.maximumCustomAwayDurationTimeInDays) && 
                Objects.equals(this.setButtonText, that.setButtonText) && 
                Objects.equals(this.cancelButtonText, that.cancelButtonText) && 
                Objects.equals(this.clearButtonText, that.clearButtonText);
    }

    /**
     * Folds each field into a running value that starts at 7. Each step multiplies by 31 and adds
     * Objects.hash of one field, which is 31 plus that field's hash, or 31 alone for null.
     * Boolean.FALSE hashes to 1237, so a default isEnabled gives 31*7+31+1237 = 1485 after the
     * first step.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.isEnabled);
        result = 31 * result + Objects.hash(this.isAway);
        result = 31 * result + Objects.hash(this.selectedAwayOptions);
        result = 31 * result + Objects.hash(this.headerTitle);
        result = 31 * result + Objects.hash(this.headerDescription);
        result = 31 * result + Objects.hash(this.greetingTitle);
        result = 31 * result + Objects.hash(this.greetingHintText);
        result = 31 * result + Objects.hash(this.greetingOptions);
        result = 31 * result + Objects.hash(this.durationTitle);
        result = 31 * result + Objects.hash(this.durationHint);
        result = 31 * result + Objects.hash(this.routeTitle);
        result = 31 * result + Objects.hash(this.routingOptions);
        result = 31 * result + Objects.hash(this.routeValidNumberText);
        result = 31 * result + Objects.hash(this.routeDescriptionIfNoNumberText);
        result = 31 * result + Objects.hash(this.routeManageHowYouReceiveCallsText);
        result = 31 * result + Objects.hash(this.routeSendCallsDirectlyToSelectedNumberText);
        result = 31 * result + Objects.hash(this.routeText);
        result = 31 * result + Objects.hash(this.pickupFirstText);
        result = 31 * result + Objects.hash(this.notifyWhenCallerIsGreetedText);
        result = 31 * result + Objects.hash(this.allowPickupFirstText);
        result = 31 * result + Objects.hash(this.noNotificationText);
        result = 31 * result + Objects.hash(this.numberOfRingsOptions);
        result = 31 * result + Objects.hash(this.numberOfRingsText);
        result = 31 * result + Objects.hash(this.awayDurationOptions);
        result = 31 * result + Objects.hash(this.awayNotificationTitle);
        result = 31 * result + Objects.hash(this.awayNotificationDescription);
        result = 31 * result + Objects.hash(this.awayNotificationOptionsTitle);
        result = 31 * result + Objects.hash(this.awayNotificationOptions);
        result = 31 * result + Objects.hash(this.maximumCustomAwayDurationTimeInDays);
        result = 31 * result + Objects.hash(this.setButtonText);
        result = 31 * result + Objects.hash(this.cancelButtonText);
        result = 31 * result + Objects.hash(this.clearButtonText);
        return result;
    }

    /**
     * Only isEnabled appears in the result; the strings and lists are left out.
     */
    @Override
    public String toString() {
        return String.format("AwayStatusDialog{isEnabled=%s}", LogHelper.debugStringValue("isEnabled", this.isEnabled));
    }

    /**
     * Each writeValue tags the value with its kind, so readValue can return it without knowing the
     * field type. Booleans, Strings, the Integer, lists and the nested Parcelable each get their
     * own tag, and a null field is written as a null tag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isEnabled);
        dest.writeValue(this.isAway);
        // Writing a Parcelable value stores its class name and then its own writeToParcel output,
        // here the seven fields of AwayStatusSelectedOptions.
        dest.writeValue(this.selectedAwayOptions);
        dest.writeValue(this.headerTitle);
        dest.writeValue(this.headerDescription);
        dest.writeValue(this.greetingTitle);
        dest.writeValue(this.greetingHintText);
        // A list is written as its size followed by each element through writeValue, so the
        // elements must themselves be types that writeValue accepts.
        dest.writeValue(this.greetingOptions);
        dest.writeValue(this.durationTitle);
        dest.writeValue(this.durationHint);
        dest.writeValue(this.routeTitle);
        dest.writeValue(this.routingOptions);
        dest.writeValue(this.routeValidNumberText);
        dest.writeValue(this.routeDescriptionIfNoNumberText);        
        dest.writeValue(this.routeManageHowYouReceiveCallsText);
        dest.writeValue(this.routeSendCallsDirectlyToSelectedNumberText);
        dest.writeValue(this.routeText);
        dest.writeValue(this.pickupFirstText);
        dest.writeValue(this.notifyWhenCallerIsGreetedText);
        dest.writeValue(this.allowPickupFirstText);
        dest.writeValue(this.noNotificationText);
        dest.writeValue(this.numberOfRingsOptions);
        dest.writeValue(this.numberOfRingsText);
        dest.writeValue(this.awayDurationOptions);        
        dest.writeValue(this.awayNotificationTitle);
        dest.writeValue(this.awayNotificationDescription);
        dest.writeValue(this.awayNotificationOptionsTitle);
        dest.writeValue(this.awayNotificationOptions);
        dest.writeValue(this.maximumCustomAwayDurationTimeInDays);
        dest.writeValue(this.setButtonText);
        dest.writeValue(this.cancelButtonText);        
        // This is the last slot, and the Parcel constructor also reads clearButtonText last.
        dest.writeValue(this.clearButtonText);
    }
    
    /**
     * Zero, so no special contents such as file descriptors are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the framework, including readValue on a Parcel holding this object, to rebuild it
     * through the Parcel constructor. newArray only allocates an array of nulls.
     */
    public static final Creator<AwayStatusDialog> CREATOR = new Creator<AwayStatusDialog>() {
        public AwayStatusDialog createFromParcel(Parcel in) {
            return new AwayStatusDialog(in);
        }

        public AwayStatusDialog[] newArray(int size) {
            return new AwayStatusDialog[size];
        }
    };
}
