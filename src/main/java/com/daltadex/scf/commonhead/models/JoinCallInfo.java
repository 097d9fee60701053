/*
 * Carries the outcome of starting a call: the call type, call id, emergency dialing sequence,
 * external app target, native line id, error kind and error text, and the dialpad navigation
 * target. The boolean constructor sets enum defaults, and equals and hashCode cover all eleven
 * fields. The Parcel constructor reads the fields back in writeToParcel's order, which differs
 * from the order of the field declarations.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Calling start result request dto.
 */
public class JoinCallInfo implements Parcelable {

    /**
     * The Call type.
     */
    public JoinCallType type;

    /**
     * The Call id.
     */
    public String callId = "";

    /**
     * The emergency dialing sequence.
     */
    public EmergencyDialingSequence emergencyDialingSequence;

    /**
     * The external app protocol.
     */
    public String externalAppProtocol = "";

    /**
     * The external app uri.
     */
    public String externalAppUri = "";

    /**
     * The join call error type.
     */
    public JoinCallErrorType joinCallErrorType;

    /**
     * The native line id.
     */
    public int lineId = 0;

    public String errorMessage = "";

    public String errorTitle = "";

    /**
     * If show positive button for error
     */
    public boolean showPositiveButtonForError = false;

    /**
     * Set to the first CallButtonExport constant by the empty form; it stays null when empty is
     * false.
     */
    public CallButtonExport dialpadNavigateTarget;

    /**
     * With empty true, the four enums get their first constants, so type is Unknown and
     * joinCallErrorType is None. With false, all four enums stay null. In both forms lineId stays
     * 0 and showPositiveButtonForError stays false.
     */
    public JoinCallInfo(boolean empty) {
        if (empty) {
            this.type = JoinCallType.values()[0];
            this.emergencyDialingSequence = EmergencyDialingSequence.values()[0];
            this.dialpadNavigateTarget = CallButtonExport.values()[0];
            this.callId = "";
            this.externalAppProtocol = "";
            this.externalAppUri = "";
            this.joinCallErrorType = JoinCallErrorType.values()[0];
            this.errorMessage = "";
            this.errorTitle = "";
        }
    }

    public JoinCallInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JoinCallInfo that = (JoinCallInfo) o;
        // Objects.equals boxes lineId and the boolean flag, so they compare by value, while a null
        // enum or string matches only null.
        return Objects.equals(type, that.type) && Objects.equals(emergencyDialingSequence, that.emergencyDialingSequence) && Objects.equals(dialpadNavigateTarget, that.dialpadNavigateTarget) && Objects.equals(callId, that.callId) && Objects.equals(externalAppProtocol, that.externalAppProtocol) && Objects.equals(externalAppUri, that.externalAppUri) && Objects.equals(joinCallErrorType, that.joinCallErrorType) && Objects.equals(lineId, that.lineId) && Objects.equals(errorMessage, that.errorMessage) && Objects.equals(errorTitle, that.errorTitle) && Objects.equals(showPositiveButtonForError, that.showPositiveButtonForError);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each field in turn adds 31 times the running hash plus Objects.hash of the field, so a
        // null type gives 31*7+31 = 248 after this step. Reordering these lines changes every hash
        // but not equality.
        hash = 31 * hash + (Objects.hash(type));
        hash = 31 * hash + (Objects.hash(emergencyDialingSequence));
        hash = 31 * hash + (Objects.hash(dialpadNavigateTarget));
        hash = 31 * hash + (Objects.hash(callId));
        hash = 31 * hash + (Objects.hash(externalAppProtocol));
        hash = 31 * hash + (Objects.hash(externalAppUri));
        hash = 31 * hash + (Objects.hash(joinCallErrorType));
        hash = 31 * hash + (Objects.hash(lineId));
        hash = 31 * hash + (Objects.hash(errorMessage));
        hash = 31 * hash + (Objects.hash(errorTitle));
        hash = 31 * hash + (Objects.hash(showPositiveButtonForError));
        return hash;
    }

    @Override
    public String toString() {
        // Only type reaches the text; the ids, app uri and error strings are left out.
        return String.format("JoinCallInfo{type=%s}", LogHelper.debugStringValue("type", type));
    }

    /**
     * Fields are read in the order writeToParcel writes them, with dialpadNavigateTarget third
     * rather than last as declared. Moving a read or write out of step would cast a value to the
     * wrong type or silently swap two strings.
     */
    public JoinCallInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (JoinCallType) parcel.readValue(classLoader);
        this.emergencyDialingSequence = (EmergencyDialingSequence) parcel.readValue(classLoader);
        this.dialpadNavigateTarget = (CallButtonExport) parcel.readValue(classLoader);
        this.callId = (String) parcel.readValue(classLoader);
        this.externalAppProtocol = (String) parcel.readValue(classLoader);
        this.externalAppUri = (String) parcel.readValue(classLoader);
        this.joinCallErrorType = (JoinCallErrorType) parcel.readValue(classLoader);
        // Unboxing lineId here, and showPositiveButtonForError below, relies on writeToParcel
        // boxing primitives, which are never null.
        this.lineId = (Integer) parcel.readValue(classLoader);
        this.errorMessage = (String) parcel.readValue(classLoader);
        this.errorTitle = (String) parcel.readValue(classLoader);
        this.showPositiveButtonForError = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(type);
        parcel.writeValue(emergencyDialingSequence);
        parcel.writeValue(dialpadNavigateTarget);
        parcel.writeValue(callId);
        parcel.writeValue(externalAppProtocol);
        parcel.writeValue(externalAppUri);
        parcel.writeValue(joinCallErrorType);
        parcel.writeValue(lineId);
        parcel.writeValue(errorMessage);
        parcel.writeValue(errorTitle);
        parcel.writeValue(showPositiveButtonForError);
    }

    public static final Creator<JoinCallInfo> CREATOR = new Creator<JoinCallInfo>() {
        @Override
        public JoinCallInfo createFromParcel(Parcel in) {
            return new JoinCallInfo(in);
        }

        @Override
        public JoinCallInfo[] newArray(int size) {
            return new JoinCallInfo[size];
        }
    };
}
