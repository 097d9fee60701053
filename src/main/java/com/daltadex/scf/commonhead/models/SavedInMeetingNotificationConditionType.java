/*
 * Holds one in-meeting notification condition on top of the SavedValue base state and carries it
 * across an Android Parcel. writeToParcel writes the base state and then the enum, and the Parcel
 * constructor reads them back in that same order, so the two must change together or later reads
 * shift. equals and hashCode each combine the base class result with conditionType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedInMeetingNotificationConditionType extends SavedValue implements Parcelable {

    public InMeetingConditionType conditionType;

    public SavedInMeetingNotificationConditionType() {
        this(true);
    }

    /**
     * With false, conditionType stays null; the base part comes from SavedValue's no-argument
     * constructor in either case.
     */
    public SavedInMeetingNotificationConditionType(boolean initDefaults) {
        if (initDefaults) {
            // values()[0] is the first declared constant, so reordering InMeetingConditionType
            // changes this default, and an enum with no constants would throw here.
            conditionType = InMeetingConditionType.values()[0];
        }
    }

    public SavedInMeetingNotificationConditionType(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        conditionType = (InMeetingConditionType) in.readValue(loader);
    }

    public static final Creator<SavedInMeetingNotificationConditionType> CREATOR =
        new Creator<SavedInMeetingNotificationConditionType>() {
            @Override
            public SavedInMeetingNotificationConditionType createFromParcel(Parcel in) {
                return new SavedInMeetingNotificationConditionType(in);
            }

            @Override
            public SavedInMeetingNotificationConditionType[] newArray(int size) {
                return new SavedInMeetingNotificationConditionType[size];
            }
        };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SavedInMeetingNotificationConditionType that = (SavedInMeetingNotificationConditionType) o;
        return Objects.equals(conditionType, that.conditionType);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single value is 31 plus that value's hash, or 31 when it is null, so a
        // null conditionType adds exactly 31 to the base hash times 31.
        return super.hashCode() * 31 + Objects.hash(conditionType);
    }

    @Override
    public String toString() {
        return String.format("SavedInMeetingNotificationConditionType{conditionType=%s}", LogHelper.debugStringValue("conditionType", conditionType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(conditionType);
    }
}
