/*
 * Holds one call-history entry as a flat set of public fields and carries it between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order through
 * Parcel.writeValue, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two lists must always change together. The no-argument constructor gives each
 * enum field its enum's first constant, the list an empty ArrayList and shortNote a new
 * CallHistoryNote, while the boolean constructor can skip all of that. equals and hashCode both
 * cover all 38 fields, and toString reports only the record id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallHistoryRecord implements Parcelable {
    public String callHistoryRecordId = ""; // string
    public String sessionId = ""; // string
    /**
     * Like every enum-typed field here, this stays null when the record is built with
     * createDefaults false, and otherwise holds the enum's first declared constant.
     */
    public CallHistoryAvatarType avatarType; // enum
    public String conversationId = ""; // string
    public String contactId = ""; // string
    /**
     * No constructor except the Parcel one assigns this, so a newly built record keeps 0 here, as
     * it does for durationInSeconds, numberOfConsecutiveCalls and lineId.
     */
    public long startTime = 0; // long
    public int durationInSeconds = 0; // int32
    public CallHistoryDisposition disposition; // enum
    public CallHistoryDirection direction; // enum
    // Number of consecutive calls that are combined into a single record
    public int numberOfConsecutiveCalls = 0; // int32
    public String primaryDisplayString = ""; // string
    public String secondaryListDisplayString = ""; // string
    public String secondaryDetailDisplayString = ""; // string
    public String tertiaryDetailDisplayString = ""; // string
    public boolean isCallable = false; // bool
    public CallStyle callStyle;
    public String callbackNumber = ""; // string
    /**
     * Compared with List.equals, so both element order and duplicates affect equals and hashCode;
     * null unless the defaulting constructor ran or a parcel supplied a list.
     */
    public List<CallHistoryFilterType> filterMembership; // array_list CallHistoryFilterType
    // Whether this record has been previously read.
    public boolean missedCallRead = false; // bool
    public CallHistoryMode callMode;
    public CallHistoryCallbackType callbackType;
    public int lineId = 0; // int32
    // The label for the line (could be empty)
    public String lineLabel = ""; // string
    public PhoneNumberType callbackPhoneNumberType;
    public CallHistoryCallerIdDisposition callerIdDisposition;
    public String callingSpecificsAssistantContactId = ""; // string
    public String assistantName = ""; // string
    public String callingSpecificsExecutiveContactId = ""; // string
    public String redirectionDetailsContactId = ""; // string
    public String redirectionDetailsPhoneNumber = ""; // string
    public String redirectionDetailsSipUrl = ""; // string
    public String redirectionDetailsReason = ""; // string
    public String resolvedContactId = ""; // string
    /**
     * Parcelled with writeValue like the other fields, so CallHistoryNote has to be a type
     * Parcel.writeValue accepts, or writeToParcel throws at run time.
     */
    public CallHistoryNote shortNote;
    public boolean isDialRuleApplied = false; // bool
    public String managedByName = ""; // string
    public String managedByContactId = ""; // string
    public String containerId = ""; // string

    /**
     * Android finds this public static field by the name CREATOR when rebuilding a record from a
     * Parcel; createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<CallHistoryRecord> CREATOR =
            new Parcelable.Creator<CallHistoryRecord>() {
                @Override
                public CallHistoryRecord createFromParcel(Parcel in) {
                    return new CallHistoryRecord(in);
                }

                @Override
                public CallHistoryRecord[] newArray(int size) {
                    return new CallHistoryRecord[size];
                }
            };

    /**
     * Must read in exactly the order writeToParcel writes; adding, removing or moving a field on
     * one side only shifts every later value, and the next cast then fails with a
     * ClassCastException or fills a field with the wrong data.
     */
    public CallHistoryRecord(Parcel in) {
        // Passing this class's loader lets Parcel resolve classes defined in the app, such as
        // these enums and CallHistoryNote, while decoding values.
        ClassLoader classLoader = getClass().getClassLoader();
        this.callHistoryRecordId = (String) in.readValue(classLoader);
        this.sessionId = (String) in.readValue(classLoader);
        this.avatarType = (CallHistoryAvatarType) in.readValue(classLoader);
        this.conversationId = (String) in.readValue(classLoader);
        this.contactId = (String) in.readValue(classLoader);
        // Primitive fields come back boxed and are unboxed on assignment; this works because
        // writeToParcel always writes a non-null Long, Integer or Boolean for them, while a null
        // here would throw a NullPointerException.
        this.startTime = (Long) in.readValue(classLoader);
        this.durationInSeconds = (Integer) in.readValue(classLoader);
        this.disposition = (CallHistoryDisposition) in.readValue(classLoader);
        this.direction = (CallHistoryDirection) in.readValue(classLoader);
        this.numberOfConsecutiveCalls = (Integer) in.readValue(classLoader);
        this.primaryDisplayString = (String) in.readValue(classLoader);
        this.secondaryListDisplayString = (String) in.readValue(classLoader);
        this.secondaryDetailDisplayString = (String) in.readValue(classLoader);
        this.tertiaryDetailDisplayString = (String) in.readValue(classLoader);
        this.isCallable = (Boolean) in.readValue(classLoader);
        this.callStyle = (CallStyle) in.readValue(classLoader);
        this.callbackNumber = (String) in.readValue(classLoader);
        // The generic cast is not checked at run time; the list holds whatever element objects
        // were written, and a null written list reads back as null.
        this.filterMembership = (List<CallHistoryFilterType>) in.readValue(classLoader);
        this.missedCallRead = (Boolean) in.readValue(classLoader);
        this.callMode = (CallHistoryMode) in.readValue(classLoader);
        this.callbackType = (CallHistoryCallbackType) in.readValue(classLoader);
        this.lineId = (Integer) in.readValue(classLoader);
        this.lineLabel = (String) in.readValue(classLoader);
        this.callbackPhoneNumberType = (PhoneNumberType) in.readValue(classLoader);
        this.callerIdDisposition = (CallHistoryCallerIdDisposition) in.readValue(classLoader);
        this.callingSpecificsAssistantContactId = (String) in.readValue(classLoader);
        this.assistantName = (String) in.readValue(classLoader);
        this.callingSpecificsExecutiveContactId = (String) in.readValue(classLoader);
        this.redirectionDetailsContactId = (String) in.readValue(classLoader);
        this.redirectionDetailsPhoneNumber = (String) in.readValue(classLoader);
        this.redirectionDetailsSipUrl = (String) in.readValue(classLoader);
        this.redirectionDetailsReason = (String) in.readValue(classLoader);
        this.resolvedContactId = (String) in.readValue(classLoader);
        this.shortNote = (CallHistoryNote) in.readValue(classLoader);
        this.isDialRuleApplied = (Boolean) in.readValue(classLoader);
        this.managedByName = (String) in.readValue(classLoader);
        this.managedByContactId = (String) in.readValue(classLoader);
        this.containerId = (String) in.readValue(classLoader);
    }

    // Default Constructor
    public CallHistoryRecord() {
        // Delegates to the defaulting path, so a plain new record has non-null enums, list and
        // note instead of nulls.
        this(true);
    }

    /**
     * With createDefaults false, strings keep their empty-string initializers and numbers and
     * booleans their zero values, but every enum field, filterMembership and shortNote stay null.
     */
    public CallHistoryRecord(boolean createDefaults) {
        if (createDefaults) {
            callHistoryRecordId = "";
            sessionId = "";
            // values()[0] takes the first declared constant, so reordering CallHistoryAvatarType
            // silently changes this default; the same holds for each enum default below.
            avatarType = CallHistoryAvatarType.values()[0];
            conversationId = "";
            contactId = "";
            disposition = CallHistoryDisposition.values()[0];
            direction = CallHistoryDirection.values()[0];
            primaryDisplayString = "";
            secondaryListDisplayString = "";
            secondaryDetailDisplayString = "";
            tertiaryDetailDisplayString = "";
            callStyle = CallStyle.values()[0];
            callbackNumber = "";
            // Capacity 0 only sizes the initial backing array; the list still grows normally on
            // add.
            filterMembership = new ArrayList<>(0);
            callMode = CallHistoryMode.values()[0];
            callbackType = CallHistoryCallbackType.values()[0];
            lineLabel = "";
            callbackPhoneNumberType = PhoneNumberType.values()[0];
            callerIdDisposition = CallHistoryCallerIdDisposition.values()[0];
            callingSpecificsAssistantContactId = "";
            assistantName = "";
            callingSpecificsExecutiveContactId = "";
            redirectionDetailsContactId = "";
            redirectionDetailsPhoneNumber = "";
            redirectionDetailsSipUrl = "";
            redirectionDetailsReason = "";
            resolvedContactId = "";
            // A fresh note object rather than null, so a defaulted record can be written and
            // compared without a null note.
            shortNote = new CallHistoryNote();
            managedByName = "";
            managedByContactId = "";
            containerId = "";
        }
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a
     * CallHistoryRecord; primitives are autoboxed for Objects.equals, strings, enums, the list and
     * shortNote use their own equals, and two nulls count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CallHistoryRecord
                compareObj =
                (CallHistoryRecord) obj;
        return Objects.equals(callHistoryRecordId, compareObj.callHistoryRecordId) &&
                Objects.equals(sessionId, compareObj.sessionId) &&
                Objects.equals(avatarType, compareObj.avatarType) &&
                Objects.equals(conversationId, compareObj.conversationId) &&
                Objects.equals(contactId, compareObj.contactId) &&
                Objects.equals(startTime, compareObj.startTime) &&
                Objects.equals(durationInSeconds, compareObj.durationInSeconds) &&
                Objects.equals(disposition, compareObj.disposition) &&
                Objects.equals(direction, compareObj.direction) &&
                Objects.equals(numberOfConsecutiveCalls, compareObj.numberOfConsecutiveCalls) &&
                Objects.equals(primaryDisplayString, compareObj.primaryDisplayString) &&
                Objects.equals(secondaryListDisplayString, compareObj.secondaryListDisplayString) &&
                Objects.equals(secondaryDetailDisplayString,
                        compareObj.secondaryDetailDisplayString) &&
                Objects.equals(tertiaryDetailDisplayString,
                        compareObj.tertiaryDetailDisplayString) &&
                Objects.equals(isCallable, compareObj.isCallable) &&
                Objects.equals(callStyle, compareObj.callStyle) &&
                Objects.equals(callbackNumber, compareObj.callbackNumber) &&
                Objects.equals(filterMembership, compareObj.filterMembership) &&
                Objects.equals(missedCallRead, compareObj.missedCallRead) &&
                Objects.equals(callMode, compareObj.callMode) &&
                Objects.equals(callbackType, compareObj.callbackType) &&
                Objects.equals(lineId, compareObj.lineId) &&
                Objects.equals(lineLabel, compareObj.lineLabel) &&
                Objects.equals(callbackPhoneNumberType, compareObj.callbackPhoneNumberType) &&
                Objects.equals(callerIdDisposition, compareObj.callerIdDisposition) &&
                Objects.equals(callingSpecificsAssistantContactId,
                        compareObj.callingSpecificsAssistantContactId) &&
                Objects.equals(assistantName, compareObj.assistantName) &&
                Objects.equals(callingSpecificsExecutiveContactId,
                        compareObj.callingSpecificsExecutiveContactId) &&
                Objects.equals(redirectionDetailsContactId,
                        compareObj.redirectionDetailsContactId) &&
                Objects.equals(redirectionDetailsPhoneNumber,
                        compareObj.redirectionDetailsPhoneNumber) &&
                Objects.equals(redirectionDetailsSipUrl, compareObj.redirectionDetailsSipUrl) &&
                Objects.equals(redirectionDetailsReason, compareObj.redirectionDetailsReason) &&
                Objects.equals(resolvedContactId, compareObj.resolvedContactId) &&
                Objects.equals(shortNote, compareObj.shortNote) &&
                Objects.equals(isDialRuleApplied, compareObj.isDialRuleApplied) &&
                Objects.equals(managedByName, compareObj.managedByName) &&
                Objects.equals(managedByContactId, compareObj.managedByContactId) &&
                Objects.equals(containerId, compareObj.containerId);
    }

    /**
     * Starts at 7 and, for each field in the same order as equals, sets result = 31 * result +
     * Objects.hash(field), letting int overflow wrap; Objects.hash(x) is 31 plus x's hash, so a
     * null id gives 31 * 7 + 31 = 248 after the first step, and isCallable = false adds 31 + 1237
     * = 1268 at its step.
     */
    public int hashCode() {
        int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(callHistoryRecordId);
        result = prime * result + Objects.hash(sessionId);
        result = prime * result + Objects.hash(avatarType);
        result = prime * result + Objects.hash(conversationId);
        result = prime * result + Objects.hash(contactId);
        result = prime * result + Objects.hash(startTime);
        result = prime * result + Objects.hash(durationInSeconds);
        result = prime * result + Objects.hash(disposition);
        result = prime * result + Objects.hash(direction);
        result = prime * result + Objects.hash(numberOfConsecutiveCalls);
        result = prime * result + Objects.hash(primaryDisplayString);
        result = prime * result + Objects.hash(secondaryListDisplayString);
        result = prime * result + Objects.hash(secondaryDetailDisplayString);
        result = prime * result + Objects.hash(tertiaryDetailDisplayString);
        result = prime * result + Objects.hash(isCallable);
        result = prime * result + Objects.hash(callStyle);
        result = prime * result + Objects.hash(callbackNumber);
        result = prime * result + Objects.hash(filterMembership);
        result = prime * result + Objects.hash(missedCallRead);
        result = prime * result + Objects.hash(callMode);
        result = prime * result + Objects.hash(callbackType);
        result = prime * result + Objects.hash(lineId);
        result = prime * result + Objects.hash(lineLabel);
        result = prime * result + Objects.hash(callbackPhoneNumberType);
        result = prime * result + Objects.hash(callerIdDisposition);
        result = prime * result + Objects.hash(callingSpecificsAssistantContactId);
        result = prime * result + Objects.hash(assistantName);
        result = prime * result + Objects.hash(callingSpecificsExecutiveContactId);
        result = prime * result + Objects.hash(redirectionDetailsContactId);
        result = prime * result + Objects.hash(redirectionDetailsPhoneNumber);
        result = prime * result + Objects.hash(redirectionDetailsSipUrl);
        result = prime * result + Objects.hash(redirectionDetailsReason);
        result = prime * result + Objects.hash(resolvedContactId);
        // Depends on CallHistoryNote's own hashCode, so it has to agree with that class's equals
        // for records to hash consistently.
        result = prime * result + Objects.hash(shortNote);
        result = prime * result + Objects.hash(isDialRuleApplied);
        result = prime * result + Objects.hash(managedByName);
        result = prime * result + Objects.hash(managedByContactId);
        result = prime * result + Objects.hash(containerId);
        return result;
    }

    /**
     * Builds the text from a single field passed with its name through LogHelper.debugStringValue;
     * every other field is left out of the string.
     */
    public String toString() {
        return String.format("CallHistoryRecord{callHistoryRecordId=%s}",
                LogHelper.debugStringValue("callHistoryRecordId", callHistoryRecordId));
    }

    /**
     * Zero declares no special contents, such as file descriptors, in the parcelled form.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a value tagged with its type, in the order the Parcel constructor reads
     * them; null strings, enums or lists are written as null and come back as null.
     */
    public void writeToParcel(Parcel out, int flag) {
        out.writeValue(this.callHistoryRecordId);
        out.writeValue(this.sessionId);
        out.writeValue(this.avatarType);
        out.writeValue(this.conversationId);
        out.writeValue(this.contactId);
        // startTime is boxed to Long here, and the reader casts to Long, so changing its type on
        // one side breaks the other.
        out.writeValue(this.startTime);
        out.writeValue(this.durationInSeconds);
        out.writeValue(this.disposition);
        out.writeValue(this.direction);
        out.writeValue(this.numberOfConsecutiveCalls);
        out.writeValue(this.primaryDisplayString);
        out.writeValue(this.secondaryListDisplayString);
        out.writeValue(this.secondaryDetailDisplayString);
        out.writeValue(this.tertiaryDetailDisplayString);
        out.writeValue(this.isCallable);
        out.writeValue(this.callStyle);
        out.writeValue(this.callbackNumber);
        // Parcel writes the list element by element with writeValue, and readValue rebuilds it as
        // an ArrayList.
        out.writeValue(this.filterMembership);
        out.writeValue(this.missedCallRead);
        out.writeValue(this.callMode);
        out.writeValue(this.callbackType);
        out.writeValue(this.lineId);
        out.writeValue(this.lineLabel);
        out.writeValue(this.callbackPhoneNumberType);
        out.writeValue(this.callerIdDisposition);
        out.writeValue(this.callingSpecificsAssistantContactId);
        out.writeValue(this.assistantName);
        out.writeValue(this.callingSpecificsExecutiveContactId);
        out.writeValue(this.redirectionDetailsContactId);
        out.writeValue(this.redirectionDetailsPhoneNumber);
        out.writeValue(this.redirectionDetailsSipUrl);
        out.writeValue(this.redirectionDetailsReason);
        out.writeValue(this.resolvedContactId);
        out.writeValue(this.shortNote);
        out.writeValue(this.isDialRuleApplied);
        out.writeValue(this.managedByName);
        out.writeValue(this.managedByContactId);
        out.writeValue(this.containerId);
    }
}
