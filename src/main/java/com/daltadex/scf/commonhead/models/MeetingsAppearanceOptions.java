/*
 * Holds appearance settings for a meetings area: whether it is hidden, a title, and a Button. It
 * is parcelled as three values in a fixed order, and the Parcel constructor reads them back in
 * that order. isHidden defaults to true, unlike the false defaults of the flags in the
 * neighbouring models. The default constructor fills title and the button so neither starts null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingsAppearanceOptions implements Parcelable {
    
    
    
    /**
     * The read order must match writeToParcel, and the Boolean read is unboxed, so a null there
     * would throw NullPointerException.
     */
    public MeetingsAppearanceOptions(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.isHidden = (Boolean) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.alwaysUseDarkThemeForCrossLaunchedMeetings = (Button) in.readValue(classLoader);
    }

    /**
     * With auto true, the button field takes the reference held in ModelConstants.EMPTY_BUTTON
     * rather than a newly built Button. With auto false it stays null.
     */
    public MeetingsAppearanceOptions(boolean auto) {
        if (auto) {
            this.title = "";
            this.alwaysUseDarkThemeForCrossLaunchedMeetings = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MeetingsAppearanceOptions() {
        this(true);
    }

    /**
     * The object starts hidden unless a caller or the parcel sets this to false.
     */
    public boolean isHidden = true;

    public String title = "";

    public Button alwaysUseDarkThemeForCrossLaunchedMeetings;

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingsAppearanceOptions other = (MeetingsAppearanceOptions) obj;        
        return
            Objects.equals(isHidden, other.isHidden) &&
            Objects.equals(title, other.title) &&
            Objects.equals(alwaysUseDarkThemeForCrossLaunchedMeetings, other.alwaysUseDarkThemeForCrossLaunchedMeetings)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Worked value: with isHidden true, Boolean hash 1231 makes Objects.hash 1262, so result
        // here is 217+1262 = 1479.
        result = prime * result + Objects.hash(isHidden);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(alwaysUseDarkThemeForCrossLaunchedMeetings);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Only isHidden is formatted; title and the button are omitted.
        return String.format(
            "MeetingsAppearanceOptions{" +
                "isHidden=%s}",			
				LogHelper.debugStringValue("isHidden", isHidden)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the layout the Parcel constructor reads.
        dest.writeValue(isHidden);
        dest.writeValue(title);
        dest.writeValue(alwaysUseDarkThemeForCrossLaunchedMeetings);
    }

    /**
     * Android uses this CREATOR field to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<MeetingsAppearanceOptions> CREATOR = new Creator<MeetingsAppearanceOptions>() {

        @Override
        public MeetingsAppearanceOptions createFromParcel(Parcel source) {
            return new MeetingsAppearanceOptions(source);
        }

        @Override
        public MeetingsAppearanceOptions[] newArray(int size) {
            return new MeetingsAppearanceOptions[size];
        }
    };
}
