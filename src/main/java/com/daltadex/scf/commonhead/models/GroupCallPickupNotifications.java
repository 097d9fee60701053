package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** The GroupCallPickupNotifications model. */
public class GroupCallPickupNotifications implements Parcelable {
    /** A flag that indicates if this notification is visible or hidden. */
    public boolean isVisible = false;

    /** The title of the group call pickup notifications. */
    public String title = "";

    /** The caption of the group call pickup notifications. */
    public String caption = "";

    /**
     * Used to determine whether the mute group call pickup notification checkbox is checked.
     */
    public boolean muteGroupCallPickupNotificationChecked = false;

    /** The label for the mute group call pickup notification checkbox. */
    public String muteGroupCallPickupNotificationLabel = "";


    /** Initializes a new instance with the default values. */
    public GroupCallPickupNotifications() {
        this(true);
    }

    /** Initializes a new instance. */
    public GroupCallPickupNotifications(boolean setValues) {
        // Reassigns the declared defaults. With false, the field initializers already give the
        // same values, so no field is null either way.
        if (setValues) {
            isVisible = false;
            title = "";
            caption = "";
            muteGroupCallPickupNotificationChecked = false;
            muteGroupCallPickupNotificationLabel = "";
        }
    }

    /** Override GroupCallPickupNotifications equality method to just compare properties. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GroupCallPickupNotifications that = (GroupCallPickupNotifications) o;

        // The booleans are boxed for Objects.equals, and the title, caption and label compare by
        // String content.
        return Objects.equals(isVisible, that.isVisible) && 
               Objects.equals(title, that.title) &&
               Objects.equals(caption, that.caption) &&
               Objects.equals(muteGroupCallPickupNotificationChecked, that.muteGroupCallPickupNotificationChecked) &&
               Objects.equals(muteGroupCallPickupNotificationLabel, that.muteGroupCallPickupNotificationLabel);
    }

    /** Override GroupCallPickupNotifications hash code method to just combine the hash codes of the properties. */
    @Override
    public int hashCode() {
        // With defaults, isVisible false adds Objects.hash(false) = 31 + 1237 = 1268 to the seed
        // 217 before the next multiply by 31.
        return ((((217 + Objects.hash(isVisible)) * 31 + Objects.hash(title)) * 31 + Objects.hash(caption)) * 31
                + Objects.hash(muteGroupCallPickupNotificationChecked)) * 31
                + Objects.hash(muteGroupCallPickupNotificationLabel);
    }

    /** Override GroupCallPickupNotifications toString method to just return isVisible. */
    @Override
    public String toString() {
        // Only isVisible is logged, not the title or the checkbox state.
        return String.format("GroupCallPickupNotifications{isVisible=%s}",
            LogHelper.debugStringValue("isVisible", isVisible)
        );
    }

    public GroupCallPickupNotifications(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The read order must follow writeToParcel. The two Boolean casts unbox into primitives
        // and would throw on a null entry.
        isVisible = (Boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        caption = (String) in.readValue(loader);
        muteGroupCallPickupNotificationChecked = (Boolean) in.readValue(loader);
        muteGroupCallPickupNotificationLabel = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is boxed to Boolean, which matches the casts in the Parcel constructor.
        dest.writeValue(isVisible);
        dest.writeValue(title);
        dest.writeValue(caption);
        dest.writeValue(muteGroupCallPickupNotificationChecked);
        dest.writeValue(muteGroupCallPickupNotificationLabel);
    }

    public static final Creator<GroupCallPickupNotifications> CREATOR = new Creator<GroupCallPickupNotifications>() {
        @Override
        public GroupCallPickupNotifications createFromParcel(Parcel in) {
            return new GroupCallPickupNotifications(in);
        }

        @Override
        public GroupCallPickupNotifications[] newArray(int size) {
            return new GroupCallPickupNotifications[size];
        }
    };

}
