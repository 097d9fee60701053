/*
 * Pairs a MarkerSearchListItemType with a QueryResult and carries them across Android Parcels as
 * one unit. The Parcel constructor reads type and then info, matching the write order in
 * writeToParcel; if the order differed, each cast would receive the wrong value. The boolean
 * constructor decides whether fields get defaults or stay null, and the no-arg form takes the
 * defaults.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MarkerSearchListItem  implements Parcelable {

    //******************* properties define *******************
        
    public MarkerSearchListItemType type;

    public QueryResult info;

    //******************* constructor *******************
    
    public MarkerSearchListItem(Parcel inParcel) {
       ClassLoader loader = this.getClass().getClassLoader();
        type = (MarkerSearchListItemType)inParcel.readValue(loader);
        // readValue uses this class's class loader to locate the QueryResult type it rebuilds.
        info = (QueryResult)inParcel.readValue(loader);
    }

    /**
     * true sets type to ContactMention, the first declared constant, and info to a fresh
     * QueryResult. false leaves both null, which equals and hashCode handle through Objects.
     */
    public MarkerSearchListItem(boolean argument) {
        super();
        if(argument) {
            
    type = MarkerSearchListItemType.values()[0];
    info = new QueryResult();
        }
    }

    public MarkerSearchListItem() {
        this(true);
    }

    //******************* overrides *******************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MarkerSearchListItem a = (MarkerSearchListItem) o;
        return (Objects.equals(type, a.type))
            && (Objects.equals(info, a.info));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        result = result * prime + Objects.hash(type);
        result = result * prime + Objects.hash(info);
        return result;
    }

    @Override
    public String toString() {
        // Only type is formatted; info is left out.
        return String.format("MarkerSearchListItem{type=%s}", LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(type);
        outParcel.writeValue(info);

    }

    public static final Parcelable.Creator<MarkerSearchListItem> CREATOR = new Parcelable.Creator<MarkerSearchListItem>() {
        public MarkerSearchListItem createFromParcel(Parcel in) {
            return new MarkerSearchListItem(in);
        }
        @Override
        public MarkerSearchListItem[] newArray(int size) {
            return new MarkerSearchListItem[size];
        }
    };

}
