/*
 * Models one entry in a call recording list. It carries ids for the recording, contact, call
 * session, suite and conversation, plus the callback number, start time, two text labels, line
 * badge data, read state, direction, and lists of actions and detail blocks. The Parcel
 * constructor and writeToParcel move all sixteen fields in one fixed order. Nested labels, lists
 * and details travel through writeValue and readValue. equals and hashCode cover every field, so
 * list contents and their order both affect them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class CallRecordingItem implements Parcelable {
    public UUID id;
    public UUID contactId;
    public UUID callSessionId;
    public UUID suiteId;
    public UUID conversationId;
    public String callbackNumber;
    /**
     * Neither plain constructor sets this, so it stays 0 unless assigned or read from a Parcel.
     */
    public long callStartTime;
    public CallRecordingLabel primaryTextLabel;
    public CallRecordingLabel secondaryTextLabel;
    /**
     * lineId and lineBadgeColor default to 1 in the constructor, not to Java's 0.
     */
    public int lineId;
    public String lineBadgeText;
    public int lineBadgeColor;
    public boolean isRead;
    public CallRecordingItemDirection callDirection;
    /**
     * The default constructor gives empty lists; with initDefaults false both are null.
     */
    public List<CallRecordingAction> recordingActions;
    public List<CallRecordingItemDetails> callRecordingDetails;

    public CallRecordingItem() {
        this(true);
    }

    /**
     * The scalar fields set before the branch get their values whatever the flag is. With
     * initDefaults false, the five UUIDs, both labels, the direction and both lists stay null.
     */
    public CallRecordingItem(boolean initDefaults) {
        callbackNumber = "";
        lineId = 1;
        lineBadgeText = "";
        lineBadgeColor = 1;
        isRead = false;
        if (initDefaults) {
            // Every id starts as ModelConstants.EMPTY_UUID rather than null, so the id fields are
            // non-null after default construction.
            id = ModelConstants.EMPTY_UUID;
            contactId = ModelConstants.EMPTY_UUID;
            callSessionId = ModelConstants.EMPTY_UUID;
            suiteId = ModelConstants.EMPTY_UUID;
            conversationId = ModelConstants.EMPTY_UUID;
            callbackNumber = "";
            primaryTextLabel = new CallRecordingLabel();
            secondaryTextLabel = new CallRecordingLabel();
            lineBadgeText = "";
            // values()[0] is Unknown, so the first declared constant decides the default
            // direction.
            callDirection = CallRecordingItemDirection.values()[0];
            recordingActions = new ArrayList<>(0);
            callRecordingDetails = new ArrayList<>(0);
        }
    }

    public CallRecordingItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        id = (UUID) in.readValue(classLoader);
        contactId = (UUID) in.readValue(classLoader);
        callSessionId = (UUID) in.readValue(classLoader);
        suiteId = (UUID) in.readValue(classLoader);
        conversationId = (UUID) in.readValue(classLoader);
        callbackNumber = (String) in.readValue(classLoader);
        // callStartTime, lineId, lineBadgeColor and isRead are written boxed, and these casts
        // unbox them. A read order different from writeToParcel would throw on the cast or assign
        // values to the wrong fields.
        callStartTime = (long) in.readValue(classLoader);
        primaryTextLabel = (CallRecordingLabel) in.readValue(classLoader);
        secondaryTextLabel = (CallRecordingLabel) in.readValue(classLoader);
        lineId = (int) in.readValue(classLoader);
        lineBadgeText = (String) in.readValue(classLoader);
        lineBadgeColor = (int) in.readValue(classLoader);
        isRead = (boolean) in.readValue(classLoader);
        callDirection = (CallRecordingItemDirection) in.readValue(classLoader);
        // These casts are unchecked: the list elements are whatever was parcelled, and Java does
        // not check them against the declared element types.
        recordingActions = (List<CallRecordingAction>) in.readValue(classLoader);
        callRecordingDetails = (List<CallRecordingItemDetails>) in.readValue(classLoader);
    }

    public static final Creator<CallRecordingItem> CREATOR = new Creator<CallRecordingItem>() {
        @Override
        public CallRecordingItem createFromParcel(Parcel in) {
            return new CallRecordingItem(in);
        }

        @Override
        public CallRecordingItem[] newArray(int size) {
            return new CallRecordingItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallRecordingItem that = (CallRecordingItem) o;
        // Compares all sixteen fields. Any field added here also needs a term in hashCode and a
        // slot in both Parcel methods.
        return Objects.equals(id, that.id) &&
                Objects.equals(contactId, that.contactId) &&
                Objects.equals(callSessionId, that.callSessionId) &&
                Objects.equals(suiteId, that.suiteId) &&
                Objects.equals(conversationId, that.conversationId) &&
                Objects.equals(callbackNumber, that.callbackNumber) &&
                Objects.equals(callStartTime, that.callStartTime) &&
                Objects.equals(primaryTextLabel, that.primaryTextLabel) &&
                Objects.equals(secondaryTextLabel, that.secondaryTextLabel) &&
                Objects.equals(lineId, that.lineId) &&
                Objects.equals(lineBadgeText, that.lineBadgeText) &&
                Objects.equals(lineBadgeColor, that.lineBadgeColor) &&
                Objects.equals(isRead, that.isRead) &&
                Objects.equals(callDirection, that.callDirection) &&
                Objects.equals(recordingActions, that.recordingActions) &&
                Objects.equals(callRecordingDetails, that.callRecordingDetails);
    }

    @Override
    public int hashCode() {
        // Each step adds 31 * result + 31 + h for a field hash h. Starting from 7, after id the
        // value is 248 + h(id), and the int arithmetic may overflow, which is harmless for
        // hashing.
        int result = 7;
        result = 31 * result + Objects.hash(id);
        result = 31 * result + Objects.hash(contactId);
        result = 31 * result + Objects.hash(callSessionId);
        result = 31 * result + Objects.hash(suiteId);
        result = 31 * result + Objects.hash(conversationId);
        result = 31 * result + Objects.hash(callbackNumber);
        result = 31 * result + Objects.hash(callStartTime);
        result = 31 * result + Objects.hash(primaryTextLabel);
        result = 31 * result + Objects.hash(secondaryTextLabel);
        result = 31 * result + Objects.hash(lineId);
        result = 31 * result + Objects.hash(lineBadgeText);
        result = 31 * result + Objects.hash(lineBadgeColor);
        result = 31 * result + Objects.hash(isRead);
        result = 31 * result + Objects.hash(callDirection);
        result = 31 * result + Objects.hash(recordingActions);
        result = 31 * result + Objects.hash(callRecordingDetails);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only id is reported.
        return String.format("CallRecordingItem{id=%s}", LogHelper.debugStringValue("id", id));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This sequence is the parcel layout; the Parcel constructor must read the same sixteen
        // values in the same order.
        dest.writeValue(id);
        dest.writeValue(contactId);
        dest.writeValue(callSessionId);
        dest.writeValue(suiteId);
        dest.writeValue(conversationId);
        dest.writeValue(callbackNumber);
        dest.writeValue(callStartTime);
        dest.writeValue(primaryTextLabel);
        dest.writeValue(secondaryTextLabel);
        dest.writeValue(lineId);
        dest.writeValue(lineBadgeText);
        dest.writeValue(lineBadgeColor);
        dest.writeValue(isRead);
        dest.writeValue(callDirection);
        dest.writeValue(recordingActions);
        dest.writeValue(callRecordingDetails);
    }
}
