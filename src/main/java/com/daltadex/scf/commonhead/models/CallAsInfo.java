/*
 * Carries the text, line badge text and numeric line id that describe a call line, as a
 * Parcelable. The Parcel constructor reads the three values in writeToParcel's order, and equals
 * and hashCode cover all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CallAsInfo implements Parcelable{
    public String text="";

    /**
     * The line badge text represents this call in the call panel.
     */
    public String lineBadgeText="";
    public int lineId=0;
    /**
     * Reads in the same order as writeToParcel. lineId must arrive as a non-null Integer, because
     * the cast is unboxed into an int.
     */
    public CallAsInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        text = (String) in.readValue(classLoader);
        lineBadgeText = (String) in.readValue(classLoader);
        lineId = (Integer) in.readValue(classLoader);
    }
    /**
     * Either argument yields the same state: both strings already start empty and lineId starts at
     * 0.
     */
    public CallAsInfo(boolean ignore) {
        if (ignore) {
            this.text = "";
            this.lineBadgeText = "";
        }
    }

    public CallAsInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CallAsInfo that = (CallAsInfo) other;
        return Objects.equals(this.text, that.text) &&Objects.equals(this.lineBadgeText, that.lineBadgeText) &&Objects.equals(this.lineId, that.lineId);
    }
    @Override
    public int hashCode() {
        // Folds the three fields into a chain that starts at 17 and multiplies by 31. For lineId
        // 0, Objects.hash gives 31 + 0 = 31.
        int result = 17;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(lineBadgeText);
        result = 31 * result + Objects.hash(lineId);
        return result;
    }
    @Override
    public String toString() {
        // Only text is reported; lineBadgeText and lineId are left out.
        return String.format("CallAsInfo{text=%s}", com.daltadex.scf.LogHelper.debugStringValue("text", text));
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the order the Parcel constructor reads.
        out.writeValue(text);
        out.writeValue(lineBadgeText);
        out.writeValue(lineId);
    }

    public static final Creator<CallAsInfo> CREATOR = new Creator<CallAsInfo>() {
        @Override
        public CallAsInfo createFromParcel(Parcel in) {
            return new CallAsInfo(in);
        }

        @Override
        public CallAsInfo[] newArray(int size) {
            return new CallAsInfo[size];
        }
    };
}
