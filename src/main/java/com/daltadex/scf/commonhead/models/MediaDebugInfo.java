/*
 * Holds a MediaStreamType and six String fields, and carries them across Android Parcels. The
 * values are kept as text, so nothing here parses them or checks units. All seven fields are
 * written and read in one fixed order, from streamType to srProcessTimeMs. A new field must take
 * the same position in writeToParcel, the Parcel constructor, equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MediaDebugInfo  implements Parcelable {

    //******************* properties define *******************
        
    public MediaStreamType streamType;

    /**
     * Every text field starts as "" rather than null, so a default object equals one whose strings
     * were explicitly set to empty.
     */
    public String resolution = "";

    public String bitRate = "";

    public String frameRate = "";

    public String upsampleType = "";

    public String superResFps = "";

    public String srProcessTimeMs = "";

    //******************* constructor *******************
    
    public MediaDebugInfo(Parcel inParcel) {
       ClassLoader loader = this.getClass().getClassLoader();
        // These reads must follow writeToParcel's order exactly, since readValue takes values by
        // position.
        streamType = (MediaStreamType)inParcel.readValue(loader);
        resolution = (String)inParcel.readValue(loader);
        bitRate = (String)inParcel.readValue(loader);
        frameRate = (String)inParcel.readValue(loader);
        upsampleType = (String)inParcel.readValue(loader);
        superResFps = (String)inParcel.readValue(loader);
        srProcessTimeMs = (String)inParcel.readValue(loader);
    }

    /**
     * true sets streamType to the first MediaStreamType constant and assigns "" to the strings
     * again. false keeps the "" initializers but leaves streamType null.
     */
    public MediaDebugInfo(boolean argument) {
        super();
        if(argument) {
            
    streamType = MediaStreamType.values()[0];
    resolution = "";
    bitRate = "";
    frameRate = "";
    upsampleType = "";
    superResFps = "";
    srProcessTimeMs = "";
        }
    }

    public MediaDebugInfo() {
        this(true);
    }

    //******************* overrides *******************
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MediaDebugInfo a = (MediaDebugInfo) o;
        return (Objects.equals(streamType, a.streamType))
            && (Objects.equals(resolution, a.resolution))
            && (Objects.equals(bitRate, a.bitRate))
            && (Objects.equals(frameRate, a.frameRate))
            && (Objects.equals(upsampleType, a.upsampleType))
            && (Objects.equals(superResFps, a.superResFps))
            && (Objects.equals(srProcessTimeMs, a.srProcessTimeMs));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Seven terms are folded with factor 31, so the order of the terms shapes the result. Each
        // empty-string field contributes a term of 31.
        result = result * prime + Objects.hash(streamType);
        result = result * prime + Objects.hash(resolution);
        result = result * prime + Objects.hash(bitRate);
        result = result * prime + Objects.hash(frameRate);
        result = result * prime + Objects.hash(upsampleType);
        result = result * prime + Objects.hash(superResFps);
        result = result * prime + Objects.hash(srProcessTimeMs);
        return result;
    }

    @Override
    public String toString() {
        // Only streamType is formatted; the six strings are left out.
        return String.format("MediaDebugInfo{streamType=%s}", LogHelper.debugStringValue("streamType", streamType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeValue(streamType);
        outParcel.writeValue(resolution);
        outParcel.writeValue(bitRate);
        outParcel.writeValue(frameRate);
        outParcel.writeValue(upsampleType);
        outParcel.writeValue(superResFps);
        outParcel.writeValue(srProcessTimeMs);

    }

    public static final Parcelable.Creator<MediaDebugInfo> CREATOR = new Parcelable.Creator<MediaDebugInfo>() {
        public MediaDebugInfo createFromParcel(Parcel in) {
            return new MediaDebugInfo(in);
        }
        @Override
        public MediaDebugInfo[] newArray(int size) {
            return new MediaDebugInfo[size];
        }
    };

}
