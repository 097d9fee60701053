/*
 * Bundles the state for inviting people: two Button fields, two TextEdit fields, a LabelIcon, a
 * waiting string and a list of ParticipantListInvitedPerson entries. Value equality and hashing
 * cover all seven fields, while toString prints only backButton. Instances are built with defaults
 * through the boolean constructor or rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor must handle the seven fields in the same order so that each value returns to its own
 * field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Participant page invite people tab
 */
public class ParticipantListInvitePeopleInfo implements Parcelable {

    /**
     * Perposal description
     */
    public String waitingString = "";

    /**
     * Back button
     */
    public Button backButton;

    /**
     * Text edit field
     */
    public TextEdit textEdit;

    /**
     * Search box
     */
    public TextEdit searchBox;

    /**
     * With init true this starts as a fresh LabelIcon; with init false it stays null.
     */
    public LabelIcon infoBadge;

    /**
     * Invite button
     */
    public Button inviteButton;

    /**
     * Invited peoples
     */
    public List<ParticipantListInvitedPerson> invitedPeople;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParticipantListInvitePeopleInfo that = (ParticipantListInvitePeopleInfo) o;
        return Objects.equals(backButton, that.backButton) &&
                Objects.equals(textEdit, that.textEdit) &&
                Objects.equals(searchBox, that.searchBox) &&
                Objects.equals(infoBadge, that.infoBadge) &&
                Objects.equals(waitingString, that.waitingString) &&
                Objects.equals(inviteButton, that.inviteButton) &&
                Objects.equals(invitedPeople, that.invitedPeople);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each single-argument Objects.hash(x) gives 31 + x.hashCode(), or 31 for null. So with a
        // null backButton the first step gives 31*7 + 31 = 248. Equal objects hash equally because
        // equals and hashCode use the same seven fields.
        hash = 31 * hash + Objects.hash(backButton);
        hash = 31 * hash + Objects.hash(textEdit);
        hash = 31 * hash + Objects.hash(searchBox);
        hash = 31 * hash + Objects.hash(infoBadge);
        hash = 31 * hash + Objects.hash(waitingString);
        hash = 31 * hash + Objects.hash(inviteButton);
        hash = 31 * hash + Objects.hash(invitedPeople);
        return hash;
    }

    @Override
    public String toString() {
        // Only backButton, formatted by LogHelper.debugStringValue, reaches the string; the other
        // six fields never show up in log output.
        return String.format("ParticipantListInvitePeopleInfo{" +
                        "backButton=%s" +
                        "}",
                LogHelper.debugStringValue("backButton", backButton)

        );
    }

    /**
     * Construction function
     */
    public ParticipantListInvitePeopleInfo() {
        // Delegates with init true, so every field starts non-null.
        this(true);
    }

    /**
     * Construction function
     */
    public ParticipantListInvitePeopleInfo(boolean init) {
        // With init false, only waitingString keeps its "" initializer and the other six fields
        // stay null, so code that fills them later cannot rely on defaults.
        if (init) {
            // backButton and inviteButton both point at the same ModelConstants.EMPTY_BUTTON
            // object rather than at separate instances.
            this.backButton = ModelConstants.EMPTY_BUTTON;
            this.textEdit = new TextEdit();
            this.searchBox = new TextEdit();
            this.infoBadge = new LabelIcon();
            this.waitingString = "";
            this.inviteButton = ModelConstants.EMPTY_BUTTON;
            this.invitedPeople = new ArrayList<>(0);
        }
    }

    /**
     * Parcel function for Parcel initialize
     * @param in Parcel object which will be read from for creating a object
     */
    public ParticipantListInvitePeopleInfo(Parcel in) {
        // readValue needs this class's loader to instantiate the custom model types nested in the
        // parcel.
        ClassLoader loader = getClass().getClassLoader();
        // The read order must mirror writeToParcel exactly; a shifted order would hand a value to
        // the wrong cast and throw ClassCastException.
        this.backButton = (Button) in.readValue(loader);
        this.textEdit = (TextEdit) in.readValue(loader);
        this.searchBox = (TextEdit) in.readValue(loader);
        this.infoBadge = (LabelIcon) in.readValue(loader);
        this.waitingString = (String) in.readValue(loader);
        this.inviteButton = (Button) in.readValue(loader);
        // This cast is unchecked, so the element types of the list are not verified here.
        this.invitedPeople = (List<ParticipantListInvitedPerson>) in.readValue(loader);
    }

    /**
     * Parcel function for Parcel writing value
     * @param dest the Parcel which will write to
     * @param flags the external write behavior
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the layout the Parcel constructor reads back, so adding or moving
        // a field means changing both places together.
        dest.writeValue(this.backButton);
        dest.writeValue(this.textEdit);
        dest.writeValue(this.searchBox);
        dest.writeValue(this.infoBadge);
        dest.writeValue(this.waitingString);
        dest.writeValue(this.inviteButton);
        dest.writeValue(this.invitedPeople);
    }

    /**
     * Parcel function for describeContents
     * @return 0
     */
    @Override
    public int describeContents() {
        // Zero declares that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Parcel function for Creator
     * @return a new ParticipantListInvitePeopleInfo object
     */
    public static final Creator<ParticipantListInvitePeopleInfo> CREATOR = new Creator<ParticipantListInvitePeopleInfo>() {

        // Android finds this static CREATOR field to rebuild instances, and createFromParcel hands
        // the parcel to the Parcel constructor.
        @Override
        public ParticipantListInvitePeopleInfo createFromParcel(Parcel source) {
            return new ParticipantListInvitePeopleInfo(source);
        }

        @Override
        public ParticipantListInvitePeopleInfo[] newArray(int size) {
            return new ParticipantListInvitePeopleInfo[size];
        }

    };

}
