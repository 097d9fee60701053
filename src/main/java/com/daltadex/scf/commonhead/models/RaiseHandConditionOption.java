/*
 * Pairs a RaiseHandConditionType with a name string as a Parcelable option. The Parcel constructor
 * reads type then name, matching writeToParcel, and equals and hashCode use both, so two options
 * with the same type but different names stay distinct.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

// Raise hand condition option
public class RaiseHandConditionOption implements Parcelable {
    // Type of option
    public RaiseHandConditionType type;
    // Name of option
    public String name = "";

    public RaiseHandConditionOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        // The enum constant is restored through Parcel's serializable path, since enums implement
        // Serializable.
        type = (RaiseHandConditionType) in.readValue(classLoader);
        name = (String) in.readValue(classLoader);
    }

    /// Sets the fields to their default values if init is true.
    public RaiseHandConditionOption(boolean init) {
        if (init) {
            // values()[0] is NotViewingParticipantPanel, the first constant of
            // RaiseHandConditionType; the boolean constructor with false leaves type null instead.
            this.type = RaiseHandConditionType.values()[0];
            this.name = "";
        }
    }

    public RaiseHandConditionOption() {
        this(true);
    }

    public static final Creator<RaiseHandConditionOption> CREATOR = new Creator<RaiseHandConditionOption>() {
        @Override
        public RaiseHandConditionOption createFromParcel(Parcel in) {
            return new RaiseHandConditionOption(in);
        }

        @Override
        public RaiseHandConditionOption[] newArray(int size) {
            return new RaiseHandConditionOption[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            // Only the exact same class matches, so a subclass instance with equal fields is still
            // unequal.
            return false;
        }
        RaiseHandConditionOption rhs = (RaiseHandConditionOption) obj;
        return Objects.equals(this.type, rhs.type) &&
                Objects.equals(this.name, rhs.name);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // With type null and name empty, as after new RaiseHandConditionOption(false), this gives
        // 31*7+31 = 248 and then 31*248+31 = 7719.
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.name);
        return result;
    }

    @Override
    public String toString() {
        return String.format("RaiseHandConditionOption{type=%s}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.type);
        dest.writeValue(this.name);
    }
}
