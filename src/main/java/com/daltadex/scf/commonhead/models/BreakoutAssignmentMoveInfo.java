/*
 * Bundles a list of breakout session items with a new-breakout button and carries both across
 * Android Parcels. The Parcel constructor reads the list and then the button, in the order
 * writeToParcel writes them. equals and hashCode use both fields, while toString reports only the
 * session list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BreakoutAssignmentMoveInfo implements Parcelable {

    /**
     * An empty list, not null, after the default constructor; null when built with init false.
     */
    public List<BreakoutSessionItem> sessionList;

    public BreakoutActionButton newBreakoutButton;

    public BreakoutAssignmentMoveInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // readValue returns a raw list, so this generic cast is unchecked and element types are
        // not verified here.
        this.sessionList = (List<BreakoutSessionItem>)in.readValue(loader);
        this.newBreakoutButton = (BreakoutActionButton)in.readValue(loader);

    }

    /**
     * init true gives an empty list and a fresh BreakoutActionButton so callers can fill them
     * without null checks; init false leaves both null.
     */
    public BreakoutAssignmentMoveInfo(boolean init) {
        if (init) {
            this.sessionList = new ArrayList<>(0);

            this.newBreakoutButton = new BreakoutActionButton();

        }
    }

    public BreakoutAssignmentMoveInfo() {
        this(true);
    }

    public static final Creator<BreakoutAssignmentMoveInfo> CREATOR = new Creator<BreakoutAssignmentMoveInfo>() {
        @Override
        public BreakoutAssignmentMoveInfo createFromParcel(Parcel in) {
            return new BreakoutAssignmentMoveInfo(in);
        }

        @Override
        public BreakoutAssignmentMoveInfo[] newArray(int size) {
            return new BreakoutAssignmentMoveInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutAssignmentMoveInfo other = (BreakoutAssignmentMoveInfo) o;
        return Objects.equals(this.sessionList, other.sessionList) &&
               Objects.equals(this.newBreakoutButton, other.newBreakoutButton);
    }

    @Override
    public int hashCode() {
        // Starting from 7, each field adds to 31 * result; an empty list hashes to 1, so
        // Objects.hash of it is 31 + 1 = 32, and that step gives 217 + 32 = 249.
        int result = 7;
        result = 31 * result + Objects.hash(this.sessionList);
        result = 31 * result + Objects.hash(this.newBreakoutButton);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutAssignmentMoveInfo{sessionList=%s}",
                             LogHelper.debugStringValue("sessionList", this.sessionList));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.sessionList);
        dest.writeValue(this.newBreakoutButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
