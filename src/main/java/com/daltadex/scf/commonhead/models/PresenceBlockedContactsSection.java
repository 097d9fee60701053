/*
 * Adds to GenericPreferenceSection an add button, a list of PresenceBlockedContact entries and a
 * PresenceBlockContactSelectDialog, and passes all of them through Android Parcels. The parent's
 * values are written and read first, followed by add, blockedContacts and blockContactSelectDialog
 * in that order. Equality requires these three fields to match and the parent's equals to return
 * true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PresenceBlockedContactsSection extends GenericPreferenceSection implements Parcelable {
    public Button add;
    public List<PresenceBlockedContact> blockedContacts;
    public PresenceBlockContactSelectDialog blockContactSelectDialog;

    public static final Creator<PresenceBlockedContactsSection> CREATOR = new Creator<PresenceBlockedContactsSection>() {
        public PresenceBlockedContactsSection createFromParcel(Parcel in) {
            return new PresenceBlockedContactsSection(in);
        }

        public PresenceBlockedContactsSection[] newArray(int size) {
            return new PresenceBlockedContactsSection[size];
        }
    };

    /**
     * The parent's no-argument constructor runs implicitly. With defaults, the section gets the
     * shared empty button, an empty list and a freshly built dialog carrying its own defaults;
     * without them, all three stay null.
     */
    public PresenceBlockedContactsSection(boolean initDefaults) {
        if (initDefaults) {
            add = ModelConstants.EMPTY_BUTTON;
            blockedContacts = new ArrayList<>(0);
            blockContactSelectDialog = new PresenceBlockContactSelectDialog();
        }
    }

    public PresenceBlockedContactsSection() {
        this(true);
    }

    public PresenceBlockedContactsSection(Parcel in) {
        super(in);
        ClassLoader loader = this.getClass().getClassLoader();
        add = (Button) in.readValue(loader);
        // readValue rebuilds the list element by element. The cast is unchecked, so a wrong
        // element type would only surface as a ClassCastException when an element is used.
        blockedContacts = (List<PresenceBlockedContact>) in.readValue(loader);
        blockContactSelectDialog = (PresenceBlockContactSelectDialog) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(add);
        dest.writeValue(blockedContacts);
        dest.writeValue(blockContactSelectDialog);
    }

    @Override
    public String toString() {
        // Only add is formatted; the contact list and the dialog do not appear in the output.
        return String.format("PresenceBlockedContactsSection{add=%s}",
            LogHelper.debugStringValue("add", add));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PresenceBlockedContactsSection that = (PresenceBlockedContactsSection) o;
        return Objects.equals(add, that.add) &&
            Objects.equals(blockedContacts, that.blockedContacts) &&
            Objects.equals(blockContactSelectDialog, that.blockContactSelectDialog) &&
            super.equals(o);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(add);
        result = 31 * result + Objects.hash(blockedContacts);
        result = 31 * result + Objects.hash(blockContactSelectDialog);
        return result;
    }
}
