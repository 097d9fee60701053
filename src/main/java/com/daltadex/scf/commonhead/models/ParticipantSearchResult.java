/*
 * Describes one participant search hit: the contact's UUID, display and sub-display text, external
 * domain, tooltips, an accessibility title, hit positions and three flags. All eleven fields feed
 * equals and hashCode. writeToParcel and the Parcel constructor carry them in one order, with
 * CREATOR as the framework entry point, and toString prints only contactId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class ParticipantSearchResult implements Parcelable
{
    public UUID contactId;
    public String displayString = "";
    public String subDisplayString = "";
    public String externalDomain = "";
    public String tooltip = "";
    public String accessibilityTitle = "";
    /**
     * A list of HitPosition values; equality compares it element by element, in order.
     */
    public List<com.daltadex.scf.commonhead.models.HitPosition> hitPositions;
    /**
     * None of the three flags is set by any constructor except the Parcel one, so they start
     * false.
     */
    public boolean isRestricted;
    public boolean isAttendee;
    public boolean isInterpreter;
    public String restrictedTooltip = "";

    /**
     * With false, contactId and hitPositions stay null, while the six String fields still hold ""
     * from their initializers.
     */
    public ParticipantSearchResult( boolean initialize ) {
        if( initialize ) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.displayString = "";
            this.subDisplayString = "";
            this.externalDomain = "";
            this.tooltip = "";
            this.accessibilityTitle = "";
            this.hitPositions = new ArrayList<>(0);
            this.restrictedTooltip = "";
        }
    }

    public ParticipantSearchResult() {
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

        ParticipantSearchResult that = (ParticipantSearchResult)obj;
        // Two results that differ only in the order of their hit positions are unequal, because
        // List.equals is order-sensitive.
        return Objects.equals(this.contactId, that.contactId)
            && Objects.equals(this.displayString, that.displayString)
            && Objects.equals(this.subDisplayString, that.subDisplayString)
            && Objects.equals(this.externalDomain, that.externalDomain)
            && Objects.equals(this.tooltip, that.tooltip)
            && Objects.equals(this.accessibilityTitle, that.accessibilityTitle)
            && Objects.equals(this.hitPositions, that.hitPositions)
            && Objects.equals(this.isRestricted, that.isRestricted)
            && Objects.equals(this.isAttendee, that.isAttendee)
            && Objects.equals(this.isInterpreter, that.isInterpreter)
            && Objects.equals(this.restrictedTooltip, that.restrictedTooltip);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.displayString);
        result = 31 * result + Objects.hash(this.subDisplayString);
        result = 31 * result + Objects.hash(this.externalDomain);
        result = 31 * result + Objects.hash(this.tooltip);
        result = 31 * result + Objects.hash(this.accessibilityTitle);
        result = 31 * result + Objects.hash(this.hitPositions);
        // Each flag adds Objects.hash of a Boolean: 31+1231 = 1262 for true and 31+1237 = 1268 for
        // false.
        result = 31 * result + Objects.hash(this.isRestricted);
        result = 31 * result + Objects.hash(this.isAttendee);
        result = 31 * result + Objects.hash(this.isInterpreter);
        result = 31 * result + Objects.hash(this.restrictedTooltip);
        return result;
    }

    /**
     * Only contactId is formatted; strings such as displayString and tooltip are omitted.
     */
    public  String toString() {
        return String.format("ParticipantSearchResult{" +
                "contactId=%s" +
                "}",
                LogHelper.debugStringValue("contactId", this.contactId)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // Eleven values are written in a fixed order, and the Parcel constructor reads them in the
        // same sequence, so any field change must touch both methods at the same position.
        dest.writeValue(this.contactId);
        dest.writeValue(this.displayString);
        dest.writeValue(this.subDisplayString);
        dest.writeValue(this.externalDomain);
        dest.writeValue(this.tooltip);
        dest.writeValue(this.accessibilityTitle);
        dest.writeValue(this.hitPositions);
        dest.writeValue(this.isRestricted);
        dest.writeValue(this.isAttendee);
        dest.writeValue(this.isInterpreter);
        dest.writeValue(this.restrictedTooltip);
    }

    public ParticipantSearchResult(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.contactId = (java.util.UUID)in.readValue(cl);
        this.displayString = (String)in.readValue(cl);
        this.subDisplayString = (String)in.readValue(cl);
        this.externalDomain = (String)in.readValue(cl);
        this.tooltip = (String)in.readValue(cl);
        this.accessibilityTitle = (String)in.readValue(cl);
        // hitPositions comes back as a raw List. The class loader passed in lets readValue resolve
        // its element class.
        this.hitPositions = (List)in.readValue(cl);
        // Each boolean slot is unboxed. writeToParcel writes primitives here, so its output never
        // supplies a null.
        this.isRestricted = (boolean)in.readValue(cl);
        this.isAttendee = (boolean)in.readValue(cl);
        this.isInterpreter = (boolean)in.readValue(cl);
        this.restrictedTooltip = (String)in.readValue(cl);
    }

    /**
     * Gives the framework a way to rebuild instances from a Parcel and to create typed arrays for
     * batches.
     */
    public static final Creator<ParticipantSearchResult> CREATOR = new Creator<ParticipantSearchResult>() {
        @Override
        public ParticipantSearchResult createFromParcel( Parcel in ) {
            return new ParticipantSearchResult(in);
        }

        @Override
        public ParticipantSearchResult[] newArray( int size ) {
            return new ParticipantSearchResult[size];
        }
    };
}
