/*
 * Carries a mention entry made of a MarkerType and two strings, a header and a sub-text. It is
 * parcelled as three values in the fixed order type, header, sub-text, and the Parcel constructor
 * reads them back in that order. The default constructor sets the type to the first declared
 * MarkerType constant. equals and hashCode compare all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MentionInfo implements Parcelable {
    
    
    
    /**
     * The order of these reads must match writeToParcel, or the casts fail or the strings swap.
     */
    public MentionInfo(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.type = (MarkerType) in.readValue(classLoader);
        this.headerText = (String) in.readValue(classLoader);
        this.subText = (String) in.readValue(classLoader);
    }

    /**
     * The strings are already non-null from their initializers, so auto really only decides
     * whether type gets the first MarkerType constant or stays null.
     */
    public MentionInfo(boolean auto) {
        if (auto) {
            this.type = MarkerType.values()[0];
            this.headerText = "";
            this.subText = "";
        }
    }

    public MentionInfo() {
        this(true);
    }

    public MarkerType type;

    public String headerText = "";

    public String subText = "";

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MentionInfo other = (MentionInfo) obj;        
        return
            Objects.equals(type, other.type) &&
            Objects.equals(headerText, other.headerText) &&
            Objects.equals(subText, other.subText)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Each step adds Objects.hash of one field, that is 31 plus its hash, or 31 for null. A
        // null type therefore gives 31*7+31 = 248 before the strings are folded in.
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(headerText);
        result = prime * result + Objects.hash(subText);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Only type is formatted; headerText and subText are left out of the text.
        return String.format(
            "MentionInfo{" +
                "type=%s}",			
				LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout read by the Parcel constructor.
        dest.writeValue(type);
        dest.writeValue(headerText);
        dest.writeValue(subText);
    }

    /**
     * Android looks up this CREATOR field by name to rebuild mention entries and arrays.
     */
    public static final Parcelable.Creator<MentionInfo> CREATOR = new Creator<MentionInfo>() {

        @Override
        public MentionInfo createFromParcel(Parcel source) {
            return new MentionInfo(source);
        }

        @Override
        public MentionInfo[] newArray(int size) {
            return new MentionInfo[size];
        }
    };
}
