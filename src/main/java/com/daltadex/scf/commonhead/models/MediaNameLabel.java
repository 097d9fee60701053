/*
 * Extends LabelWithIcon with one MediaNameLabelType field and flattens both through Android
 * Parcels. The parcel constructor and writeToParcel each handle the superclass part first and type
 * last, so the two must keep that order; CREATOR rebuilds instances through the parcel
 * constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * {@link LabelWithIcon} stands for a label with icon
 */
public class MediaNameLabel extends LabelWithIcon implements Parcelable {

    // Type of name label
    public MediaNameLabelType type;

    public MediaNameLabel() {
        this(true);
    }

    /**
     * With setDefaults false, type stays null, which equals, hashCode and writeToParcel all
     * accept; with true it becomes the first constant, DisplayName.
     */
    public MediaNameLabel(boolean setDefaults) {
        if (setDefaults) {
            type = MediaNameLabelType.values()[0];
        }
    }

    public MediaNameLabel(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        type = (MediaNameLabelType) in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match means a subclass instance never equals a plain MediaNameLabel, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MediaNameLabel that = (MediaNameLabel) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Objects.hash on one value gives 31 plus its hash, or 31 for null, folded here onto the
        // superclass hash.
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("MediaNameLabel{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // writeValue stores an enum through Java serialization, which records the constant by
        // name, so renaming a MediaNameLabelType constant changes what is written.
        out.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaNameLabel> CREATOR = new Creator<MediaNameLabel>() {
        @Override
        public MediaNameLabel createFromParcel(Parcel in) {
            return new MediaNameLabel(in);
        }

        @Override
        public MediaNameLabel[] newArray(int size) {
            return new MediaNameLabel[size];
        }
    };
}
