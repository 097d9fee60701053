package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** The GroupCallPickupNotification model. */
public class GroupCallPickupNotification implements Parcelable {
    /** The ID of the call pickup. */
    public String pickupId = "";

    /** The title of the notification. */
    public String title = "";

    /** The text of the notification. */
    public String text = "";

    /** The Pickup button text. */
    public String pickupButtonText = "";

    /** The Pickup button accessibility text. */
    public String pickupButtonAccessibilityText = "";

    /** The Ignore button text. */
    public String ignoreButtonText = "";

    /** The Ignore button accessibility text. */
    public String ignoreButtonAccessibilityText = "";

    /** The contact ID of the alert. */
    public String contactId = "";

    /** The name of the group of the alert. */
    public String groupName = "";

    /** The accessibility text of the group of the alert. */
    public String groupNameAccessibilityText = "";

    /** The DotDivider's accessibility text. */
    public String dotDividerAccessibilityText = "";

    /** The name of the alert. */
    public String alertName = "";

    /** The line id of the alert. */
    public int lineId = 1;

    /** A flag that indicates if the alert has multiline enabled. */
    public boolean multilineEnabled = false;

    /** The state of the alert. See GroupCallPickupAlertState. */
    public GroupCallPickupAlertState alertState;


    /** Initializes a new instance with the default values. */
    public GroupCallPickupNotification() {
        this(true);
    }

    /** Initializes a new instance. */
    public GroupCallPickupNotification(boolean setValues) {
        // Sets the same defaults as the declarations, except alertState, which has no initializer
        // and stays null when setValues is false.
        if (setValues) {
            pickupId = "";
            title = "";
            text = "";
            pickupButtonText = "";
            pickupButtonAccessibilityText = "";
            ignoreButtonText = "";
            ignoreButtonAccessibilityText = "";
            contactId = "";
            groupName = "";
            groupNameAccessibilityText = "";
            dotDividerAccessibilityText = "";
            alertName = "";
            // lineId defaults to 1 both here and at the declaration, so keep the two in step.
            lineId = 1;
            multilineEnabled = false;
            // values()[0] is the first declared constant, GroupCallPickupAlertState.None.
            // Reordering the enum changes this default.
            alertState = GroupCallPickupAlertState.values()[0];
        }
    }

    /** Override GroupCallPickupNotification equality method to just compare properties. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GroupCallPickupNotification that = (GroupCallPickupNotification) o;

        // Objects.equals boxes lineId and multilineEnabled. Enum constants compare by identity
        // through equals.
        return Objects.equals(pickupId, that.pickupId) && 
               Objects.equals(title, that.title) &&
               Objects.equals(text, that.text) &&
               Objects.equals(pickupButtonText, that.pickupButtonText) &&
               Objects.equals(pickupButtonAccessibilityText, that.pickupButtonAccessibilityText) &&
               Objects.equals(ignoreButtonText, that.ignoreButtonText) &&
               Objects.equals(ignoreButtonAccessibilityText, that.ignoreButtonAccessibilityText) &&
               Objects.equals(contactId, that.contactId) &&
               Objects.equals(groupName, that.groupName) &&
               Objects.equals(groupNameAccessibilityText, that.groupNameAccessibilityText) &&
               Objects.equals(dotDividerAccessibilityText, that.dotDividerAccessibilityText) &&
               Objects.equals(alertName, that.alertName) &&
               Objects.equals(lineId, that.lineId) &&
               Objects.equals(multilineEnabled, that.multilineEnabled) &&
               Objects.equals(alertState, that.alertState);
    }

    /** Override GroupCallPickupNotification hash code method to just combine the hash codes of the properties. */
    @Override
    public int hashCode() {
        // The hash is seeded with 217 = 7 * 31, and each field is then folded in by multiplying by
        // 31. Example: Objects.hash(lineId) with lineId 1 is 31 + 1 = 32, and a null alertState
        // adds 31. Enum hashCode is identity-based, so this value can differ between processes.
        return ((((((((((((((217 + Objects.hash(pickupId)) * 31 + Objects.hash(title)) * 31 + Objects.hash(text)) * 31
                + Objects.hash(pickupButtonText)) * 31 + Objects.hash(pickupButtonAccessibilityText)) * 31
                + Objects.hash(ignoreButtonText)) * 31 + Objects.hash(ignoreButtonAccessibilityText)) * 31
                + Objects.hash(contactId)) * 31 + Objects.hash(groupName)) * 31
                + Objects.hash(groupNameAccessibilityText)) * 31 + Objects.hash(dotDividerAccessibilityText)) * 31
                + Objects.hash(alertName)) * 31 + Objects.hash(lineId)) * 31 + Objects.hash(multilineEnabled)) * 31
                + Objects.hash(alertState);
    }

    /** Override GroupCallPickupNotification toString method to just return id. */
    @Override
    public String toString() {
        // Only pickupId is logged.
        return String.format("GroupCallPickupNotification{pickupId=%s}",
            LogHelper.debugStringValue("pickupId", pickupId)
        );
    }

    public GroupCallPickupNotification(Parcel in) {
        // This loader is passed so readValue can resolve the classes written into the parcel,
        // including the enum.
        ClassLoader loader = getClass().getClassLoader();
        pickupId = (String) in.readValue(loader);
        title = (String) in.readValue(loader);
        text = (String) in.readValue(loader);
        pickupButtonText = (String) in.readValue(loader);
        pickupButtonAccessibilityText = (String) in.readValue(loader);
        ignoreButtonText = (String) in.readValue(loader);
        ignoreButtonAccessibilityText = (String) in.readValue(loader);
        contactId = (String) in.readValue(loader);
        groupName = (String) in.readValue(loader);
        groupNameAccessibilityText = (String) in.readValue(loader);
        dotDividerAccessibilityText = (String) in.readValue(loader);
        alertName = (String) in.readValue(loader);
        // These two casts unbox into primitives and would throw on a null entry. writeToParcel
        // writes them boxed from primitives, so it never writes null for them.
        lineId = (Integer) in.readValue(loader);
        multilineEnabled = (Boolean) in.readValue(loader);
        // This reads the final entry. Adding a field means extending both this list and
        // writeToParcel at the same position.
        alertState = (GroupCallPickupAlertState) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back, so keep the two lists
        // identical.
        dest.writeValue(pickupId);
        dest.writeValue(title);
        dest.writeValue(text);
        dest.writeValue(pickupButtonText);
        dest.writeValue(pickupButtonAccessibilityText);
        dest.writeValue(ignoreButtonText);
        dest.writeValue(ignoreButtonAccessibilityText);
        dest.writeValue(contactId);
        dest.writeValue(groupName);
        dest.writeValue(groupNameAccessibilityText);
        dest.writeValue(dotDividerAccessibilityText);
        dest.writeValue(alertName);
        dest.writeValue(lineId);
        dest.writeValue(multilineEnabled);
        dest.writeValue(alertState);
    }

    /**
     * Android finds this static field by name when unparcelling.
     */
    public static final Creator<GroupCallPickupNotification> CREATOR = new Creator<GroupCallPickupNotification>() {
        @Override
        public GroupCallPickupNotification createFromParcel(Parcel in) {
            return new GroupCallPickupNotification(in);
        }

        @Override
        public GroupCallPickupNotification[] newArray(int size) {
            return new GroupCallPickupNotification[size];
        }
    };
}
