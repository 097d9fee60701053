/*
 * Describes a first-run card shown in the meetings tab: its kind, title, subtitle and a Button. It
 * crosses process boundaries as a Parcelable. writeToParcel writes the four fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. The default constructor
 * sets viewType to TryDemo, the first constant of MeetingsTabFTECardViewType, and fills the
 * button, so no field starts null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class MeetingsTabFTECardView implements Parcelable {
    
    
    
    /**
     * Each cast must match the value written at the same position by writeToParcel. Swapping two
     * writes would swap the strings or fail a cast.
     */
    public MeetingsTabFTECardView(Parcel in) {        
        ClassLoader classLoader = getClass().getClassLoader();
        
        this.viewType = (MeetingsTabFTECardViewType) in.readValue(classLoader);
        this.title = (String) in.readValue(classLoader);
        this.subtitle = (String) in.readValue(classLoader);
        this.button = (Button) in.readValue(classLoader);
    }

    /**
     * values()[0] is TryDemo, so reordering MeetingsTabFTECardViewType would change the default
     * card kind. With auto false, viewType and button stay null.
     */
    public MeetingsTabFTECardView(boolean auto) {
        if (auto) {
            this.viewType = MeetingsTabFTECardViewType.values()[0];
            this.title = "";
            this.subtitle = "";
            // The field takes the reference held in ModelConstants.EMPTY_BUTTON, not a newly
            // created Button.
            this.button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public MeetingsTabFTECardView() {
        this(true);
    }

    public MeetingsTabFTECardViewType viewType;

    public String title = "";

    public String subtitle = "";

    public Button button;

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        MeetingsTabFTECardView other = (MeetingsTabFTECardView) obj;        
        return
            Objects.equals(viewType, other.viewType) &&
            Objects.equals(title, other.title) &&
            Objects.equals(subtitle, other.subtitle) &&
            Objects.equals(button, other.button)
        ;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // An enum constant hashes by identity, so this step can differ between runs even for equal
        // objects, while equals still holds.
        result = prime * result + Objects.hash(viewType);
        result = prime * result + Objects.hash(title);
        result = prime * result + Objects.hash(subtitle);
        result = prime * result + Objects.hash(button);
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        // Only viewType is formatted; title, subtitle and button are not shown.
        return String.format(
            "MeetingsTabFTECardView{" +
                "viewType=%s}",			
				LogHelper.debugStringValue("viewType", viewType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor depends on.
        dest.writeValue(viewType);
        dest.writeValue(title);
        dest.writeValue(subtitle);
        dest.writeValue(button);
    }

    /**
     * Android finds this CREATOR field by name to rebuild cards and card arrays.
     */
    public static final Parcelable.Creator<MeetingsTabFTECardView> CREATOR = new Creator<MeetingsTabFTECardView>() {

        @Override
        public MeetingsTabFTECardView createFromParcel(Parcel source) {
            return new MeetingsTabFTECardView(source);
        }

        @Override
        public MeetingsTabFTECardView[] newArray(int size) {
            return new MeetingsTabFTECardView[size];
        }
    };
}
