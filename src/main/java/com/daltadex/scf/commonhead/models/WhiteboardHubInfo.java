/*
 * Holds a whiteboard hub's header and content parts as one value that can be compared, hashed and
 * sent through an Android Parcel. The no-argument constructor fills both parts with new default
 * objects, and the Parcel constructor rebuilds them in the same order writeToParcel wrote them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardHubInfo implements Parcelable {

    public WhiteboardHubHeaderInfo header;
    public WhiteboardHubContentInfo content;

    public WhiteboardHubInfo() {
        this(true);
    }

    /**
     * Passing false leaves header and content null, so a caller that skips creation must set both
     * before use.
     */
    public WhiteboardHubInfo(boolean create) {
        if (create) {
            header = new WhiteboardHubHeaderInfo();
            content = new WhiteboardHubContentInfo();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || this.getClass() != other.getClass())
            return false;
        WhiteboardHubInfo obj = (WhiteboardHubInfo)other;
        return
            Objects.equals(header, obj.header) &&
            Objects.equals(content, obj.content);
    }

    @Override
    public int hashCode() {
        int hs = 7;
        // Objects.hash with one argument yields 31 plus that argument's hash, or 31 for null, so
        // each step folds one shifted field hash into the total.
        hs = hs * 31 + Objects.hash(header);
        hs = hs * 31 + Objects.hash(content);
        return hs;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardHubInfo{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(header);
        dest.writeValue(content);
    }

    public WhiteboardHubInfo(Parcel in)
    {
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow the write order above; swapping them would fail the casts at runtime.
        header = (WhiteboardHubHeaderInfo)in.readValue(loader);
        content = (WhiteboardHubContentInfo)in.readValue(loader);
    }

    public static final Creator<WhiteboardHubInfo> CREATOR = new Creator<WhiteboardHubInfo>() {
        public WhiteboardHubInfo createFromParcel(Parcel in) {
            return new WhiteboardHubInfo(in);
        }

        public WhiteboardHubInfo[] newArray(int size) {
            return new WhiteboardHubInfo[size];
        }
    };
}
