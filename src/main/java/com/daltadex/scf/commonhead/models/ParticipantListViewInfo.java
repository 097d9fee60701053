/*
 * Bundles the state for a participant list view: a people count, header text, nine buttons, a
 * search text edit, an alert banner and a set of no-attendees strings. The boolean constructor
 * fills every object field with a default. equals and hashCode cover all fourteen fields, and
 * writeToParcel and the Parcel constructor move them in one shared order, with CREATOR as the
 * Android entry point. Only peopleCount shows up in toString.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ParticipantListViewInfo implements Parcelable
{
    /**
     * Never set by the constructors, so it starts at 0 until a caller assigns it.
     */
    public int peopleCount;
    public String headerText = "";
    public com.daltadex.scf.commonhead.models.Button infoButton;
    public com.daltadex.scf.commonhead.models.Button addGuestButton;
    public com.daltadex.scf.commonhead.models.Button searchParticipantButton;
    public com.daltadex.scf.commonhead.models.TextEdit searchParticipantTextEdit;
    public com.daltadex.scf.commonhead.models.Button sortAllParticipantsButton;
    public com.daltadex.scf.commonhead.models.Button muteAllButton;
    public com.daltadex.scf.commonhead.models.Button unmuteAllButton;
    public com.daltadex.scf.commonhead.models.Button refreshButton;
    public com.daltadex.scf.commonhead.models.Button moreButton;
    public com.daltadex.scf.commonhead.models.Button lowerAllHandButton;
    public com.daltadex.scf.commonhead.models.AlertBanner anonymousMeetingBanner;
    public com.daltadex.scf.commonhead.models.NoAttendeesStrings noAttendeesStrings;

    /**
     * With false, every field keeps its Java default (null objects and a count of 0), except
     * headerText, which its initializer has already set to "".
     */
    public ParticipantListViewInfo( boolean initialize ) {
        if( initialize ) {
            this.headerText = "";
            // All nine button fields receive the same EMPTY_BUTTON reference. A change made in
            // place through one of them would show through the rest, so assign a new Button rather
            // than editing a shared one.
            this.infoButton = ModelConstants.EMPTY_BUTTON;
            this.addGuestButton = ModelConstants.EMPTY_BUTTON;
            this.searchParticipantButton = ModelConstants.EMPTY_BUTTON;
            // Unlike the buttons, the text edit, banner and no-attendees strings each get a fresh
            // instance per object and are not shared.
            this.searchParticipantTextEdit = new com.daltadex.scf.commonhead.models.TextEdit();
            this.sortAllParticipantsButton = ModelConstants.EMPTY_BUTTON;
            this.muteAllButton = ModelConstants.EMPTY_BUTTON;
            this.unmuteAllButton = ModelConstants.EMPTY_BUTTON;
            this.refreshButton = ModelConstants.EMPTY_BUTTON;
            this.moreButton = ModelConstants.EMPTY_BUTTON;
            this.lowerAllHandButton = ModelConstants.EMPTY_BUTTON;
            this.anonymousMeetingBanner = new com.daltadex.scf.commonhead.models.AlertBanner();
            this.noAttendeesStrings = new com.daltadex.scf.commonhead.models.NoAttendeesStrings();
        }
    }

    public ParticipantListViewInfo() {
        this( true);
    }

    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }

        if( null == obj || getClass() != obj.getClass() ) {
            return false;
        }

        ParticipantListViewInfo that = (ParticipantListViewInfo)obj;
        // Objects.equals boxes peopleCount to Integer, which still compares by value; every field
        // must match for the result to be true.
        return Objects.equals(this.peopleCount, that.peopleCount)
            && Objects.equals(this.headerText, that.headerText)
            && Objects.equals(this.infoButton, that.infoButton)
            && Objects.equals(this.addGuestButton, that.addGuestButton)
            && Objects.equals(this.searchParticipantButton, that.searchParticipantButton)
            && Objects.equals(this.searchParticipantTextEdit, that.searchParticipantTextEdit)
            && Objects.equals(this.sortAllParticipantsButton, that.sortAllParticipantsButton)
            && Objects.equals(this.muteAllButton, that.muteAllButton)
            && Objects.equals(this.unmuteAllButton, that.unmuteAllButton)
            && Objects.equals(this.refreshButton, that.refreshButton)
            && Objects.equals(this.moreButton, that.moreButton)
            && Objects.equals(this.lowerAllHandButton, that.lowerAllHandButton)
            && Objects.equals(this.anonymousMeetingBanner, that.anonymousMeetingBanner)
            && Objects.equals(this.noAttendeesStrings, that.noAttendeesStrings);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each field adds its own step in the fixed order below. A peopleCount of 5 gives
        // Objects.hash(5) = 36, so this step yields 31*7+36 = 253.
        result = 31 * result + Objects.hash(this.peopleCount);
        result = 31 * result + Objects.hash(this.headerText);
        result = 31 * result + Objects.hash(this.infoButton);
        result = 31 * result + Objects.hash(this.addGuestButton);
        result = 31 * result + Objects.hash(this.searchParticipantButton);
        result = 31 * result + Objects.hash(this.searchParticipantTextEdit);
        result = 31 * result + Objects.hash(this.sortAllParticipantsButton);
        result = 31 * result + Objects.hash(this.muteAllButton);
        result = 31 * result + Objects.hash(this.unmuteAllButton);
        result = 31 * result + Objects.hash(this.refreshButton);
        result = 31 * result + Objects.hash(this.moreButton);
        result = 31 * result + Objects.hash(this.lowerAllHandButton);
        result = 31 * result + Objects.hash(this.anonymousMeetingBanner);
        result = 31 * result + Objects.hash(this.noAttendeesStrings);
        return result;
    }

    /**
     * Only peopleCount is formatted, through LogHelper.debugStringValue; the header text and
     * controls are omitted.
     */
    public  String toString() {
        return String.format("ParticipantListViewInfo{" +
                "peopleCount=%s" +
                "}",
                LogHelper.debugStringValue("peopleCount", this.peopleCount)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // These fourteen writes define the wire order. Adding, removing or moving a field means
        // changing the Parcel constructor to match; otherwise later reads get the wrong values or
        // fail their casts.
        dest.writeValue(this.peopleCount);
        dest.writeValue(this.headerText);
        dest.writeValue(this.infoButton);
        dest.writeValue(this.addGuestButton);
        dest.writeValue(this.searchParticipantButton);
        dest.writeValue(this.searchParticipantTextEdit);
        dest.writeValue(this.sortAllParticipantsButton);
        dest.writeValue(this.muteAllButton);
        dest.writeValue(this.unmuteAllButton);
        dest.writeValue(this.refreshButton);
        dest.writeValue(this.moreButton);
        dest.writeValue(this.lowerAllHandButton);
        dest.writeValue(this.anonymousMeetingBanner);
        dest.writeValue(this.noAttendeesStrings);
    }

    public ParticipantListViewInfo(Parcel in) {
        // The class's own loader is handed to readValue so it can resolve the Button, TextEdit,
        // AlertBanner and NoAttendeesStrings types.
        ClassLoader cl = this.getClass().getClassLoader();

        // The read value is unboxed to int. writeToParcel always writes a primitive in this slot,
        // so its output is never null here.
        this.peopleCount = (int)in.readValue(cl);
        this.headerText = (String)in.readValue(cl);
        this.infoButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.addGuestButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.searchParticipantButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.searchParticipantTextEdit = (com.daltadex.scf.commonhead.models.TextEdit)in.readValue(cl);
        this.sortAllParticipantsButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.muteAllButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.unmuteAllButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.refreshButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.moreButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.lowerAllHandButton = (com.daltadex.scf.commonhead.models.Button)in.readValue(cl);
        this.anonymousMeetingBanner = (com.daltadex.scf.commonhead.models.AlertBanner)in.readValue(cl);
        this.noAttendeesStrings = (com.daltadex.scf.commonhead.models.NoAttendeesStrings)in.readValue(cl);
    }

    /**
     * The framework calls createFromParcel to rebuild a ParticipantListViewInfo and newArray to
     * size typed arrays.
     */
    public static final Creator<ParticipantListViewInfo> CREATOR = new Creator<ParticipantListViewInfo>() {
        @Override
        public ParticipantListViewInfo createFromParcel( Parcel in ) {
            return new ParticipantListViewInfo(in);
        }

        @Override
        public ParticipantListViewInfo[] newArray( int size ) {
            return new ParticipantListViewInfo[size];
        }
    };
}
