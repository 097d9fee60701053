package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * This class represents the model of Add Space To Group dialog component
 */
public class AddSpaceToGroupInfo implements Parcelable {

    /** This represents the Title of Add Space To Group dialog */
    public String addSpaceToGroupTitle = "";
    /** This represents the description of Add Space To Group dialog */
    public String addSpaceToGroupDescription = "";
    /** This represents the newGroupButton displayed on the dialog */
    public Button newGroupButton;
    /** This represents the addButton displayed on the dialog */
    public Button addButton;
    /** This represents the cancelButton displayed on the dialog */
    public Button cancelButton;

    /** Constructs an object with default values */
    public AddSpaceToGroupInfo() {
        this(true);
    }

    /**
     * Constructs an object, optionally with default values
     * @param applyDefaults Set default values
     */
    public AddSpaceToGroupInfo(boolean applyDefaults) {
        super();
        if (applyDefaults) {
            addSpaceToGroupTitle = "";
            addSpaceToGroupDescription = "";
            // All three button fields refer to the one ModelConstants.EMPTY_BUTTON instance until
            // they are reassigned.
            newGroupButton = ModelConstants.EMPTY_BUTTON;
            addButton = ModelConstants.EMPTY_BUTTON;
            cancelButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Deserialize from a {@link Parcel}
     * @param source Value to deserialize
     */
    public AddSpaceToGroupInfo(Parcel source) {
        // The class loader is passed so that readValue can find the Button class when it rebuilds
        // the buttons.
        ClassLoader loader = getClass().getClassLoader();
        addSpaceToGroupTitle = (String)source.readValue(loader);
        addSpaceToGroupDescription = (String)source.readValue(loader);
        // writeValue records the Parcelable's class name, so a Button subclass such as
        // AddFolderButton is read back as that subclass.
        newGroupButton = (Button)source.readValue(loader);
        addButton = (Button)source.readValue(loader);
        cancelButton = (Button)source.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the layout the Parcel constructor reads back.
        dest.writeValue(addSpaceToGroupTitle);
        dest.writeValue(addSpaceToGroupDescription);
        dest.writeValue(newGroupButton);
        dest.writeValue(addButton);
        dest.writeValue(cancelButton);
    }

    /** Used by Android to create objects from a {@link Parcel} */
    public static final Creator<AddSpaceToGroupInfo> CREATOR = new Creator<AddSpaceToGroupInfo>() {
        @Override
        public AddSpaceToGroupInfo createFromParcel(Parcel source) {
            return new AddSpaceToGroupInfo(source);
        }

        @Override
        public AddSpaceToGroupInfo[] newArray(int size) {
            return new AddSpaceToGroupInfo[size];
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
        AddSpaceToGroupInfo other = (AddSpaceToGroupInfo) o;
        // Button comparison uses Button.equals, so the buttons are compared field by field, not by
        // reference.
        return Objects.equals(addSpaceToGroupTitle, other.addSpaceToGroupTitle) && Objects
                .equals(addSpaceToGroupDescription, other.addSpaceToGroupDescription) && Objects
                .equals(newGroupButton, other.newGroupButton) && Objects
                .equals(addButton, other.addButton) && Objects
                .equals(cancelButton, other.cancelButton);
    }

    @Override
    public int hashCode() {
        int factor = 31;
        int hashCode = 7;
        hashCode = factor * hashCode + Objects.hash(addSpaceToGroupTitle);
        hashCode = factor * hashCode + Objects.hash(addSpaceToGroupDescription);
        // Delegates to Button.hashCode, which must stay consistent with Button.equals for this
        // hash to hold.
        hashCode = factor * hashCode + Objects.hash(newGroupButton);
        hashCode = factor * hashCode + Objects.hash(addButton);
        return factor * hashCode + Objects.hash(cancelButton);
    }

    @Override
    public String toString() {
        // Only the title is shown, and it goes through LogHelper.debugStringValue.
        return String.format("AddSpaceToGroupInfo{addSpaceToGroupTitle=%s}",
                LogHelper.debugStringValue("addSpaceToGroupTitle", addSpaceToGroupTitle));
    }
}
