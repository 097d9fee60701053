/*
 * Describes one participant device by a videoCsi number, a contact UUID, a display name and a
 * reordered flag, and carries those four values across processes as a Parcelable in one fixed
 * order. The default constructor sets the contact ID to ModelConstants.EMPTY_UUID and the name to
 * empty, while passing false leaves the contact ID null. The numeric and boolean fields start at 0
 * and false either way. equals and hashCode cover all four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ParticipantDevice implements Parcelable {

    public long videoCsi = 0L;

    public UUID contactId;

    public String displayName = "";

    public boolean reordered = false;

    public ParticipantDevice() {
        this(true);
    }

    public ParticipantDevice(boolean callImplicitInitializers) {
        if (callImplicitInitializers) {
            contactId = ModelConstants.EMPTY_UUID;
            displayName = "";
        }
    }

    /**
     * Reads the four values in writeToParcel's order. videoCsi unboxes from the Long written
     * there, and the UUID comes back through readValue as a serialized object.
     */
    public ParticipantDevice(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        videoCsi = (Long) in.readValue(classLoader);
        contactId = (UUID) in.readValue(classLoader);
        displayName = (String) in.readValue(classLoader);
        reordered = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<ParticipantDevice> CREATOR = new Creator<ParticipantDevice>() {
        @Override
        public ParticipantDevice createFromParcel(Parcel in) {
            return new ParticipantDevice(in);
        }

        @Override
        public ParticipantDevice[] newArray(int size) {
            return new ParticipantDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantDevice that = (ParticipantDevice) o;
        return  Objects.equals(videoCsi, that.videoCsi) && Objects.equals(contactId, that.contactId) && Objects.equals(displayName, that.displayName) && Objects.equals(reordered, that.reordered);
    }

    @Override
    public int hashCode() {
        int _hash = 7;

        // A videoCsi of 0 hashes to 0, so its term is 31 + 0 = 31 and the running value becomes
        // 31*7 + 31 = 248.
        _hash = 31 * _hash + Objects.hash(videoCsi);
        _hash = 31 * _hash + Objects.hash(contactId);
        _hash = 31 * _hash + Objects.hash(displayName);
        _hash = 31 * _hash + Objects.hash(reordered);
        return _hash;
    }

    @Override
    public String toString() {
        // Only videoCsi is shown; the contact ID, name and flag stay out of the text.
        return String.format("ParticipantDevice{videoCsi=%s}",
            LogHelper.debugStringValue("videoCsi", videoCsi));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(videoCsi);
        dest.writeValue(contactId);
        dest.writeValue(displayName);
        dest.writeValue(reordered);
    }
}
