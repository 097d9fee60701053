/*
 * Carries the data for a whiteboard participant list: three label strings (accessibilityLabelHint,
 * banarInfo, emptyParticipantsLabel) and a list of WhiteboardAccessParticipant entries. The list
 * is written as one value, so each element goes through its own Parcelable writer and CREATOR, and
 * equals compares the lists element by element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Class WhiteboardAccessParticipantListInfo
 */
public class WhiteboardAccessParticipantListInfo implements Parcelable {

    public String accessibilityLabelHint = "";
    public String banarInfo = "";
    public String emptyParticipantsLabel = "";
    /**
     * Starts as an empty ArrayList on the default path, stays null when initDefaults is false, and
     * after unparceling holds whatever list readValue returns.
     */
    public List<WhiteboardAccessParticipant> accessParticipants;

    public WhiteboardAccessParticipantListInfo() {
        this(true);
    }

    public WhiteboardAccessParticipantListInfo(boolean initDefaults) {
        if (initDefaults) {
            this.accessibilityLabelHint = "";
            this.banarInfo = "";
            this.emptyParticipantsLabel = "";
            this.accessParticipants = new ArrayList<>(0);
        }
    }

    /**
     * Reads the three strings and then the list in writeToParcel's order. The class loader is what
     * lets readValue find WhiteboardAccessParticipant's CREATOR for each list element.
     */
    public WhiteboardAccessParticipantListInfo(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.accessibilityLabelHint = (String) in.readValue(classLoader);
        this.banarInfo = (String) in.readValue(classLoader);
        this.emptyParticipantsLabel = (String) in.readValue(classLoader);
        this.accessParticipants = (List)in.readValue(classLoader);
    }

    /**
     * List equality is order-sensitive: the same participants in a different order make two
     * instances unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WhiteboardAccessParticipantListInfo that = (WhiteboardAccessParticipantListInfo)obj;

        return Objects.equals(this.accessibilityLabelHint, that.accessibilityLabelHint) &&
               Objects.equals(this.banarInfo, that.banarInfo) &&
               Objects.equals(this.emptyParticipantsLabel, that.emptyParticipantsLabel) &&
               Objects.equals(this.accessParticipants, that.accessParticipants);
    }

    /**
     * The list's hash is built from its elements' hashCode, so it changes whenever participants
     * are added, removed or reordered.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.accessibilityLabelHint);
        _hash = 31 * _hash + Objects.hash(this.banarInfo);
        _hash = 31 * _hash + Objects.hash(this.emptyParticipantsLabel);
        _hash = 31 * _hash + Objects.hash(this.accessParticipants);
        return _hash;
    }

    /**
     * Only accessibilityLabelHint is formatted; the list and its participants are not printed.
     */
    @Override
    public String toString() {
        return String.format(
                "WhiteboardAccessParticipantListInfo{accessibilityLabelHint=%s}",
                LogHelper.debugStringValue("accessibilityLabelHint", this.accessibilityLabelHint));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.accessibilityLabelHint);
        dest.writeValue(this.banarInfo);
        dest.writeValue(this.emptyParticipantsLabel);
        dest.writeValue(this.accessParticipants);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardAccessParticipantListInfo> CREATOR = new Creator<WhiteboardAccessParticipantListInfo>() {
        @Override
        public WhiteboardAccessParticipantListInfo createFromParcel(Parcel in) {
            return new WhiteboardAccessParticipantListInfo(in);
        }

        @Override
        public WhiteboardAccessParticipantListInfo[] newArray(int size) {
            return new WhiteboardAccessParticipantListInfo[size];
        }
    };
}
