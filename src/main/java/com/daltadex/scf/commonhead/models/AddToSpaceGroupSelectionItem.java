package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * This class represents the model of a list item of the Add to Space Group dialog component which
 * is used while displaying space group list
 */
public class AddToSpaceGroupSelectionItem implements Parcelable {

    /** This represents unique id of the list item */
    public UUID groupId;
    /** This represents the title of the list item */
    public String title = "";
    /** Represents whether the space group is editable */
    public boolean isEditable;
    /** Represents the ordering of the space groups */
    public int sortOrder;
    /** Represents whether the space group is user defined or not */
    public boolean isUserDefined;

    /** Constructs an object with default values */
    public AddToSpaceGroupSelectionItem() {
        this(true);
    }

    /**
     * Constructs an object, optionally with default values
     * @param applyDefaults Set default values
     */
    public AddToSpaceGroupSelectionItem(boolean applyDefaults) {
        super();
        // These flags and sortOrder are set whatever applyDefaults is. With applyDefaults false,
        // groupId stays null.
        isEditable = false;
        sortOrder = 0;
        isUserDefined = false;
        if (applyDefaults) {
            // groupId gets ModelConstants.EMPTY_UUID instead of null.
            groupId = ModelConstants.EMPTY_UUID;
            title = "";
        }
    }

    /**
     * Deserialize from a {@link Parcel}
     * @param source Value to deserialize
     */
    public AddToSpaceGroupSelectionItem(Parcel source) {
        ClassLoader loader = getClass().getClassLoader();
        // UUID is not Parcelable, so writeValue and readValue carry it as a Serializable.
        groupId = (UUID)source.readValue(loader);
        title = (String)source.readValue(loader);
        isEditable = (Boolean)source.readValue(loader);
        // Unboxing throws NullPointerException if this slot holds null.
        sortOrder = (Integer)source.readValue(loader);
        isUserDefined = (Boolean)source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the layout the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(groupId);
        dest.writeValue(title);
        dest.writeValue(isEditable);
        dest.writeValue(sortOrder);
        dest.writeValue(isUserDefined);
    }

    /** Used by Android to create objects from a {@link Parcel} */
    public static final Creator<AddToSpaceGroupSelectionItem> CREATOR =
            new Creator<AddToSpaceGroupSelectionItem>() {
        @Override
        public AddToSpaceGroupSelectionItem createFromParcel(Parcel source) {
            return new AddToSpaceGroupSelectionItem(source);
        }

        @Override
        public AddToSpaceGroupSelectionItem[] newArray(int size) {
            return new AddToSpaceGroupSelectionItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddToSpaceGroupSelectionItem other = (AddToSpaceGroupSelectionItem) o;
        // Every field takes part, so two items with the same groupId but a different title or
        // sortOrder are not equal.
        return Objects.equals(groupId, other.groupId)
                && Objects.equals(title, other.title)
                && Objects.equals(isEditable, other.isEditable)
                && Objects.equals(sortOrder, other.sortOrder)
                && Objects.equals(isUserDefined, other.isUserDefined);
    }

    @Override
    public int hashCode() {
        int factor = 31;
        int hashCode = 7;
        hashCode = factor * hashCode + Objects.hash(groupId);
        hashCode = factor * hashCode + Objects.hash(title);
        hashCode = factor * hashCode + Objects.hash(isEditable);
        // Objects.hash(sortOrder) is 31 + sortOrder; a sortOrder of 2 contributes 33 at this step.
        hashCode = factor * hashCode + Objects.hash(sortOrder);
        return factor * hashCode + Objects.hash(isUserDefined);
    }

    @Override
    public String toString() {
        // Only groupId is shown, and it goes through LogHelper.debugStringValue.
        return String.format("AddToSpaceGroupSelectionItem{groupId=%s}",
                LogHelper.debugStringValue("groupId", groupId));
    }
}
