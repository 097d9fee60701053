/*
 * Wraps a single numericPassword string as a Parcelable value object. It writes that string as the
 * only parcel value and reads it back in the Parcel constructor. equals and hashCode depend on
 * that string alone, and the default constructor leaves it non-null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MeetingVideoSnapshot implements Parcelable {
    
    
    
    /**
     * Reads back the one value written by writeToParcel and casts it to String.
     */
    public MeetingVideoSnapshot(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.numericPassword = (String) in.readValue(classLoader);
    }

    /**
     * The field initializer already sets the same value, so auto only repeats it here.
     */
    public MeetingVideoSnapshot(boolean auto) {
        if (auto) {
            this.numericPassword = "";
        }
    }

    public MeetingVideoSnapshot() {
        this(true);
    }

    public String numericPassword = "";

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingVideoSnapshot other = (MeetingVideoSnapshot) obj;        
        return
            Objects.equals(numericPassword, other.numericPassword)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so a null password gives 31*7+31
        // = 248.
        final int prime = 31;
        int result = 7;
        result = prime * result + Objects.hash(numericPassword);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // The field name and value are handed to LogHelper.debugStringValue, and the format wraps
        // whatever it returns.
        return String.format(
            "MeetingVideoSnapshot{" +
                "numericPassword=%s}",			
				LogHelper.debugStringValue("numericPassword", numericPassword)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the only parcel entry and must stay in step with the Parcel constructor.
        dest.writeValue(numericPassword);
    }

    /**
     * Android finds this CREATOR field by name to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<MeetingVideoSnapshot> CREATOR = new Creator<MeetingVideoSnapshot>() {

        @Override
        public MeetingVideoSnapshot createFromParcel(Parcel source) {
            return new MeetingVideoSnapshot(source);
        }

        @Override
        public MeetingVideoSnapshot[] newArray(int size) {
            return new MeetingVideoSnapshot[size];
        }
    };
}
