package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes the details page for a History record.
 */
public class CallHistoryDetails implements Parcelable {

    /** A History record associated with a phone call. */
    public CallHistoryRecord record;

    /**
     * List of information about recent calls from the current caller.
     */
    public List<ConsecutiveCallRecord> consecutiveCalls;

    /**
     * Information describing the level of trust for this call history record.
     */
    public SpamIndicatorStatus spamIndicatorStatus;

    /** Button to chat via IM to the associated phone number. */
    public Button messageButton;

    /** Button to initialize a call to the associated phone number. */
    public Button callButton;

    /** Button to chat via SMS to the associated phone number. */
    public Button smsChatButton;

    /** Multi-line label data. */
    public MultilineLabelData multiLineLabelData;

    /** Set to true to display the Add Contact button. */
    public boolean showAddContactButton = false;

    /**
     * List of available actions in the Add Contact menu.
     */
    public List<AddContactAction> addContactActions;

    /**
     * Indicates whether to enable Copy Number. 
     */
    public boolean enableCopyNumber = false;

    /**
     * Returns a string representation of the object.
     * 
     * @return a string representation of the object.
     */
    @Override
    public String toString() {
        return String.format("CallHistoryDetails{record=%s}", LogHelper.debugStringValue("record", this.record));
    }

    /**
     * Parcelable support.
     */
    public static final Creator<CallHistoryDetails> CREATOR = new Creator<CallHistoryDetails>() {
        @Override
        public CallHistoryDetails createFromParcel(Parcel source) {
            return new CallHistoryDetails(source);
        }

        @Override
        public CallHistoryDetails[] newArray(int size) {
            return new CallHistoryDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order in the Parcel constructor. The two booleans are boxed
        // here and so never null for the unboxing casts on read.
        dest.writeValue(record);
        dest.writeValue(consecutiveCalls);
        dest.writeValue(spamIndicatorStatus);
        dest.writeValue(messageButton);
        dest.writeValue(callButton);
        dest.writeValue(smsChatButton);
        dest.writeValue(multiLineLabelData);
        dest.writeValue(showAddContactButton);
        dest.writeValue(addContactActions);
        dest.writeValue(enableCopyNumber);
    }

    public CallHistoryDetails(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        record = (CallHistoryRecord) in.readValue(loader);
        // Lists come back as ArrayList through unchecked casts, and a null list written out reads
        // back as null.
        consecutiveCalls = (List<ConsecutiveCallRecord>) in.readValue(loader);
        spamIndicatorStatus = (SpamIndicatorStatus) in.readValue(loader);
        messageButton = (Button) in.readValue(loader);
        callButton = (Button) in.readValue(loader);
        smsChatButton = (Button) in.readValue(loader);
        multiLineLabelData = (MultilineLabelData) in.readValue(loader);
        // Adding a field to only one of writeToParcel and this constructor shifts every later
        // read, so casts like this one fail.
        showAddContactButton = (Boolean) in.readValue(loader);
        addContactActions = (List<AddContactAction>) in.readValue(loader);
        enableCopyNumber = (Boolean) in.readValue(loader);
    }
    
    /**
     * Initializes a new instance from the parameters.
     * 
     * @param initMembers   if set to <c>true</c>, initializes members to default values.
     */
    public CallHistoryDetails(boolean initMembers) {
        // showAddContactButton and enableCopyNumber are not set here. They keep their false
        // initializers in both constructor modes.
        if (initMembers) {
            // Nested models get fresh instances, so each details object owns its own record, spam
            // status and label data.
            this.record = new CallHistoryRecord();
            this.consecutiveCalls = new ArrayList<>(0);
            this.spamIndicatorStatus = new SpamIndicatorStatus();
            // The three buttons start as one shared EMPTY_BUTTON object. Replace a button rather
            // than changing its fields, or all three and the constant change together.
            this.messageButton = ModelConstants.EMPTY_BUTTON;
            this.callButton = ModelConstants.EMPTY_BUTTON;
            this.smsChatButton = ModelConstants.EMPTY_BUTTON;
            this.multiLineLabelData = new MultilineLabelData();
            // With false, every reference field here, lists included, stays null.
            this.addContactActions = new ArrayList<>(0);
        }
    }

    /** Initializes a new instance. */
    public CallHistoryDetails() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CallHistoryDetails other = (CallHistoryDetails) o;

        // consecutiveCalls and addContactActions are compared element by element, in order.
        return Objects.equals(this.record, other.record)
                && Objects.equals(this.consecutiveCalls, other.consecutiveCalls)
                && Objects.equals(this.spamIndicatorStatus, other.spamIndicatorStatus)
                && Objects.equals(this.messageButton, other.messageButton)
                && Objects.equals(this.callButton, other.callButton)
                && Objects.equals(this.smsChatButton, other.smsChatButton)
                && Objects.equals(this.multiLineLabelData, other.multiLineLabelData)
                && Objects.equals(this.showAddContactButton, other.showAddContactButton)
                && Objects.equals(this.addContactActions, other.addContactActions)
                && Objects.equals(this.enableCopyNumber, other.enableCopyNumber);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step adds 31 plus the field's hashCode (31 for null). A field added to equals must
        // be added here too.
        hash = 31 * hash + Objects.hash(this.record);
        hash = 31 * hash + Objects.hash(this.consecutiveCalls);
        hash = 31 * hash + Objects.hash(this.spamIndicatorStatus);
        hash = 31 * hash + Objects.hash(this.messageButton);
        hash = 31 * hash + Objects.hash(this.callButton);
        hash = 31 * hash + Objects.hash(this.smsChatButton);
        hash = 31 * hash + Objects.hash(this.multiLineLabelData);
        hash = 31 * hash + Objects.hash(this.showAddContactButton);
        hash = 31 * hash + Objects.hash(this.addContactActions);
        hash = 31 * hash + Objects.hash(this.enableCopyNumber);
        return hash;
    }
}
