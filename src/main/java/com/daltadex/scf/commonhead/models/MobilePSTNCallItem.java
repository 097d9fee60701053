package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Button whose Parcel form is the Button fields followed by the audio type.
 */
public class MobilePSTNCallItem extends Button implements Parcelable
{
    public MobilePSTNAudioType mobilePstnAudioType;

    // #region Object creation methods

    /* Creates an instance with default values. */
    public MobilePSTNCallItem() {
        this(true);
    }

    // #endregion Object creation methods

    // #region Object lifecycle methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobilePSTNCallItem that = (MobilePSTNCallItem) o;
        // getClass() keeps other Button subclasses unequal; the Button part and the audio type
        // must both match.
        return super.equals(that) && Objects.equals(mobilePstnAudioType, that.mobilePstnAudioType);
    }

    @Override
    public int hashCode() {
        // Starting from Button's hash makes both the inherited fields and the audio type feed the
        // result.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(mobilePstnAudioType);
        return result;
    }

    @NonNull
    public String toString() {
        return String.format("MobilePSTNCallItem{mobilePstnAudioType=%s}", LogHelper.debugStringValue("mobilePstnAudioType", mobilePstnAudioType));
    }

    // #endregion Object lifecycle methods

    // #region Static methods

    public static final Creator<MobilePSTNCallItem> CREATOR = new Creator<MobilePSTNCallItem>() {
        @Override
        public MobilePSTNCallItem createFromParcel(Parcel in) {
            return new MobilePSTNCallItem(in);
        }

        @Override
        public MobilePSTNCallItem[] newArray(int size) {
            return new MobilePSTNCallItem[size];
        }
    };

    /* Initializes the default values only when defaultValues is true. */
    public MobilePSTNCallItem(boolean defaultValues) {
        // Button's no-argument constructor runs implicitly first; with false the audio type stays
        // null.
        if (defaultValues) {
            mobilePstnAudioType = MobilePSTNAudioType.values()[0];
        }
    }

    // #endregion Static methods

    // #region Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Button fields first, mirrored by super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(mobilePstnAudioType);
    }

    /**
     * This constructor is used with {@link Parcel}s to generate MobilePSTNCallItem objects. This is
     * also used by the {@link #CREATOR} object.
     *
     * @param in Input parcel.
     */
    public MobilePSTNCallItem(@NonNull Parcel in) {
        super(in);
        mobilePstnAudioType = (MobilePSTNAudioType) in.readValue(getClass().getClassLoader());
    }

    // #endregion Parcelable methods
}
