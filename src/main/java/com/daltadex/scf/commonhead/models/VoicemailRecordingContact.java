/*
 * Element type of VoicemailEditableData.recipients, holding a contact UUID, a display name and an
 * email address. The fields are parceled in that order, and equality and hashing use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class VoicemailRecordingContact implements Parcelable {

    public UUID contactId;
    public String displayName = "";
    public String emailAddr = "";

    public VoicemailRecordingContact(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        contactId = (UUID)in.readValue(classLoader);
        displayName = (String)in.readValue(classLoader);
        emailAddr = (String)in.readValue(classLoader);
    }

    public VoicemailRecordingContact(){
        this(true);
    }

    /**
     * contactId starts as the shared ModelConstants.EMPTY_UUID, so two unset contacts compare
     * equal by id. With init false it stays null while both strings stay empty.
     */
    public VoicemailRecordingContact(boolean init){
        if(init) {
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
            emailAddr = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailRecordingContact entity = (VoicemailRecordingContact) obj;
        return Objects.equals(contactId, entity.contactId) &&
                Objects.equals(displayName, entity.displayName) &&
                Objects.equals(emailAddr, entity.emailAddr);
    }


    @Override
    public int hashCode() {
        // Follows the same scheme as the other models: start at 7, then for each field multiply by
        // 31 and add 31 plus its hash. emailAddr enters only in the last step.
        int seed = 7;
                seed = 31 * seed + Objects.hash(contactId);
                seed = 31 * seed + Objects.hash(displayName);
                seed = 31 * seed + Objects.hash(emailAddr);
        return seed;
    }

    @Override
    public String toString() {
        return String.format("VoicemailRecordingContact{" +
                "contactId=%s}", LogHelper.debugStringValue("contactId", contactId));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor: UUID, then name, then email.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(emailAddr);
    }

    public static final Parcelable.Creator<VoicemailRecordingContact> CREATOR = new Parcelable.Creator<VoicemailRecordingContact>() {


        public VoicemailRecordingContact createFromParcel(Parcel in) {
            return new VoicemailRecordingContact(in);
        }

        public VoicemailRecordingContact[] newArray(int size) {
            return new VoicemailRecordingContact[size];
        }

    };
}
