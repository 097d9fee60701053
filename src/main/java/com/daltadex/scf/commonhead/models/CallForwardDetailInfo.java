/*
 * Holds a title and an ordered list of multiline entries that describe call-forwarding details. It
 * is parcelled as the title followed by the list, and read back in that order. equals and hashCode
 * depend on the title and on the list contents.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Describes call forwarding detailed model
 */
public class CallForwardDetailInfo implements Parcelable {
    /**
     * Title containing the description of call forwarding detailed info.
     */
    public String title = "";

    /**
     * List of multiline items
     */
    public List<MultilineModel> callForwardLines;

    public CallForwardDetailInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        title = (String) in.readValue(cl);
        // The cast is unchecked; the elements come back as the types writeToParcel stored from the
        // list.
        callForwardLines = (List<MultilineModel>) in.readValue(cl);
    }

    public CallForwardDetailInfo() {
        this(true);
    }

    public CallForwardDetailInfo(boolean applyDefaults) {
        if (applyDefaults) {
            title = "";
            // Capacity 0 gives an empty, non-null list when defaults are applied. Passing false
            // leaves the field null.
            callForwardLines = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CallForwardDetailInfo that = (CallForwardDetailInfo) o;
        // List equality compares elements pairwise in order, so the same lines in a different
        // order make two objects unequal.
        return Objects.equals(title, that.title)
                && Objects.equals(callForwardLines, that.callForwardLines);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        // A list's hash also depends on element order, which keeps it consistent with the ordered
        // comparison in equals.
        result = 31 * result + Objects.hash(callForwardLines);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallForwardDetailInfo{title=%s}", LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(title);
        out.writeValue(callForwardLines);
    }

    public static final Parcelable.Creator<CallForwardDetailInfo> CREATOR = new Parcelable.Creator<CallForwardDetailInfo>() {
        public CallForwardDetailInfo createFromParcel(Parcel in) {
            return new CallForwardDetailInfo(in);
        }

        public CallForwardDetailInfo[] newArray(int size) {
            return new CallForwardDetailInfo[size];
        }
    };
}
