/*
 * Pairs a MediaGroupCollectionType with an ordered list of MediaGroup objects and carries them
 * across Android Parcels. type is written and read before groups. Each nested group is written
 * through its own writeToParcel and rebuilt through MediaGroup.CREATOR.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MediaGroupCollection  implements Parcelable {

    //******************* properties define *******************
        
    public MediaGroupCollectionType type;

    /**
     * Built with true, groups starts as an empty list rather than null.
     */
    public List<MediaGroup> groups;

    //******************* constructor *******************
    
    public MediaGroupCollection(Parcel inParcel) {
       ClassLoader loader = this.getClass().getClassLoader();
        type = (MediaGroupCollectionType)inParcel.readValue(loader);
        groups = (List<MediaGroup>)inParcel.readValue(loader);
    }

    /**
     * false leaves type and groups null; true takes the first MediaGroupCollectionType constant
     * and an empty list.
     */
    public MediaGroupCollection(boolean argument) {
        super();
        if(argument) {
            
    type = MediaGroupCollectionType.values()[0];
    groups = new ArrayList<>(0);
        }
    }

    public MediaGroupCollection() {
        this(true);
    }

    //******************* overrides *******************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaGroupCollection a = (MediaGroupCollection) o;
        return (Objects.equals(type, a.type))
            && (Objects.equals(groups, a.groups));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(type);
        // The hash, like equals, depends on every nested MediaGroup in list order, so the same
        // groups in a different order give a different result.
        result = result * prime + Objects.hash(groups);
        return result;
    }

    @Override
    public String toString() {
        // Only type is formatted; groups are left out.
        return String.format("MediaGroupCollection{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(type);
        outParcel.writeValue(groups);

    }

    public static final Parcelable.Creator<MediaGroupCollection> CREATOR = new Parcelable.Creator<MediaGroupCollection>() {
        public MediaGroupCollection createFromParcel(Parcel in) {
            return new MediaGroupCollection(in);
        }
        @Override
        public MediaGroupCollection[] newArray(int size) {
            return new MediaGroupCollection[size];
        }
    };

}
