/*
 * Keeps two saved values, a lobby notification sound and a sound file name, and moves both through
 * an Android Parcel. The no-argument constructor creates a fresh empty instance of each. The
 * Parcel constructor reads them back in the order writeToParcel wrote them. equals and hashCode
 * compare both values, while toString reports only the saved sound.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LobbyNotificationTabSaveState implements Parcelable {

    /**
     * Android calls createFromParcel when unparceling, which relies on the Parcel constructor
     * matching writeToParcel's order.
     */
    public static final @NonNull Creator<LobbyNotificationTabSaveState> CREATOR =
            new Creator<>() {
                @NonNull
                @Override
                public LobbyNotificationTabSaveState createFromParcel(@NonNull Parcel parcel) {
                    return new LobbyNotificationTabSaveState(parcel);
                }

                @NonNull
                @Override
                public LobbyNotificationTabSaveState[] newArray(int size) {
                    return new LobbyNotificationTabSaveState[size];
                }
            };

    public SavedLobbyNotificationSound savedLobbyNotificationSound;
    public SavedSoundFileName lobbyNotificationSoundFileName;

    public LobbyNotificationTabSaveState() {
        this(true);
    }

    /**
     * With false, both fields stay null; with true, each field gets its own new empty instance
     * rather than a shared one.
     */
    public LobbyNotificationTabSaveState(boolean initEmptyFields) {
        if (initEmptyFields) {
            savedLobbyNotificationSound = new SavedLobbyNotificationSound();
            lobbyNotificationSoundFileName = new SavedSoundFileName();
        }
    }

    /**
     * Reads the sound first and the file name second, matching writeToParcel; swapping either side
     * would hand each cast the other field's value.
     */
    public LobbyNotificationTabSaveState(@NonNull Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        savedLobbyNotificationSound = (SavedLobbyNotificationSound) parcel.readValue(classLoader);
        lobbyNotificationSoundFileName = (SavedSoundFileName) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LobbyNotificationTabSaveState that = (LobbyNotificationTabSaveState) o;
        return Objects.equals(savedLobbyNotificationSound, that.savedLobbyNotificationSound)
                && Objects.equals(lobbyNotificationSoundFileName, that.lobbyNotificationSoundFileName);
    }

    @Override
    public int hashCode() {
        // Example: with both fields null, each Objects.hash(null) is 31, so 31 * 7 + 31 = 248 and
        // then 31 * 248 + 31 = 7719.
        int result = 7;
        result = 31 * result + Objects.hash(savedLobbyNotificationSound);
        result = 31 * result + Objects.hash(lobbyNotificationSoundFileName);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "LobbyNotificationTabSaveState{" + "savedLobbyNotificationSound=%s}",
                LogHelper.debugStringValue("savedLobbyNotificationSound", savedLobbyNotificationSound));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(savedLobbyNotificationSound);
        parcel.writeValue(lobbyNotificationSoundFileName);
    }
}
