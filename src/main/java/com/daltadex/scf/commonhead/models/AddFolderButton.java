package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/** Text and action for an Add Folder button. */
public class AddFolderButton extends Button implements Parcelable {

    /**
     * The action performed by the button
     * 0 - {@link AddFolderButtonAction#ConnectAccount}
     * 1 - {@link AddFolderButtonAction#SelectFolder}
     */
    public AddFolderButtonAction action;

    /** Constructs an object with default values */
    public AddFolderButton() {
        this(true);
    }

    /**
     * Constructs an object, optionally with default values
     * @param applyDefaults Set default values
     */
    public AddFolderButton(boolean applyDefaults) {
        super();
        if (applyDefaults) {
            // values()[0] is ConnectAccount, so reordering AddFolderButtonAction changes this
            // default. When applyDefaults is false, action stays null.
            action = AddFolderButtonAction.values()[0];
        }
    }

    /**
     * Deserialize from a {@link Parcel}
     * @param source Value to deserialize
     */
    public AddFolderButton(Parcel source) {
        // Parent fields must be read first because writeToParcel writes the superclass fields
        // before action.
        super(source);
        // Comes back null if action was null when written.
        action = (AddFolderButtonAction)source.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay ahead of action so the order matches the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(action);
    }

    /** Used by Android to create objects from a {@link Parcel} */
    public static final Creator<AddFolderButton> CREATOR = new Creator<AddFolderButton>() {
        @Override
        public AddFolderButton createFromParcel(Parcel source) {
            return new AddFolderButton(source);
        }

        @Override
        public AddFolderButton[] newArray(int size) {
            return new AddFolderButton[size];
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
        AddFolderButton other = (AddFolderButton) o;
        // Equal only when the Button fields and action both match.
        return super.equals(other) && Objects.equals(action, other.action);
    }

    @Override
    public int hashCode() {
        int factor = super.hashCode();
        // Folds the parent hash in so that objects equal by equals() get equal hashes.
        return factor * 31 + Objects.hash(action);
    }

    @Override
    public String toString() {
        // Shows only action; the Button fields are left out.
        return String.format("AddFolderButton{action=%s}", LogHelper.debugStringValue("action", action));
    }
}
