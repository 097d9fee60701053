/*
 * Holds a marker's start and end positions plus a MentionType, and moves them across Android
 * Parcels. writeToParcel writes startPos, endPos, then type, and the Parcel constructor must read
 * them back in that same order because readValue takes values by position. CREATOR is the static
 * field the platform looks up to rebuild an instance. equals and hashCode both cover all three
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MarkerPosition  implements Parcelable {

    //******************* properties define *******************
        
    public long startPos;

    public long endPos;

    public MentionType type;

    //******************* constructor *******************
    
    public MarkerPosition(Parcel inParcel) {
       this.startPos = 0;
       this.endPos = 0;
       ClassLoader loader = this.getClass().getClassLoader();
        // readValue hands back a boxed Long, which the cast unboxes to long.
        startPos = (long)inParcel.readValue(loader);
        endPos = (long)inParcel.readValue(loader);
        type = (MentionType)inParcel.readValue(loader);
    }

    /**
     * With true, type becomes the first MentionType constant; with false it stays null. startPos
     * and endPos are 0 either way, as Java defaults them.
     */
    public MarkerPosition(boolean argument) {
        super();
        if(argument) {
            
    type = MentionType.values()[0];
        }
    }

    public MarkerPosition() {
        this(true);
    }

    //******************* overrides *******************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MarkerPosition a = (MarkerPosition) o;
        return (Objects.equals(startPos, a.startPos))
            && (Objects.equals(endPos, a.endPos))
            && (Objects.equals(type, a.type));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash of one value is 31 plus that value's hash. With startPos=0 and endPos=0
        // this gives 7*31+31=248, then 248*31+31=7719, before the type term is folded in.
        result = result * prime + Objects.hash(startPos);
        result = result * prime + Objects.hash(endPos);
        result = result * prime + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        // Only startPos is formatted; endPos and type are left out of the string.
        return String.format("MarkerPosition{startPos=%s}", LogHelper.debugStringValue("startPos", startPos));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(startPos);
        outParcel.writeValue(endPos);
        outParcel.writeValue(type);

    }

    public static final Parcelable.Creator<MarkerPosition> CREATOR = new Parcelable.Creator<MarkerPosition>() {
        public MarkerPosition createFromParcel(Parcel in) {
            return new MarkerPosition(in);
        }
        @Override
        public MarkerPosition[] newArray(int size) {
            return new MarkerPosition[size];
        }
    };

}
