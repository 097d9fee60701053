/*
 * Holds a cover image reference: id, avatar, name, light and dark URLs, a CoverImageType and a
 * lastModified long, carried through a Parcel. Fields are written and read in one fixed order by
 * writeToParcel and by the Parcel constructor that CREATOR calls. equals and hashCode use all
 * seven fields; toString shows only imageId via LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CoverImageReference implements Parcelable {
    public String imageId = "";
    public String avatarUrl = "";
    public String imageName = "";
    public String lightUrl = "";
    public String darkUrl = "";
    public CoverImageType type;
    public long lastModified;

    public CoverImageReference(final Parcel in) {
        final ClassLoader classLoader = this.getClass().getClassLoader();

        this.imageId = (String) in.readValue(classLoader);
        this.avatarUrl = (String) in.readValue(classLoader);
        this.imageName = (String) in.readValue(classLoader);
        this.lightUrl = (String) in.readValue(classLoader);
        this.darkUrl = (String) in.readValue(classLoader);
        // type comes back as whatever writeValue stored for the enum, and lastModified is unboxed
        // by the (long) cast, so a null there throws NullPointerException.
        this.type = (CoverImageType) in.readValue(classLoader);
        this.lastModified = (long) in.readValue(classLoader);
    }

    @SuppressWarnings("unused")
    public CoverImageReference(final boolean initialize) {
        // lastModified is zeroed whatever the flag; with initialize false, type stays null while
        // the strings keep their "" initializers.
        this.lastModified = 0;
        if (initialize) {
            this.imageId = "";
            this.avatarUrl = "";
            this.imageName = "";
            this.lightUrl = "";
            this.darkUrl = "";
            // values()[0] picks the first declared constant, Global, so reordering CoverImageType
            // changes the default type.
            this.type = CoverImageType.values()[0];
        }
    }

    @SuppressWarnings("unused")
    public CoverImageReference() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final CoverImageReference that = (CoverImageReference) o;
        // Objects.equals on lastModified boxes both longs and compares their values, so equal
        // timestamps match even though the boxes differ.
        return Objects.equals(this.imageId, that.imageId)
                && Objects.equals(this.avatarUrl, that.avatarUrl)
                && Objects.equals(this.imageName, that.imageName)
                && Objects.equals(this.lightUrl, that.lightUrl)
                && Objects.equals(this.darkUrl, that.darkUrl)
                && Objects.equals(this.type, that.type)
                && Objects.equals(this.lastModified, that.lastModified);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.imageId);
        result = 31 * result + Objects.hash(this.avatarUrl);
        result = 31 * result + Objects.hash(this.imageName);
        result = 31 * result + Objects.hash(this.lightUrl);
        result = 31 * result + Objects.hash(this.darkUrl);
        result = 31 * result + Objects.hash(this.type);
        // Objects.hash boxes lastModified and contributes 31 plus Long.hashCode, which for a
        // lastModified of 0 is just 31 at this last step.
        result = 31 * result + Objects.hash(this.lastModified);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "CoverImageReference{imageId=%s}",
                LogHelper.debugStringValue("imageId", this.imageId)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.imageId);
        dest.writeValue(this.avatarUrl);
        dest.writeValue(this.imageName);
        dest.writeValue(this.lightUrl);
        dest.writeValue(this.darkUrl);
        // Keep this order in step with the constructor reads; type and lastModified are the last
        // two values.
        dest.writeValue(this.type);
        dest.writeValue(this.lastModified);
    }

    public static final Parcelable.Creator<CoverImageReference> CREATOR = new Parcelable.Creator<CoverImageReference>() {
        @Override
        public CoverImageReference createFromParcel(final Parcel in) {
            return new CoverImageReference(in);
        }

        @Override
        public CoverImageReference[] newArray(final int size) {
            return new CoverImageReference[size];
        }
    };
}
