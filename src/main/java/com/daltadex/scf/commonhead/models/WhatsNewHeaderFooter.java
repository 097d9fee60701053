/*
 * Holds the title, subtitle and link strings shown at the top or bottom of a what's-new screen,
 * and carries them through Android parcels. The three strings are written and read back in the
 * same fixed order, and equals and hashCode both use all three.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class WhatsNewHeaderFooter
        implements
        Parcelable {
    public String title = "";
    public String subtitle = "";
    public String link = "";

    public WhatsNewHeaderFooter() {
        this(true);
    }

    /**
     * Reads title, subtitle and link in the order writeToParcel writes them. A null string written
     * by writeValue comes back as null, not as an empty string.
     */
    public WhatsNewHeaderFooter(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        title = (String) parcel.readValue(classLoader);
        subtitle = (String) parcel.readValue(classLoader);
        link = (String) parcel.readValue(classLoader);
    }

    /**
     * The body only re-sets the declared empty-string defaults, so true and false produce the same
     * empty instance.
     */
    public WhatsNewHeaderFooter(boolean values) {
        if (values) {
            title = "";
            subtitle = "";
            link = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhatsNewHeaderFooter that = (WhatsNewHeaderFooter) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle) &&
                Objects.equals(link, that.link);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        // For an instance with all three fields empty, Objects.hash("") is 31. The running value
        // goes 31*7+31 = 248, then 7719, then 239320.
        result = prime * result + Objects.hash(title); // title
        result = prime * result + Objects.hash(subtitle); // subtitle
        result = prime * result + Objects.hash(link); // link
        return result;
    }

    @Override
    public String toString() {
        // Only the title is printed; subtitle and link are left out.
        return String.format(
                "WhatsNewHeaderFooter{" +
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
        parcel.writeValue(subtitle);
        parcel.writeValue(link);
    }

    public static final Creator<WhatsNewHeaderFooter> CREATOR = new Creator<WhatsNewHeaderFooter>() {
        @Override
        public WhatsNewHeaderFooter createFromParcel(Parcel parcel) {
            return new WhatsNewHeaderFooter(parcel);
        }

        @Override
        public WhatsNewHeaderFooter[] newArray(int size) {
            return new WhatsNewHeaderFooter[size];
        }
    };
}
