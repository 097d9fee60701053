/*
 * Carries a batch of lobby participant rows for one group type, together with a paired contact id.
 * The fields are compared, hashed and parcelled in one order: groupType,
 * pairedCloudberryContactId, participants. The Parcel constructor must read them back in that same
 * order. Each participant is itself a Parcelable LobbyParticipantListItem, so parcelling this
 * object writes every row and its nested rows.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class LobbyParticipantListItemsChange implements Parcelable {
    /**
     * With executeInit true, groupType gets the first declared LobbyParticipantListGroupType
     * constant, the id gets ModelConstants.EMPTY_UUID and participants gets an empty list. With
     * false, all three stay null.
     */
    public LobbyParticipantListItemsChange(boolean executeInit) {
        if (executeInit) {
            this.groupType = LobbyParticipantListGroupType.values()[0];
            this.pairedCloudberryContactId = ModelConstants.EMPTY_UUID;
            this.participants = new ArrayList<>(0);
        }
    }
    
    public LobbyParticipantListItemsChange() {
        this(true);
    }
    
    // region property: groupType
    public LobbyParticipantListGroupType groupType;
 
    // endregion
    
    // region property: pairedCloudberryContactId
    public UUID pairedCloudberryContactId;
 
    // endregion
    
    // region property: participants
    public List<com.daltadex.scf.commonhead.models.LobbyParticipantListItem> participants;
 
    // endregion
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        if (obj == null || getClass() != obj.getClass()) return false;
        
        LobbyParticipantListItemsChange other = (LobbyParticipantListItemsChange)obj;
        
        // participants compare through List.equals, which calls LobbyParticipantListItem.equals on
        // each pair in order. The same rows in a different order therefore make two changes
        // unequal.
        return Objects.equals(this.groupType, other.groupType) &&
        Objects.equals(this.pairedCloudberryContactId, other.pairedCloudberryContactId) &&
        Objects.equals(this.participants, other.participants);
    }

    @Override
    public int hashCode() {
        // Uses the same 7-and-31 fold as the row class. A null participants list contributes 31,
        // while an empty list contributes 32, since an empty list hashes to 1.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.groupType);
        hashCode = 31 * hashCode + Objects.hash(this.pairedCloudberryContactId);
        hashCode = 31 * hashCode + Objects.hash(this.participants);
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        StringBuilder toStringResult = new StringBuilder();
        
        toStringResult.append(
    		String.format(
    		   "LobbyParticipantListItemsChange{groupType=%s}",
                LogHelper.debugStringValue("groupType", this.groupType)
            )
    	);
        
        return toStringResult.toString();
    }

    public static final Parcelable.Creator<LobbyParticipantListItemsChange> CREATOR = new Parcelable.Creator<LobbyParticipantListItemsChange>() {
        public LobbyParticipantListItemsChange createFromParcel(Parcel source) {
            return new LobbyParticipantListItemsChange(source);
        }

        public LobbyParticipantListItemsChange[] newArray(int size) {
            return new LobbyParticipantListItemsChange[size];
        }
    };

    public LobbyParticipantListItemsChange(Parcel source) {
        // The class loader lets readValue find LobbyParticipantListItem when it rebuilds the
        // participants list.
        ClassLoader classLoader = this.getClass().getClassLoader();

        this.groupType = (LobbyParticipantListGroupType)source.readValue(classLoader);
        this.pairedCloudberryContactId = (UUID)source.readValue(classLoader);
        this.participants = (List<com.daltadex.scf.commonhead.models.LobbyParticipantListItem>)source.readValue(classLoader);
    }

    @Override
    public int describeContents()  {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)  {
        dest.writeValue(this.groupType);
        dest.writeValue(this.pairedCloudberryContactId);
        dest.writeValue(this.participants);
    }
}
