/*
 * Keeps a flag for whether the move-session choice is shown, plus the list of move-session items,
 * and carries both through an Android Parcel. writeToParcel writes the flag and then the list, and
 * the Parcel constructor reads them back in that same order, so the two methods must change
 * together. equals and hashCode cover both fields, while toString reports only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LobbyBreakoutStatus implements Parcelable {

    /**
     * Android calls createFromParcel when unparceling, which hands the work to the Parcel
     * constructor; newArray only allocates an array of nulls.
     */
    public static final @NonNull Creator<LobbyBreakoutStatus> CREATOR =
            new Creator<>() {
                @NonNull
                @Override
                public LobbyBreakoutStatus createFromParcel(@NonNull Parcel parcel) {
                    return new LobbyBreakoutStatus(parcel);
                }

                @NonNull
                @Override
                public LobbyBreakoutStatus[] newArray(int size) {
                    return new LobbyBreakoutStatus[size];
                }
            };

    public boolean isShowMoveSession = false;
    public List<MoveBreakoutSessionItem> moveSessionItems;

    public LobbyBreakoutStatus(@NonNull Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The cast unboxes a Boolean, so the value at this position must be the non-null Boolean
        // that writeToParcel wrote.
        isShowMoveSession = (boolean) parcel.readValue(classLoader);
        moveSessionItems = (List<MoveBreakoutSessionItem>) parcel.readValue(classLoader);
    }

    /**
     * Passing false leaves moveSessionItems null, while isShowMoveSession keeps its false default;
     * passing true gives an empty list.
     */
    public LobbyBreakoutStatus(boolean initEmptyFields) {
        if (initEmptyFields) {
            moveSessionItems = new ArrayList<>(0);
        }
    }

    public LobbyBreakoutStatus() {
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
        LobbyBreakoutStatus that = (LobbyBreakoutStatus) o;
        return Objects.equals(isShowMoveSession, that.isShowMoveSession)
                && Objects.equals(moveSessionItems, that.moveSessionItems);
    }

    @Override
    public int hashCode() {
        // Example: a false flag and an empty list give Objects.hash(false) = 31 + 1237 = 1268, so
        // 31 * 7 + 1268 = 1485, then 31 * 1485 + 32 = 46067.
        int result = 7;
        result = 31 * result + Objects.hash(isShowMoveSession);
        result = 31 * result + Objects.hash(moveSessionItems);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format(
                "LobbyBreakoutStatus{" + "isShowMoveSession=%s}",
                LogHelper.debugStringValue("isShowMoveSession", isShowMoveSession));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeValue(isShowMoveSession);
        parcel.writeValue(moveSessionItems);
    }
}
