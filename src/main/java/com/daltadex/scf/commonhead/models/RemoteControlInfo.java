/*
 * Bundles the state of one remote control exchange in a call: the call id, an action owner and a
 * contact, a contact list, the message type, mouse, keyboard and clipboard event payloads, and
 * four flags. The default constructor gives every reference field a fresh default object, so none
 * is null, while the false path leaves them null. writeToParcel writes twelve values and the
 * Parcel constructor reads them back in the same order, relying on readValue to rebuild nested
 * Parcelables, the list and the enum from the type tags writeValue stores.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RemoteControlInfo implements Parcelable {

    public String callId = "";

    public RemoteControlContactInfo remoteControlActionOwner;

    public RemoteControlContactInfo remoteControlContactInfo;

    /**
     * Order matters for equality, since List.equals compares the contacts position by position.
     */
    public List<RemoteControlContactInfo> remoteControlContacts;

    public RemoteControlInfoType InfoType;

    public RemoteControlMouseEventInfo mouseEventInfo;

    public RemoteControlKeyboardEventInfo keyboardEventInfo;

    public RemoteControlClipboardEventInfo clipBoardEventInfo;

    public boolean isSessionEstablished;

    public boolean isSelfSharing;

    public boolean isUsingStandaloneModifier;

    public boolean isClosedByMeetingOptions;

    public RemoteControlInfo()
    {
        this(true);
    }

    /**
     * Without populateDefaults, callId stays empty through its initializer, the object fields stay
     * null and the flags false. InfoType becomes the first constant, RemoteControlSessionRequest,
     * so reordering that enum changes this default.
     */
    public RemoteControlInfo(boolean populateDefaults)
    {
        if (populateDefaults) {
            callId ="";
            remoteControlActionOwner = new RemoteControlContactInfo();
            remoteControlContactInfo = new RemoteControlContactInfo();
            remoteControlContacts = new ArrayList<>(0);
            InfoType = RemoteControlInfoType.values()[0];
            mouseEventInfo = new RemoteControlMouseEventInfo();
            keyboardEventInfo = new RemoteControlKeyboardEventInfo();
            clipBoardEventInfo = new RemoteControlClipboardEventInfo();
            isSessionEstablished = false;
            isSelfSharing = false;
            isUsingStandaloneModifier = false;
            isClosedByMeetingOptions = false;
        }
    }

    public static final Creator<RemoteControlInfo> CREATOR = new Creator<RemoteControlInfo>() {
        @Override
        public RemoteControlInfo createFromParcel(Parcel in) {
            return new RemoteControlInfo(in);
        }

        @Override
        public RemoteControlInfo[] newArray(int size) {
            return new RemoteControlInfo[size];
        }
    };

    /**
     * All twelve fields take part; the booleans are boxed for Objects.equals, and nested objects
     * compare through their own equals methods, each of which checks every field of its class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RemoteControlInfo c = (RemoteControlInfo) o;
        return Objects.equals(callId, c.callId) && Objects.equals(remoteControlActionOwner, c.remoteControlActionOwner) && Objects.equals(remoteControlContactInfo, c.remoteControlContactInfo) && Objects.equals(remoteControlContacts, c.remoteControlContacts) && Objects.equals(InfoType, c.InfoType) && Objects.equals(mouseEventInfo, c.mouseEventInfo) && Objects.equals(keyboardEventInfo, c.keyboardEventInfo) && Objects.equals(clipBoardEventInfo, c.clipBoardEventInfo) && Objects.equals(isSessionEstablished, c.isSessionEstablished) && Objects.equals(isSelfSharing, c.isSelfSharing) && Objects.equals(isUsingStandaloneModifier, c.isUsingStandaloneModifier) && Objects.equals(isClosedByMeetingOptions, c.isClosedByMeetingOptions);
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + Objects.hash(field), so each
     * nested object contributes 31 plus its own hashCode and each null contributes 31. InfoType
     * uses the enum's identity hash, so the result is stable only within one process.
     */
    @Override
    public int hashCode() {
        int result = HASH_INIT;
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(remoteControlActionOwner);
        result = 31 * result + Objects.hash(remoteControlContactInfo);
        result = 31 * result + Objects.hash(remoteControlContacts);
        result = 31 * result + Objects.hash(InfoType);
        result = 31 * result + Objects.hash(mouseEventInfo);
        result = 31 * result + Objects.hash(keyboardEventInfo);
        result = 31 * result + Objects.hash(clipBoardEventInfo);
        result = 31 * result + Objects.hash(isSessionEstablished);
        result = 31 * result + Objects.hash(isSelfSharing);
        result = 31 * result + Objects.hash(isUsingStandaloneModifier);
        result = 31 * result + Objects.hash(isClosedByMeetingOptions);
        return result;
    }

    /**
     * Only callId appears in the output; nested objects, the list and the flags are not printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s%s%s%s", RemoteControlInfo.class.getSimpleName(), "{", "callId", "="))
                .append(LogHelper.debugStringValue("callId", callId));
        builder.append("}");
        return builder.toString();
    }

    ///
    /// PARCELABLE INTERFACE
    ///

    private final static int HASH_INIT = 7;

    /**
     * Field order here mirrors writeToParcel exactly; readValue uses the class loader to find each
     * nested class's CREATOR, and the four Boolean values are unboxed into the primitive flags.
     */
    public RemoteControlInfo(Parcel in) {
        final ClassLoader cl = getClass().getClassLoader();
        callId = (String) in.readValue(cl);
        remoteControlActionOwner = (RemoteControlContactInfo) in.readValue(cl);
        remoteControlContactInfo = (RemoteControlContactInfo) in.readValue(cl);
        // readValue returns the contacts as a new ArrayList whose elements were each read back
        // through RemoteControlContactInfo.CREATOR.
        remoteControlContacts = (List<RemoteControlContactInfo>) in.readValue(cl);
        InfoType = (RemoteControlInfoType) in.readValue(cl);
        mouseEventInfo = (RemoteControlMouseEventInfo) in.readValue(cl);
        keyboardEventInfo = (RemoteControlKeyboardEventInfo) in.readValue(cl);
        clipBoardEventInfo = (RemoteControlClipboardEventInfo) in.readValue(cl);
        isSessionEstablished = (Boolean) in.readValue(cl);
        isSelfSharing = (Boolean) in.readValue(cl);
        isUsingStandaloneModifier = (Boolean) in.readValue(cl);
        isClosedByMeetingOptions = (Boolean) in.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each value is written with a type tag, so null nested objects are accepted and come back as
     * null; a new field must be added at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(callId);
        dest.writeValue(remoteControlActionOwner);
        dest.writeValue(remoteControlContactInfo);
        dest.writeValue(remoteControlContacts);
        dest.writeValue(InfoType);
        dest.writeValue(mouseEventInfo);
        dest.writeValue(keyboardEventInfo);
        dest.writeValue(clipBoardEventInfo);
        dest.writeValue(isSessionEstablished);
        dest.writeValue(isSelfSharing);
        dest.writeValue(isUsingStandaloneModifier);
        dest.writeValue(isClosedByMeetingOptions);
    }
}
