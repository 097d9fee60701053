/*
 * Holds the parameters for one join-meeting request as public mutable fields, and lets Android
 * pass them between components as a Parcelable. The no-argument constructor, and the boolean one
 * called with true, fill every reference field, so the two UUIDs get ModelConstants.EMPTY_UUID
 * instead of null. The Parcel constructor and writeToParcel move the same thirteen values in one
 * fixed order, and the two must stay in step. equals and hashCode compare all thirteen fields,
 * while toString exposes only inputValue.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * The related parameters used for starting join meeting.
 */
public class RequestJoinMeetingParam implements Parcelable {

    public String inputValue = "";

    /// <summary>
    /// The place that  starting join meeting from.
    /// </summary>
    public String origin = "";

    /// <summary>
    /// The utc timestamp of user  joining the meeting.
    /// </summary>
    public String userClickTime = "";

    /// <summary>
    /// The conversation id.
    /// </summary>
    public UUID conversationID;

    /// <summary>
    /// The flag of conversation or not.
    /// </summary>
    public boolean isConversation = false;

    /// <summary>
    /// The correlationId of request-joining-meeting.
    /// </summary>
    public String correlationId = "";

    /// <summary>
    /// The meeting tracking ID.
    /// </summary>
    public String mtid = "";

    /// <summary>
    /// The transaction ID of join-meeting.
    /// </summary>
    public String joinTXId = "";

    public String en = "";

    public String convergedArch = "";

    /// <summary>
    /// The meeting id
    /// </summary>
    public UUID meetingId;

    /// <summary>
    /// The event id
    /// </summary>
    public String eventId = "";

    /// <summary>
    /// The customized name of the meeting
    /// </summary>
    public String customizedName = "";

    /**
     * With isDefault true every reference field is set, though the strings already hold empty
     * strings from their initializers; the real effect is giving conversationID and meetingId the
     * EMPTY_UUID constant. With false, those two UUIDs stay null and isConversation keeps its
     * false initializer.
     */
    public RequestJoinMeetingParam(boolean isDefault) {
        if (isDefault) {
            this.inputValue = "";
            this.origin = "";
            this.userClickTime = "";
            this.conversationID = ModelConstants.EMPTY_UUID;
            this.correlationId = "";
            this.mtid = "";
            this.joinTXId = "";
            this.en = "";
            this.convergedArch = "";
            this.meetingId = ModelConstants.EMPTY_UUID;
            this.eventId = "";
            this.customizedName = "";

        }
    }

    public RequestJoinMeetingParam() {
        this(true);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. readValue consumes one
     * tagged value per slot, so adding, removing or reordering a field on only one side shifts
     * every later read onto the wrong value and makes the casts throw. The class loader lets
     * readValue rebuild types defined in this app.
     */
    public RequestJoinMeetingParam(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        inputValue = (String) in.readValue(cl);
        origin = (String) in.readValue(cl);
        userClickTime = (String) in.readValue(cl);
        conversationID = (UUID) in.readValue(cl);
        // isConversation was written as a boxed Boolean; the cast unboxes it back to a primitive.
        isConversation = (boolean) in.readValue(cl);
        correlationId = (String) in.readValue(cl);
        mtid = (String) in.readValue(cl);
        joinTXId = (String) in.readValue(cl);
        en = (String) in.readValue(cl);
        convergedArch = (String) in.readValue(cl);
        meetingId = (UUID) in.readValue(cl);
        eventId = (String) in.readValue(cl);
        customizedName = (String) in.readValue(cl);
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<RequestJoinMeetingParam> CREATOR = new Creator<RequestJoinMeetingParam>() {
        @Override
        public RequestJoinMeetingParam createFromParcel(Parcel in) {
            return new RequestJoinMeetingParam(in);
        }

        @Override
        public RequestJoinMeetingParam[] newArray(int size) {
            return new RequestJoinMeetingParam[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // a plain RequestJoinMeetingParam, which keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        RequestJoinMeetingParam that = (RequestJoinMeetingParam) other;
        return Objects.equals(inputValue, that.inputValue) &&
                Objects.equals(origin, that.origin) &&
                Objects.equals(userClickTime, that.userClickTime) &&
                Objects.equals(conversationID, that.conversationID) &&
                Objects.equals(isConversation, that.isConversation) &&
                Objects.equals(correlationId, that.correlationId) &&
                Objects.equals(mtid, that.mtid) &&
                Objects.equals(joinTXId, that.joinTXId) &&
                Objects.equals(en, that.en) &&
                Objects.equals(convergedArch, that.convergedArch) &&
                Objects.equals(meetingId, that.meetingId) &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(customizedName, that.customizedName);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash(field), which for one value is 31 plus
        // that value's hash, or 31 for null. With inputValue empty, Objects.hash("") is 31, so the
        // first step gives 31*7+31 = 248; int overflow on later steps just wraps.
        int hashcode = 7;
        hashcode = 31 * hashcode + Objects.hash(inputValue);
        hashcode = 31 * hashcode + Objects.hash(origin);
        hashcode = 31 * hashcode + Objects.hash(userClickTime);
        hashcode = 31 * hashcode + Objects.hash(conversationID);
        hashcode = 31 * hashcode + Objects.hash(isConversation);
        hashcode = 31 * hashcode + Objects.hash(correlationId);
        hashcode = 31 * hashcode + Objects.hash(mtid);
        hashcode = 31 * hashcode + Objects.hash(joinTXId);
        hashcode = 31 * hashcode + Objects.hash(en);
        hashcode = 31 * hashcode + Objects.hash(convergedArch);
        hashcode = 31 * hashcode + Objects.hash(meetingId);
        hashcode = 31 * hashcode + Objects.hash(eventId);
        hashcode = 31 * hashcode + Objects.hash(customizedName);
        return hashcode;
    }

    /**
     * This function override toString function
     * @return a short description of this struct for logging
     */
    @Override
    public String toString() {
        // Only inputValue is logged, passed with its label through LogHelper.debugStringValue; the
        // other twelve fields never appear in this string.
        return String.format("RequestJoinMeetingParam{inputValue=%s}",
                LogHelper.debugStringValue("inputValue", this.inputValue));
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled content carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back, so a new field must go
        // into both lists at the same position.
        dest.writeValue(inputValue);
        dest.writeValue(origin);
        dest.writeValue(userClickTime);
        dest.writeValue(conversationID);
        dest.writeValue(isConversation);
        dest.writeValue(correlationId);
        dest.writeValue(mtid);
        dest.writeValue(joinTXId);
        dest.writeValue(en);
        dest.writeValue(convergedArch);
        dest.writeValue(meetingId);
        dest.writeValue(eventId);
        dest.writeValue(customizedName);
    }
}
