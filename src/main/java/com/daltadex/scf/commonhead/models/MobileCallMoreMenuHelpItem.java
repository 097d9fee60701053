package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A Button whose Parcel form is the Button fields followed by the help item type.
 */
public class MobileCallMoreMenuHelpItem extends Button implements Parcelable
{
    public MobileCallMoreMenuHelpItemType mobileCallMoreMenuHelpItemType;

    // #region Object creation methods

    /* Creates an instance with default values. */
    public MobileCallMoreMenuHelpItem() {
        // Defaults the type to None, the first constant of MobileCallMoreMenuHelpItemType.
        this(true);
    }

    // #endregion Object creation methods

    // #region Object lifecycle methods

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so a plain Button or another Button subclass never
        // equals this item.
        if (o == null || getClass() != o.getClass()) return false;
        MobileCallMoreMenuHelpItem that = (MobileCallMoreMenuHelpItem) o;
        return super.equals(that) && Objects.equals(mobileCallMoreMenuHelpItemType, that.mobileCallMoreMenuHelpItemType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(mobileCallMoreMenuHelpItemType);
        return result;
    }

    @NonNull
    public String toString() {
        return String.format("MobileCallMoreMenuHelpItem{mobileCallMoreMenuHelpItemType=%s}", LogHelper.debugStringValue("mobileCallMoreMenuHelpItemType", mobileCallMoreMenuHelpItemType));
    }

    // #endregion Object lifecycle methods

    // #region Static methods

    public static final Creator<MobileCallMoreMenuHelpItem> CREATOR = new Creator<MobileCallMoreMenuHelpItem>() {
        @Override
        public MobileCallMoreMenuHelpItem createFromParcel(Parcel in) {
            return new MobileCallMoreMenuHelpItem(in);
        }

        @Override
        public MobileCallMoreMenuHelpItem[] newArray(int size) {
            return new MobileCallMoreMenuHelpItem[size];
        }
    };

    /* Initializes the default values only when defaultValues is true. */
    public MobileCallMoreMenuHelpItem(boolean defaultValues) {
        // Button's no-argument constructor runs implicitly first; with false the type stays null.
        if (defaultValues) {
            mobileCallMoreMenuHelpItemType = MobileCallMoreMenuHelpItemType.values()[0];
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
        // Button fields are written first, matching super(in) reading them first in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(mobileCallMoreMenuHelpItemType);
    }

    /**
     * This constructor is used with {@link Parcel}s to generate MobileCallMoreMenuHelpItem objects.
     * This is also used by the {@link #CREATOR} object.
     *
     * @param in Input parcel.
     */
    public MobileCallMoreMenuHelpItem(@NonNull Parcel in) {
        super(in);
        // Reads the one value written after the Button fields.
        mobileCallMoreMenuHelpItemType = (MobileCallMoreMenuHelpItemType) in.readValue(getClass().getClassLoader());
    }

    // #endregion Parcelable methods
}
