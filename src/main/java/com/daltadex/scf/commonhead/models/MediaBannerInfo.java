/*
 * Pairs a MediaBannerType with a BannerInfo and carries them across Android Parcels. writeToParcel
 * writes type and then info, and the Parcel constructor must read them in that same order. The
 * boolean constructor chooses between default values and null fields; the no-arg form takes the
 * defaults.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaBannerInfo  implements Parcelable {

    //******************* properties define *******************
        
    public MediaBannerType type;

    public BannerInfo info;

    //******************* constructor *******************
    
    public MediaBannerInfo(Parcel inParcel) {
       ClassLoader loader = this.getClass().getClassLoader();
        type = (MediaBannerType)inParcel.readValue(loader);
        info = (BannerInfo)inParcel.readValue(loader);
    }

    /**
     * true gives type None, the first MediaBannerType constant, and info a new BannerInfo; false
     * leaves both null.
     */
    public MediaBannerInfo(boolean argument) {
        super();
        if(argument) {
            
    type = MediaBannerType.values()[0];
    info = new BannerInfo();
        }
    }

    public MediaBannerInfo() {
        this(true);
    }

    //******************* overrides *******************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaBannerInfo a = (MediaBannerInfo) o;
        return (Objects.equals(type, a.type))
            && (Objects.equals(info, a.info));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Each step multiplies by 31 and adds 31 plus the field's hash, with 0 for null. Two null
        // fields therefore give (7*31+31)*31+31 = 7719.
        result = result * prime + Objects.hash(type);
        result = result * prime + Objects.hash(info);
        return result;
    }

    @Override
    public String toString() {
        // Only type is formatted; info is left out.
        return String.format("MediaBannerInfo{type=%s}", LogHelper.debugStringValue("type", type));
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

    public static final Parcelable.Creator<MediaBannerInfo> CREATOR = new Parcelable.Creator<MediaBannerInfo>() {
        public MediaBannerInfo createFromParcel(Parcel in) {
            return new MediaBannerInfo(in);
        }
        @Override
        public MediaBannerInfo[] newArray(int size) {
            return new MediaBannerInfo[size];
        }
    };

}
