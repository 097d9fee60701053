/*
 * Keeps the chosen RaiseHandConditionType as a parcelable SavedValue. The enum is written with
 * writeValue after the SavedValue data and read back in the same position by the Parcel
 * constructor, which CREATOR calls. Default instances take the first declared constant.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedRaiseHandNotificationConditionType extends SavedValue implements Parcelable {
    public static final Parcelable.Creator<SavedRaiseHandNotificationConditionType> CREATOR = new Parcelable.Creator<SavedRaiseHandNotificationConditionType>() {
        @Override
        public SavedRaiseHandNotificationConditionType createFromParcel(Parcel parcel) {
            return new SavedRaiseHandNotificationConditionType(parcel);
        }

        @Override
        public SavedRaiseHandNotificationConditionType[] newArray(int i) {
            return new SavedRaiseHandNotificationConditionType[i];
        }
    };
    public RaiseHandConditionType conditionType;

    @Override
    public int describeContents() {
        return 0;
    }

    public SavedRaiseHandNotificationConditionType() {
        this(true);
    }

    /**
     * z true selects the first declared RaiseHandConditionType. z false leaves conditionType null,
     * which writeValue and readValue carry through a Parcel as null.
     */
    public SavedRaiseHandNotificationConditionType(boolean z) {
        this.conditionType = null;
        if (z) {
            this.conditionType = RaiseHandConditionType.values()[0];
        }
    }

    public SavedRaiseHandNotificationConditionType(Parcel parcel) {
        super(parcel);
        this.conditionType = null;
        // This class's loader is passed so readValue can resolve the enum type. The read comes
        // after super(parcel) to match the write order.
        this.conditionType = (RaiseHandConditionType) parcel.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(this.conditionType);
    }

    @Override
    public String toString() {
        return String.format("SavedRaiseHandNotificationConditionType{conditionType=%s}", LogHelper.debugStringValue("conditionType", this.conditionType));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SavedRaiseHandNotificationConditionType savedRaiseHandNotificationConditionType = (SavedRaiseHandNotificationConditionType) obj;
        return super.equals(savedRaiseHandNotificationConditionType) && Objects.equals(this.conditionType, savedRaiseHandNotificationConditionType.conditionType);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Enum hashCode is identity-based, so this result can differ between processes and is only
        // meaningful within one run.
        return (hashCode * 31) + Objects.hash(this.conditionType);
    }
}
