/*
 * Records whether the lobby notification sound is checked, on top of the SavedValue base, and
 * moves it through an Android Parcel. Serialization is layered: the superclass part is written and
 * read first, then this boolean, in the same order on both sides. equals and hashCode both start
 * from the base class so the inherited state is part of identity.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedLobbyNotificationSound extends SavedValue implements Parcelable {
    public boolean lobbyNotificationSoundChecked;

    public SavedLobbyNotificationSound() {
        this(true);
    }

    /**
     * Either branch yields false for the flag, since unassigned booleans start as false.
     */
    public SavedLobbyNotificationSound(boolean initDefaults) {
        if (initDefaults) {
            lobbyNotificationSoundChecked = false;
        }
    }

    public SavedLobbyNotificationSound(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // Unboxing the readValue result means a null stored in this position throws a
        // NullPointerException.
        lobbyNotificationSoundChecked = (boolean) in.readValue(loader);
    }

    public static final Creator<SavedLobbyNotificationSound> CREATOR =
        new Creator<SavedLobbyNotificationSound>() {
            @Override
            public SavedLobbyNotificationSound createFromParcel(Parcel in) {
                return new SavedLobbyNotificationSound(in);
            }

            @Override
            public SavedLobbyNotificationSound[] newArray(int size) {
                return new SavedLobbyNotificationSound[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base class check comes first, so differing inherited state makes objects unequal
        // even when the flags match.
        if (!super.equals(o)) return false;
        SavedLobbyNotificationSound that = (SavedLobbyNotificationSound) o;
        return Objects.equals(lobbyNotificationSoundChecked, that.lobbyNotificationSoundChecked);
    }

    @Override
    public int hashCode() {
        // With the flag true this adds 31 + 1231 = 1262, and with it false it adds 31 + 1237 =
        // 1268, to the base hash times 31.
        return super.hashCode() * 31 + Objects.hash(lobbyNotificationSoundChecked);
    }

    @Override
    public String toString() {
        return String.format("SavedLobbyNotificationSound{lobbyNotificationSoundChecked=%s}", LogHelper.debugStringValue("lobbyNotificationSoundChecked", lobbyNotificationSoundChecked));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(lobbyNotificationSoundChecked);
    }
}
