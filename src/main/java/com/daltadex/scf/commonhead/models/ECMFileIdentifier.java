/*
 * Identifies a file by provider type plus drive and item ids, and carries them through Android
 * Parcels. The Parcel constructor reads ecmType, driveId and itemId in the order writeToParcel
 * writes them; changing one order without the other shifts every later value into the wrong field.
 * equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFileIdentifier implements Parcelable {
    public ECMProvider ecmType;
    public String driveId = "";
    public String itemId = "";

    public ECMFileIdentifier(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        this.ecmType = (ECMProvider)in.readValue(classLoader);
        this.driveId = (String)in.readValue(classLoader);
        this.itemId = (String)in.readValue(classLoader);
    }

    public ECMFileIdentifier() {
        this( true /* initDefaults */);
    }
   
    /**
     * With false, ecmType remains null; the two ids are "" either way from their initializers.
     */
    public ECMFileIdentifier(boolean initDefaults) {
        if (initDefaults) {
            ecmType = ECMProvider.values()[0];
            driveId = "";
            itemId = "";
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ECMFileIdentifier other = (ECMFileIdentifier) obj;

        return Objects.equals(ecmType, other.ecmType) && Objects.equals(driveId, other.driveId) && Objects.equals(itemId, other.itemId)
                ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Each step adds 31 times the running hash to Objects.hash of one field; reordering the
        // steps changes the number but keeps it consistent with equals.
        hash = 31 * hash + Objects.hash(ecmType);
        hash = 31 * hash + Objects.hash(driveId);
        hash = 31 * hash + Objects.hash(itemId);
        return hash;
    }

    @Override
    public String toString() {
        // Only the provider type is printed; the ids never appear in this string.
        return String.format("ECMFileIdentifier{ecmType=%s}", LogHelper.debugStringValue("ecmType", ecmType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmType);
        dest.writeValue(driveId);
        dest.writeValue(itemId);
    }

    public static final Parcelable.Creator<ECMFileIdentifier> CREATOR = new Parcelable.Creator<ECMFileIdentifier>() {
        @Override
        public ECMFileIdentifier createFromParcel(Parcel source) {
            return new ECMFileIdentifier(source);
        }

        @Override
        public ECMFileIdentifier[] newArray(int size) {
            return new ECMFileIdentifier[size];
        }
    };
}
