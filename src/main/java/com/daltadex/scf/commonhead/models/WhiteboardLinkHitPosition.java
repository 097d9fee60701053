/*
 * Holds a link's URL together with a start and end position as a Parcelable value. The Parcel
 * constructor reads startPos, endPos and linkUrl in the same order writeToParcel writes them.
 * equals and hashCode use those same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhiteboardLinkHitPosition implements Parcelable {

    /**
     * Only linkUrl is set here, and its initializer already makes it empty, so true and false both
     * give zero positions and an empty URL.
     */
    public WhiteboardLinkHitPosition(boolean fillAllProperties) {
        if (fillAllProperties) {
            this.linkUrl = "";
        }
    }

    public WhiteboardLinkHitPosition() {
        this(true);
    }

    public WhiteboardLinkHitPosition(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The long casts unbox the Long values that writeValue stored for the primitive positions.
        startPos = (long) in.readValue(classLoader);
        endPos = (long) in.readValue(classLoader);
        linkUrl = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(startPos);
        dest.writeValue(endPos);
        dest.writeValue(linkUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardLinkHitPosition that = (WhiteboardLinkHitPosition) o;
        return Objects.equals(this.startPos, that.startPos)
                && Objects.equals(this.endPos, that.endPos)
                && Objects.equals(this.linkUrl, that.linkUrl);
    }

    /**
     * Example with both positions 0: Long's hash of 0 makes each Objects.hash term 31, so result
     * is 248 after startPos and 7719 after endPos.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(startPos);
        result = 31 * result + Objects.hash(endPos);
        result = 31 * result + Objects.hash(linkUrl);
        return result;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardLinkHitPosition{startPos=%s}", LogHelper.debugStringValue("startPos", this.startPos));
    }

    public static final Creator<WhiteboardLinkHitPosition> CREATOR = new Creator<WhiteboardLinkHitPosition>() {
        @Override
        public WhiteboardLinkHitPosition createFromParcel(Parcel in) {
            return new WhiteboardLinkHitPosition(in);
        }

        @Override
        public WhiteboardLinkHitPosition[] newArray(int size) {
            return new WhiteboardLinkHitPosition[size];
        }
    };

    public long startPos = 0;

    public long endPos = 0;

    public String linkUrl = "";
}
