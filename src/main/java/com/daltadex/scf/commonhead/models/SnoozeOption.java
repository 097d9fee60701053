/*
 * Carries one entry of a snooze choice list: its kind, a label and a snooze time stored as a long.
 * It is Parcelable, so writeToParcel and the Parcel constructor must keep the same three-field
 * order. equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SnoozeOption implements Parcelable {
    public SnoozeOptionType type;

    public String primaryLabel = "";

    public long snoozeTime;

    /**
     * snoozeTime is never set here and stays 0 on both paths. With true, type defaults to
     * TimeOption, the first SnoozeOptionType constant; with false it stays null.
     */
    public SnoozeOption(boolean afterInitWithDefaultValues) {
        if (afterInitWithDefaultValues) {
            this.type = SnoozeOptionType.values()[0];
            this.primaryLabel = "";
        }
    }

    public SnoozeOption() {
        this(true);
    }

    public SnoozeOption(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.type = (SnoozeOptionType) in.readValue(cl);
        this.primaryLabel = (String) in.readValue(cl);
        // writeValue boxed the primitive as a Long, so the cast here must stay (Long); an
        // (Integer) cast would fail at runtime.
        this.snoozeTime = (Long) in.readValue(cl);
    }

    public static final Creator<SnoozeOption> CREATOR =
            new Creator<SnoozeOption>() {
                @Override
                public SnoozeOption createFromParcel(Parcel in) {
                    return new SnoozeOption(in);
                }

                @Override
                public SnoozeOption[] newArray(int size) {
                    return new SnoozeOption[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SnoozeOption that = (SnoozeOption) o;
        return Objects.equals(type, that.type) && Objects.equals(primaryLabel, that.primaryLabel) && Objects.equals(snoozeTime, that.snoozeTime);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = (31 * result) + Objects.hash(type);
        result = (31 * result) + Objects.hash(primaryLabel);
        result = (31 * result) + Objects.hash(snoozeTime);
        return result;
    }

    @Override
    public String toString() {
        // Only type is printed, so options with different labels or times can print alike.
        return String.format("SnoozeOption{type=%s}",
            LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(primaryLabel);
        out.writeValue(snoozeTime);
    }
}
