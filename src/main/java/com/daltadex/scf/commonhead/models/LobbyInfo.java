/*
 * Gathers the host, waiting-participant, control-button, display, toast, customization and
 * notify-host data for a call lobby, plus two flags, and carries all ten values through an Android
 * Parcel. The no-argument constructor fills each object field with an empty instance. The Parcel
 * constructor restores the values that writeToParcel emits, in the same order. equals and hashCode
 * span all ten fields, while toString shows only hostInfo.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LobbyInfo implements Parcelable {

    /**
     * Android unparcels LobbyInfo through createFromParcel, which relies on the Parcel constructor
     * reading fields in write order.
     */
    @NonNull
    public static final Creator<LobbyInfo> CREATOR =
            new Creator<>() {
                @NonNull
                @Override
                public LobbyInfo createFromParcel(@NonNull Parcel parcel) {
                    return new LobbyInfo(parcel);
                }

                @NonNull
                @Override
                public LobbyInfo[] newArray(int size) {
                    return new LobbyInfo[size];
                }
            };

    public HostInfo hostInfo;
    public OtherWaitingParticipants otherWaitingParticipants;
    public List<CallControlButton> lobbyCallControlButtons;
    public List<EndCallControlButton> lobbyEndCallControlButtons;
    public CallDisplayState displayState;
    public boolean isSpaceLobby = false;
    public TransitionToastInfo transitionToastInfo;
    public boolean isCustomizedLobby = false;
    public CustomizedLobbyInfo customizedLobbyInfo;
    public NotifyHostInfo notifyHostInfo;

    /**
     * Each readValue consumes the next value in write order. Inserting, removing or reordering a
     * field here without the same change in writeToParcel shifts every later cast onto the wrong
     * value.
     */
    public LobbyInfo(@NonNull Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        hostInfo = (HostInfo) parcel.readValue(classLoader);
        otherWaitingParticipants = (OtherWaitingParticipants) parcel.readValue(classLoader);
        lobbyCallControlButtons = (List<CallControlButton>) parcel.readValue(classLoader);
        lobbyEndCallControlButtons = (List<EndCallControlButton>) parcel.readValue(classLoader);
        displayState = (CallDisplayState) parcel.readValue(classLoader);
        // This is an unboxing cast, so the slot must hold a non-null Boolean, as writeToParcel's
        // autoboxed flag does; the same holds for isCustomizedLobby below.
        isSpaceLobby = (boolean) parcel.readValue(classLoader);
        transitionToastInfo = (TransitionToastInfo) parcel.readValue(classLoader);
        isCustomizedLobby = (boolean) parcel.readValue(classLoader);
        customizedLobbyInfo = (CustomizedLobbyInfo) parcel.readValue(classLoader);
        notifyHostInfo = (NotifyHostInfo) parcel.readValue(classLoader);
    }

    /**
     * With false, every object field stays null, and the two flags keep their false defaults
     * either way.
     */
    public LobbyInfo(boolean initEmptyFields) {
        if (initEmptyFields) {
            hostInfo = new HostInfo();
            otherWaitingParticipants = new OtherWaitingParticipants();
            lobbyCallControlButtons = new ArrayList<>(0);
            lobbyEndCallControlButtons = new ArrayList<>(0);
            // Uses the first declared CallDisplayState constant as the default.
            displayState = CallDisplayState.values()[0];
            transitionToastInfo = new TransitionToastInfo();
            customizedLobbyInfo = new CustomizedLobbyInfo();
            notifyHostInfo = new NotifyHostInfo();
        }
    }

    public LobbyInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Booleans are autoboxed for Objects.equals, which compares them by value. The list fields
        // compare element by element, in order, through List.equals.
        LobbyInfo that = (LobbyInfo) o;
        return Objects.equals(hostInfo, that.hostInfo)
                && Objects.equals(otherWaitingParticipants, that.otherWaitingParticipants)
                && Objects.equals(lobbyCallControlButtons, that.lobbyCallControlButtons)
                && Objects.equals(lobbyEndCallControlButtons, that.lobbyEndCallControlButtons)
                && Objects.equals(displayState, that.displayState)
                && Objects.equals(isSpaceLobby, that.isSpaceLobby)
                && Objects.equals(transitionToastInfo, that.transitionToastInfo)
                && Objects.equals(isCustomizedLobby, that.isCustomizedLobby)
                && Objects.equals(customizedLobbyInfo, that.customizedLobbyInfo)
                && Objects.equals(notifyHostInfo, that.notifyHostInfo);
    }

    @Override
    public int hashCode() {
        // Each step folds one field in as 31 * result + Objects.hash(field), where Objects.hash(x)
        // is 31 + x.hashCode(), or 31 for null. A false flag contributes 31 + 1237 = 1268.
        int result = 7;
        result = 31 * result + Objects.hash(hostInfo);
        result = 31 * result + Objects.hash(otherWaitingParticipants);
        result = 31 * result + Objects.hash(lobbyCallControlButtons);
        result = 31 * result + Objects.hash(lobbyEndCallControlButtons);
        result = 31 * result + Objects.hash(displayState);
        result = 31 * result + Objects.hash(isSpaceLobby);
        result = 31 * result + Objects.hash(transitionToastInfo);
        result = 31 * result + Objects.hash(isCustomizedLobby);
        result = 31 * result + Objects.hash(customizedLobbyInfo);
        result = 31 * result + Objects.hash(notifyHostInfo);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "LobbyInfo{hostInfo=%s}", LogHelper.debugStringValue("hostInfo", hostInfo));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten fields in the exact order the Parcel constructor reads them. Nested values go
     * through writeValue, so each must be of a kind Parcel.writeValue accepts.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(hostInfo);
        parcel.writeValue(otherWaitingParticipants);
        parcel.writeValue(lobbyCallControlButtons);
        parcel.writeValue(lobbyEndCallControlButtons);
        parcel.writeValue(displayState);
        parcel.writeValue(isSpaceLobby);
        parcel.writeValue(transitionToastInfo);
        parcel.writeValue(isCustomizedLobby);
        parcel.writeValue(customizedLobbyInfo);
        parcel.writeValue(notifyHostInfo);
    }
}
