/*
 * Refers to an image by an identifier string together with a scale type, and passes both through
 * Android's Parcel. The default constructor sets an empty identifier and the first ImageScaleType
 * constant. Equality and hashing use both fields, while toString shows only the identifier.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaImage implements Parcelable {
    public String imageIdentifier ="";
    public ImageScaleType scaleType;


    public MediaImage(Parcel in) {
        ClassLoader ldr = getClass().getClassLoader();
        // writeValue accepts a null identifier, so readValue can return null here and the cast
        // passes it through.
        this.imageIdentifier = (String)in.readValue(ldr);
        this.scaleType = (ImageScaleType)in.readValue(ldr);

    }

    /**
     * Even with false, imageIdentifier already holds the empty string from its initializer; only
     * scaleType stays null.
     */
    public MediaImage(boolean initialize) {
        if (initialize) {
            this.imageIdentifier = "";
            this.scaleType = ImageScaleType.values()[0];
        }
    }

    public MediaImage() {
        this(true);
    }

    public static final Creator<MediaImage> CREATOR = new Creator<MediaImage>() {
        @Override
        public MediaImage createFromParcel(Parcel in) {
            return new MediaImage(in);
        }

        @Override
        public MediaImage[] newArray(int size) {
            return new MediaImage[size];
        }
    };

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            MediaImage classInst = (MediaImage) object;
            // Identifiers are compared with String.equals, so case and whitespace count.
            return  Objects.equals(this.imageIdentifier, classInst.imageIdentifier) &&
                Objects.equals(this.scaleType, classInst.scaleType);
        }
    }

    @Override
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.imageIdentifier);
        hashCode = 31 * hashCode + Objects.hash(this.scaleType);
        return hashCode;
    }

    @Override
    public String toString(){
        // Only the identifier is reported, via LogHelper.debugStringValue with its field name.
        return String.format("MediaImage{imageIdentifier=%s}", LogHelper.debugStringValue("imageIdentifier", this.imageIdentifier));

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.imageIdentifier);
        dest.writeValue(this.scaleType);
    }
}
