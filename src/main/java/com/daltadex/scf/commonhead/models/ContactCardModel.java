/*
 * Carries the data for one contact card: text fields, nested location and phone data, a list of
 * phone numbers, action buttons, status labels and visibility flags. It is a public-field model.
 * Its equals and hashCode cover all 54 fields, while toString shows only the display name.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, so each must change
 * in step with the other. The no-arg constructor gives every reference field a default, and
 * passing false leaves the non-string references null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContactCardModel implements Parcelable {
    /**
     * Field initializers run before any constructor body, so the strings are empty even when
     * defaults are skipped and until the Parcel constructor overwrites them.
     */
    public String displayName = "";
    public String email = "";
    public String sipMeetingUri = "";
    public String webexSiteUri = "";
    public String companyName = "";
    public String jobTitle = "";
    public String departmentName = "";
    public String managerName = "";
    public String departmentLabel = "";
    public String managerLabel = "";
    public String xmppAddress = "";
    public String peopleInsightsProfileUrl = "";
    public String emailLabel = "";
    public String workPhoneLabel = "";
    public String mobilePhoneLabel = "";
    public String webexSiteLabel = "";
    public String extensionLabel = "";
    /**
     * Under defaults this is a location whose six strings are empty.
     */
    public ContactCardLocation location;
    public ContactCardPhone phone;
    public Label pronounLabel;
    /**
     * Starts empty under defaults; after unparceling it is the list readValue builds.
     */
    public List<PhoneNumber> phoneNumbers;
    public Button smsButton;
    public Button chatButton;
    public Button callButton;
    public Button audioCallButton;
    public Button emailButton;
    public Button copyEmailButton;
    public Button personalRoomButton;
    public Button addContactButton;
    public Button removeContactButton;
    public Button createCustomContactButton;
    public Button editContactButton;
    public Button searchButton;
    public Label blockedPresenceLabel;
    public Label deactivatedAccountLabel;
    public Label guestContactStatusLabel;
    public Label guestContactDescriptionLabel;
    /**
     * Flags are false until set, since no constructor but the Parcel one assigns them.
     */
    public boolean showPersonalMeetingRoom;
    public boolean showEmail;
    public boolean showCopyEmail;
    public boolean showCompanyName;
    public boolean showJobTitle;
    public boolean showPhoneNumbers;
    public boolean isEccCallingEnabled;
    public boolean showPhone;
    public boolean showWebexSite;
    public boolean showDepartment;
    public boolean showManager;
    public boolean showXMPPInformation;
    public boolean showPeopleInsightsProfile;
    public boolean canActionNumberToMakeCall;
    public boolean isInContactList;
    public boolean isSelfProfile;
    public boolean isCIGuest;

    /**
     * Same as passing true, so every reference field gets a non-null default.
     */
    public ContactCardModel() {
        this(true);
    }

    public ContactCardModel(boolean createDefaults) {

        // With false, the nested objects, list, buttons and labels stay null, so reading
        // location.city on such a model throws NullPointerException until they are assigned.
        if (createDefaults) {

            displayName = "";
            email = "";
            sipMeetingUri = "";
            webexSiteUri = "";
            companyName = "";
            jobTitle = "";
            departmentName = "";
            managerName = "";
            departmentLabel = "";
            managerLabel = "";
            xmppAddress = "";
            peopleInsightsProfileUrl = "";
            emailLabel = "";
            workPhoneLabel = "";
            mobilePhoneLabel = "";
            webexSiteLabel = "";
            extensionLabel = "";
            location = new ContactCardLocation();
            phone = new ContactCardPhone();
            pronounLabel = new Label();
            // Empty list with zero initial capacity; it grows on the first add.
            phoneNumbers = new ArrayList<PhoneNumber>(0);

            // All twelve button fields point at one shared ModelConstants.EMPTY_BUTTON object, so
            // a change made to that object through one field shows in every field and every model
            // holding it; assign a new Button instead.
            smsButton = ModelConstants.EMPTY_BUTTON;
            chatButton = ModelConstants.EMPTY_BUTTON;
            callButton = ModelConstants.EMPTY_BUTTON;
            audioCallButton = ModelConstants.EMPTY_BUTTON;
            emailButton = ModelConstants.EMPTY_BUTTON;
            copyEmailButton = ModelConstants.EMPTY_BUTTON;
            personalRoomButton = ModelConstants.EMPTY_BUTTON;
            addContactButton = ModelConstants.EMPTY_BUTTON;
            removeContactButton = ModelConstants.EMPTY_BUTTON;
            createCustomContactButton = ModelConstants.EMPTY_BUTTON;
            editContactButton = ModelConstants.EMPTY_BUTTON;
            searchButton = ModelConstants.EMPTY_BUTTON;
            // Each label gets its own new Label, unlike the shared button default.
            blockedPresenceLabel = new Label();
            deactivatedAccountLabel = new Label();
            guestContactStatusLabel = new Label();
            guestContactDescriptionLabel = new Label();

        }

    }

    public ContactCardModel(Parcel in) {
        // The class loader lets readValue find the CREATOR of nested Parcelable values such as
        // ContactCardLocation.
        ClassLoader classLoader = getClass().getClassLoader();

        // Reads must follow writeToParcel exactly: 17 strings, location, phone, pronounLabel,
        // phoneNumbers, 12 buttons, 4 labels, then 17 booleans. A mismatch shifts every later
        // value and typically ends in a ClassCastException on a cast below.
        displayName = (String)in.readValue(classLoader);
        email = (String)in.readValue(classLoader);
        sipMeetingUri = (String)in.readValue(classLoader);
        webexSiteUri = (String)in.readValue(classLoader);
        companyName = (String)in.readValue(classLoader);
        jobTitle = (String)in.readValue(classLoader);
        departmentName = (String)in.readValue(classLoader);
        managerName = (String)in.readValue(classLoader);
        departmentLabel = (String)in.readValue(classLoader);
        managerLabel = (String)in.readValue(classLoader);
        xmppAddress = (String)in.readValue(classLoader);
        peopleInsightsProfileUrl = (String)in.readValue(classLoader);
        emailLabel = (String)in.readValue(classLoader);
        workPhoneLabel = (String)in.readValue(classLoader);
        mobilePhoneLabel = (String)in.readValue(classLoader);
        webexSiteLabel = (String)in.readValue(classLoader);
        extensionLabel = (String)in.readValue(classLoader);
        // Rebuilt through ContactCardLocation.CREATOR, which calls that class's Parcel
        // constructor.
        location = (ContactCardLocation)in.readValue(classLoader);
        phone = (ContactCardPhone)in.readValue(classLoader);
        pronounLabel = (Label)in.readValue(classLoader);
        // Unchecked cast; element types are not checked here, so a wrong element surfaces only
        // when it is used.
        phoneNumbers = (List<PhoneNumber>)in.readValue(classLoader);
        smsButton = (Button)in.readValue(classLoader);
        chatButton = (Button)in.readValue(classLoader);
        callButton = (Button)in.readValue(classLoader);
        audioCallButton = (Button)in.readValue(classLoader);
        emailButton = (Button)in.readValue(classLoader);
        copyEmailButton = (Button)in.readValue(classLoader);
        personalRoomButton = (Button)in.readValue(classLoader);
        addContactButton = (Button)in.readValue(classLoader);
        removeContactButton = (Button)in.readValue(classLoader);
        createCustomContactButton = (Button)in.readValue(classLoader);
        editContactButton = (Button)in.readValue(classLoader);
        searchButton = (Button)in.readValue(classLoader);
        blockedPresenceLabel = (Label)in.readValue(classLoader);
        deactivatedAccountLabel = (Label)in.readValue(classLoader);
        guestContactStatusLabel = (Label)in.readValue(classLoader);
        guestContactDescriptionLabel = (Label)in.readValue(classLoader);
        // Each flag comes back as a Boolean and is unboxed by the cast; a null would throw
        // NullPointerException, but writeToParcel always boxes a primitive, so it writes no null
        // flag.
        showPersonalMeetingRoom = (boolean)in.readValue(classLoader);
        showEmail = (boolean)in.readValue(classLoader);
        showCopyEmail = (boolean)in.readValue(classLoader);
        showCompanyName = (boolean)in.readValue(classLoader);
        showJobTitle = (boolean)in.readValue(classLoader);
        showPhoneNumbers = (boolean)in.readValue(classLoader);
        isEccCallingEnabled = (boolean)in.readValue(classLoader);
        showPhone = (boolean)in.readValue(classLoader);
        showWebexSite = (boolean)in.readValue(classLoader);
        showDepartment = (boolean)in.readValue(classLoader);
        showManager = (boolean)in.readValue(classLoader);
        showXMPPInformation = (boolean)in.readValue(classLoader);
        showPeopleInsightsProfile = (boolean)in.readValue(classLoader);
        canActionNumberToMakeCall = (boolean)in.readValue(classLoader);
        isInContactList = (boolean)in.readValue(classLoader);
        isSelfProfile = (boolean)in.readValue(classLoader);
        isCIGuest = (boolean)in.readValue(classLoader);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass check means an instance of a subclass never equals a plain
        // ContactCardModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContactCardModel other = (ContactCardModel)o;

        // Compares all 54 fields with Objects.equals, so two nulls count as equal; nested values
        // use their own equals, for example ContactCardLocation compares its six strings, and the
        // booleans are boxed for the call.
        return (Objects.equals(displayName, other.displayName)
            && Objects.equals(email, other.email)
            && Objects.equals(sipMeetingUri, other.sipMeetingUri)
            && Objects.equals(webexSiteUri, other.webexSiteUri)
            && Objects.equals(companyName, other.companyName)
            && Objects.equals(jobTitle, other.jobTitle)
            && Objects.equals(departmentName, other.departmentName)
            && Objects.equals(managerName, other.managerName)
            && Objects.equals(departmentLabel, other.departmentLabel)
            && Objects.equals(managerLabel, other.managerLabel)
            && Objects.equals(xmppAddress, other.xmppAddress)
            && Objects.equals(peopleInsightsProfileUrl, other.peopleInsightsProfileUrl)
            && Objects.equals(emailLabel, other.emailLabel)
            && Objects.equals(workPhoneLabel, other.workPhoneLabel)
            && Objects.equals(mobilePhoneLabel, other.mobilePhoneLabel)
            && Objects.equals(webexSiteLabel, other.webexSiteLabel)
            && Objects.equals(extensionLabel, other.extensionLabel)
            && Objects.equals(location, other.location)
            && Objects.equals(phone, other.phone)
            && Objects.equals(pronounLabel, other.pronounLabel)
            && Objects.equals(phoneNumbers, other.phoneNumbers)
            && Objects.equals(smsButton, other.smsButton)
            && Objects.equals(chatButton, other.chatButton)
            && Objects.equals(callButton, other.callButton)
            && Objects.equals(audioCallButton, other.audioCallButton)
            && Objects.equals(emailButton, other.emailButton)
            && Objects.equals(copyEmailButton, other.copyEmailButton)
            && Objects.equals(personalRoomButton, other.personalRoomButton)
            && Objects.equals(addContactButton, other.addContactButton)
            && Objects.equals(removeContactButton, other.removeContactButton)
            && Objects.equals(createCustomContactButton, other.createCustomContactButton)
            && Objects.equals(editContactButton, other.editContactButton)
            && Objects.equals(searchButton, other.searchButton)
            && Objects.equals(blockedPresenceLabel, other.blockedPresenceLabel)
            && Objects.equals(deactivatedAccountLabel, other.deactivatedAccountLabel)
            && Objects.equals(guestContactStatusLabel, other.guestContactStatusLabel)
            && Objects.equals(guestContactDescriptionLabel, other.guestContactDescriptionLabel)
            && Objects.equals(showPersonalMeetingRoom, other.showPersonalMeetingRoom)
            && Objects.equals(showEmail, other.showEmail)
            && Objects.equals(showCopyEmail, other.showCopyEmail)
            && Objects.equals(showCompanyName, other.showCompanyName)
            && Objects.equals(showJobTitle, other.showJobTitle)
            && Objects.equals(showPhoneNumbers, other.showPhoneNumbers)
            && Objects.equals(isEccCallingEnabled, other.isEccCallingEnabled)
            && Objects.equals(showPhone, other.showPhone)
            && Objects.equals(showWebexSite, other.showWebexSite)
            && Objects.equals(showDepartment, other.showDepartment)
            && Objects.equals(showManager, other.showManager)
            && Objects.equals(showXMPPInformation, other.showXMPPInformation)
            && Objects.equals(showPeopleInsightsProfile, other.showPeopleInsightsProfile)
            && Objects.equals(canActionNumberToMakeCall, other.canActionNumberToMakeCall)
            && Objects.equals(isInContactList, other.isInContactList)
            && Objects.equals(isSelfProfile, other.isSelfProfile)
            && Objects.equals(isCIGuest, other.isCIGuest));
    }

    @Override
    public int hashCode() {

        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash (31 for null or an empty string). From 7, the first two default strings
        // give 31*7+31=248, then 31*248+31=7719; overflow wraps silently over the 54 steps.
        int result = 7;

        result = 31 * result + Objects.hash(displayName);
        result = 31 * result + Objects.hash(email);
        result = 31 * result + Objects.hash(sipMeetingUri);
        result = 31 * result + Objects.hash(webexSiteUri);
        result = 31 * result + Objects.hash(companyName);
        result = 31 * result + Objects.hash(jobTitle);
        result = 31 * result + Objects.hash(departmentName);
        result = 31 * result + Objects.hash(managerName);
        result = 31 * result + Objects.hash(departmentLabel);
        result = 31 * result + Objects.hash(managerLabel);
        result = 31 * result + Objects.hash(xmppAddress);
        result = 31 * result + Objects.hash(peopleInsightsProfileUrl);
        result = 31 * result + Objects.hash(emailLabel);
        result = 31 * result + Objects.hash(workPhoneLabel);
        result = 31 * result + Objects.hash(mobilePhoneLabel);
        result = 31 * result + Objects.hash(webexSiteLabel);
        result = 31 * result + Objects.hash(extensionLabel);
        result = 31 * result + Objects.hash(location);
        result = 31 * result + Objects.hash(phone);
        result = 31 * result + Objects.hash(pronounLabel);
        result = 31 * result + Objects.hash(phoneNumbers);
        result = 31 * result + Objects.hash(smsButton);
        result = 31 * result + Objects.hash(chatButton);
        result = 31 * result + Objects.hash(callButton);
        result = 31 * result + Objects.hash(audioCallButton);
        result = 31 * result + Objects.hash(emailButton);
        result = 31 * result + Objects.hash(copyEmailButton);
        result = 31 * result + Objects.hash(personalRoomButton);
        result = 31 * result + Objects.hash(addContactButton);
        result = 31 * result + Objects.hash(removeContactButton);
        result = 31 * result + Objects.hash(createCustomContactButton);
        result = 31 * result + Objects.hash(editContactButton);
        result = 31 * result + Objects.hash(searchButton);
        result = 31 * result + Objects.hash(blockedPresenceLabel);
        result = 31 * result + Objects.hash(deactivatedAccountLabel);
        result = 31 * result + Objects.hash(guestContactStatusLabel);
        result = 31 * result + Objects.hash(guestContactDescriptionLabel);
        // Objects.hash(true) is 31+1231=1262 and Objects.hash(false) is 31+1237=1268, so flags
        // hash to fixed values.
        result = 31 * result + Objects.hash(showPersonalMeetingRoom);
        result = 31 * result + Objects.hash(showEmail);
        result = 31 * result + Objects.hash(showCopyEmail);
        result = 31 * result + Objects.hash(showCompanyName);
        result = 31 * result + Objects.hash(showJobTitle);
        result = 31 * result + Objects.hash(showPhoneNumbers);
        result = 31 * result + Objects.hash(isEccCallingEnabled);
        result = 31 * result + Objects.hash(showPhone);
        result = 31 * result + Objects.hash(showWebexSite);
        result = 31 * result + Objects.hash(showDepartment);
        result = 31 * result + Objects.hash(showManager);
        result = 31 * result + Objects.hash(showXMPPInformation);
        result = 31 * result + Objects.hash(showPeopleInsightsProfile);
        result = 31 * result + Objects.hash(canActionNumberToMakeCall);
        result = 31 * result + Objects.hash(isInContactList);
        result = 31 * result + Objects.hash(isSelfProfile);
        result = 31 * result + Objects.hash(isCIGuest);

        return result;
    }

    @Override
    public String toString() {
        // Only displayName is shown, passed through LogHelper.debugStringValue; no other field
        // appears in the string.
        return String.format("ContactCardModel{" +
            "displayName=%s}", LogHelper.debugStringValue("displayName", displayName)
        );
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild models from a Parcel
     * and to size arrays of them.
     */
    public static final Creator<ContactCardModel> CREATOR = new Creator<ContactCardModel>() {
        @Override
        public ContactCardModel createFromParcel(Parcel in) {
            // Reading starts at the Parcel's current position, so the caller must have positioned
            // it at this model's first value.
            return new ContactCardModel(in);
        }

        @Override
        public ContactCardModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new ContactCardModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the contents report no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes in the order the Parcel constructor reads. Any field added to the class must go
        // here, in that constructor, in equals and in hashCode at matching positions.
        dest.writeValue(displayName);
        dest.writeValue(email);
        dest.writeValue(sipMeetingUri);
        dest.writeValue(webexSiteUri);
        dest.writeValue(companyName);
        dest.writeValue(jobTitle);
        dest.writeValue(departmentName);
        dest.writeValue(managerName);
        dest.writeValue(departmentLabel);
        dest.writeValue(managerLabel);
        dest.writeValue(xmppAddress);
        dest.writeValue(peopleInsightsProfileUrl);
        dest.writeValue(emailLabel);
        dest.writeValue(workPhoneLabel);
        dest.writeValue(mobilePhoneLabel);
        dest.writeValue(webexSiteLabel);
        dest.writeValue(extensionLabel);
        // writeValue stores a Parcelable with its class name so readValue can rebuild the right
        // type.
        dest.writeValue(location);
        dest.writeValue(phone);
        dest.writeValue(pronounLabel);
        // The list is written element by element through writeValue, so each PhoneNumber must be a
        // type writeValue accepts.
        dest.writeValue(phoneNumbers);
        dest.writeValue(smsButton);
        dest.writeValue(chatButton);
        dest.writeValue(callButton);
        dest.writeValue(audioCallButton);
        dest.writeValue(emailButton);
        dest.writeValue(copyEmailButton);
        dest.writeValue(personalRoomButton);
        dest.writeValue(addContactButton);
        dest.writeValue(removeContactButton);
        dest.writeValue(createCustomContactButton);
        dest.writeValue(editContactButton);
        dest.writeValue(searchButton);
        dest.writeValue(blockedPresenceLabel);
        dest.writeValue(deactivatedAccountLabel);
        dest.writeValue(guestContactStatusLabel);
        dest.writeValue(guestContactDescriptionLabel);
        // Primitive booleans are boxed here, so they never go into the Parcel as null.
        dest.writeValue(showPersonalMeetingRoom);
        dest.writeValue(showEmail);
        dest.writeValue(showCopyEmail);
        dest.writeValue(showCompanyName);
        dest.writeValue(showJobTitle);
        dest.writeValue(showPhoneNumbers);
        dest.writeValue(isEccCallingEnabled);
        dest.writeValue(showPhone);
        dest.writeValue(showWebexSite);
        dest.writeValue(showDepartment);
        dest.writeValue(showManager);
        dest.writeValue(showXMPPInformation);
        dest.writeValue(showPeopleInsightsProfile);
        dest.writeValue(canActionNumberToMakeCall);
        dest.writeValue(isInContactList);
        dest.writeValue(isSelfProfile);
        dest.writeValue(isCIGuest);

    }

}
