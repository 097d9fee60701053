/*
 * Saves video boosting settings: the current and last active mode, a separate value-modified flag,
 * and three int levels for brightness, contrast and saturation, all on top of SavedValue's
 * isModified. The parcel layout is isModified, mode, lastActiveMode, isValueModified, brightness,
 * contrast, saturation. The Parcel constructor reads it back in that exact order, so any new field
 * must go at the same position in both methods. equals and hashCode cover every field, starting
 * from the parent's.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedVideoBoosting extends SavedValue implements Parcelable {
    @Override
    public String toString() {
        // Only mode is printed; the other fields are left out of the string.
        return String.format("SavedVideoBoosting{" +
                        "mode=%s" +
                        "}",
                LogHelper.debugStringValue("mode", mode));
    }

    public VideoBoostingMode mode;

    public VideoBoostingMode lastActiveMode;

    /**
     * Separate from the inherited isModified; both are written to the parcel and compared.
     */
    public boolean isValueModified = false;

    /**
     * brightness, contrast and saturation all start at 50, and only the Parcel constructor sets
     * them otherwise.
     */
    public int brightness = 50;

    public int contrast = 50;

    public int saturation = 50;

    public SavedVideoBoosting() {this(true);}
    public SavedVideoBoosting(boolean assignAll) {
        // Both modes default to the first declared VideoBoostingMode constant; with assignAll
        // false they stay null.
        if (assignAll) {
            mode = VideoBoostingMode.values()[0];
            lastActiveMode = VideoBoostingMode.values()[0];
        }
    }

    public SavedVideoBoosting(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        mode = (VideoBoostingMode) in.readValue(classLoader);
        lastActiveMode = (VideoBoostingMode) in.readValue(classLoader);
        isValueModified = (boolean) in.readValue(classLoader);
        // Each int comes back as a boxed Integer, which the cast unboxes.
        brightness = (int) in.readValue(classLoader);
        contrast = (int) in.readValue(classLoader);
        saturation = (int) in.readValue(classLoader);
    }

    public static final Creator<SavedVideoBoosting> CREATOR = new Creator<SavedVideoBoosting>() {
        public SavedVideoBoosting createFromParcel(Parcel in) {
            return new SavedVideoBoosting(in);
        }

        public SavedVideoBoosting[] newArray(int size) {
            return new SavedVideoBoosting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(mode);
        dest.writeValue(lastActiveMode);
        dest.writeValue(isValueModified);
        dest.writeValue(brightness);
        dest.writeValue(contrast);
        dest.writeValue(saturation);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SavedVideoBoosting savedVideoBoosting = (SavedVideoBoosting) obj;
        return Objects.equals(mode, savedVideoBoosting.mode)
        && Objects.equals(lastActiveMode, savedVideoBoosting.lastActiveMode)
        && Objects.equals(isValueModified, savedVideoBoosting.isValueModified)
        && Objects.equals(brightness, savedVideoBoosting.brightness)
        && Objects.equals(contrast, savedVideoBoosting.contrast)
        && Objects.equals(saturation, savedVideoBoosting.saturation);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each field is folded in as 31 * result + Objects.hash(field), that is 31 * result + 31 +
        // the field's hash, so the order of fields affects the result.
        result = 31 * result + Objects.hash(
            mode
        );
        result = 31 * result + Objects.hash(lastActiveMode);
        result = 31 * result + Objects.hash(isValueModified);
        result = 31 * result + Objects.hash(brightness);
        result = 31 * result + Objects.hash(contrast);
        result = 31 * result + Objects.hash(saturation);
        return result;
    }
}
