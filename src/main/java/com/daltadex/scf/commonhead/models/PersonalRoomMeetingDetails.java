/*
 * A Parcelable model for a personal meeting room: its identifiers, links, dial-in numbers, flags
 * that show or hide each piece of the view, and the start, join and schedule action menus.
 * Instances are built either by the default constructors or by rebuilding from a Parcel.
 * writeToParcel and the Parcel constructor both move the 41 fields in declaration order, one
 * writeValue for each readValue, so the two must stay in step. equals and hashCode both cover all
 * 41 fields, which keeps them consistent, while toString shows only selfContactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PersonalRoomMeetingDetails implements Parcelable {
    public String selfContactId = "";
    public boolean isPersonalRoomSetup = false;
    public String webExMeetingLink = "";
    public String webExMeetingName = "";
    /**
     * No initializer, so this stays null unless the initializing constructor or the Parcel
     * constructor assigns it; the same holds for the other fields of object type without an
     * initializer.
     */
    public Button startMyPersonalRoomButton;
    public String meetingUri = "";
    public String skypeUri = "";
    public String tollNumber = "";
    public String tollFreeNumber = "";
    public String meetingNumber = "";
    /**
     * Compared with List.equals, so element order matters, and a null list is not equal to an
     * empty one.
     */
    public List<CallInNumber> callInNumbers;
    public String globalCallInNumbersUrl = "";
    public String tollFreeCallingRestrictionsUrl = "";
    public String personalRoomInfoSummary = "";
    public boolean useForInstantMeeting = false;
    public boolean emailNotificationForLobbyChange = false;
    /**
     * Written and read as a boxed Integer, so the Parcel constructor unboxes it exactly like the
     * boolean flags.
     */
    public int autoLockMinutes = 0;
    public boolean showWebExMeetingLink = false;
    public boolean showMeetingUri = false;
    public boolean showTollNumber = false;
    public boolean showTollFreeNumber = false;
    public boolean isPSTNInfoAvailable = false;
    public boolean showCallInNumbers = false;
    public boolean showMeetingNumber = false;
    public boolean showGlobalCallInNumbersUrl = false;
    public boolean showTollFreeCallingRestrictionsUrl = false;
    public boolean showPersonalRoomTopBar = false;
    public boolean showScheduleButton = false;
    public StartAiNotesButton aiNotesButton;
    public boolean showPmrInfo = false;
    /**
     * Unlike the other flags this one starts as true, so an instance built with initialize set to
     * false still reports it as selectable.
     */
    public boolean isPmrLableSelectable = true;
    public String copyPMRButtonTooltips = "";
    public String copyPMRButtonContent = "";
    public List<ContextMenuItem> startActionMenus;
    public List<ContextMenuItem> joinActionMenus;
    public List<ContextMenuItem> scheduleActionMenus;
    public MeetingTabHeader header;
    public boolean showNDIExperience = false;
    public String joinMeetingWindowTitle = "";
    public String joinMeetingWindowDescription = "";
    public String noRecentPMRDescription = "";

    /**
     * Reads each value by position, so the sequence here must match writeToParcel one for one;
     * inserting a read out of place shifts every later field and makes the casts fail. The class
     * loader is passed so readValue can resolve this package's own types such as Button and
     * MeetingTabHeader.
     */
    public PersonalRoomMeetingDetails(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        selfContactId = (String) in.readValue(classLoader);
        // The Boolean cast unboxes into a primitive field, which throws NullPointerException if
        // that slot holds null. A parcel from writeToParcel never has a null here because the
        // field being written is primitive.
        isPersonalRoomSetup = (Boolean) in.readValue(classLoader);
        webExMeetingLink = (String) in.readValue(classLoader);
        webExMeetingName = (String) in.readValue(classLoader);
        startMyPersonalRoomButton = (Button) in.readValue(classLoader);
        meetingUri = (String) in.readValue(classLoader);
        skypeUri = (String) in.readValue(classLoader);
        tollNumber = (String) in.readValue(classLoader);
        tollFreeNumber = (String) in.readValue(classLoader);
        meetingNumber = (String) in.readValue(classLoader);
        // An unchecked generic cast: the element type is not verified at runtime, so a wrong
        // element type only fails where an element is later used.
        callInNumbers = (List<CallInNumber>) in.readValue(classLoader);
        globalCallInNumbersUrl = (String) in.readValue(classLoader);
        tollFreeCallingRestrictionsUrl = (String) in.readValue(classLoader);
        personalRoomInfoSummary = (String) in.readValue(classLoader);
        useForInstantMeeting = (Boolean) in.readValue(classLoader);
        emailNotificationForLobbyChange = (Boolean) in.readValue(classLoader);
        autoLockMinutes = (Integer) in.readValue(classLoader);
        showWebExMeetingLink = (Boolean) in.readValue(classLoader);
        showMeetingUri = (Boolean) in.readValue(classLoader);
        showTollNumber = (Boolean) in.readValue(classLoader);
        showTollFreeNumber = (Boolean) in.readValue(classLoader);
        isPSTNInfoAvailable = (Boolean) in.readValue(classLoader);
        showCallInNumbers = (Boolean) in.readValue(classLoader);
        showMeetingNumber = (Boolean) in.readValue(classLoader);
        showGlobalCallInNumbersUrl = (Boolean) in.readValue(classLoader);
        showTollFreeCallingRestrictionsUrl = (Boolean) in.readValue(classLoader);
        showPersonalRoomTopBar = (Boolean) in.readValue(classLoader);
        showScheduleButton = (Boolean) in.readValue(classLoader);
        aiNotesButton = (StartAiNotesButton) in.readValue(classLoader);
        showPmrInfo = (Boolean) in.readValue(classLoader);
        isPmrLableSelectable = (Boolean) in.readValue(classLoader);
        copyPMRButtonTooltips = (String) in.readValue(classLoader);
        copyPMRButtonContent = (String) in.readValue(classLoader);
        startActionMenus = (List<ContextMenuItem>) in.readValue(classLoader);
        joinActionMenus = (List<ContextMenuItem>) in.readValue(classLoader);
        scheduleActionMenus = (List<ContextMenuItem>) in.readValue(classLoader);
        header = (MeetingTabHeader) in.readValue(classLoader);
        showNDIExperience = (Boolean) in.readValue(classLoader);
        joinMeetingWindowTitle = (String) in.readValue(classLoader);
        joinMeetingWindowDescription = (String) in.readValue(classLoader);
        noRecentPMRDescription = (String) in.readValue(classLoader);
    }

    // When requested, fills the object-typed fields with empty defaults.
    public PersonalRoomMeetingDetails(boolean initialize) {
        // With initialize set to false, the String fields keep their empty-string initializers,
        // but the button, lists, aiNotesButton and header stay null.
        if (initialize) {
            selfContactId = "";
            webExMeetingLink = "";
            webExMeetingName = "";
            // Every initialized instance refers to the same ModelConstants constant rather than a
            // new Button of its own.
            startMyPersonalRoomButton = ModelConstants.EMPTY_BUTTON;
            meetingUri = "";
            skypeUri = "";
            tollNumber = "";
            tollFreeNumber = "";
            meetingNumber = "";
            // Each instance gets its own empty list with capacity zero, so adding to one never
            // affects another instance.
            callInNumbers = new ArrayList<>(0);
            globalCallInNumbersUrl = "";
            tollFreeCallingRestrictionsUrl = "";
            personalRoomInfoSummary = "";
            aiNotesButton = new StartAiNotesButton();
            copyPMRButtonTooltips = "";
            copyPMRButtonContent = "";
            startActionMenus = new ArrayList<>(0);
            joinActionMenus = new ArrayList<>(0);
            scheduleActionMenus = new ArrayList<>(0);
            header = new MeetingTabHeader();
            joinMeetingWindowTitle = "";
            joinMeetingWindowDescription = "";
            noRecentPMRDescription = "";
        }
    }

    /**
     * Delegates with true, so a default-constructed instance has no null object fields.
     */
    public PersonalRoomMeetingDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object obj){
        if(this == obj){
            return true;
        }

        // Uses getClass instead of instanceof, so a subclass instance never equals a base
        // instance, even with identical fields.
        if(obj == null || getClass() != obj.getClass()){
            return false;
        }

        PersonalRoomMeetingDetails other = (PersonalRoomMeetingDetails) obj;
        // Short-circuits on the first differing field. Boolean and int fields are boxed before
        // comparison, which gives the same result as comparing the primitives directly. Nested
        // models and list elements are compared through their own equals.
        return Objects.equals(this.selfContactId, other.selfContactId)
                && Objects.equals(this.isPersonalRoomSetup, other.isPersonalRoomSetup)
                && Objects.equals(this.webExMeetingLink, other.webExMeetingLink)
                && Objects.equals(this.webExMeetingName, other.webExMeetingName)
                && Objects.equals(this.startMyPersonalRoomButton, other.startMyPersonalRoomButton)
                && Objects.equals(this.meetingUri, other.meetingUri)
                && Objects.equals(this.skypeUri, other.skypeUri)
                && Objects.equals(this.tollNumber, other.tollNumber)
                && Objects.equals(this.tollFreeNumber, other.tollFreeNumber)
                && Objects.equals(this.meetingNumber, other.meetingNumber)
                && Objects.equals(this.callInNumbers, other.callInNumbers)
                && Objects.equals(this.globalCallInNumbersUrl, other.globalCallInNumbersUrl)
                && Objects.equals(this.tollFreeCallingRestrictionsUrl, other.tollFreeCallingRestrictionsUrl)
                && Objects.equals(this.personalRoomInfoSummary, other.personalRoomInfoSummary)
                && Objects.equals(this.useForInstantMeeting, other.useForInstantMeeting)
                && Objects.equals(this.emailNotificationForLobbyChange, other.emailNotificationForLobbyChange)
                && Objects.equals(this.autoLockMinutes, other.autoLockMinutes)
                && Objects.equals(this.showWebExMeetingLink, other.showWebExMeetingLink)
                && Objects.equals(this.showMeetingUri, other.showMeetingUri)
                && Objects.equals(this.showTollNumber, other.showTollNumber)
                && Objects.equals(this.showTollFreeNumber, other.showTollFreeNumber)
                && Objects.equals(this.isPSTNInfoAvailable, other.isPSTNInfoAvailable)
                && Objects.equals(this.showCallInNumbers, other.showCallInNumbers)
                && Objects.equals(this.showMeetingNumber, other.showMeetingNumber)
                && Objects.equals(this.showGlobalCallInNumbersUrl, other.showGlobalCallInNumbersUrl)
                && Objects.equals(this.showTollFreeCallingRestrictionsUrl, other.showTollFreeCallingRestrictionsUrl)
                && Objects.equals(this.showPersonalRoomTopBar, other.showPersonalRoomTopBar)
                && Objects.equals(this.showScheduleButton, other.showScheduleButton)
                && Objects.equals(this.aiNotesButton, other.aiNotesButton)
                && Objects.equals(this.showPmrInfo, other.showPmrInfo)
                && Objects.equals(this.isPmrLableSelectable, other.isPmrLableSelectable)
                && Objects.equals(this.copyPMRButtonTooltips, other.copyPMRButtonTooltips)
                && Objects.equals(this.copyPMRButtonContent, other.copyPMRButtonContent)
                && Objects.equals(this.startActionMenus, other.startActionMenus)
                && Objects.equals(this.joinActionMenus, other.joinActionMenus)
                && Objects.equals(this.scheduleActionMenus, other.scheduleActionMenus)
                && Objects.equals(this.header, other.header)
                && Objects.equals(this.showNDIExperience, other.showNDIExperience)
                && Objects.equals(this.joinMeetingWindowTitle, other.joinMeetingWindowTitle)
                && Objects.equals(this.joinMeetingWindowDescription, other.joinMeetingWindowDescription)
                && Objects.equals(this.noRecentPMRDescription, other.noRecentPMRDescription);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and, for each field, multiplies by 31 and adds Objects.hash of that field.
        // Objects.hash with one argument gives 31 plus that value's hash, or 31 for null. For
        // example, after the first field with hash h the result is 31 * 7 + 31 + h = 248 + h.
        // Arithmetic wraps silently on int overflow.
        int result = 7;
        // Must cover the same fields as equals; leaving one out is still consistent, but adding a
        // field here that equals ignores breaks the hashCode contract.
        result = 31 * result + Objects.hash(selfContactId);
        result = 31 * result + Objects.hash(isPersonalRoomSetup);
        result = 31 * result + Objects.hash(webExMeetingLink);
        result = 31 * result + Objects.hash(webExMeetingName);
        result = 31 * result + Objects.hash(startMyPersonalRoomButton);
        result = 31 * result + Objects.hash(meetingUri);
        result = 31 * result + Objects.hash(skypeUri);
        result = 31 * result + Objects.hash(tollNumber);
        result = 31 * result + Objects.hash(tollFreeNumber);
        result = 31 * result + Objects.hash(meetingNumber);
        result = 31 * result + Objects.hash(callInNumbers);
        result = 31 * result + Objects.hash(globalCallInNumbersUrl);
        result = 31 * result + Objects.hash(tollFreeCallingRestrictionsUrl);
        result = 31 * result + Objects.hash(personalRoomInfoSummary);
        result = 31 * result + Objects.hash(useForInstantMeeting);
        result = 31 * result + Objects.hash(emailNotificationForLobbyChange);
        result = 31 * result + Objects.hash(autoLockMinutes);
        result = 31 * result + Objects.hash(showWebExMeetingLink);
        result = 31 * result + Objects.hash(showMeetingUri);
        result = 31 * result + Objects.hash(showTollNumber);
        result = 31 * result + Objects.hash(showTollFreeNumber);
        result = 31 * result + Objects.hash(isPSTNInfoAvailable);
        result = 31 * result + Objects.hash(showCallInNumbers);
        result = 31 * result + Objects.hash(showMeetingNumber);
        result = 31 * result + Objects.hash(showGlobalCallInNumbersUrl);
        result = 31 * result + Objects.hash(showTollFreeCallingRestrictionsUrl);
        result = 31 * result + Objects.hash(showPersonalRoomTopBar);
        result = 31 * result + Objects.hash(showScheduleButton);
        result = 31 * result + Objects.hash(aiNotesButton);
        result = 31 * result + Objects.hash(showPmrInfo);
        result = 31 * result + Objects.hash(isPmrLableSelectable);
        result = 31 * result + Objects.hash(copyPMRButtonTooltips);
        result = 31 * result + Objects.hash(copyPMRButtonContent);
        result = 31 * result + Objects.hash(startActionMenus);
        result = 31 * result + Objects.hash(joinActionMenus);
        result = 31 * result + Objects.hash(scheduleActionMenus);
        result = 31 * result + Objects.hash(header);
        result = 31 * result + Objects.hash(showNDIExperience);
        result = 31 * result + Objects.hash(joinMeetingWindowTitle);
        result = 31 * result + Objects.hash(joinMeetingWindowDescription);
        result = 31 * result + Objects.hash(noRecentPMRDescription);
        return result;
    }

    @Override
    public String toString() {
        // All fields except selfContactId are left out, and that value is passed through
        // LogHelper.debugStringValue rather than printed directly.
        return String.format("PersonalRoomMeetingDetails{selfContactId=%s}",
            LogHelper.debugStringValue("selfContactId", selfContactId));
    }

    /**
     * Writes fields in declaration order, which the Parcel constructor reads back positionally. A
     * new field must go at the same position in both methods, and a Parcel written before such a
     * change cannot be read after it. The flags argument is ignored. Primitives are boxed here, so
     * writeValue records them with their type and readValue returns Boolean or Integer objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(selfContactId);
        dest.writeValue(isPersonalRoomSetup);
        dest.writeValue(webExMeetingLink);
        dest.writeValue(webExMeetingName);
        // Nested objects are handed to writeValue, so their type must be one it accepts, such as a
        // Parcelable, for the matching readValue to rebuild them.
        dest.writeValue(startMyPersonalRoomButton);
        dest.writeValue(meetingUri);
        dest.writeValue(skypeUri);
        dest.writeValue(tollNumber);
        dest.writeValue(tollFreeNumber);
        dest.writeValue(meetingNumber);
        // Lists go through writeValue as well, so each element must also be a value type that
        // Parcel can write.
        dest.writeValue(callInNumbers);
        dest.writeValue(globalCallInNumbersUrl);
        dest.writeValue(tollFreeCallingRestrictionsUrl);
        dest.writeValue(personalRoomInfoSummary);
        dest.writeValue(useForInstantMeeting);
        dest.writeValue(emailNotificationForLobbyChange);
        dest.writeValue(autoLockMinutes);
        dest.writeValue(showWebExMeetingLink);
        dest.writeValue(showMeetingUri);
        dest.writeValue(showTollNumber);
        dest.writeValue(showTollFreeNumber);
        dest.writeValue(isPSTNInfoAvailable);
        dest.writeValue(showCallInNumbers);
        dest.writeValue(showMeetingNumber);
        dest.writeValue(showGlobalCallInNumbersUrl);
        dest.writeValue(showTollFreeCallingRestrictionsUrl);
        dest.writeValue(showPersonalRoomTopBar);
        dest.writeValue(showScheduleButton);
        dest.writeValue(aiNotesButton);
        dest.writeValue(showPmrInfo);
        dest.writeValue(isPmrLableSelectable);
        dest.writeValue(copyPMRButtonTooltips);
        dest.writeValue(copyPMRButtonContent);
        dest.writeValue(startActionMenus);
        dest.writeValue(joinActionMenus);
        dest.writeValue(scheduleActionMenus);
        dest.writeValue(header);
        dest.writeValue(showNDIExperience);
        dest.writeValue(joinMeetingWindowTitle);
        dest.writeValue(joinMeetingWindowDescription);
        dest.writeValue(noRecentPMRDescription);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Android finds this field by its exact name CREATOR through reflection when unparcelling, so
     * it must stay public, static and named this way.
     */
    public static final Parcelable.Creator<PersonalRoomMeetingDetails> CREATOR = new Parcelable.Creator<PersonalRoomMeetingDetails>() {

        @Override
        public PersonalRoomMeetingDetails createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, whose positional reads assume the parcel is
            // already positioned at the start of this object's data.
            return new PersonalRoomMeetingDetails(parcel);
        }

        @Override
        public PersonalRoomMeetingDetails[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them when unparcelling arrays of this type.
            return new PersonalRoomMeetingDetails[size];
        }
    };
}
