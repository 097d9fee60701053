/*
 * Pairs an OperationalLinkType with a title and URL and moves the three across Android Parcels, in
 * the order type, title, url on both sides. The no-argument constructor sets linkType to the first
 * declared constant, TermsOfService, while populate false leaves it null. equals and hashCode
 * cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OperationalLink implements Parcelable {

    public OperationalLinkType linkType;

    public String title = "";

    public String url = "";

    /**
     * The enum arrives through readValue's Serializable path, which returns the existing constant;
     * a null written for linkType comes back as null.
     */
    public OperationalLink(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        linkType = (OperationalLinkType) in.readValue(classLoader);
        title = (String) in.readValue(classLoader);
        url = (String) in.readValue(classLoader);
    }

    /**
     * values()[0] ties the default to declaration order, so reordering OperationalLinkType changes
     * the link type a new instance starts with.
     */
    public OperationalLink(boolean populate) {
        if (populate) {
            linkType = OperationalLinkType.values()[0];
            title = "";
            url = "";
        }
    }

    public OperationalLink() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OperationalLink instance = (OperationalLink) o;
        return
                Objects.equals(this.linkType, instance.linkType) &&
                Objects.equals(this.title, instance.title) &&
                Objects.equals(this.url, instance.url);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(linkType);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(url);
        return result;
    }

    /**
     * Only linkType is formatted; the title and url never appear in the string.
     */
    @Override
    public String toString() {
        return String.format("OperationalLink{linkType=%s}",
            LogHelper.debugStringValue("linkType", linkType)
        );
    }

    /**
     * Write order must match the Parcel constructor's reads.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(linkType);
        out.writeValue(title);
        out.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OperationalLink> CREATOR = new Parcelable.Creator<OperationalLink>() {
        @Override
        public OperationalLink createFromParcel(Parcel in) {
            return new OperationalLink(in);
        }

        @Override
        public OperationalLink[] newArray(int size) {
            return new OperationalLink[size];
        }
    };
}
