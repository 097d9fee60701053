/*
 * Holds the fields of a small avatar: initials, two color strings, a style, a display name, a
 * display type and a roundness flag, and carries them across a Parcel. The boolean constructor
 * fills both enum fields with the first declared constant of its enum; with false they stay null,
 * while isRound keeps its true initializer. equals, hashCode and writeToParcel list isRound before
 * displayType, unlike the field declarations, and the Parcel constructor reads in that same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileMinAvatarInfo implements Parcelable
{
    public String initials = "";
    public String backgroundColor = "";
    public String invertedBackgroundColor = "";
    public TeamColorStyle backgroundStyle;
    public String displayName = "";
    public MinAvatarDisplayType displayType;
    /**
     * Left out of the boolean constructor, so a new instance is round unless a parcel or a caller
     * sets it false.
     */
    public boolean isRound = true;

    // #region Object creation methods

    /* Creates an instance with default values. */
    public MobileMinAvatarInfo() {
        // Delegates to the default-value constructor.
        this(true);
    }

    // #endregion Object creation methods

    // #region Object lifecycle methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MobileMinAvatarInfo that = (MobileMinAvatarInfo) o;
        return Objects.equals(initials, that.initials) &&
                Objects.equals(backgroundColor, that.backgroundColor) &&
                Objects.equals(invertedBackgroundColor, that.invertedBackgroundColor) &&
                Objects.equals(backgroundStyle, that.backgroundStyle) &&
                Objects.equals(displayName, that.displayName) &&
                Objects.equals(isRound, that.isRound) &&
                Objects.equals(displayType, that.displayType);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(initials);
        result = 31 * result + Objects.hash(backgroundColor);
        result = 31 * result + Objects.hash(invertedBackgroundColor);
        result = 31 * result + Objects.hash(backgroundStyle);
        result = 31 * result + Objects.hash(displayName);
        // The boolean is boxed for Objects.hash, adding 31 + 1231 for true or 31 + 1237 for false
        // to this step.
        result = 31 * result + Objects.hash(isRound);
        result = 31 * result + Objects.hash(displayType);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("MobileMinAvatarInfo{initials=%s}", LogHelper.debugStringValue("initials", initials));
    }

    // #endregion Object lifecycle methods

    // #region Static methods

    public static final Creator<MobileMinAvatarInfo> CREATOR = new Creator<MobileMinAvatarInfo>() {
        @Override
        public MobileMinAvatarInfo createFromParcel(Parcel in) {
            return new MobileMinAvatarInfo(in);
        }

        @Override
        public MobileMinAvatarInfo[] newArray(int size) {
            return new MobileMinAvatarInfo[size];
        }
    };

    /* Initializes the default values only when defaultValues is true. */
    public MobileMinAvatarInfo(boolean defaultValues) {
        if (defaultValues) {
            initials = "";
            backgroundColor = "";
            invertedBackgroundColor = "";
            // values()[0] ties the default to whichever constant TeamColorStyle declares first;
            // reordering that enum changes this default.
            backgroundStyle = TeamColorStyle.values()[0];
            displayName = "";
            // Same first-constant rule as backgroundStyle, here applied to MinAvatarDisplayType.
            displayType = MinAvatarDisplayType.values()[0];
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
        dest.writeValue(initials);
        dest.writeValue(backgroundColor);
        dest.writeValue(invertedBackgroundColor);
        dest.writeValue(backgroundStyle);
        dest.writeValue(displayName);
        // isRound is written boxed as a Boolean, before displayType; the Parcel constructor must
        // read it at this same position.
        dest.writeValue(isRound);
        dest.writeValue(displayType);
    }

    /**
     * This constructor is used with {@link Parcel}s to generate MobileMinAvatarInfo objects. This
     * is also used by the {@link #CREATOR} object.
     *
     * @param in Input parcel.
     */
    public MobileMinAvatarInfo(@NonNull Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        initials = (String) in.readValue(loader);
        backgroundColor = (String) in.readValue(loader);
        invertedBackgroundColor = (String) in.readValue(loader);
        backgroundStyle = (TeamColorStyle) in.readValue(loader);
        displayName = (String) in.readValue(loader);
        // Cast to Boolean and then unboxed into the primitive field; this relies on writeToParcel
        // having put a Boolean at exactly this slot.
        isRound = (Boolean) in.readValue(loader);
        displayType = (MinAvatarDisplayType) in.readValue(loader);
    }

    // #endregion Parcelable methods
}
