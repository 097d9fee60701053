package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Profile shows the personal details and the status of the current user.
 */
@SuppressWarnings("unused")
public class Profile implements Parcelable {

    /**
     * Builds a fully initialized profile in which every object field holds an empty value instead
     * of null.
     */
    public Profile() {
        this(true);
    }

    /**
     * With false, the String fields still hold "" from their declarations. pronounLabel, the three
     * menu lists, presenceState, both dialogs, accountUpgradeInfo and eCommUserInfo stay null, and
     * the booleans stay false.
     */
    public Profile(boolean shouldInitialize) {
        if (shouldInitialize) {
            this.greetings = "";
            this.displayName = "";
            this.pronounLabel = new Label();
            this.emailAddress = "";
            this.workPhoneNumber = "";
            this.peopleInsightsProfileUrl = "";
            // Capacity 0 only sizes the empty list; it grows on the first add.
            this.dndMenuItems = new ArrayList<>(0);
            this.busyMenuItems = new ArrayList<>(0);
            this.availabilityMenuItems = new ArrayList<>(0);
            // The default is whichever PresenceState constant is declared first, so reordering
            // that enum changes the default here.
            this.presenceState = PresenceState.values()[0];
            this.presenceText = "";
            this.customStatus = "";
            this.customStatusDialog = new CustomStatusDialog();
            this.awayStatusDialog = new AwayStatusDialog();
            this.contactId = "";
            this.accountUpgradeInfo = new AccountUpgradeInfo();
            this.eCommUserInfo = new ECommUserInfo();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
     * field on one side only shifts every later value into the wrong field and breaks the casts.
     * Any object field comes back null if it was null when written.
     */
    public Profile(Parcel in) {
        // readValue uses this class loader to resolve the model classes stored inside the parcel.
        ClassLoader cl = this.getClass().getClassLoader();
        this.greetings = (String) in.readValue(cl);
        this.displayName = (String) in.readValue(cl);
        this.pronounLabel = (Label) in.readValue(cl);
        this.emailAddress = (String) in.readValue(cl);
        this.workPhoneNumber = (String) in.readValue(cl);
        this.peopleInsightsProfileUrl = (String) in.readValue(cl);
        // The cast is unchecked: element types are not verified here, only when an element is
        // used.
        this.dndMenuItems = (List<DndMenuItem>) in.readValue(cl);
        this.busyMenuItems = (List<DndMenuItem>) in.readValue(cl);
        this.availabilityMenuItems = (List<AvailabilityMenuItem>) in.readValue(cl);
        this.presenceState = (PresenceState) in.readValue(cl);
        this.presenceText = (String) in.readValue(cl);
        this.customStatus = (String) in.readValue(cl);
        this.customStatusDialog = (CustomStatusDialog) in.readValue(cl);
        this.awayStatusDialog = (AwayStatusDialog) in.readValue(cl);
        this.contactId = (String) in.readValue(cl);
        this.accountUpgradeInfo = (AccountUpgradeInfo) in.readValue(cl);
        // Unboxing into a boolean field throws NullPointerException if the parcel holds null at
        // this position. writeToParcel always writes these flags as non-null boxed values.
        this.showManageAccount = (Boolean) in.readValue(cl);
        this.eCommUserInfo = (ECommUserInfo) in.readValue(cl);
        this.showPeopleInsightsProfile = (Boolean) in.readValue(cl);
        this.isDisplayNameEditable = (Boolean) in.readValue(cl);
        this.isAvatarEditable = (Boolean) in.readValue(cl);
        this.shouldWorkPhoneNumberBeVisible = (Boolean) in.readValue(cl);
        this.showEditProfile = (Boolean) in.readValue(cl);
        this.showCompliance = (Boolean) in.readValue(cl);
        this.isAvailabilityDiscoveryEnabled = (Boolean) in.readValue(cl);
        this.isEditProfileDiscoveryEnabled = (Boolean) in.readValue(cl);
    }

    /**
     * String that shows greetings to the current user.
     */
    public String greetings = "";

    /**
     * String that shows the display name.
     */
    public String displayName = "";

    /**
     * User's pronoun label.
     */
    public Label pronounLabel;

    /**
     * String that shows the email address associated with the profile.
     */
    public String emailAddress = "";

    /**
     * The value for the work phone number if there is one.
     */
    public String workPhoneNumber = "";

    /**
     * URL of the People Insights Profile.
     */
    public String peopleInsightsProfileUrl = "";

    /**
     * A list of menu items used to set the Do Not Disturb status.
     */
    public List<DndMenuItem> dndMenuItems;

    /**
     * A list of menu items used to set the busy status.
     */
    public List<DndMenuItem> busyMenuItems;

    /**
     * List of the availability menu items.
     */
    public List<AvailabilityMenuItem> availabilityMenuItems;

    /**
     * The current presence state of the user.
     */
    public PresenceState presenceState;

    /**
     * The current presence state and details as a text string.
     */
    public String presenceText = "";

    /**
     * The custom status that user set.
     */
    public String customStatus = "";

    /**
     * The custom status dialog.
     */
    public CustomStatusDialog customStatusDialog;

    /**
     * The dialog for setting the Away status.
     */
    public AwayStatusDialog awayStatusDialog;

    /**
     * The associated contact ID of the authenticated user.
     */
    public String contactId = "";

    /**
     * The column for displaying account upgrade information.
     */
    public AccountUpgradeInfo accountUpgradeInfo;

    /**
     * Set to true to show the Manage Account button. Default is false.
     */
    public boolean showManageAccount = false;

    /**
     * Set to true to show the Open People Insights button.
     * Default is false.
     */
    public boolean showPeopleInsightsProfile = false;

    /**
     * The E-Comm subscriber information.
     */
    public ECommUserInfo eCommUserInfo;

    /**
     * Indicates whether the display name can be edited.
     * Default is false.
     */
    public boolean isDisplayNameEditable = false;

    /**
     * Indicates whether the avatar can be edited.
     * Default is false.
     */
    public boolean isAvatarEditable = false;

    /**
     * Indicates whether Profile Drawer element - Work Phone Number is visible.
     * Default is false.
     */
    public boolean shouldWorkPhoneNumberBeVisible = false;

    /**
     * Indicates whether Profile Drawer button - Edit Profile is visible.
     * Default is false.
     */
    public boolean showEditProfile = false;

    /**
     * Indicates whether Profile Drawer button - Compliance is visible.
     * Default is false.
     */
    public boolean showCompliance = false;

    /**
     * Indicates whether the availability menu item can be discovered.
     * Default is false.
     */
    public boolean isAvailabilityDiscoveryEnabled = false;

    /**
     * Indicates whether the edit profile menu can be discovered.
     * Default is false.
     */
    public boolean isEditProfileDiscoveryEnabled = false;


    /**
     * Compares all 26 fields, with list contents compared element by element in order. Nested
     * models use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // getClass() rather than instanceof keeps equals symmetric if a subclass adds fields.
        if (o == null || getClass() != o.getClass())
            return false;

        Profile profile = (Profile) o;

        return Objects.equals(greetings, profile.greetings)
                && Objects.equals(displayName, profile.displayName)
                && Objects.equals(pronounLabel, profile.pronounLabel)
                && Objects.equals(emailAddress, profile.emailAddress)
                && Objects.equals(workPhoneNumber, profile.workPhoneNumber)
                && Objects.equals(peopleInsightsProfileUrl, profile.peopleInsightsProfileUrl)
                && Objects.equals(dndMenuItems, profile.dndMenuItems)
                && Objects.equals(busyMenuItems, profile.busyMenuItems)
                && Objects.equals(availabilityMenuItems, profile.availabilityMenuItems)
                && Objects.equals(presenceState, profile.presenceState)
                && Objects.equals(presenceText, profile.presenceText)
                && Objects.equals(customStatus, profile.customStatus)
                && Objects.equals(customStatusDialog, profile.customStatusDialog)
                && Objects.equals(awayStatusDialog, profile.awayStatusDialog)
                && Objects.equals(contactId, profile.contactId)
                && Objects.equals(accountUpgradeInfo, profile.accountUpgradeInfo)
                && Objects.equals(showManageAccount, profile.showManageAccount)
                && Objects.equals(eCommUserInfo, profile.eCommUserInfo)
                && Objects.equals(showPeopleInsightsProfile, profile.showPeopleInsightsProfile)
                && Objects.equals(isDisplayNameEditable, profile.isDisplayNameEditable)
                && Objects.equals(isAvatarEditable, profile.isAvatarEditable)
                && Objects.equals(shouldWorkPhoneNumberBeVisible, profile.shouldWorkPhoneNumberBeVisible)
                && Objects.equals(showEditProfile, profile.showEditProfile)
                && Objects.equals(showCompliance, profile.showCompliance)
                && Objects.equals(isAvailabilityDiscoveryEnabled, profile.isAvailabilityDiscoveryEnabled)
                && Objects.equals(isEditProfileDiscoveryEnabled, profile.isEditProfileDiscoveryEnabled);
    }

    /**
     * Must cover the same fields as equals so that equal profiles hash alike. Objects.hash(x) of
     * one value is 31 + x.hashCode(), or 31 for null, so each step is 31 * result + 31 + h. The
     * int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(greetings);
        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(pronounLabel);
        result = 31 * result + Objects.hash(emailAddress);
        result = 31 * result + Objects.hash(workPhoneNumber);
        result = 31 * result + Objects.hash(peopleInsightsProfileUrl);
        result = 31 * result + Objects.hash(dndMenuItems);
        result = 31 * result + Objects.hash(busyMenuItems);
        result = 31 * result + Objects.hash(availabilityMenuItems);
        result = 31 * result + Objects.hash(presenceState);
        result = 31 * result + Objects.hash(presenceText);
        result = 31 * result + Objects.hash(customStatus);
        result = 31 * result + Objects.hash(customStatusDialog);
        result = 31 * result + Objects.hash(awayStatusDialog);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(accountUpgradeInfo);
        result = 31 * result + Objects.hash(showManageAccount);
        result = 31 * result + Objects.hash(eCommUserInfo);
        result = 31 * result + Objects.hash(showPeopleInsightsProfile);
        result = 31 * result + Objects.hash(isDisplayNameEditable);
        result = 31 * result + Objects.hash(isAvatarEditable);
        result = 31 * result + Objects.hash(shouldWorkPhoneNumberBeVisible);
        result = 31 * result + Objects.hash(showEditProfile);
        result = 31 * result + Objects.hash(showCompliance);
        result = 31 * result + Objects.hash(isAvailabilityDiscoveryEnabled);
        result = 31 * result + Objects.hash(isEditProfileDiscoveryEnabled);
        return result;
    }

    /**
     * Only greetings goes into the string; the email address, phone number and every other field
     * are left out.
     */
    @Override
    public String toString() {
        return String.format("Profile{" +
                "greetings=%s" +
                '}',

                LogHelper.debugStringValue("greetings", greetings)
        );
    }

    /**
     * Every field is written in a fixed order, and the Parcel constructor must read them back in
     * that same order. Nested models and lists go through writeValue, so each must be a type
     * Parcel can write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.greetings);
        dest.writeValue(this.displayName);
        dest.writeValue(this.pronounLabel);
        dest.writeValue(this.emailAddress);
        dest.writeValue(this.workPhoneNumber);
        dest.writeValue(this.peopleInsightsProfileUrl);
        dest.writeValue(this.dndMenuItems);
        dest.writeValue(this.busyMenuItems);
        dest.writeValue(this.availabilityMenuItems);
        // Enums are written through Parcel's Serializable fallback, which stores the constant
        // name, so renaming a PresenceState constant breaks reading it back.
        dest.writeValue(this.presenceState);
        dest.writeValue(this.presenceText);
        dest.writeValue(this.customStatus);
        dest.writeValue(this.customStatusDialog);
        dest.writeValue(this.awayStatusDialog);
        dest.writeValue(this.contactId);
        dest.writeValue(this.accountUpgradeInfo);
        // The primitive is boxed to Boolean here, so the matching read never sees null.
        dest.writeValue(this.showManageAccount);
        dest.writeValue(this.eCommUserInfo);
        dest.writeValue(this.showPeopleInsightsProfile);
        dest.writeValue(this.isDisplayNameEditable);
        dest.writeValue(this.isAvatarEditable);
        dest.writeValue(this.shouldWorkPhoneNumberBeVisible);
        dest.writeValue(this.showEditProfile);
        dest.writeValue(this.showCompliance);
        dest.writeValue(this.isAvailabilityDiscoveryEnabled);
        dest.writeValue(this.isEditProfileDiscoveryEnabled);
    }

    /**
     * 0 declares that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires a public static field named CREATOR; readValue looks it up to rebuild a
     * Profile.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
