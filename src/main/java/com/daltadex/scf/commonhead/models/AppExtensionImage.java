/*
 * Describes one image of an app (reference id, type, index, URL and expiration time) and carries
 * it across Parcel. The image field holds an Image object that stays out of equals, hashCode and
 * the parcel. A rebuilt instance therefore has image null and still equals the instance that was
 * written. The Parcel constructor reads the other five fields in exactly the order writeToParcel
 * writes them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AppExtensionImage implements Parcelable {
    /**
     * Reference id.
     */
    @NonNull
    public String referenceId = "";
    /**
     * Image type.
     */
    @NonNull
    public AppExtensionImageType imageType;
    /**
     * Image index.
     */
    public int imageIndex = 0;
    /**
     * Image url.
     */
    @NonNull
    public String imageUrl = "";
    /**
     * Image expiration time.
     */
    public long expirationTime = 0;
    /**
     * Image itself, not parceled.
     */
    @Nullable
    public Image image;

    // Constructors
    public AppExtensionImage(boolean setDefaultValue) {
        // With false, imageType stays null while referenceId and imageUrl keep "" from their
        // initializers. imageIndex and expirationTime are 0 on either path.
        if (setDefaultValue) {
            this.referenceId = "";
            // Takes the first-declared AppExtensionImageType constant, which is ScreenShot in the
            // current order of that enum.
            this.imageType = AppExtensionImageType.values()[0];
            this.imageUrl = "";
            this.image = null;
        }
    }

    public AppExtensionImage() {
        this(true);
    }

    // Equals
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if ((o == null) || (getClass() != o.getClass())) { return false; }
        AppExtensionImage appExtensionImage = (AppExtensionImage)o;
        return (
            Objects.equals(this.referenceId, appExtensionImage.referenceId) &&
            Objects.equals(this.imageType, appExtensionImage.imageType) &&
            Objects.equals(this.imageIndex, appExtensionImage.imageIndex) &&
            Objects.equals(this.imageUrl, appExtensionImage.imageUrl) &&
            Objects.equals(this.expirationTime, appExtensionImage.expirationTime)
        );
    }

    // Hash code
    @Override
    public int hashCode() {
        // Uses the same 7-then-31 folding over the same five fields as equals. image is left out
        // here too, so the equals/hashCode contract holds.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.referenceId);
        hash = 31 * hash + Objects.hash(this.imageType);
        hash = 31 * hash + Objects.hash(this.imageIndex);
        hash = 31 * hash + Objects.hash(this.imageUrl);
        hash = 31 * hash + Objects.hash(this.expirationTime);
        return hash;
    }

    // To string
    @NonNull
    @Override
    public String toString() {
        String format = "AppExtensionImage{referenceId=%s}";
        return String.format(format, LogHelper.debugStringValue("referenceId", this.referenceId));
    }

    // Parcelable.Creator
    public static final Parcelable.Creator<AppExtensionImage> CREATOR = new Parcelable.Creator<AppExtensionImage>() {
        public AppExtensionImage createFromParcel(Parcel parcel) {
            return new AppExtensionImage(parcel);
        }

        public AppExtensionImage[] newArray(int size) {
            return new AppExtensionImage[size];
        }
    };

    // Deserialization constructor
    public AppExtensionImage(Parcel parcel) {
        ClassLoader loader = getClass().getClassLoader();
        this.referenceId = (String)parcel.readValue(loader);
        this.imageType = (AppExtensionImageType)parcel.readValue(loader);
        // The Integer and Long casts unbox into the int and long fields. writeToParcel boxes these
        // primitives, so they are never null when the parcel came from it.
        this.imageIndex = (Integer)parcel.readValue(loader);
        this.imageUrl = (String)parcel.readValue(loader);
        this.expirationTime = (Long)parcel.readValue(loader);
    }

    // Describe contents
    @Override
    public int describeContents() {
        return 0;
    }

    // Serialization method
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the parcel layout read back by the Parcel constructor, and image is
        // deliberately absent from it.
        out.writeValue(this.referenceId);
        out.writeValue(this.imageType);
        out.writeValue(this.imageIndex);
        out.writeValue(this.imageUrl);
        out.writeValue(this.expirationTime);
    }
}
