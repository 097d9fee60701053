/*
 * Holds two strings for participant search, a dropdown tooltip and an input placeholder, as a
 * Parcelable value. Both take part in equals and hashCode. writeToParcel writes them in the order
 * the Parcel constructor reads them.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantSearchInfo implements Parcelable
{
    public String dropdownTooltip = "";
    public String searchInputPlaceholder = "";

    /**
     * Passing false changes nothing here, since both fields already start as "" from their
     * initializers.
     */
    public ParticipantSearchInfo( boolean initialize ) {
        if( initialize ) {
            this.dropdownTooltip = "";
            this.searchInputPlaceholder = "";
        }
    }

    public ParticipantSearchInfo() {
        this( true);
    }

    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) {
            return true;
        }

        if( null == obj || getClass() != obj.getClass() ) {
            return false;
        }

        ParticipantSearchInfo that = (ParticipantSearchInfo)obj;
        return Objects.equals(this.dropdownTooltip, that.dropdownTooltip)
            && Objects.equals(this.searchInputPlaceholder, that.searchInputPlaceholder);
    }

    @Override
    public int hashCode() {
        // With both strings empty, each step adds 31, giving 31*7+31 = 248 and then 31*248+31 =
        // 7719.
        int result = 7;
        result = 31 * result + Objects.hash(this.dropdownTooltip);
        result = 31 * result + Objects.hash(this.searchInputPlaceholder);
        return result;
    }

    /**
     * Only dropdownTooltip is shown; the placeholder is not.
     */
    public  String toString() {
        return String.format("ParticipantSearchInfo{" +
                "dropdownTooltip=%s" +
                "}",
                LogHelper.debugStringValue("dropdownTooltip", this.dropdownTooltip)
            );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeValue(this.dropdownTooltip);
        dest.writeValue(this.searchInputPlaceholder);
    }

    public ParticipantSearchInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        // Reads must follow writeToParcel's order. Swapping them would put the placeholder into
        // the tooltip field without any error, since both are Strings.
        this.dropdownTooltip = (String)in.readValue(cl);
        this.searchInputPlaceholder = (String)in.readValue(cl);
    }

    public static final Creator<ParticipantSearchInfo> CREATOR = new Creator<ParticipantSearchInfo>() {
        @Override
        public ParticipantSearchInfo createFromParcel( Parcel in ) {
            return new ParticipantSearchInfo(in);
        }

        @Override
        public ParticipantSearchInfo[] newArray( int size ) {
            return new ParticipantSearchInfo[size];
        }
    };
}
