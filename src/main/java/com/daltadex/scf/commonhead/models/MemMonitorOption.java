/*
 * Wraps a single toggle Button as a Parcelable option. The button is the only value written to and
 * read from the parcel, and it is the only input to equals and hashCode. The default constructor
 * sets it from ModelConstants.EMPTY_BUTTON, so a default-built option never holds null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MemMonitorOption implements Parcelable {
    
    
    
    public MemMonitorOption(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        // Reads the single value that writeToParcel wrote and casts it to Button.
        this.toggleButton = (Button) in.readValue(classLoader);
    }

    /**
     * With auto false, toggleButton stays null, and equals then matches only another option whose
     * button is also null.
     */
    public MemMonitorOption(boolean auto) {
        if (auto) {
            this.toggleButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MemMonitorOption() {
        this(true);
    }

    public Button toggleButton;

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MemMonitorOption other = (MemMonitorOption) obj;        
        return
            Objects.equals(toggleButton, other.toggleButton)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // A null toggleButton makes Objects.hash 31, so the result is 31*7+31 = 248.
        result = prime * result + Objects.hash(toggleButton);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // The field name and value go through LogHelper.debugStringValue before being placed in
        // the text.
        return String.format(
            "MemMonitorOption{" +
                "toggleButton=%s}",			
				LogHelper.debugStringValue("toggleButton", toggleButton)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the sole parcel entry, matched by the single read in the Parcel constructor.
        dest.writeValue(toggleButton);
    }

    /**
     * Android uses this CREATOR field to rebuild options and option arrays.
     */
    public static final Parcelable.Creator<MemMonitorOption> CREATOR = new Creator<MemMonitorOption>() {

        @Override
        public MemMonitorOption createFromParcel(Parcel source) {
            return new MemMonitorOption(source);
        }

        @Override
        public MemMonitorOption[] newArray(int size) {
            return new MemMonitorOption[size];
        }
    };
}
