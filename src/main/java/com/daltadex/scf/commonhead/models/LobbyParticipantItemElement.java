/*
 * Extends Button with a display type and an element type for one element of a lobby participant
 * item, and carries it through an Android Parcel. Button's data is written first, then the two
 * types, and the Parcel constructor reads them in that same order through super(parcel). equals
 * and hashCode build on Button's own versions, and toString shows only the display type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LobbyParticipantItemElement extends Button implements Parcelable {

    public static final @NonNull Creator<LobbyParticipantItemElement> CREATOR =
            new Creator<>() {
                @NonNull
                @Override
                public LobbyParticipantItemElement createFromParcel(@NonNull Parcel parcel) {
                    return new LobbyParticipantItemElement(parcel);
                }

                @NonNull
                @Override
                public LobbyParticipantItemElement[] newArray(int size) {
                    return new LobbyParticipantItemElement[size];
                }
            };

    public LobbyListItemElementDisplayType displayType;
    public LobbyParticipantItemElementType elementType;

    public LobbyParticipantItemElement() {
        this(true);
    }

    /**
     * True sets both types to their first constants, LobbyListItemElementDisplayType.None and
     * LobbyParticipantItemElementType.None; false leaves them null.
     */
    public LobbyParticipantItemElement(boolean initEmptyFields) {
        if (initEmptyFields) {
            displayType = LobbyListItemElementDisplayType.values()[0];
            elementType = LobbyParticipantItemElementType.values()[0];
        }
    }

    public LobbyParticipantItemElement(@NonNull Parcel parcel) {
        // Button's fields come first in the parcel, so super(parcel) must consume them before the
        // two types are read.
        super(parcel);
        ClassLoader classLoader = getClass().getClassLoader();
        displayType = (LobbyListItemElementDisplayType) parcel.readValue(classLoader);
        elementType = (LobbyParticipantItemElementType) parcel.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass check above has already ensured that o is this exact class, so Button's
        // comparison runs on an object of the same class.
        if (!super.equals(o)) {
            return false;
        }
        LobbyParticipantItemElement that = (LobbyParticipantItemElement) o;
        return Objects.equals(displayType, that.displayType)
                && Objects.equals(elementType, that.elementType);
    }

    @Override
    public int hashCode() {
        // Seeds with Button's hash instead of 7, so the two types are folded in on top of the
        // inherited fields.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(displayType);
        result = 31 * result + Objects.hash(elementType);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "LobbyParticipantItemElement{"
                        + "displayType=%s"
                        + "}",
                LogHelper.debugStringValue("displayType", displayType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Must stay first to mirror super(parcel) in the Parcel constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeValue(displayType);
        parcel.writeValue(elementType);
    }
}
