/*
 * Holds one help entry (an icon type, display text, a url and a visibility) as a mutable value
 * that Android can carry between components in a Parcel. writeToParcel and the Parcel constructor,
 * reached through CREATOR, must handle the four fields in the same order: iconType, text, url,
 * itemVisibility. equals and hashCode compare the same four fields, so items with matching fields
 * behave as the same key in maps and sets.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackHelpItem implements Parcelable {
    /**
     * icon type of help item
     */
    public FeedbackHelpIconType iconType;
    /**
     * text of help item
     */
    public String text = "";
    /**
     * url of help item
     */
    public String url = "";
    /**
     * item visibility
     */
    public FeedbackItemVisibility itemVisibility;
    
    /**
     * Rebuilds an item from a Parcel written by writeToParcel. Each readValue consumes the next
     * typed value, so the reads must follow the write order exactly. A field written as null comes
     * back null, replacing the "" initialiser.
     */
    public FeedbackHelpItem(Parcel in) {
        // Passed to every readValue so that stored objects are resolved through this class's
        // loader.
        ClassLoader loader = getClass().getClassLoader();
        
        this.iconType = (FeedbackHelpIconType) in.readValue(loader);
        this.text = (String) in.readValue(loader);
        this.url = (String) in.readValue(loader);
        this.itemVisibility = (FeedbackItemVisibility) in.readValue(loader);
    }

    /**
     * With true, both enum fields get the first constant of their enum and both strings are empty.
     * With false, iconType and itemVisibility stay null, while text and url keep their ""
     * initialisers.
     */
    public FeedbackHelpItem(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.iconType = FeedbackHelpIconType.values()[0];
            this.text = "";
            this.url = "";
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    public FeedbackHelpItem() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackHelpItem that = (FeedbackHelpItem) o;
        return Objects.equals(iconType, that.iconType) &&
                Objects.equals(text, that.text) &&
                Objects.equals(url, that.url) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // Mixes in the same four fields that equals compares, so equal items always give equal
        // hashes.
        int result = 7;
        result = 31 * result + Objects.hash(iconType);
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only iconType goes into the string, formatted by LogHelper.debugStringValue; text, url
        // and itemVisibility do not appear.
        return String.format("FeedbackHelpItem{" +
                "iconType=%s}",
                LogHelper.debugStringValue("iconType", iconType));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.iconType);
        dest.writeValue(this.text);
        dest.writeValue(this.url);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<FeedbackHelpItem> CREATOR = new Creator<FeedbackHelpItem>() {
        @Override
        public FeedbackHelpItem createFromParcel(Parcel in) {
            return new FeedbackHelpItem(in);
        }

        @Override
        public FeedbackHelpItem[] newArray(int size) {
            return new FeedbackHelpItem[size];
        }
    };
}
