/*
 * Holds a hyperlink's display text, target url and visibility as a Parcelable value. The Parcel
 * constructor used by CREATOR reads text, url and itemVisibility in the same order that
 * writeToParcel writes them. Changing one side without the other would shift every later field.
 * equals and hashCode both use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FeedbackHyperLinkAction implements Parcelable {
    /**
     * display text of hyperlink
     */
    public String text = "";
    /**
     * url of hyperlink
     */
    public String url = "";
    /**
     * item visibility
     */
    public FeedbackItemVisibility itemVisibility;
    
    /**
     * Overwrites the "" initialisers with whatever was written, so a null text or url written by
     * writeToParcel is read back as null.
     */
    public FeedbackHyperLinkAction(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        
        this.text = (String) in.readValue(loader);
        this.url = (String) in.readValue(loader);
        this.itemVisibility = (FeedbackItemVisibility) in.readValue(loader);
    }

    /**
     * With false, itemVisibility stays null; text and url are "" from their initialisers either
     * way.
     */
    public FeedbackHyperLinkAction(boolean initDefaultValue) {
        if (initDefaultValue) {
            this.text = "";
            this.url = "";
            this.itemVisibility = FeedbackItemVisibility.values()[0];
        }
    }

    /**
     * Default construction always fills in values, so itemVisibility becomes the first
     * FeedbackItemVisibility constant, NA.
     */
    public FeedbackHyperLinkAction() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() comparison means an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()) return false;
        FeedbackHyperLinkAction that = (FeedbackHyperLinkAction) o;
        return Objects.equals(text, that.text) &&
                Objects.equals(url, that.url) &&
                Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(text);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(itemVisibility);
        return result;
    }

    @Override
    public String toString() {
        // Only text is included, passed through LogHelper.debugStringValue; url and itemVisibility
        // are left out.
        return String.format("FeedbackHyperLinkAction{" +
                "text=%s}",
                LogHelper.debugStringValue("text", text));
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.text);
        dest.writeValue(this.url);
        dest.writeValue(this.itemVisibility);
    }

    public static final Creator<FeedbackHyperLinkAction> CREATOR = new Creator<FeedbackHyperLinkAction>() {
        @Override
        public FeedbackHyperLinkAction createFromParcel(Parcel in) {
            return new FeedbackHyperLinkAction(in);
        }

        @Override
        public FeedbackHyperLinkAction[] newArray(int size) {
            return new FeedbackHyperLinkAction[size];
        }
    };
}
