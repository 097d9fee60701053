/*
 * Holds seven public fields (two buttons, two text edits, a guest list, a group list and a waiting
 * string) and copies them through Android Parcels. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together. The no-argument constructor gives every field an empty value,
 * and equals and hashCode both cover all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ParticipantListInvitedGuestsInfo implements Parcelable {
    /**
     * The resetting constructor gives backButton and addButton the same
     * ModelConstants.EMPTY_BUTTON object.
     */
    public Button backButton;
    public TextEdit searchBox;
    public TextEdit textEdit;
    public Button addButton;
    public List<ParticipantListInvitedGuest> guests;
    public List<ParticipantListInvitedGuestsGroup> groups;
    public String waitingString = "";

    public ParticipantListInvitedGuestsInfo(Parcel in) {
        // The class's own loader lets readValue resolve the model classes stored in the parcel,
        // such as the Button and TextEdit values and the list elements.
        ClassLoader classLoader =  getClass()
                .getClassLoader();
        backButton = (Button) in.readValue(classLoader);
        searchBox = (TextEdit) in.readValue(classLoader);
        textEdit = (TextEdit) in.readValue(classLoader);
        addButton = (Button) in.readValue(classLoader);
        // These are raw List casts, so the element types are not checked at this point.
        guests = (List) in.readValue(classLoader);
        groups = (List) in.readValue(classLoader);
        waitingString = (String) in.readValue(classLoader);
    }
    
    public ParticipantListInvitedGuestsInfo() {
        this(true);
    }
    
    /**
     * With isReset false nothing is assigned here, so the object fields stay null and
     * waitingString keeps its "" initializer.
     */
    public ParticipantListInvitedGuestsInfo(boolean isReset) {
        if (isReset) {
            backButton = ModelConstants.EMPTY_BUTTON;
            searchBox = new TextEdit();
            textEdit = new TextEdit();
            addButton = ModelConstants.EMPTY_BUTTON;
            guests = new ArrayList<>(0);
            groups = new ArrayList<>(0);
            waitingString = "";
        }
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
  
        // The classes must match exactly, so an instance of a subclass never equals an instance of
        // this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        ParticipantListInvitedGuestsInfo casted = (ParticipantListInvitedGuestsInfo)obj;
        return 
            Objects.equals(backButton, casted.backButton) &&
            Objects.equals(searchBox, casted.searchBox) &&
            Objects.equals(textEdit, casted.textEdit) &&
            Objects.equals(addButton, casted.addButton) &&
            Objects.equals(guests, casted.guests) &&
            Objects.equals(groups, casted.groups) &&
            Objects.equals(waitingString, casted.waitingString);
    }
    
    @Override
    public int hashCode() {
        // Starts at 7, then folds in each field as 31 * result + Objects.hash(field).
        // Objects.hash(x) is 31 + x.hashCode(), or 31 for null, so an empty waitingString adds 31.
        // The int arithmetic wraps on overflow. Because the fields are the same ones equals
        // compares, equal objects get equal hashes.
        int result = 7;
        result = 31 * result + Objects.hash(backButton);
        result = 31 * result + Objects.hash(searchBox);
        result = 31 * result + Objects.hash(textEdit);
        result = 31 * result + Objects.hash(addButton);
        result = 31 * result + Objects.hash(guests);
        result = 31 * result + Objects.hash(groups);
        result = 31 * result + Objects.hash(waitingString);
        return result;
    }
    
    @Override
    public String toString() {
        // Only backButton goes into the text, through LogHelper.debugStringValue; the other six
        // fields are left out.
        return String.format("ParticipantListInvitedGuestsInfo{backButton=%s}",
                LogHelper.debugStringValue("backButton", backButton)
        );
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // This order must match the Parcel constructor one for one, because parcel values carry no
        // field names; flags is not used.
        dest.writeValue(backButton);
        dest.writeValue(searchBox);
        dest.writeValue(textEdit);
        dest.writeValue(addButton);
        dest.writeValue(guests);
        dest.writeValue(groups);
        dest.writeValue(waitingString);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ParticipantListInvitedGuestsInfo> CREATOR = new Parcelable.Creator<ParticipantListInvitedGuestsInfo>() {
        @Override
        public ParticipantListInvitedGuestsInfo createFromParcel(Parcel in) {
            return new ParticipantListInvitedGuestsInfo(in);
        }
        
        @Override
        public ParticipantListInvitedGuestsInfo[] newArray(int size) {
            return new ParticipantListInvitedGuestsInfo[size];
        }
    };
}
