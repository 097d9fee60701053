/*
 * Carries the settings for placing a call (audio only, E911 and dialer-prompt bypass, forcing this
 * device, and a line number counted from zero) and moves them between Android processes as a
 * Parcelable. writeToParcel boxes each of the five fields into the parcel in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order. equals and
 * hashCode cover all five fields, while toString reports only isAudio.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
    Make call options
*/
public class MakeCallOptions implements Parcelable {
    /**
        Is this an audio only call.
    */
    public boolean isAudio = false;

    /**
        By pass E911 popup
    */
    public boolean bypassE911 = false;

    /**
        Force use this device
    */
    public boolean forceUseThisDevice = false;

    /**
        Bypass popup dialog which ask user to select use this device or original device for receiving calls.
    */
    public boolean bypassPhoneDialerOption = true;

    /**
        The phone line to call, starting from 0.
    */
    public int lineId = 0;

    /**
     * Reads must stay in the exact order writeToParcel writes them. Each cast unboxes, so a null
     * at a position throws NullPointerException and a value of another type throws
     * ClassCastException; neither case falls back to the default.
     */
    public MakeCallOptions(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        isAudio = (boolean)in.readValue(loader);
        bypassE911 = (boolean)in.readValue(loader);
        forceUseThisDevice = (boolean)in.readValue(loader);
        bypassPhoneDialerOption = (boolean)in.readValue(loader);
        lineId = (int)in.readValue(loader);
    }

    /// @cond hide_from_doxygen
    public MakeCallOptions(boolean initFields)
    {
    }
    /// @endcond

    public MakeCallOptions()
    {
        // The flag has no effect here because the boolean constructor is empty, so every field
        // keeps its declared initializer, for example bypassPhoneDialerOption true and lineId 0.
        this(true);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a MakeCallOptions, which
        // keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        MakeCallOptions other = (MakeCallOptions)obj;
        // Objects.equals boxes the primitives, which gives the same result as comparing them with
        // ==.
        return Objects.equals(isAudio, other.isAudio) &&
            Objects.equals(bypassE911, other.bypassE911) &&
            Objects.equals(forceUseThisDevice, other.forceUseThisDevice) &&
            Objects.equals(bypassPhoneDialerOption, other.bypassPhoneDialerOption) &&
            Objects.equals(lineId, other.lineId);
    }

    @Override
    public int hashCode() {
        // Each step adds Objects.hash of one field, which is 31 plus that value's hash. For
        // isAudio false (Boolean hash 1237), the first step turns 7 into 31*7 + 1268 = 1485.
        int result = 7;
        result = 31 * result + Objects.hash(isAudio);
        result = 31 * result + Objects.hash(bypassE911);
        result = 31 * result + Objects.hash(forceUseThisDevice);
        result = 31 * result + Objects.hash(bypassPhoneDialerOption);
        result = 31 * result + Objects.hash(lineId);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("MakeCallOptions{");
        result.append("isAudio=");
        result.append(LogHelper.debugStringValue("isAudio", isAudio));
        result.append("}");
        return result.toString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<MakeCallOptions> CREATOR = new Creator<MakeCallOptions>() {
        @Override
        public MakeCallOptions createFromParcel(Parcel in) {
            return new MakeCallOptions(in);
        }

        @Override
        public MakeCallOptions[] newArray(int size) {
            return new MakeCallOptions[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each value with its boxed type, and the Parcel constructor depends on
        // this exact order.
        parcel.writeValue(isAudio);
        parcel.writeValue(bypassE911);
        parcel.writeValue(forceUseThisDevice);
        parcel.writeValue(bypassPhoneDialerOption);
        parcel.writeValue(lineId);
    }
}
