/*
 * Carries a file's provider type, name, drive and item ids, list ids and web URL as one
 * Parcelable. writeToParcel and the Parcel constructor walk the seven fields in the same declared
 * order, and equals and hashCode cover all seven, so a field added here has to be added to all
 * four methods at matching positions. toString prints only ecmType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMFileMetaData implements Parcelable {
    public ECMProvider ecmType;
    public String fileName = "";
    public String driveId = "";
    public String itemId = "";
    public String listId = "";
    public String listItemId = "";
    public String webUrl = "";

    /**
     * Each cast assumes its slot holds that type; a reader out of step with writeToParcel would
     * throw ClassCastException at the first slot where a String meets the enum cast or the
     * reverse.
     */
    public ECMFileMetaData(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        this.ecmType = (ECMProvider)in.readValue(classLoader);
        this.fileName = (String)in.readValue(classLoader);
        this.driveId = (String)in.readValue(classLoader);
        this.itemId = (String)in.readValue(classLoader);
        this.listId = (String)in.readValue(classLoader);
        this.listItemId = (String)in.readValue(classLoader);
        this.webUrl = (String)in.readValue(classLoader);
    }

    public ECMFileMetaData() {
        this( true /* initDefaults */);
    }
   
    /**
     * Field initializers already make the six strings "" before this runs, so initDefaults only
     * decides whether ecmType is the first ECMProvider constant or null.
     */
    public ECMFileMetaData(boolean initDefaults) {
        if (initDefaults) {
            ecmType = ECMProvider.values()[0];
            fileName = "";
            driveId = "";
            itemId = "";
            listId = "";
            listItemId = "";
            webUrl = "";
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

        ECMFileMetaData other = (ECMFileMetaData) obj;

        return Objects.equals(ecmType, other.ecmType) && Objects.equals(fileName, other.fileName) && Objects.equals(driveId, other.driveId) && Objects.equals(itemId, other.itemId) && Objects.equals(listId, other.listId) && Objects.equals(listItemId, other.listItemId) && Objects.equals(webUrl, other.webUrl)
                ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // For a default object with ecmType e, the first step gives 31 * 7 + Objects.hash(e), and
        // each of the six "" strings then adds 31, since "".hashCode() is 0.
        hash = 31 * hash + Objects.hash(ecmType);
        hash = 31 * hash + Objects.hash(fileName);
        hash = 31 * hash + Objects.hash(driveId);
        hash = 31 * hash + Objects.hash(itemId);
        hash = 31 * hash + Objects.hash(listId);
        hash = 31 * hash + Objects.hash(listItemId);
        hash = 31 * hash + Objects.hash(webUrl);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ECMFileMetaData{ecmType=%s}", LogHelper.debugStringValue("ecmType", ecmType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmType);
        dest.writeValue(fileName);
        dest.writeValue(driveId);
        dest.writeValue(itemId);
        dest.writeValue(listId);
        dest.writeValue(listItemId);
        dest.writeValue(webUrl);
    }

    /**
     * Rebuilds instances through the Parcel constructor, so the read order is kept in one place.
     */
    public static final Parcelable.Creator<ECMFileMetaData> CREATOR = new Parcelable.Creator<ECMFileMetaData>() {
        @Override
        public ECMFileMetaData createFromParcel(Parcel source) {
            return new ECMFileMetaData(source);
        }

        @Override
        public ECMFileMetaData[] newArray(int size) {
            return new ECMFileMetaData[size];
        }
    };
}
