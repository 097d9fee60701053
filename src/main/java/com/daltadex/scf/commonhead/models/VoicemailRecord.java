/*
 * Carries one voicemail message: ids, subject, folder, timing, read and flag states, sender,
 * recipients, transcription and group fields. The Parcel constructor and writeToParcel mirror each
 * other field by field across sixteen values. A new field must go at the same position in both,
 * and into equals and hashCode. toString reports only recordId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VoicemailRecord implements Parcelable {

    public String recordId = "";
    public String subject = "";
    public LabelWithIcon subheaderLabel;
    public VoicemailMessageFolderType folderType;
    /**
     * The primitives take their defaults here, not in the init constructor, so an instance built
     * with init true or false starts at zero or false.
     */
    public long timeStamp = 0;
    public int duration = 0;
    public boolean isRead = false;
    public boolean isExclusive = false;
    public boolean isSecure = false;
    public boolean isUrgent = false;
    public MultilineModel lineModel;
    public VoicemailContact sender;
    public List<VoicemailContact> recipients;
    public String transcription = "";
    public String groupVoicemailId = "";
    public String groupDisplayName = "";

    /**
     * Reads the sixteen values in writeToParcel's order. The primitive fields arrive as boxed
     * Long, Integer and Boolean and are unboxed on assignment. writeToParcel always writes
     * non-null boxes in those positions, so a parcel it produced unboxes cleanly.
     */
    public VoicemailRecord(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        recordId = (String)in.readValue(classLoader);
        subject = (String)in.readValue(classLoader);
        subheaderLabel = (LabelWithIcon)in.readValue(classLoader);
        folderType = (VoicemailMessageFolderType)in.readValue(classLoader);
        timeStamp = (Long)in.readValue(classLoader);
        duration = (Integer)in.readValue(classLoader);
        isRead = (Boolean)in.readValue(classLoader);
        isExclusive = (Boolean)in.readValue(classLoader);
        isSecure = (Boolean)in.readValue(classLoader);
        isUrgent = (Boolean)in.readValue(classLoader);
        lineModel = (MultilineModel)in.readValue(classLoader);
        sender = (VoicemailContact)in.readValue(classLoader);
        recipients = (List<VoicemailContact>)in.readValue(classLoader);
        transcription = (String)in.readValue(classLoader);
        groupVoicemailId = (String)in.readValue(classLoader);
        groupDisplayName = (String)in.readValue(classLoader);
    }

    public VoicemailRecord(){
        this(true);
    }

    /**
     * folderType takes values()[0], currently Unknown, so reordering VoicemailMessageFolderType
     * changes the default folder. With init false the label, line model, sender and list stay
     * null, while strings and primitives keep their field initializers.
     */
    public VoicemailRecord(boolean init){
        if(init) {
            recordId = "";
            subject = "";
            subheaderLabel = new LabelWithIcon();
            folderType = VoicemailMessageFolderType.values()[0];
            lineModel = new MultilineModel();
            sender = new VoicemailContact();
            recipients = new ArrayList<>(0);
            transcription = "";
            groupVoicemailId = "";
            groupDisplayName = "";
        }
    }

    /**
     * Objects.equals boxes the primitive fields and compares their values, so a timeStamp of 5L on
     * both sides matches. recipients compare element by element, in list order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        VoicemailRecord entity = (VoicemailRecord) obj;
        return Objects.equals(recordId, entity.recordId) &&
                Objects.equals(subject, entity.subject) &&
                Objects.equals(subheaderLabel, entity.subheaderLabel) &&
                Objects.equals(folderType, entity.folderType) &&
                Objects.equals(timeStamp, entity.timeStamp) &&
                Objects.equals(duration, entity.duration) &&
                Objects.equals(isRead, entity.isRead) &&
                Objects.equals(isExclusive, entity.isExclusive) &&
                Objects.equals(isSecure, entity.isSecure) &&
                Objects.equals(isUrgent, entity.isUrgent) &&
                Objects.equals(lineModel, entity.lineModel) &&
                Objects.equals(sender, entity.sender) &&
                Objects.equals(recipients, entity.recipients) &&
                Objects.equals(transcription, entity.transcription) &&
                Objects.equals(groupVoicemailId, entity.groupVoicemailId) &&
                Objects.equals(groupDisplayName, entity.groupDisplayName);
    }


    @Override
    public int hashCode() {
        // Each step adds 31 ahead of the field's own hash, because Objects.hash(x) is 31 +
        // x.hashCode(). For example, a duration of 0 contributes Integer hash 0 plus 31. The
        // boolean flags contribute 1231 or 1237 each, per Boolean.hashCode.
        int seed = 7;
                seed = 31 * seed + Objects.hash(recordId);
                seed = 31 * seed + Objects.hash(subject);
                seed = 31 * seed + Objects.hash(subheaderLabel);
                seed = 31 * seed + Objects.hash(folderType);
                seed = 31 * seed + Objects.hash(timeStamp);
                seed = 31 * seed + Objects.hash(duration);
                seed = 31 * seed + Objects.hash(isRead);
                seed = 31 * seed + Objects.hash(isExclusive);
                seed = 31 * seed + Objects.hash(isSecure);
                seed = 31 * seed + Objects.hash(isUrgent);
                seed = 31 * seed + Objects.hash(lineModel);
                seed = 31 * seed + Objects.hash(sender);
                seed = 31 * seed + Objects.hash(recipients);
                seed = 31 * seed + Objects.hash(transcription);
                seed = 31 * seed + Objects.hash(groupVoicemailId);
                seed = 31 * seed + Objects.hash(groupDisplayName);
        return seed;
    }

    @Override
    public String toString() {
        return String.format("VoicemailRecord{" +
                "recordId=%s}", LogHelper.debugStringValue("recordId", recordId));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue autoboxes each primitive and tags it with its type, so readValue in the Parcel
     * constructor returns the matching wrapper.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(recordId);
        dest.writeValue(subject);
        dest.writeValue(subheaderLabel);
        dest.writeValue(folderType);
        dest.writeValue(timeStamp);
        dest.writeValue(duration);
        dest.writeValue(isRead);
        dest.writeValue(isExclusive);
        dest.writeValue(isSecure);
        dest.writeValue(isUrgent);
        dest.writeValue(lineModel);
        dest.writeValue(sender);
        dest.writeValue(recipients);
        dest.writeValue(transcription);
        dest.writeValue(groupVoicemailId);
        dest.writeValue(groupDisplayName);
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<VoicemailRecord> CREATOR = new Parcelable.Creator<VoicemailRecord>() {


        public VoicemailRecord createFromParcel(Parcel in) {
            return new VoicemailRecord(in);
        }

        public VoicemailRecord[] newArray(int size) {
            return new VoicemailRecord[size];
        }

    };
}
