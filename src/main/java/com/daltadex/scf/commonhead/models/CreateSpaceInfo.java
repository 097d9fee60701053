/*
 * Carries every setting and piece of display text for a multi-step space-creation flow. That
 * covers naming, adding participants, sending a first message, a celebration screen,
 * classifications and a make-public option, along with the flow type and its ordered steps.
 * Instances move between Android components as Parcelables. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and any field added must be placed at the same
 * position in both. The default constructors fill object fields with empty values so that callers
 * do not meet nulls. equals and hashCode compare every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateSpaceInfo implements Parcelable {
    /**
     * The framework looks up this field by name. createFromParcel hands the Parcel to the reading
     * constructor, and newArray returns an array of nulls.
     */
    public static final Creator<CreateSpaceInfo> CREATOR = new Creator<CreateSpaceInfo>() {
        public CreateSpaceInfo createFromParcel(Parcel source) {
            return new CreateSpaceInfo(source);
        }

        public CreateSpaceInfo[] newArray(int size) {
            return new CreateSpaceInfo[size];
        }
    };

    public boolean showXmpp = false;
    public String xmppCaption = "";
    public boolean showClassifications = false;
    public List<ConversationClassification> classifications;
    public String title = "";
    public String subTitle = "";
    public String placeholder = "";
    public String addParticipantsTitle = "";
    public String addParticipantsSubtitle = "";
    public String addParticipantsPlaceholder = "";
    public String addParticipantsErrorText = "";
    public String addParticipantsNextButtonText = "";
    public String addParticipantsSkipButtonText = "";
    public String sendFirstMessageTitle = "";
    public String sendFirstMessageSubtitle = "";
    public String sendFirstMessageDefaultText = "";
    public String sendFirstMessagePlaceholder = "";
    public String sendFirstMessageNextButtonText = "";
    public String sendFirstMessageSkipButtonText = "";
    public String celebrateTitle = "";
    public String celebrateSubtitle = "";
    public String celebrateAnimationContentDescription = "";
    public Button createButton;
    public Button inviteButton;
    /**
     * The default constructor picks the first constant of CreateSpaceType. A Parcel can carry any
     * constant, or null if null was written.
     */
    public CreateSpaceType type;
    /**
     * Holds steps in the order they are stored. Nothing here checks them against type or removes
     * duplicates.
     */
    public List<CreateSpaceSteps> steps;
    public boolean checkForDuplicateSpaces = false;
    public String meetingContainerDisplayName = "";
    public Button makeSpacePublicButton;
    public String makeSpacePublicInformationalMessage = "";
    public MessageAlert makeSpacePublicButtonAlert;

    /**
     * Each readValue consumes the next value written by writeToParcel, so the two lists of fields
     * must stay in step. If one gains, loses or reorders a field, every later read is shifted. It
     * then fails a cast or silently puts text into the wrong field.
     */
    public CreateSpaceInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The boolean fields are unboxed from Boolean. This cannot hit null, because writeToParcel
        // always boxes a primitive.
        this.showXmpp = (Boolean) in.readValue(loader);
        this.xmppCaption = (String) in.readValue(loader);
        this.showClassifications = (Boolean) in.readValue(loader);
        // Parcel.readValue gives back a list built from the written elements, stored under a raw
        // cast. Element types are not checked at this point, so a wrong element type would surface
        // only where an element is later used as a ConversationClassification.
        this.classifications = (List) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.subTitle = (String) in.readValue(loader);
        this.placeholder = (String) in.readValue(loader);
        this.addParticipantsTitle = (String) in.readValue(loader);
        this.addParticipantsSubtitle = (String) in.readValue(loader);
        this.addParticipantsPlaceholder = (String) in.readValue(loader);
        this.addParticipantsErrorText = (String) in.readValue(loader);
        this.addParticipantsNextButtonText = (String) in.readValue(loader);
        this.addParticipantsSkipButtonText = (String) in.readValue(loader);
        this.sendFirstMessageTitle = (String) in.readValue(loader);
        this.sendFirstMessageSubtitle = (String) in.readValue(loader);
        this.sendFirstMessageDefaultText = (String) in.readValue(loader);
        this.sendFirstMessagePlaceholder = (String) in.readValue(loader);
        this.sendFirstMessageNextButtonText = (String) in.readValue(loader);
        this.sendFirstMessageSkipButtonText = (String) in.readValue(loader);
        this.celebrateTitle = (String) in.readValue(loader);
        this.celebrateSubtitle = (String) in.readValue(loader);
        this.celebrateAnimationContentDescription = (String) in.readValue(loader);
        this.createButton = (Button) in.readValue(loader);
        this.inviteButton = (Button) in.readValue(loader);
        // Enums are Serializable, so writeValue stores the constant in serialized form and
        // readValue restores the same constant.
        this.type = (CreateSpaceType) in.readValue(loader);
        this.steps = (List) in.readValue(loader);
        this.checkForDuplicateSpaces = (Boolean) in.readValue(loader);
        this.meetingContainerDisplayName = (String) in.readValue(loader);
        this.makeSpacePublicButton = (Button) in.readValue(loader);
        this.makeSpacePublicInformationalMessage = (String) in.readValue(loader);
        this.makeSpacePublicButtonAlert = (MessageAlert) in.readValue(loader);
    }

    /**
     * With true, lists become new empty ArrayLists, and the three button fields share one
     * ModelConstants.EMPTY_BUTTON reference. The alert becomes a new MessageAlert. With false,
     * only the declared initializers apply: strings are "", booleans false, and list, button, type
     * and alert fields remain null.
     */
    public CreateSpaceInfo(boolean useEmptyValues) {
        if (useEmptyValues) {
            this.xmppCaption = "";
            // Each instance gets its own empty list, so adding to one object's classifications
            // does not affect another's.
            this.classifications = new ArrayList(0);
            this.title = "";
            this.subTitle = "";
            this.placeholder = "";
            this.addParticipantsTitle = "";
            this.addParticipantsSubtitle = "";
            this.addParticipantsPlaceholder = "";
            this.addParticipantsErrorText = "";
            this.addParticipantsNextButtonText = "";
            this.addParticipantsSkipButtonText = "";
            this.sendFirstMessageTitle = "";
            this.sendFirstMessageSubtitle = "";
            this.sendFirstMessageDefaultText = "";
            this.sendFirstMessagePlaceholder = "";
            this.sendFirstMessageNextButtonText = "";
            this.sendFirstMessageSkipButtonText = "";
            this.celebrateTitle = "";
            this.celebrateSubtitle = "";
            this.celebrateAnimationContentDescription = "";
            this.createButton = ModelConstants.EMPTY_BUTTON;
            this.inviteButton = ModelConstants.EMPTY_BUTTON;
            // values()[0] is CreateSpace, the first constant declared in CreateSpaceType.
            // Reordering that enum changes this default.
            this.type = CreateSpaceType.values()[0];
            this.steps = new ArrayList(0);
            this.meetingContainerDisplayName = "";
            this.makeSpacePublicButton = ModelConstants.EMPTY_BUTTON;
            this.makeSpacePublicInformationalMessage = "";
            // A fresh alert per instance, unlike the buttons, which share one empty instance.
            this.makeSpacePublicButtonAlert = new MessageAlert();
        }
    }

    public CreateSpaceInfo() {
        this(true);
    }

    /**
     * Booleans are autoboxed for Objects.equals, and lists compare element by element. The fields
     * match those hashed in hashCode, so equal objects get equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((null == o) || (getClass() != o.getClass())) return false;

        CreateSpaceInfo that = (CreateSpaceInfo) o;
        return Objects.equals(showXmpp, that.showXmpp)
                && Objects.equals(xmppCaption, that.xmppCaption)
                && Objects.equals(showClassifications, that.showClassifications)
                && Objects.equals(classifications, that.classifications)
                && Objects.equals(title, that.title)
                && Objects.equals(subTitle, that.subTitle)
                && Objects.equals(placeholder, that.placeholder)
                && Objects.equals(addParticipantsTitle, that.addParticipantsTitle)
                && Objects.equals(addParticipantsSubtitle, that.addParticipantsSubtitle)
                && Objects.equals(addParticipantsPlaceholder, that.addParticipantsPlaceholder)
                && Objects.equals(addParticipantsErrorText, that.addParticipantsErrorText)
                && Objects.equals(addParticipantsNextButtonText, that.addParticipantsNextButtonText)
                && Objects.equals(addParticipantsSkipButtonText, that.addParticipantsSkipButtonText)
                && Objects.equals(sendFirstMessageTitle, that.sendFirstMessageTitle)
                && Objects.equals(sendFirstMessageSubtitle, that.sendFirstMessageSubtitle)
                && Objects.equals(sendFirstMessageDefaultText, that.sendFirstMessageDefaultText)
                && Objects.equals(sendFirstMessagePlaceholder, that.sendFirstMessagePlaceholder)
                && Objects.equals(sendFirstMessageNextButtonText, that.sendFirstMessageNextButtonText)
                && Objects.equals(sendFirstMessageSkipButtonText, that.sendFirstMessageSkipButtonText)
                && Objects.equals(celebrateTitle, that.celebrateTitle)
                && Objects.equals(celebrateSubtitle, that.celebrateSubtitle)
                && Objects.equals(celebrateAnimationContentDescription, that.celebrateAnimationContentDescription)
                && Objects.equals(createButton, that.createButton)
                && Objects.equals(inviteButton, that.inviteButton)
                && Objects.equals(type, that.type)
                && Objects.equals(steps, that.steps)
                && Objects.equals(checkForDuplicateSpaces, that.checkForDuplicateSpaces)
                && Objects.equals(meetingContainerDisplayName, that.meetingContainerDisplayName)
                && Objects.equals(makeSpacePublicButton, that.makeSpacePublicButton)
                && Objects.equals(makeSpacePublicInformationalMessage, that.makeSpacePublicInformationalMessage)
                && Objects.equals(makeSpacePublicButtonAlert, that.makeSpacePublicButtonAlert);
    }

    /**
     * Starts at 7, and each field multiplies the running value by 31 before adding Objects.hash of
     * that field, which is 31 plus the field's hash. For example, showXmpp false gives Boolean
     * hash 1237, so after the first step the result is 31 * 7 + 31 + 1237 = 1485. Overflow wraps
     * silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(showXmpp);
        result = 31 * result + Objects.hash(xmppCaption);
        result = 31 * result + Objects.hash(showClassifications);
        result = 31 * result + Objects.hash(classifications);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subTitle);
        result = 31 * result + Objects.hash(placeholder);
        result = 31 * result + Objects.hash(addParticipantsTitle);
        result = 31 * result + Objects.hash(addParticipantsSubtitle);
        result = 31 * result + Objects.hash(addParticipantsPlaceholder);
        result = 31 * result + Objects.hash(addParticipantsErrorText);
        result = 31 * result + Objects.hash(addParticipantsNextButtonText);
        result = 31 * result + Objects.hash(addParticipantsSkipButtonText);
        result = 31 * result + Objects.hash(sendFirstMessageTitle);
        result = 31 * result + Objects.hash(sendFirstMessageSubtitle);
        result = 31 * result + Objects.hash(sendFirstMessageDefaultText);
        result = 31 * result + Objects.hash(sendFirstMessagePlaceholder);
        result = 31 * result + Objects.hash(sendFirstMessageNextButtonText);
        result = 31 * result + Objects.hash(sendFirstMessageSkipButtonText);
        result = 31 * result + Objects.hash(celebrateTitle);
        result = 31 * result + Objects.hash(celebrateSubtitle);
        result = 31 * result + Objects.hash(celebrateAnimationContentDescription);
        result = 31 * result + Objects.hash(createButton);
        result = 31 * result + Objects.hash(inviteButton);
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(steps);
        result = 31 * result + Objects.hash(checkForDuplicateSpaces);
        result = 31 * result + Objects.hash(meetingContainerDisplayName);
        result = 31 * result + Objects.hash(makeSpacePublicButton);
        result = 31 * result + Objects.hash(makeSpacePublicInformationalMessage);
        result = 31 * result + Objects.hash(makeSpacePublicButtonAlert);
        return result;
    }

    /**
     * The text includes only showXmpp, formatted by LogHelper.debugStringValue. The other fields
     * are left out of log output.
     */
    @Override
    public String toString() {
        return String.format("CreateSpaceInfo{showXmpp=%s}",
                LogHelper.debugStringValue("showXmpp", showXmpp));
    }

    /**
     * Returns 0, telling the framework the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes with writeValue, which tags each value with its type so that readValue can rebuild
     * it. The order here is the contract the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showXmpp);
        dest.writeValue(this.xmppCaption);
        dest.writeValue(this.showClassifications);
        // A List is written element by element, so each element must itself be a type that
        // writeValue supports.
        dest.writeValue(this.classifications);
        dest.writeValue(this.title);
        dest.writeValue(this.subTitle);
        dest.writeValue(this.placeholder);
        dest.writeValue(this.addParticipantsTitle);
        dest.writeValue(this.addParticipantsSubtitle);
        dest.writeValue(this.addParticipantsPlaceholder);
        dest.writeValue(this.addParticipantsErrorText);
        dest.writeValue(this.addParticipantsNextButtonText);
        dest.writeValue(this.addParticipantsSkipButtonText);
        dest.writeValue(this.sendFirstMessageTitle);
        dest.writeValue(this.sendFirstMessageSubtitle);
        dest.writeValue(this.sendFirstMessageDefaultText);
        dest.writeValue(this.sendFirstMessagePlaceholder);
        dest.writeValue(this.sendFirstMessageNextButtonText);
        dest.writeValue(this.sendFirstMessageSkipButtonText);
        dest.writeValue(this.celebrateTitle);
        dest.writeValue(this.celebrateSubtitle);
        dest.writeValue(this.celebrateAnimationContentDescription);
        dest.writeValue(this.createButton);
        dest.writeValue(this.inviteButton);
        // A null type is written as a null marker and reads back as null.
        dest.writeValue(this.type);
        dest.writeValue(this.steps);
        dest.writeValue(this.checkForDuplicateSpaces);
        dest.writeValue(this.meetingContainerDisplayName);
        dest.writeValue(this.makeSpacePublicButton);
        dest.writeValue(this.makeSpacePublicInformationalMessage);
        dest.writeValue(this.makeSpacePublicButtonAlert);
    }
}
