/*
 * Wraps a single saved checkbox state, checked, on top of the SavedValue base state and makes it
 * Parcelable. Serialisation is base state first and then checked, and the Parcel constructor that
 * CREATOR calls reads in that same sequence. equals requires the same concrete class, equal base
 * state and an equal flag. hashCode mixes the base hash with the flag's hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedShowActiveSpeakerOnStageCheckBox extends SavedValue implements Parcelable {
    public boolean checked = false;

    public SavedShowActiveSpeakerOnStageCheckBox(Parcel in) {
        super(in);
        // The parcel position must hold a non-null Boolean, since the cast unboxes it to a
        // primitive.
        checked = (boolean) in.readValue(getClass().getClassLoader());
    }

    /**
     * The flag changes nothing here, so checked stays at its initializer value of false.
     */
    public SavedShowActiveSpeakerOnStageCheckBox(boolean useDefaults) {
    }

    public SavedShowActiveSpeakerOnStageCheckBox() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        if (!super.equals(other)) return false;
        final SavedShowActiveSpeakerOnStageCheckBox that = (SavedShowActiveSpeakerOnStageCheckBox) other;
        return Objects.equals(this.checked, that.checked);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash of one value gives 31 plus that value's hash. For checked false that is 31
        // + 1237 = 1268, which is added to 31 times the base hash.
        result = 31 * result + Objects.hash(checked);
        return result;
    }

    @Override
    public String toString() {
        return String.format("SavedShowActiveSpeakerOnStageCheckBox{"
                        + "checked=%s}",
                LogHelper.debugStringValue("checked", checked)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write comes after the base state, in step with the read order in the Parcel
        // constructor.
        dest.writeValue(checked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SavedShowActiveSpeakerOnStageCheckBox> CREATOR = new Creator<SavedShowActiveSpeakerOnStageCheckBox>() {
        @Override
        public SavedShowActiveSpeakerOnStageCheckBox createFromParcel(Parcel in) {
            return new SavedShowActiveSpeakerOnStageCheckBox(in);
        }

        @Override
        public SavedShowActiveSpeakerOnStageCheckBox[] newArray(int size) {
            return new SavedShowActiveSpeakerOnStageCheckBox[size];
        }
    };
}
