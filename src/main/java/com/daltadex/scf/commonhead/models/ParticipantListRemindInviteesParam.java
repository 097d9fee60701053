/*
 * Carries a contact's UUID and email as a value object that can pass between Android components
 * through a Parcel. Equality and hashing cover both fields. writeToParcel writes them in a fixed
 * order that the Parcel constructor reads back in the same order, and CREATOR is how the framework
 * rebuilds instances.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ParticipantListRemindInviteesParam implements Parcelable
{
    public UUID contactId;
    public String email = "";

    /**
     * With false, contactId stays null while email still holds "", because the field initializer
     * runs before this body.
     */
    public ParticipantListRemindInviteesParam( boolean initialize ) {
        if( initialize ) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.email = "";
        }
    }

    public ParticipantListRemindInviteesParam() {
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

        ParticipantListRemindInviteesParam that = (ParticipantListRemindInviteesParam)obj;
        return Objects.equals(this.contactId, that.contactId)
            && Objects.equals(this.email, that.email);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash, or 31 for null. With a null
        // contactId and an empty email, this gives 31*7+31 = 248, then 31*248+31 = 7719.
        result = 31 * result + Objects.hash(this.contactId);
        result = 31 * result + Objects.hash(this.email);
        return result;
    }

    /**
     * Only contactId appears in the text, passed through LogHelper.debugStringValue; email is left
     * out.
     */
    public  String toString() {
        return String.format("ParticipantListRemindInviteesParam{" +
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
        dest.writeValue(this.contactId);
        dest.writeValue(this.email);
    }

    public ParticipantListRemindInviteesParam(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        // Reads must follow writeToParcel's order. The class's own loader is handed to readValue
        // so it can resolve the stored types.
        this.contactId = (java.util.UUID)in.readValue(cl);
        this.email = (String)in.readValue(cl);
    }

    public static final Creator<ParticipantListRemindInviteesParam> CREATOR = new Creator<ParticipantListRemindInviteesParam>() {
        @Override
        public ParticipantListRemindInviteesParam createFromParcel( Parcel in ) {
            return new ParticipantListRemindInviteesParam(in);
        }

        @Override
        public ParticipantListRemindInviteesParam[] newArray( int size ) {
            return new ParticipantListRemindInviteesParam[size];
        }
    };
}
