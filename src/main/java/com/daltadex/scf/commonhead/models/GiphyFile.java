package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** The GiphyFile model. */
public class GiphyFile implements Parcelable {
    /** The identifier field. */
    public String giphyId = "";

    /** The displayName field. */
    public String displayName = "";

    /** The URL field. */
    public String url = "";

    /** The physical width field. */
    public long width = 0L;

    /** The physical height field. */
    public long height = 0L;

    /** The file size field. */
    public long size = 0L;

    /** The URL to the still image field. */
    public String stillUrl = "";

    /** The URL to the preview image field. */
    public String previewUrl = "";

    /** The size of the preview image field. */
    public long previewSize = 0L;

    /** The category field. */
    public String categoryString = "";


    /** Initializes a new instance with the default values. */
    public GiphyFile() {
        this(true);
    }

    /** Initializes a new instance. */
    public GiphyFile(boolean setValues) {
        // Reassigns the declared defaults, and the int zeros widen to long. With false the field
        // initializers still apply, so no field is null.
        if (setValues) {
            giphyId = "";
            displayName = "";
            url = "";
            width = 0;
            height = 0;
            size = 0;
            stillUrl = "";
            previewUrl = "";
            previewSize = 0;
            categoryString = "";
        }
    }

    /** Override GiphyFile equality method to just compare properties. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GiphyFile that = (GiphyFile) o;

        // Objects.equals boxes the long fields to Long before comparing them.
        return Objects.equals(giphyId, that.giphyId) && 
               Objects.equals(displayName, that.displayName) &&
               Objects.equals(url, that.url) &&
               Objects.equals(width, that.width) &&
               Objects.equals(height, that.height) &&
               Objects.equals(size, that.size) &&
               Objects.equals(stillUrl, that.stillUrl) &&
               Objects.equals(previewUrl, that.previewUrl) &&
               Objects.equals(previewSize, that.previewSize) &&
               Objects.equals(categoryString, that.categoryString);
    }

    /** Override GiphyFile hash code method to just combine the hash codes of the properties. */
    @Override
    public int hashCode() {
        // Example for one long field: Objects.hash(width) with width 5 is 31 + Long.hashCode(5) =
        // 36. A set bit in either 32-bit half changes the result.
        return (((((((((217 + Objects.hash(giphyId)) * 31 + Objects.hash(displayName)) * 31 + Objects.hash(url)) * 31
                + Objects.hash(width)) * 31 + Objects.hash(height)) * 31 + Objects.hash(size)) * 31
                + Objects.hash(stillUrl)) * 31 + Objects.hash(previewUrl)) * 31 + Objects.hash(previewSize)) * 31
                + Objects.hash(categoryString);
    }

    /** Override GiphyFile toString method to just return id. */
    @Override
    public String toString() {
        // Only giphyId is logged.
        return String.format("GiphyFile{giphyId=%s}",
            LogHelper.debugStringValue("giphyId", giphyId)
        );
    }

    public GiphyFile(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The order must match writeToParcel field for field. A String read where a Long was
        // written fails the cast.
        giphyId = (String) in.readValue(loader);
        displayName = (String) in.readValue(loader);
        url = (String) in.readValue(loader);
        // writeValue boxed the long as Long, so this cast must stay Long. Changing a field to int
        // on only one side breaks it.
        width = (Long) in.readValue(loader);
        height = (Long) in.readValue(loader);
        size = (Long) in.readValue(loader);
        stillUrl = (String) in.readValue(loader);
        previewUrl = (String) in.readValue(loader);
        previewSize = (Long) in.readValue(loader);
        categoryString = (String) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(giphyId);
        dest.writeValue(displayName);
        dest.writeValue(url);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(size);
        dest.writeValue(stillUrl);
        dest.writeValue(previewUrl);
        dest.writeValue(previewSize);
        dest.writeValue(categoryString);
    }

    public static final Creator<GiphyFile> CREATOR = new Creator<GiphyFile>() {
        @Override
        public GiphyFile createFromParcel(Parcel in) {
            return new GiphyFile(in);
        }

        @Override
        public GiphyFile[] newArray(int size) {
            return new GiphyFile[size];
        }
    };
}
