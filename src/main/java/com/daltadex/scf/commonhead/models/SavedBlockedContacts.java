/*
 * Saves a list of contact strings on top of SavedValue's state and moves it through an Android
 * Parcel. The no-argument constructor starts with an empty list. Passing false leaves the list
 * null so that the Parcel constructor can fill it. writeToParcel writes the parent data and then
 * the list, and the Parcel constructor reads them back in that order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SavedBlockedContacts extends SavedValue implements Parcelable {
    /**
     * Null only when the object was built with false and not yet filled. Otherwise it holds a
     * list, empty by default.
     */
    public List<String> contacts;

    /**
     * Default Constructor. Populates default field values.
     */
    public SavedBlockedContacts() {
        this(true);
    }

    public SavedBlockedContacts(boolean populateDefaults) {
        // Populates default field values only if requested. Otherwise it initializes empty object
        // for parceling.
        if (populateDefaults) {
            // Start with an empty list.
            contacts = new ArrayList<>(0);
        }
    }

    /**
     * Creates a new SavedBlockedContacts object from a parcel.
     * @param p A parcel object from where object is recreated.
     */
    public SavedBlockedContacts(Parcel p) {
        super(p);

        ClassLoader loader = getClass().getClassLoader();

        // Parcel rebuilds the written list as a new ArrayList, so the object read back never
        // shares the list instance that was written.
        contacts = (List<String>) p.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SavedBlockedContacts that = (SavedBlockedContacts) o;
        // List equality goes element by element in order, so the same contacts in a different
        // order do not match. An empty list never equals null.
        return Objects.equals(contacts, that.contacts);
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();

        // An empty list hashes to 1, so Objects.hash gives 32 and the result is 31*h + 32 for
        // parent hash h. A null list gives 31*h + 31.
        hash = 31 * hash + Objects.hash(contacts);

        return hash;
    }

    @Override
    public String toString() {
        return String.format("%s{contacts=%s}", SavedBlockedContacts.class.getSimpleName(),
                LogHelper.debugStringValue("contacts", contacts));
    };

    public static final Parcelable.Creator<SavedBlockedContacts> CREATOR
            = new Parcelable.Creator<SavedBlockedContacts>() {
        public SavedBlockedContacts createFromParcel(Parcel p) {
            return new SavedBlockedContacts(p);
        }

        public SavedBlockedContacts[] newArray(int size) {
            return new SavedBlockedContacts[size];
        }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // writeValue writes the list with a type tag so that readValue can rebuild it. It must
        // come right after the parent data.
        dest.writeValue(contacts);
    }
}
