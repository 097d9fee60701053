/*
 * Describes a cover image by id, URL and name and passes those three through a Parcel. The image
 * field is neither written, read, compared nor hashed, so it is null after a round trip through
 * CREATOR and two covers differing only in image are equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class CoverImage implements Parcelable {
    public UUID imageId;
    public String imageUrl = "";
    public Image image;
    public String imageName = "";

    public CoverImage(final Parcel in) {
        final ClassLoader classLoader = this.getClass().getClassLoader();

        // Reads follow writeToParcel's order of id, URL, name; the UUID comes back as whatever
        // writeValue stored for it, and image is left at its default null.
        this.imageId = (UUID) in.readValue(classLoader);
        this.imageUrl = (String) in.readValue(classLoader);
        this.imageName = (String) in.readValue(classLoader);
    }

    /**
     * image is set to null whatever the flag; with initialize false, imageId stays null while
     * imageUrl and imageName keep their "" initializers.
     */
    @SuppressWarnings("unused")
    public CoverImage(final boolean initialize) {
        this.image = null;
        if (initialize) {
            this.imageId = ModelConstants.EMPTY_UUID;
            this.imageUrl = "";
            this.imageName = "";
        }
    }

    @SuppressWarnings("unused")
    public CoverImage() {
        this(true);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final CoverImage that = (CoverImage) o;
        return Objects.equals(this.imageId, that.imageId)
                && Objects.equals(this.imageUrl, that.imageUrl)
                && Objects.equals(this.imageName, that.imageName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // The fold starts at 7 and multiplies by 31 per field; with a null imageId, Objects.hash
        // gives 31, so this first step yields 31 * 7 + 31 = 248.
        result = 31 * result + Objects.hash(this.imageId);
        result = 31 * result + Objects.hash(this.imageUrl);
        result = 31 * result + Objects.hash(this.imageName);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "CoverImage{imageId=%s}",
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
        dest.writeValue(this.imageUrl);
        dest.writeValue(this.imageName);
    }

    public static final Parcelable.Creator<CoverImage> CREATOR = new Parcelable.Creator<CoverImage>() {
        @Override
        public CoverImage createFromParcel(final Parcel in) {
            return new CoverImage(in);
        }

        @Override
        public CoverImage[] newArray(final int size) {
            return new CoverImage[size];
        }
    };
}
