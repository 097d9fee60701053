/*
 * Extends BaseSummaryContent with a snippet UUID, start and end times and a deleted flag, and
 * parcels them directly after the base class's fields. The parcel constructor reads in the order
 * writeToParcel writes: base fields first, then snippetId, startTime, endTime and isDeleted.
 * equals and hashCode cover all four fields plus the base; toString prints only snippetId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class MeetingActionItem extends BaseSummaryContent implements Parcelable {
    public UUID snippetId;
    /**
     * Start time in milliseconds (ms).
     * This is an optional field.
     */
    public long startTime = 0;
    /**
     * End time in milliseconds (ms).
     * This is an optional field.
     */
    public long endTime = 0;
    /**
     * Is the action item deleted or not.
     * Default value of isDeleted is always false.
     */
    public boolean isDeleted = false;

    /**
     * Only snippetId depends on the flag: true sets it to ModelConstants.EMPTY_UUID and false
     * leaves it null. The times and isDeleted keep their initializer values of 0, 0 and false
     * either way.
     */
    public MeetingActionItem(boolean blankInitialization) {
        if (blankInitialization) {
            this.snippetId = ModelConstants.EMPTY_UUID;
        }
    }

    public MeetingActionItem() {
        this(true);
    }

    public MeetingActionItem(@NonNull Parcel in) {
        // This call must run first so the base class consumes its slots before this class reads
        // its own.
        super(in);
        ClassLoader cl = this.getClass().getClassLoader();
        this.snippetId = (UUID) in.readValue(cl);
        // writeToParcel boxes each primitive, so these casts unbox a value that is present as long
        // as the read order matches.
        this.startTime = (long) in.readValue(cl);
        this.endTime = (long) in.readValue(cl);
        this.isDeleted = (boolean) in.readValue(cl);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MeetingActionItem tempObj = (MeetingActionItem) obj;
        return super.equals(tempObj) &&
                Objects.equals(this.snippetId, tempObj.snippetId) &&
                Objects.equals(this.startTime, tempObj.startTime) &&
                Objects.equals(this.endTime, tempObj.endTime) &&
                Objects.equals(this.isDeleted, tempObj.isDeleted);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(this.snippetId);
        // Example: a startTime of 1500 has a Long hash of 1500, so Objects.hash gives 1531. Values
        // outside the int range first fold their high and low 32 bits together by XOR.
        hash = 31 * hash + Objects.hash(this.startTime);
        hash = 31 * hash + Objects.hash(this.endTime);
        hash = 31 * hash + Objects.hash(this.isDeleted);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("MeetingActionItem{" +
                        "snippetId=%s" +
                        "}",
                LogHelper.debugStringValue("snippetId", this.snippetId));
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeValue(this.snippetId);
        parcel.writeValue(this.startTime);
        parcel.writeValue(this.endTime);
        parcel.writeValue(this.isDeleted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingActionItem> CREATOR = new Creator<MeetingActionItem>() {
        @Override
        public MeetingActionItem createFromParcel(@NonNull Parcel in) {
            return new MeetingActionItem(in);
        }

        @Override
        public MeetingActionItem[] newArray(int size) {
            return new MeetingActionItem[size];
        }
    };
}
