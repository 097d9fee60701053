/*
 * Holds a shared-link record for one item, identified by a provider enum, a drive id and an item
 * id, and passes it across Android component or process boundaries as a Parcelable. The Parcel
 * constructor and writeToParcel handle the same four fields in the same order. equals and hashCode
 * also cover those four fields, so equal records always hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFileSharedLink implements Parcelable {

    public ECMProvider ecmType;
    public String driveId = "";
    public String itemId = "";
    public String sharedLink = "";

    public ECMFileSharedLink(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue reads back the type tag that writeValue stored, and the class loader lets it
        // resolve this package's types. These four reads must stay in exactly the order
        // writeToParcel writes the fields, because the Parcel carries no field names.
        ecmType = (ECMProvider) in.readValue(loader);
        driveId = (String) in.readValue(loader);
        itemId = (String) in.readValue(loader);
        sharedLink = (String) in.readValue(loader);
    }

    public ECMFileSharedLink(boolean initDefaults) {
        if (initDefaults) {
            // The first declared ECMProvider constant is the default. When initDefaults is false,
            // ecmType stays null, while the strings keep their "" initializers.
            ecmType = ECMProvider.values()[0];
            driveId = "";
            itemId = "";
            sharedLink = "";
        }
    }

    public ECMFileSharedLink() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of any subclass never
        // equals an ECMFileSharedLink.
        if (o == null || getClass() != o.getClass()) return false;
        ECMFileSharedLink that = (ECMFileSharedLink) o;
        return Objects.equals(ecmType, that.ecmType) &&
                Objects.equals(driveId, that.driveId) &&
                Objects.equals(itemId, that.itemId) &&
                Objects.equals(sharedLink, that.sharedLink);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Objects.hash with one argument returns 31 plus that value's hash, or 31 for null, so
        // each step computes 31 * result + 31 + h. For example, a null ecmType turns 7 into 31 * 7
        // + 31 = 248.
        result = 31 * result + Objects.hash(ecmType);
        result = 31 * result + Objects.hash(driveId);
        result = 31 * result + Objects.hash(itemId);
        result = 31 * result + Objects.hash(sharedLink);
        return result;
    }

    @Override
    public String toString() {
        // Only ecmType is formatted; the ids and the link itself are left out of the string.
        return String.format("ECMFileSharedLink{ecmType=%s}", LogHelper.debugStringValue("ecmType", ecmType));
    }

    public static final Parcelable.Creator<ECMFileSharedLink> CREATOR = new Parcelable.Creator<ECMFileSharedLink>() {
        @Override
        public ECMFileSharedLink createFromParcel(Parcel parcel) {
            return new ECMFileSharedLink(parcel);
        }

        @Override
        public ECMFileSharedLink[] newArray(int i) {
            return new ECMFileSharedLink[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmType);
        dest.writeValue(driveId);
        dest.writeValue(itemId);
        dest.writeValue(sharedLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
