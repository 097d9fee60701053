/*
 * Carries the text of one remote control clipboard event and lets it travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the single field, and
 * equals and hashCode both depend on that field alone.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlClipboardEventInfo implements Parcelable {

    public String clipboardData = "";

    public RemoteControlClipboardEventInfo()
    {
        this(true);
    }

    /**
     * Either value of populateDefaults leaves clipboardData empty, because the field initializer
     * has already run before this body.
     */
    public RemoteControlClipboardEventInfo(boolean populateDefaults)
    {
        if (populateDefaults) {
            clipboardData ="";
        }
    }

    public static final Creator<RemoteControlClipboardEventInfo> CREATOR = new Creator<RemoteControlClipboardEventInfo>() {
        @Override
        public RemoteControlClipboardEventInfo createFromParcel(Parcel in) {
            return new RemoteControlClipboardEventInfo(in);
        }

        @Override
        public RemoteControlClipboardEventInfo[] newArray(int size) {
            return new RemoteControlClipboardEventInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteControlClipboardEventInfo c = (RemoteControlClipboardEventInfo) o;
        return Objects.equals(clipboardData, c.clipboardData);
    }

    /**
     * Objects.hash of one value is 31 plus that value's hash, with null counting as 0, so a null
     * clipboardData gives 7 * 31 + 31 = 248.
     */
    @Override
    public int hashCode() {
        int result = HASH_INIT;
        result = 31 * result + Objects.hash(clipboardData);
        return result;
    }

    /**
     * Only clipboardData is shown, passed through LogHelper.debugStringValue, as
     * RemoteControlClipboardEventInfo{clipboardData=...}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s%s%s%s", RemoteControlClipboardEventInfo.class.getSimpleName(), "{", "clipboardData", "="))
                .append(LogHelper.debugStringValue("clipboardData", clipboardData));
        builder.append("}");
        return builder.toString();
    }

    ///
    /// PARCELABLE INTERFACE
    ///

    private final static int HASH_INIT = 7;

    /**
     * readValue reads the type tag that writeValue stored, so a null string survives the round
     * trip and replaces the empty default.
     */
    public RemoteControlClipboardEventInfo(Parcel in) {
        clipboardData = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(clipboardData);
    }
}
