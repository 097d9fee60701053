/*
 * Holds one entry of a what's-new list and carries it through Android parcels: a title, body
 * content, a link with its display text, an image and a feature icon, all stored as strings.
 * writeToParcel and the Parcel constructor use the same order for the six values. equals and
 * hashCode both take all six fields, so two sections are equal only when every string matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhatsNewSection
        implements
        Parcelable {
    public String title = "";
    public String content = "";
    public String link = "";
    public String linkText = "";
    public String image = "";
    public String featureIcon = "";

    public WhatsNewSection() {
        this(true);
    }

    /**
     * Reads the six strings in the order writeToParcel writes them. Every value is a String, so
     * the casts cannot catch a mismatch. Swapping two writes without swapping the matching reads
     * would, for example, quietly put the link text into link.
     */
    public WhatsNewSection(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) parcel.readValue(classLoader);
        content = (String) parcel.readValue(classLoader);
        link = (String) parcel.readValue(classLoader);
        linkText = (String) parcel.readValue(classLoader);
        image = (String) parcel.readValue(classLoader);
        featureIcon = (String) parcel.readValue(classLoader);
    }

    /**
     * Every field already starts as an empty string, so the flag changes nothing; both forms give
     * six empty strings.
     */
    public WhatsNewSection(boolean values) {
        if (values) {
            title = "";
            content = "";
            link = "";
            linkText = "";
            image = "";
            featureIcon = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhatsNewSection that = (WhatsNewSection) o;
        // Objects.equals treats two nulls as equal, so a null image matches only another null,
        // never an empty string.
        return Objects.equals(title, that.title) &&
                Objects.equals(content, that.content) &&
                Objects.equals(link, that.link) &&
                Objects.equals(linkText, that.linkText) &&
                Objects.equals(image, that.image) &&
                Objects.equals(featureIcon, that.featureIcon);
    }

    @Override
    public int hashCode() {
        // The six fields are folded in as result = 31*result + Objects.hash(field). Reordering
        // these lines changes every hash value but not what equals decides.
        int result = 7;
        final int prime = 31;
        result = prime * result + Objects.hash(title); // title
        result = prime * result + Objects.hash(content); // content
        result = prime * result + Objects.hash(link); // link
        result = prime * result + Objects.hash(linkText); // linkText
        result = prime * result + Objects.hash(image); // image
        result = prime * result + Objects.hash(featureIcon); // featureIcon
        return result;
    }

    @Override
    public String toString() {
        // Only the title reaches the text, through LogHelper.debugStringValue.
        return String.format(
                "WhatsNewSection{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", title)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(title);
        parcel.writeValue(content);
        parcel.writeValue(link);
        parcel.writeValue(linkText);
        parcel.writeValue(image);
        parcel.writeValue(featureIcon);
    }

    public static final Creator<WhatsNewSection> CREATOR = new Creator<WhatsNewSection>() {
        @Override
        public WhatsNewSection createFromParcel(Parcel parcel) {
            return new WhatsNewSection(parcel);
        }

        @Override
        public WhatsNewSection[] newArray(int size) {
            return new WhatsNewSection[size];
        }
    };
}
