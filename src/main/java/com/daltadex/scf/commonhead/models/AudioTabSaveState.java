/*
 * Carries the saved state of the audio tab's spatial audio toggle, automatic volume toggle and
 * bypass Windows APO mode setting, and moves it between Android components as a Parcelable.
 * writeToParcel writes the three fields and the Parcel constructor reads them back in the same
 * order, while equals and hashCode compare and hash all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AudioTabSaveState implements Parcelable
{
    public static final Creator<AudioTabSaveState> CREATOR = new Creator<AudioTabSaveState>()
    {
        @Override
        public AudioTabSaveState createFromParcel(Parcel in)
        {
            return new AudioTabSaveState(in);
        }

        @Override
        public AudioTabSaveState[] newArray(int size)
        {
            return new AudioTabSaveState[size];
        }
    };

    // The state of the spatial audio toggle
    public SavedToggleValue spatialAudio;

    // The state of the automatic adjust volume toggle
    public SavedToggleValue autoAdjustVolume;

    public SavedBypassWindowsAPOMode bypassWindowsAPOMode;

    /**
     * Passing false leaves all three fields null; the no-argument constructor passes true, so each
     * field gets its own new default object.
     */
    public AudioTabSaveState(boolean initialize)
    {
        if (initialize) {
            this.spatialAudio = new SavedToggleValue();
            this.autoAdjustVolume = new SavedToggleValue();
            this.bypassWindowsAPOMode = new SavedBypassWindowsAPOMode();
        }
    }

    public AudioTabSaveState()
    {
        this(true);
    }

    /**
     * Must mirror writeToParcel: spatialAudio, then autoAdjustVolume, then bypassWindowsAPOMode.
     * Reading them in any other order casts a value to the wrong type.
     */
    public AudioTabSaveState(Parcel in)
    {
        ClassLoader loader = this.getClass().getClassLoader();
        this.spatialAudio = (SavedToggleValue) in.readValue(loader);
        this.autoAdjustVolume = (SavedToggleValue) in.readValue(loader);
        this.bypassWindowsAPOMode = (SavedBypassWindowsAPOMode) in.readValue(loader);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AudioTabSaveState that = (AudioTabSaveState)o;
        return (Objects.equals(this.spatialAudio, that.spatialAudio) &&
                Objects.equals(this.autoAdjustVolume, that.autoAdjustVolume) &&
                Objects.equals(this.bypassWindowsAPOMode, that.bypassWindowsAPOMode));
    }

    @Override
    public int hashCode()
    {
        // With all three fields null, as after AudioTabSaveState(false), each step adds 31 to 31
        // times the total: 7 becomes 248, then 7719, then 239320.
        int result = 7;
        result = 31 * result + Objects.hash(this.spatialAudio);
        result = 31 * result + Objects.hash(this.autoAdjustVolume);
        result = 31 * result + Objects.hash(this.bypassWindowsAPOMode);
        return result;
    }

    @Override
    public String toString()
    {
        // Only spatialAudio is formatted, so the other two fields never appear in output from this
        // method.
        return String.format("AudioTabSaveState{" +
                             "spatialAudio=%s}",
                             LogHelper.debugStringValue("spatialAudio", this.spatialAudio));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.spatialAudio);
        dest.writeValue(this.autoAdjustVolume);
        dest.writeValue(this.bypassWindowsAPOMode);
    }

}
