/*
 * A Control subclass that adds one text string and appends it after the parent's data in the
 * Parcel. Reading and writing both delegate to Control first and then handle the text, which keeps
 * the two sides aligned. Equality and hashing likewise combine the parent's result with the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * The Label control represents label in public group space.
 */
@SuppressWarnings("unused")
public class PublicLabel extends Control implements Parcelable {

    public PublicLabel() {
        this(true);
    }

    /**
     * text already starts empty from its initializer, so the flag only repeats that value.
     */
    public PublicLabel(boolean shouldInitialize) {
        if (shouldInitialize) {
            this.text = "";
        }
    }

    public PublicLabel(Parcel in) {
        super(in);

        ClassLoader cl = this.getClass().getClassLoader();
        this.text = (String) in.readValue(cl);
    }

    /**
     * The title string for public group space.
     */
    public String text = "";

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Requires an exact class match, so a PublicLabel never equals a plain Control or another
        // subclass, even when the fields match.
        if (o == null || getClass() != o.getClass())
            return false;

        PublicLabel that = (PublicLabel) o;

        return super.equals(that)
                && Objects.equals(text, that.text);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(text);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PublicLabel{" +
                "text=%s" +
                '}',

                LogHelper.debugStringValue("text", text)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.text);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the flattened form contains no file descriptors.
        return 0;
    }

    public static final Creator<PublicLabel> CREATOR = new Creator<PublicLabel>() {
        @Override
        public PublicLabel createFromParcel(Parcel in) {
            return new PublicLabel(in);
        }

        @Override
        public PublicLabel[] newArray(int size) {
            return new PublicLabel[size];
        }
    };
}
