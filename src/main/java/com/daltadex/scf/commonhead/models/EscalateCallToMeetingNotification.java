/*
 * Carries a notification about moving a SIP call into a meeting: its kind, the SIP and meeting
 * call ids, and the title, message and two button labels shown with it. It is an Android
 * Parcelable: writeToParcel writes the seven fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. equals and hashCode
 * cover every field, so two notifications match only when kind, ids and all texts agree. toString
 * reports only the kind.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EscalateCallToMeetingNotification implements Parcelable{
    public EscalateCallToMeetingNotificationType notificationType;
    public String sipCallId = "";
    public String meetingCallId = "";
    public String title = "";
    public String message = "";
    public String laterButtonText = "";
    public String joinNowButtonText = "";

    public EscalateCallToMeetingNotification(Parcel in) {
        // readValue needs this loader to rebuild the enum. The seven reads must mirror the write
        // order in writeToParcel, so a new field has to be added at the same position in both.
        ClassLoader loader = this.getClass().getClassLoader();
        this.notificationType = (EscalateCallToMeetingNotificationType)in.readValue(loader);
        this.sipCallId = (String)in.readValue(loader);
        this.meetingCallId = (String)in.readValue(loader);
        this.title = (String)in.readValue(loader);
        this.message = (String)in.readValue(loader);
        this.laterButtonText = (String)in.readValue(loader);
        this.joinNowButtonText = (String)in.readValue(loader);
    }

    public EscalateCallToMeetingNotification(boolean init) {
        if (init) {
            // Defaults the kind to the first declared constant, ShowEscalateCallToMeetingAlert, so
            // moving another constant to the front of the enum changes this default.
            this.notificationType = EscalateCallToMeetingNotificationType.values()[0];
            this.sipCallId = "";
            this.meetingCallId = "";
            this.title = "";
            this.message = "";
            this.laterButtonText = "";
            this.joinNowButtonText = "";
        }
    }

    public EscalateCallToMeetingNotification() {
        this(true);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.notificationType);
        dest.writeValue(this.sipCallId);
        dest.writeValue(this.meetingCallId);
        dest.writeValue(this.title);
        dest.writeValue(this.message);
        dest.writeValue(this.laterButtonText);
        dest.writeValue(this.joinNowButtonText);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<EscalateCallToMeetingNotification> CREATOR = new Creator<EscalateCallToMeetingNotification>() {
        public EscalateCallToMeetingNotification createFromParcel(Parcel in) {
            return new EscalateCallToMeetingNotification(in);
        }

        public EscalateCallToMeetingNotification[] newArray(int size) {
            return new EscalateCallToMeetingNotification[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The getClass comparison means a subclass instance never equals a plain one, even with
        // identical fields. Objects.equals lets null fields match null fields.
        if (null == obj || getClass() != obj.getClass())
            return false;
        EscalateCallToMeetingNotification src = (EscalateCallToMeetingNotification) obj;
        return Objects.equals(this.notificationType, src.notificationType)
                && Objects.equals(this.sipCallId, src.sipCallId)
                && Objects.equals(this.meetingCallId, src.meetingCallId)
                && Objects.equals(this.title, src.title)
                && Objects.equals(this.message, src.message)
                && Objects.equals(this.laterButtonText, src.laterButtonText)
                && Objects.equals(this.joinNowButtonText, src.joinNowButtonText);
    }

    @Override
    public int hashCode() {
        // Folds each field in with 31*seed + Objects.hash(field). A null field adds 31, so an
        // instance whose fields are all null still hashes to a fixed value.
        int seed = 7;
        seed = 31 * seed + Objects.hash(notificationType);
        seed = 31 * seed + Objects.hash(sipCallId);
        seed = 31 * seed + Objects.hash(meetingCallId);
        seed = 31 * seed + Objects.hash(title);
        seed = 31 * seed + Objects.hash(message);
        seed = 31 * seed + Objects.hash(laterButtonText);
        seed = 31 * seed + Objects.hash(joinNowButtonText);
        return seed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EscalateCallToMeetingNotification");
        sb.append("{");
        sb.append("notificationType=");
        sb.append(LogHelper.debugStringValue("notificationType", this.notificationType));
        // TODO add other fields if needed
        sb.append("}");
        return sb.toString();
    }
}
