/*
 * Holds one row of a lobby participant list: three UUID ids, lists of display elements and
 * controls, nested rows in subParticipantListItems, text fields, a preassign flag and an avatar
 * type. The no-argument constructor gives every object field a non-null default. equals and
 * hashCode cover all thirteen fields, and the lists are compared element by element. Instances
 * cross process boundaries as Parcelables: writeToParcel writes the fields in one fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order.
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

public class LobbyParticipantListItem implements Parcelable {
    /**
     * With executeInit true, every UUID gets ModelConstants.EMPTY_UUID, every list gets a new
     * empty ArrayList, and avatarType gets the first declared LobbyAvatarType constant. With false
     * the body is skipped, so those object fields stay null, while the String fields keep the ""
     * from their declarations and showPreassignIcon stays false.
     */
    public LobbyParticipantListItem(boolean executeInit) {
        if (executeInit) {
            this.contactId = ModelConstants.EMPTY_UUID;
            this.callId = ModelConstants.EMPTY_UUID;
            this.pairedCloudberryId = ModelConstants.EMPTY_UUID;
            this.mainDisplayElements = new ArrayList<>(0);
            this.subDisplayElements = new ArrayList<>(0);
            this.controls = new ArrayList<>(0);
            this.subParticipantListItems = new ArrayList<>(0);
            this.accessibilityTitle = "";
            this.sortValue = "";
            this.email = "";
            this.preassignIconTips = "";
            // values()[0] depends on declaration order, so reordering LobbyAvatarType's constants
            // changes the default avatar type.
            this.avatarType = LobbyAvatarType.values()[0];
        }
    }
    
    public LobbyParticipantListItem() {
        this(true);
    }
    
    // region property: contactId
    public UUID contactId;
 
    // endregion
    
    // region property: callId
    public UUID callId;
 
    // endregion
    
    // region property: pairedCloudberryId
    public UUID pairedCloudberryId;
 
    // endregion
    
    // region property: mainDisplayElements
    public List<com.daltadex.scf.commonhead.models.LobbyParticipantItemElement> mainDisplayElements;
 
    // endregion
    
    // region property: subDisplayElements
    public List<com.daltadex.scf.commonhead.models.LobbyParticipantItemElement> subDisplayElements;
 
    // endregion
    
    // region property: controls
    public List<com.daltadex.scf.commonhead.models.LobbyParticipantListItemControl> controls;
 
    // endregion
    
    // region property: subParticipantListItems
    public List<com.daltadex.scf.commonhead.models.LobbyParticipantListItem> subParticipantListItems;
 
    // endregion
    
    // region property: accessibilityTitle
    public String accessibilityTitle = "";
 
    // endregion
    
    // region property: sortValue
    public String sortValue = "";
 
    // endregion
    
    // region property: email
    public String email = "";
 
    // endregion
    
    // region property: showPreassignIcon
    public boolean showPreassignIcon = false;
 
    // endregion
    
    // region property: preassignIconTips
    public String preassignIconTips = "";
 
    // endregion
    
    // region property: avatarType
    public LobbyAvatarType avatarType;
 
    // endregion
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        // getClass() is used rather than instanceof, so an instance of a subclass never equals a
        // plain LobbyParticipantListItem, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;
        
        LobbyParticipantListItem other = (LobbyParticipantListItem)obj;
        
        // Objects.equals counts two nulls as equal but a null list and an empty list as different.
        // Lists compare by size and element order, recursing into subParticipantListItems.
        // showPreassignIcon is boxed to Boolean for the comparison.
        return Objects.equals(this.contactId, other.contactId) &&
        Objects.equals(this.callId, other.callId) &&
        Objects.equals(this.pairedCloudberryId, other.pairedCloudberryId) &&
        Objects.equals(this.mainDisplayElements, other.mainDisplayElements) &&
        Objects.equals(this.subDisplayElements, other.subDisplayElements) &&
        Objects.equals(this.controls, other.controls) &&
        Objects.equals(this.subParticipantListItems, other.subParticipantListItems) &&
        Objects.equals(this.accessibilityTitle, other.accessibilityTitle) &&
        Objects.equals(this.sortValue, other.sortValue) &&
        Objects.equals(this.email, other.email) &&
        Objects.equals(this.showPreassignIcon, other.showPreassignIcon) &&
        Objects.equals(this.preassignIconTips, other.preassignIconTips) &&
        Objects.equals(this.avatarType, other.avatarType);
    }

    @Override
    public int hashCode() {
        // Seeded with 7 and folded with 31 over the same fields that equals reads, so equal rows
        // hash equally. Objects.hash(x) on one value yields 31 + x.hashCode(), or 31 for null. A
        // null string and "" therefore add the same amount, and only equals tells them apart.
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.contactId);
        hashCode = 31 * hashCode + Objects.hash(this.callId);
        hashCode = 31 * hashCode + Objects.hash(this.pairedCloudberryId);
        hashCode = 31 * hashCode + Objects.hash(this.mainDisplayElements);
        hashCode = 31 * hashCode + Objects.hash(this.subDisplayElements);
        hashCode = 31 * hashCode + Objects.hash(this.controls);
        hashCode = 31 * hashCode + Objects.hash(this.subParticipantListItems);
        hashCode = 31 * hashCode + Objects.hash(this.accessibilityTitle);
        hashCode = 31 * hashCode + Objects.hash(this.sortValue);
        hashCode = 31 * hashCode + Objects.hash(this.email);
        // Boolean hash codes are 1231 for true and 1237 for false, so this step adds 1262 or 1268
        // to 31 times the running value. Overflow simply wraps around.
        hashCode = 31 * hashCode + Objects.hash(this.showPreassignIcon);
        hashCode = 31 * hashCode + Objects.hash(this.preassignIconTips);
        hashCode = 31 * hashCode + Objects.hash(this.avatarType);
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        StringBuilder toStringResult = new StringBuilder();
        
        // Only contactId goes into the text, passed through LogHelper.debugStringValue; the other
        // twelve fields, email and the nested rows included, never appear here.
        toStringResult.append(
    		String.format(
    		   "LobbyParticipantListItem{contactId=%s}",
                LogHelper.debugStringValue("contactId", this.contactId)
            )
    	);
        
        return toStringResult.toString();
    }

    /**
     * Parcel looks up this static CREATOR field to rebuild instances. newArray returns an array of
     * the given size filled with nulls.
     */
    public static final Parcelable.Creator<LobbyParticipantListItem> CREATOR = new Parcelable.Creator<LobbyParticipantListItem>() {
        public LobbyParticipantListItem createFromParcel(Parcel source) {
            return new LobbyParticipantListItem(source);
        }

        public LobbyParticipantListItem[] newArray(int size) {
            return new LobbyParticipantListItem[size];
        }
    };

    public LobbyParticipantListItem(Parcel source) {
        // The class's own loader lets readValue resolve app classes, such as the Parcelable
        // elements inside the four lists.
        ClassLoader classLoader = this.getClass().getClassLoader();

        // Reads must mirror writeToParcel exactly: thirteen values in the same order. readValue
        // consumes the parcel sequentially, so a shift would hand the wrong value to each cast. A
        // null written for an object field reads back as null.
        this.contactId = (UUID)source.readValue(classLoader);
        this.callId = (UUID)source.readValue(classLoader);
        this.pairedCloudberryId = (UUID)source.readValue(classLoader);
        // readValue returns a newly built list. The cast is unchecked, so an element of the wrong
        // type would surface only when the list is used.
        this.mainDisplayElements = (List<com.daltadex.scf.commonhead.models.LobbyParticipantItemElement>)source.readValue(classLoader);
        this.subDisplayElements = (List<com.daltadex.scf.commonhead.models.LobbyParticipantItemElement>)source.readValue(classLoader);
        this.controls = (List<com.daltadex.scf.commonhead.models.LobbyParticipantListItemControl>)source.readValue(classLoader);
        this.subParticipantListItems = (List<com.daltadex.scf.commonhead.models.LobbyParticipantListItem>)source.readValue(classLoader);
        this.accessibilityTitle = (String)source.readValue(classLoader);
        this.sortValue = (String)source.readValue(classLoader);
        this.email = (String)source.readValue(classLoader);
        // Unboxing cast; the value was written from a primitive boolean, so it arrives as a
        // non-null Boolean.
        this.showPreassignIcon = (boolean)source.readValue(classLoader);
        this.preassignIconTips = (String)source.readValue(classLoader);
        this.avatarType = (LobbyAvatarType)source.readValue(classLoader);
    }

    /**
     * 0 means writeToParcel puts no file descriptors in the parcel.
     */
    @Override
    public int describeContents()  {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)  {
        // This order is the wire format. Adding a field means inserting it at the same position
        // here and in the Parcel constructor.
        dest.writeValue(this.contactId);
        dest.writeValue(this.callId);
        dest.writeValue(this.pairedCloudberryId);
        // writeValue writes a List element by element, each again through writeValue. Nested rows
        // in subParticipantListItems therefore recurse through this same method.
        dest.writeValue(this.mainDisplayElements);
        dest.writeValue(this.subDisplayElements);
        dest.writeValue(this.controls);
        dest.writeValue(this.subParticipantListItems);
        dest.writeValue(this.accessibilityTitle);
        dest.writeValue(this.sortValue);
        dest.writeValue(this.email);
        dest.writeValue(this.showPreassignIcon);
        dest.writeValue(this.preassignIconTips);
        dest.writeValue(this.avatarType);
    }
}
