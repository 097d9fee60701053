/*
 * Holds an editable voicemail draft: an id, a message identifier, a subject, one sender, and lists
 * of recipients and voice attachments, all as public mutable fields. It moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor flatten and rebuild the six
 * fields in one fixed order. Equality covers all six fields, while toString shows only the id.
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

public class VoicemailEditableData implements Parcelable {

    public UUID id;
    public String msgIdentifier = "";
    public String subject = "";
    public ForwardVoicemailSender sender;
    public List<VoicemailRecordingContact> recipients;
    public List<VoicemailVoiceAttachment> voiceAttachements;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, because swapping any
     * two reads would cast a value to the wrong class and throw ClassCastException. A field
     * written as null comes back null, replacing the empty-string initializers that ran first.
     */
    public VoicemailEditableData(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        id = (UUID)in.readValue(classLoader);
        msgIdentifier = (String)in.readValue(classLoader);
        subject = (String)in.readValue(classLoader);
        sender = (ForwardVoicemailSender)in.readValue(classLoader);
        recipients = (List<VoicemailRecordingContact>)in.readValue(classLoader);
        voiceAttachements = (List<VoicemailVoiceAttachment>)in.readValue(classLoader);
    }

    public VoicemailEditableData(){
        this(true);
    }

    /**
     * With init false only the field initializers run, so the two strings are empty but id, sender
     * and both lists stay null for the caller to fill.
     */
    public VoicemailEditableData(boolean init){
        if(init) {
            id = ModelConstants.EMPTY_UUID;
            msgIdentifier = "";
            subject = "";
            sender = new ForwardVoicemailSender();
            recipients = new ArrayList<>(0);
            voiceAttachements = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailEditableData entity = (VoicemailEditableData) obj;
        return Objects.equals(id, entity.id) &&
                Objects.equals(msgIdentifier, entity.msgIdentifier) &&
                Objects.equals(subject, entity.subject) &&
                Objects.equals(sender, entity.sender) &&
                Objects.equals(recipients, entity.recipients) &&
                Objects.equals(voiceAttachements, entity.voiceAttachements);
    }


    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31*seed + Objects.hash(field), where
        // Objects.hash(x) is 31 plus x's hash, or 31 for null. An all-null id gives 7*31+31 = 248
        // after the first step, and the int wraps silently on overflow.
        int seed = 7;
                seed = 31 * seed + Objects.hash(id);
                seed = 31 * seed + Objects.hash(msgIdentifier);
                seed = 31 * seed + Objects.hash(subject);
                seed = 31 * seed + Objects.hash(sender);
                seed = 31 * seed + Objects.hash(recipients);
                seed = 31 * seed + Objects.hash(voiceAttachements);
        return seed;
    }

    @Override
    public String toString() {
        return String.format("VoicemailEditableData{" +
                "id=%s}", LogHelper.debugStringValue("id", id));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the contract the Parcel constructor reads against. writeValue tags each
     * value with its type, so null fields survive the round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(msgIdentifier);
        dest.writeValue(subject);
        dest.writeValue(sender);
        dest.writeValue(recipients);
        dest.writeValue(voiceAttachements);
    }

    public static final Parcelable.Creator<VoicemailEditableData> CREATOR = new Parcelable.Creator<VoicemailEditableData>() {


        public VoicemailEditableData createFromParcel(Parcel in) {
            return new VoicemailEditableData(in);
        }

        public VoicemailEditableData[] newArray(int size) {
            return new VoicemailEditableData[size];
        }

    };
}
