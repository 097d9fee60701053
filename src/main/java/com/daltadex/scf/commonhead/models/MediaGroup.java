/*
 * Bundles four enum settings (area, align, layoutStyle, type), a list of MediaStreamItemInfo, a
 * PaginationCapability and a collapse type, and carries them across Android Parcels. All seven
 * fields are written in declaration order and read back in that order. equals and hashCode cover
 * every field, including each list element.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaGroup  implements Parcelable {

    //******************* properties define *******************
        
    public MediaGroupArea area;

    public MediaGroupAlignment align;

    public MediaGroupLayoutStyle layoutStyle;

    public MediaGroupContentType type;

    /**
     * infos is compared with List.equals, so element order matters for equality and hashing.
     */
    public List<MediaStreamItemInfo> infos;

    public PaginationCapability pageCapability;

    public MediaGroupCollapseType collapseType;

    //******************* constructor *******************
    
    public MediaGroup(Parcel inParcel) {
       ClassLoader loader = this.getClass().getClassLoader();
        area = (MediaGroupArea)inParcel.readValue(loader);
        align = (MediaGroupAlignment)inParcel.readValue(loader);
        layoutStyle = (MediaGroupLayoutStyle)inParcel.readValue(loader);
        type = (MediaGroupContentType)inParcel.readValue(loader);
        // readValue rebuilds the list element by element, so each element must be a value
        // Parcel.writeValue can write, such as a Parcelable.
        infos = (List<MediaStreamItemInfo>)inParcel.readValue(loader);
        pageCapability = (PaginationCapability)inParcel.readValue(loader);
        collapseType = (MediaGroupCollapseType)inParcel.readValue(loader);
    }

    /**
     * true sets area and align to None and collapseType to Unfold. layoutStyle and type get their
     * first constants, infos an empty list and pageCapability a new PaginationCapability. false
     * leaves all seven fields null.
     */
    public MediaGroup(boolean argument) {
        super();
        if(argument) {
            
    area = MediaGroupArea.values()[0];
    align = MediaGroupAlignment.values()[0];
    layoutStyle = MediaGroupLayoutStyle.values()[0];
    type = MediaGroupContentType.values()[0];
    infos = new ArrayList<>(0);
    pageCapability = new PaginationCapability();
    collapseType = MediaGroupCollapseType.values()[0];
        }
    }

    public MediaGroup() {
        this(true);
    }

    //******************* overrides *******************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaGroup a = (MediaGroup) o;
        return (Objects.equals(area, a.area))
            && (Objects.equals(align, a.align))
            && (Objects.equals(layoutStyle, a.layoutStyle))
            && (Objects.equals(type, a.type))
            && (Objects.equals(infos, a.infos))
            && (Objects.equals(pageCapability, a.pageCapability))
            && (Objects.equals(collapseType, a.collapseType));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(area);
        result = result * prime + Objects.hash(align);
        result = result * prime + Objects.hash(layoutStyle);
        result = result * prime + Objects.hash(type);
        // This term changes whenever items are added, removed or reordered, so a MediaGroup must
        // not be changed while it is a key in a hash map or set.
        result = result * prime + Objects.hash(infos);
        result = result * prime + Objects.hash(pageCapability);
        result = result * prime + Objects.hash(collapseType);
        return result;
    }

    @Override
    public String toString() {
        // Only area is formatted.
        return String.format("MediaGroup{area=%s}", LogHelper.debugStringValue("area", area));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(area);
        outParcel.writeValue(align);
        outParcel.writeValue(layoutStyle);
        outParcel.writeValue(type);
        outParcel.writeValue(infos);
        outParcel.writeValue(pageCapability);
        outParcel.writeValue(collapseType);

    }

    public static final Parcelable.Creator<MediaGroup> CREATOR = new Parcelable.Creator<MediaGroup>() {
        public MediaGroup createFromParcel(Parcel in) {
            return new MediaGroup(in);
        }
        @Override
        public MediaGroup[] newArray(int size) {
            return new MediaGroup[size];
        }
    };

}
