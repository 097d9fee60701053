/*
 * Describes one selectable ultrasound pairing choice as a Parcelable value: its name, whether it
 * is selected or enabled, and its type. Objects are built with defaults or rebuilt from a Parcel.
 * The Parcel constructor and writeToParcel handle the four fields in the same order. equals and
 * hashCode cover every field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UltrasoundPairingOption implements Parcelable {
    public String optionName = "";
    public boolean selected = false;
    public boolean enabled = true;
    public UltrasoundPairingOptionType type;

//region Constructors

    public UltrasoundPairingOption(@NonNull Parcel parcel) {
        // The class loader lets readValue resolve the enum type. Both booleans come back boxed and
        // are unboxed into the fields. The read order must match writeToParcel.
        ClassLoader cl = getClass().getClassLoader();
        this.optionName = (String) parcel.readValue(cl);
        this.selected = (Boolean) parcel.readValue(cl);
        this.enabled = (Boolean) parcel.readValue(cl);
        this.type = (UltrasoundPairingOptionType) parcel.readValue(cl);
    }

    public UltrasoundPairingOption() {
        this(true);
    }

    /**
     * With false, the initializers stand: optionName "", selected false, enabled true, type null.
     * With true, type becomes Unknown, the first declared constant, so reordering the enum changes
     * this default.
     */
    public UltrasoundPairingOption(boolean generateDefaults) {
        if (generateDefaults) {
            this.optionName = "";
            this.type = UltrasoundPairingOptionType.values()[0];
        }
    }
//endregion

//region Parcelable

    @NonNull
    public static final Creator<UltrasoundPairingOption> CREATOR = new Creator<UltrasoundPairingOption>() {
        @NonNull
        @Override
        public UltrasoundPairingOption createFromParcel(@NonNull Parcel in) {
            return new UltrasoundPairingOption(in);
        }

        @NonNull
        @Override
        public UltrasoundPairingOption[] newArray(int size) {
            return new UltrasoundPairingOption[size];
        }
    };
//endregion

//region Public methods

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance is never equal to this one.
        if ((o == null) || (getClass() != o.getClass())) return false;
        UltrasoundPairingOption that = (UltrasoundPairingOption) o;
        return Objects.equals(this.optionName, that.optionName) &&
                Objects.equals(this.selected, that.selected) &&
                Objects.equals(this.enabled, that.enabled) &&
                Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        // As a worked example for defaults, start at 7. optionName "" gives 31*7+31 = 248.
        // selected false adds 31+1237, giving 31*248+1268 = 8956. Then enabled and type fold in
        // the same way, and the int arithmetic wraps on overflow.
        int result = 7;
        result = (31 * result) + Objects.hash(this.optionName);
        result = (31 * result) + Objects.hash(this.selected);
        result = (31 * result) + Objects.hash(this.enabled);
        result = (31 * result) + Objects.hash(this.type);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only optionName is printed, so options that differ in other fields print alike.
        return String.format(
                "UltrasoundPairingOption{optionName=%s}",
                LogHelper.debugStringValue("optionName", this.optionName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        // The write order is name, selected, enabled, type, and it must stay in step with the
        // Parcel constructor.
        out.writeValue(this.optionName);
        out.writeValue(this.selected);
        out.writeValue(this.enabled);
        out.writeValue(this.type);
    }
//endregion
}
