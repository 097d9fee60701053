/*
 * Describes one remote key event: its press or release type, a key code, a keystroke string and a
 * modifier value. It crosses Parcels as four values in a fixed order, and equals and hashCode
 * cover all four.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlKeyboardEventInfo implements Parcelable {

    public RemoteControlKeyboardEventType eventType;

    public int keyCode;

    public String keyStrokeString = "";

    public int modifierKey;

    public RemoteControlKeyboardEventInfo()
    {
        this(true);
    }

    /**
     * The default eventType is KeyDown, the first constant; the ints already start at 0, and with
     * populateDefaults false eventType stays null.
     */
    public RemoteControlKeyboardEventInfo(boolean populateDefaults)
    {
        if (populateDefaults) {
            eventType = RemoteControlKeyboardEventType.values()[0];
            keyCode = 0;
            keyStrokeString ="";
            modifierKey = 0;
        }
    }

    public static final Creator<RemoteControlKeyboardEventInfo> CREATOR = new Creator<RemoteControlKeyboardEventInfo>() {
        @Override
        public RemoteControlKeyboardEventInfo createFromParcel(Parcel in) {
            return new RemoteControlKeyboardEventInfo(in);
        }

        @Override
        public RemoteControlKeyboardEventInfo[] newArray(int size) {
            return new RemoteControlKeyboardEventInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteControlKeyboardEventInfo c = (RemoteControlKeyboardEventInfo) o;
        return Objects.equals(eventType, c.eventType) && Objects.equals(keyCode, c.keyCode) && Objects.equals(keyStrokeString, c.keyStrokeString) && Objects.equals(modifierKey, c.modifierKey);
    }

    /**
     * An int field adds Objects.hash(value) = 31 + value, so keyCode 5 contributes 36; eventType
     * uses the enum's identity hash, so the result is stable only within one process.
     */
    @Override
    public int hashCode() {
        int result = HASH_INIT;
        result = 31 * result + Objects.hash(eventType);
        result = 31 * result + Objects.hash(keyCode);
        result = 31 * result + Objects.hash(keyStrokeString);
        result = 31 * result + Objects.hash(modifierKey);
        return result;
    }

    /**
     * Only eventType is printed, through LogHelper.debugStringValue; the key code, keystroke
     * string and modifier are omitted.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s%s%s%s", RemoteControlKeyboardEventInfo.class.getSimpleName(), "{", "eventType", "="))
                .append(LogHelper.debugStringValue("eventType", eventType));
        builder.append("}");
        return builder.toString();
    }

    ///
    /// PARCELABLE INTERFACE
    ///

    private final static int HASH_INIT = 7;

    /**
     * The two ints come back as boxed Integer values and are unboxed; the read order must stay
     * eventType, keyCode, keyStrokeString, modifierKey to match writeToParcel.
     */
    public RemoteControlKeyboardEventInfo(Parcel in) {
        final ClassLoader cl = getClass().getClassLoader();
        eventType = (RemoteControlKeyboardEventType) in.readValue(cl);
        keyCode = (Integer) in.readValue(cl);
        keyStrokeString = (String) in.readValue(cl);
        modifierKey = (Integer) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(eventType);
        dest.writeValue(keyCode);
        dest.writeValue(keyStrokeString);
        dest.writeValue(modifierKey);
    }
}
