/*
 * Holds the settings for a notification section: visibility, title, tooltip text, four Button
 * fields and a description label for user role changes. It carries these between processes as an
 * Android Parcelable. The Parcel constructor reads the eight fields back in the same order that
 * writeToParcel writes them, so the two methods must change together. equals and hashCode cover
 * all eight fields, whereas toString reports only isVisible.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class InMeetingShowNotifications implements Parcelable {

    public boolean isVisible;

    public String sectionTitle;

    public String sectionTooltipText;

    public Button showChatMessageCheckbox;

    public Button showRaiseHandCheckbox;

    public Button showUserRoleChangesCheckbox;

    public Button showNotificationWhenSharingCheckbox;

    public String userRoleChangesDescriptionLabel;

    /**
     * When initializeValues is false the four Button fields stay null, while the strings and the
     * visibility flag still get defaults.
     */
    public InMeetingShowNotifications(boolean initializeValues) {

        // Defaults applied regardless of initializeValues.
        this.isVisible = false;

        this.sectionTitle = "";

        this.sectionTooltipText = "";

        this.userRoleChangesDescriptionLabel = "";

        if (initializeValues) {

            this.sectionTitle = "";

            this.sectionTooltipText = "";

            // All four buttons point to the one ModelConstants.EMPTY_BUTTON reference rather than
            // to separate instances.
            this.showChatMessageCheckbox = ModelConstants.EMPTY_BUTTON;

            this.showRaiseHandCheckbox = ModelConstants.EMPTY_BUTTON;

            this.showUserRoleChangesCheckbox = ModelConstants.EMPTY_BUTTON;

            this.showNotificationWhenSharingCheckbox = ModelConstants.EMPTY_BUTTON;

            this.userRoleChangesDescriptionLabel = "";

        }

    }

    /**
     * Default construction always initializes, so the Button fields start as EMPTY_BUTTON rather
     * than null.
     */
    public InMeetingShowNotifications() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // The getClass() check keeps subclass instances from ever comparing equal to this class.
        if (other == null || getClass() != other.getClass()) return false;

        InMeetingShowNotifications that = (InMeetingShowNotifications)other;

        // The Button fields compare through Button.equals via Objects.equals, which also treats
        // two nulls as equal.
        return Objects.equals(this.isVisible, that.isVisible) && Objects.equals(this.sectionTitle, that.sectionTitle) && Objects.equals(this.sectionTooltipText, that.sectionTooltipText) && Objects.equals(this.showChatMessageCheckbox, that.showChatMessageCheckbox) && Objects.equals(this.showRaiseHandCheckbox, that.showRaiseHandCheckbox) && Objects.equals(this.showUserRoleChangesCheckbox, that.showUserRoleChangesCheckbox) && Objects.equals(this.showNotificationWhenSharingCheckbox, that.showNotificationWhenSharingCheckbox) && Objects.equals(this.userRoleChangesDescriptionLabel, that.userRoleChangesDescriptionLabel);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field in declaration order. For example, with isVisible
        // false, Boolean.hashCode(false) is 1237, Objects.hash gives 31 + 1237 = 1268, and the
        // first step yields 31 * 7 + 1268 = 1485.
        int result = 7;

        {
            int value = 31 * result + Objects.hash(this.isVisible);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.sectionTitle);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.sectionTooltipText);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.showChatMessageCheckbox);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.showRaiseHandCheckbox);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.showUserRoleChangesCheckbox);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.showNotificationWhenSharingCheckbox);result = value;
        }
        {
            int value = 31 * result + Objects.hash(this.userRoleChangesDescriptionLabel);result = value;
        }
        // Intermediate values wrap around on int overflow, as Java int arithmetic does. What
        // matters is that equal objects produce the same result.
        return result;
    }

    @Override
    public String toString() {
        // Only isVisible appears in the text; titles, labels and buttons are omitted.
        return String.format("InMeetingShowNotifications{isVisible=%s}", new StringBuilder()

            .append(LogHelper.debugStringValue("isVisible", this.isVisible))

            .toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public InMeetingShowNotifications(Parcel in) {
        // The class loader is passed so that readValue can resolve the classes of the stored
        // Button values.
        ClassLoader classLoader = this.getClass().getClassLoader();

        // The read order must mirror writeToParcel exactly: visibility, the two strings, the four
        // buttons, then the description label.
        this.isVisible = (Boolean)in.readValue(classLoader);

        this.sectionTitle = (String)in.readValue(classLoader);

        this.sectionTooltipText = (String)in.readValue(classLoader);

        this.showChatMessageCheckbox = (Button)in.readValue(classLoader);

        this.showRaiseHandCheckbox = (Button)in.readValue(classLoader);

        this.showUserRoleChangesCheckbox = (Button)in.readValue(classLoader);

        this.showNotificationWhenSharingCheckbox = (Button)in.readValue(classLoader);

        this.userRoleChangesDescriptionLabel = (String)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, and readValue relies on that tag to know
        // what to rebuild.
        dest.writeValue(this.isVisible);

        dest.writeValue(this.sectionTitle);

        dest.writeValue(this.sectionTooltipText);

        dest.writeValue(this.showChatMessageCheckbox);

        dest.writeValue(this.showRaiseHandCheckbox);

        dest.writeValue(this.showUserRoleChangesCheckbox);

        dest.writeValue(this.showNotificationWhenSharingCheckbox);

        dest.writeValue(this.userRoleChangesDescriptionLabel);
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels instances.
     */
    public static final Creator<InMeetingShowNotifications> CREATOR = new Creator<InMeetingShowNotifications>() {
        @Override
        public InMeetingShowNotifications createFromParcel(Parcel source) {
            return new InMeetingShowNotifications(source);
        }

        @Override
        public InMeetingShowNotifications[] newArray(int size) {
            return new InMeetingShowNotifications[size];
        }
    };
}
