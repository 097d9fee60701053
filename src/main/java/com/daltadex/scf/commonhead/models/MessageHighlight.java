/*
 * Bundles a conversation highlight, the message it points at, signal details, an ID and a numeric
 * score, and carries them across an Android Parcel. The Parcel constructor reads the five values
 * in the same order writeToParcel writes them, and equals and hashCode cover all five.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Use to specify data for a message highlight.
 *
 */
public class MessageHighlight implements Parcelable {
    public ConversationHighlight convHighlight; // Use to specify data for a Highlight Details.
    public MessageDetails messageDetails;   // Use to specify a message.
    public SignalInfo signalInfo;   // Use to specify details for a signal.
    public UUID highlightId;    // Highlight ID.
    public double score;    // Highlight score.

    /**
     * Read order must match writeToParcel exactly. The score comes back as a boxed Double and is
     * unboxed by the assignment; since writeToParcel always boxes a primitive double, that value
     * is not null.
     */
    public MessageHighlight(Parcel p) {
        final ClassLoader classLoader = getClass().getClassLoader();
        convHighlight = (ConversationHighlight) p.readValue(classLoader);
        messageDetails = (MessageDetails) p.readValue(classLoader);
        signalInfo = (SignalInfo) p.readValue(classLoader);
        highlightId = (UUID) p.readValue(classLoader);
        score = (Double) p.readValue(classLoader);
    }

    /**
     * With setDefaults true, the three object fields get freshly built instances and highlightId
     * gets ModelConstants.EMPTY_UUID. score is set in neither branch, so it stays 0.0. With false,
     * the object fields stay null.
     */
    public MessageHighlight(boolean setDefaults) {
        if (setDefaults) {
            //ConversationHighlight convHighlight
            convHighlight = new ConversationHighlight();
            //MessageDetails messageDetails
            messageDetails = new MessageDetails();
            //SignalInfo signalInfo
            signalInfo = new SignalInfo();
            //UUID highlightId
            highlightId = ModelConstants.EMPTY_UUID;
        }
    }

    public MessageHighlight() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.convHighlight);
        p.writeValue(this.messageDetails);
        p.writeValue(this.signalInfo);
        p.writeValue(this.highlightId);
        // writeValue boxes the primitive score into a Double before writing it.
        p.writeValue(this.score);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        MessageHighlight that = (MessageHighlight) o;

        // Boxing score sends its comparison through Double.equals, so NaN equals NaN while 0.0 and
        // -0.0 differ, unlike the == operator.
        return Objects.equals(this.convHighlight, that.convHighlight) &&
                Objects.equals(this.messageDetails, that.messageDetails) &&
                Objects.equals(this.signalInfo, that.signalInfo) &&
                Objects.equals(this.highlightId, that.highlightId) &&
                Objects.equals(this.score, that.score);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps each field in a one-element array, so each step adds 31 plus that
        // field's hash (31 alone for null) to 31 times the running result.
        int result = 7;

        // 'convHighlight' field
        result = 31 * result + (Objects.hash(this.convHighlight));

        // 'messageDetails' field
        result = 31 * result + (Objects.hash(this.messageDetails));

        // 'signalInfo' field
        result = 31 * result + (Objects.hash(this.signalInfo));

        // 'highlightId' field
        result = 31 * result + (Objects.hash(this.highlightId));

        // 'score' field
        result = 31 * result + (Objects.hash(this.score));
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageHighlight{convHighlight=%s}", LogHelper.debugStringValue("convHighlight", this.convHighlight));
    }

    public static final Creator<MessageHighlight> CREATOR = new Creator<MessageHighlight>() {
        @Override
        public MessageHighlight createFromParcel(Parcel in) {
            return new MessageHighlight(in);
        }

        @Override
        public MessageHighlight[] newArray(int size) {
            return new MessageHighlight[size];
        }
    };

}
