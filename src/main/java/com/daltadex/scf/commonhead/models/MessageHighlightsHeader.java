/*
 * Carries a single info tooltip string for the highlights header across an Android Parcel, with
 * equals, hashCode and the log string all based on that one field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Use to specify data to display on the message highlights header.
 *
 */
public class MessageHighlightsHeader implements Parcelable {
    public String infoTooltip = "";  // This string contains the details of the message highlights

    public MessageHighlightsHeader(Parcel p) {
        final ClassLoader classLoader = getClass().getClassLoader();
        // Reads back whatever writeToParcel wrote, so a null tooltip on the sending side arrives
        // as null here, not as "".
        infoTooltip = (String) p.readValue(classLoader);
    }

    /**
     * With false, infoTooltip keeps the "" from its initializer, so both branches leave it
     * non-null.
     */
    public MessageHighlightsHeader(boolean setDefaults) {
        if (setDefaults) {
            //String infoTooltip
            infoTooltip = "";
        }
    }

    public MessageHighlightsHeader() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.infoTooltip);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        MessageHighlightsHeader that = (MessageHighlightsHeader) o;

        return Objects.equals(this.infoTooltip, that.infoTooltip);
    }

    @Override
    public int hashCode() {
        // Worked example: a null tooltip gives 31*7 + Objects.hash(null) = 217 + 31 = 248.
        int result = 7;

        // 'infoTooltip' field
        result = 31 * result + (Objects.hash(this.infoTooltip));
        return result;
    }

    @Override
    public String toString() {
        return String.format("MessageHighlightsHeader{infoTooltip=%s}", LogHelper.debugStringValue("infoTooltip", this.infoTooltip));
    }

    public static final Creator<MessageHighlightsHeader> CREATOR = new Creator<MessageHighlightsHeader>() {
        @Override
        public MessageHighlightsHeader createFromParcel(Parcel in) {
            return new MessageHighlightsHeader(in);
        }

        @Override
        public MessageHighlightsHeader[] newArray(int size) {
            return new MessageHighlightsHeader[size];
        }
    };

}
