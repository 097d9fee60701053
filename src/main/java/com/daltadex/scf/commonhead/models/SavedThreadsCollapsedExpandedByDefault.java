/*
 * Carries a saved default state for message threads, plus the inherited isModified flag, so it can
 * pass through an Android Parcel and be compared by value. Parcel reading calls SavedValue first
 * for isModified and then reads the state, matching the order writeToParcel uses. equals needs the
 * same concrete class, equal parent fields and an equal state. hashCode chains the parent's hash
 * with the state's.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedThreadsCollapsedExpandedByDefault extends SavedValue implements Parcelable {
    @Override
    public String toString() {
        return String.format("SavedThreadsCollapsedExpandedByDefault{" +
                        "messageThreadsDefaultState=%s" +
                        "}",
                LogHelper.debugStringValue("messageThreadsDefaultState", messageThreadsDefaultState));
    }

    public MessageThreadsDefaultState messageThreadsDefaultState;

    public SavedThreadsCollapsedExpandedByDefault() {this(true);}
    /**
     * With assignAll true the state becomes the first declared MessageThreadsDefaultState
     * constant, so reordering that enum changes the default. With false it stays null, which
     * equals and hashCode tolerate because they go through Objects.
     */
    public SavedThreadsCollapsedExpandedByDefault(boolean assignAll) {
        if (assignAll) {
            messageThreadsDefaultState = MessageThreadsDefaultState.values()[0];
        }
    }

    public SavedThreadsCollapsedExpandedByDefault(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // Uses this class's loader so readValue can resolve the enum's class. A null written by
        // writeToParcel comes back as null.
        messageThreadsDefaultState = (MessageThreadsDefaultState) in.readValue(classLoader);
    }

    public static final Creator<SavedThreadsCollapsedExpandedByDefault> CREATOR = new Creator<SavedThreadsCollapsedExpandedByDefault>() {
        public SavedThreadsCollapsedExpandedByDefault createFromParcel(Parcel in) {
            return new SavedThreadsCollapsedExpandedByDefault(in);
        }

        public SavedThreadsCollapsedExpandedByDefault[] newArray(int size) {
            return new SavedThreadsCollapsedExpandedByDefault[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(messageThreadsDefaultState);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SavedThreadsCollapsedExpandedByDefault savedThreadsCollapsedExpandedByDefault = (SavedThreadsCollapsedExpandedByDefault) obj;
        return Objects.equals(messageThreadsDefaultState, savedThreadsCollapsedExpandedByDefault.messageThreadsDefaultState);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(
                messageThreadsDefaultState
        );
        return result;
    }
}
