/*
 * Extends Button with three fields for a control shown on a lobby participant row: its control
 * type and two display flags. equals, hashCode and the Parcel code each handle Button's part first
 * through the superclass, then these three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LobbyParticipantListItemControl extends com.daltadex.scf.commonhead.models.Button implements Parcelable {
    /**
     * Java inserts a call to Button's no-argument constructor before this body. With executeInit
     * true, itemType becomes the first declared LobbyParticipantListItemControlType constant,
     * None; with false it stays null.
     */
    public LobbyParticipantListItemControl(boolean executeInit) {
        if (executeInit) {
            this.itemType = LobbyParticipantListItemControlType.values()[0];
        }
    }
    
    public LobbyParticipantListItemControl() {
        this(true);
    }
    
    // region property: itemType
    public LobbyParticipantListItemControlType itemType;
 
    // endregion
    
    // region property: isClickable
    public boolean isClickable = false;
 
    // endregion
    
    // region property: hideWhenNotHover
    public boolean hideWhenNotHover = false;
 
    // endregion
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        if (obj == null || getClass() != obj.getClass()) return false;
        
        // After the exact-class check, Button's own equals must also pass before the three fields
        // here are compared.
        if (!super.equals(obj)) return false;
        
        LobbyParticipantListItemControl other = (LobbyParticipantListItemControl)obj;
        
        return Objects.equals(this.itemType, other.itemType) &&
        Objects.equals(this.isClickable, other.isClickable) &&
        Objects.equals(this.hideWhenNotHover, other.hideWhenNotHover);
    }

    @Override
    public int hashCode() {
        // Starts from Button's hash instead of 7 so the inherited fields feed in, then folds in
        // itemType and the two flags with 31.
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + Objects.hash(this.itemType);
        hashCode = 31 * hashCode + Objects.hash(this.isClickable);
        hashCode = 31 * hashCode + Objects.hash(this.hideWhenNotHover);
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        StringBuilder toStringResult = new StringBuilder();
        
        // Only itemType is shown; Button's fields and the two flags are left out.
        toStringResult.append(
    		String.format(
    		   "LobbyParticipantListItemControl{itemType=%s}",
                LogHelper.debugStringValue("itemType", this.itemType)
            )
    	);
        
        return toStringResult.toString();
    }

    public static final Parcelable.Creator<LobbyParticipantListItemControl> CREATOR = new Parcelable.Creator<LobbyParticipantListItemControl>() {
        public LobbyParticipantListItemControl createFromParcel(Parcel source) {
            return new LobbyParticipantListItemControl(source);
        }

        public LobbyParticipantListItemControl[] newArray(int size) {
            return new LobbyParticipantListItemControl[size];
        }
    };

    public LobbyParticipantListItemControl(Parcel source) {
        // super(source) reads Button's values first, matching writeToParcel, which writes Button's
        // part before the three fields here. Swapping either side misaligns every later read.
        super(source);
        ClassLoader classLoader = this.getClass().getClassLoader();

        this.itemType = (LobbyParticipantListItemControlType)source.readValue(classLoader);
        this.isClickable = (boolean)source.readValue(classLoader);
        this.hideWhenNotHover = (boolean)source.readValue(classLoader);
    }

    @Override
    public int describeContents()  {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)  {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.itemType);
        dest.writeValue(this.isClickable);
        dest.writeValue(this.hideWhenNotHover);
    }
}
