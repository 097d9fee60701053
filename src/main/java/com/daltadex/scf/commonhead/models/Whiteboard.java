/*
 * Describes one whiteboard and carries it through Android parcels: its conversation, session and
 * creator ids, a channel URL, creation and last-active times, a status, a format flag and a
 * thumbnail image. writeToParcel and the Parcel constructor handle eight values in a fixed order
 * that differs from the order the fields are declared in, so both methods must be edited together.
 * The thumbnail is neither parcelled nor compared, so equals and hashCode rest on the other eight
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class Whiteboard
        implements
        Parcelable {
    public Image thumbnail;
    public String channelUrl = "";
    public WhiteboardStatus status;
    public long lastActiveTime = 0;
    public boolean notValidateFormat = false;

    /**
     * The conversation ID of this whiteboard
     */
    public String conversationId = "";
    /**
     * The session id of this whiteboard
     */
    public String sessionId = "";
    /**
     * The id of the creator of this whiteboard
     */
    public String creatorId = "";
    /**
     * The creation time of this whiteboard.
     */
    public long createdTime = 0;

    public Whiteboard() {
        this(true);
    }

    /**
     * Reads the eight values in the order writeToParcel writes them: the three ids, channelUrl,
     * the two long times, status, then notValidateFormat. thumbnail is not read, so it is null
     * after unparcelling.
     */
    public Whiteboard(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        conversationId = (String) parcel.readValue(classLoader);
        sessionId = (String) parcel.readValue(classLoader);
        creatorId = (String) parcel.readValue(classLoader);
        channelUrl = (String) parcel.readValue(classLoader);
        // writeValue boxes the longs as Long and the boolean as Boolean, and each cast here
        // unboxes them. The types on both sides must stay matched, because an Integer in this slot
        // would fail the cast.
        createdTime = (long) parcel.readValue(classLoader);
        lastActiveTime = (long) parcel.readValue(classLoader);
        status = (WhiteboardStatus) parcel.readValue(classLoader);
        notValidateFormat = (boolean) parcel.readValue(classLoader);
    }

    /**
     * With true, the strings are cleared, thumbnail is set to null and status takes the first
     * declared WhiteboardStatus constant. createdTime, lastActiveTime and notValidateFormat keep
     * their 0 and false defaults. With false, status stays null.
     */
    public Whiteboard(boolean values) {
        if (values) {
            conversationId = "";
            sessionId = "";
            creatorId = "";
            channelUrl = "";
            thumbnail = null;
            WhiteboardStatus statuses[] = WhiteboardStatus.values();
            status = statuses[0];
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Whiteboard that = (Whiteboard) o;
        // Objects.equals boxes the long and boolean fields before comparing, which gives the same
        // result as comparing the primitives.
        return Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(sessionId, that.sessionId) &&
                Objects.equals(creatorId, that.creatorId) &&
                Objects.equals(channelUrl, that.channelUrl) &&
                Objects.equals(createdTime, that.createdTime) &&
                Objects.equals(lastActiveTime, that.lastActiveTime) &&
                Objects.equals(status, that.status) &&
                Objects.equals(notValidateFormat, that.notValidateFormat);
    }

    @Override
    public int hashCode() {
        // Folds in the same eight fields that equals compares, each as 31*result +
        // Objects.hash(field), so equal whiteboards hash alike.
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(conversationId); // conversationId
        result = prime * result + Objects.hash(sessionId); // sessionId
        result = prime * result + Objects.hash(creatorId); // creatorId
        result = prime * result + Objects.hash(channelUrl); // channelUrl
        result = prime * result + Objects.hash(createdTime); // createdTime
        result = prime * result + Objects.hash(lastActiveTime); // lastActiveTime
        result = prime * result + Objects.hash(status); // status
        result = prime * result + Objects.hash(notValidateFormat); // notValidateFormat
        return result;
    }

    @Override
    public String toString() {
        // Only conversationId is printed, through LogHelper.debugStringValue.
        return String.format(
                "Whiteboard{" +
                        "conversationId=%s" +
                        "}",
                LogHelper.debugStringValue("conversationId", conversationId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(conversationId);
        parcel.writeValue(sessionId);
        parcel.writeValue(creatorId);
        parcel.writeValue(channelUrl);
        parcel.writeValue(createdTime);
        parcel.writeValue(lastActiveTime);
        parcel.writeValue(status);
        parcel.writeValue(notValidateFormat);
    }

    public static final Creator<Whiteboard> CREATOR = new Creator<Whiteboard>() {
        @Override
        public Whiteboard createFromParcel(Parcel parcel) {
            return new Whiteboard(parcel);
        }

        @Override
        public Whiteboard[] newArray(int size) {
            return new Whiteboard[size];
        }
    };
}
