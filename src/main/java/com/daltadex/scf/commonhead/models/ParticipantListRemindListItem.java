/*
 * Holds one row of a remind list: two lists of display elements, the contact's UUID and email, a
 * sort key and a reminded flag. Every field takes part in equals and hashCode. writeToParcel and
 * the Parcel constructor move all six fields through a Parcel in the same fixed order, and CREATOR
 * is the framework entry point for rebuilding instances.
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

public class ParticipantListRemindListItem implements Parcelable
{
    /**
     * Lists compare element by element in order, so the same elements in a different order make
     * two items unequal.
     */
    public List<com.daltadex.scf.commonhead.models.ParticipantListItemElement> mainDisplayElements;
    public List<com.daltadex.scf.commonhead.models.ParticipantListItemElement> subDisplayElements;
    public UUID contactId;
    public String email = "";
    public String sortValue = "";
    /**
     * Left at false by the no-argument and boolean constructors.
     */
    public boolean isReminded;

    /**
     * Passing false leaves both lists and contactId null; only the string fields keep "" from
     * their initializers.
     */
    public ParticipantListRemindListItem( boolean initialize ) {
        if( initialize ) {
            this.mainDisplayElements = new ArrayList<>(0);
            this.subDisplayElements = new ArrayList<>(0);
            this.contactId = ModelConstants.EMPTY_UUID;
            this.email = "";
            this.sortValue = "";
        }
    }

    public ParticipantListRemindListItem() {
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

        ParticipantListRemindListItem that = (ParticipantListRemindListItem)obj;
        return Objects.equals(this.mainDisplayElements, that.mainDisplayElements)
            && Objects.equals(this.subDisplayElements, that.subDisplayElements)
            && Objects.equals(this.contactId, that.contactId)
            && Objects.equals(this.email, that.email)
            && Objects.equals(this.sortValue, that.sortValue)
            && Objects.equals(this.isReminded, that.isReminded);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.mainDisplayElements);
        result = 31 * result + Objects.hash(this.subDisplayElements);
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.email);
        result = 31 * result + Objects.hash(this.sortValue);
        // A boolean adds 31 plus Boolean's hash: 1262 for true and 1268 for false, so the reminded
        // flag alone changes the result.
        result = 31 * result + Objects.hash(this.isReminded);
        return result;
    }

    /**
     * Only mainDisplayElements is formatted; the other five fields do not appear.
     */
    public  String toString() {
        return String.format("ParticipantListRemindListItem{" +
                "mainDisplayElements=%s" +
                "}",
                LogHelper.debugStringValue("mainDisplayElements", this.mainDisplayElements)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeValue(this.mainDisplayElements);
        dest.writeValue(this.subDisplayElements);
        dest.writeValue(this.contactId);
        dest.writeValue(this.email);
        dest.writeValue(this.sortValue);
        dest.writeValue(this.isReminded);
    }

    public ParticipantListRemindListItem(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        // The list comes back as a raw List. The class loader taken from this class lets readValue
        // resolve the element classes.
        this.mainDisplayElements = (List)in.readValue(cl);
        this.subDisplayElements = (List)in.readValue(cl);
        this.contactId = (java.util.UUID)in.readValue(cl);
        this.email = (String)in.readValue(cl);
        this.sortValue = (String)in.readValue(cl);
        // Casting to boolean unboxes the read value. writeToParcel wrote a primitive boolean in
        // this slot, so its output never puts a null here.
        this.isReminded = (boolean)in.readValue(cl);
    }

    public static final Creator<ParticipantListRemindListItem> CREATOR = new Creator<ParticipantListRemindListItem>() {
        @Override
        public ParticipantListRemindListItem createFromParcel( Parcel in ) {
            return new ParticipantListRemindListItem(in);
        }

        @Override
        public ParticipantListRemindListItem[] newArray( int size ) {
            return new ParticipantListRemindListItem[size];
        }
    };
}
