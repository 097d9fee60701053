/*
 * Identifies a message recipient by an object type, a group mention type and a person id, and
 * carries the three across Android Parcels in one fixed order. The defaulting constructor fills in
 * the first enum constants and EMPTY_UUID. equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * Represents the recipient of a message.
 */
public class Recipient implements Parcelable {
    /**
     * Marks the recipient as a person, a group mention or unknown, per RecipientObjectType.
     */
    public RecipientObjectType objectType;

    /**
     * Only for group type of recipient
     */
    public RecipientGroupMentionType groupType;

    public UUID personId;

    /**
     * Construct an uninitialized Recipient object
     */
    public Recipient() {
        this(true);
    }

    public Recipient(boolean ignored) {

        if (ignored) {
            // Both enums start at Unknown, their first constant; with false, all three fields stay
            // null.
            objectType = RecipientObjectType.values()[0];
            groupType = RecipientGroupMentionType.values()[0];
            personId = ModelConstants.EMPTY_UUID;
        }
    }

    public Recipient(Parcel in) {
        // The read order matches writeToParcel: objectType, groupType, personId.
        ClassLoader classLoader = getClass().getClassLoader();
        objectType = (RecipientObjectType) in.readValue(classLoader);
        groupType = (RecipientGroupMentionType) in.readValue(classLoader);
        personId = (UUID) in.readValue(classLoader);
    }

    public static final Creator<Recipient> CREATOR
            = new Creator<Recipient>() {
        public Recipient createFromParcel(Parcel in) {
            return new Recipient(in);
        }

        public Recipient[] newArray(int size) {
            return new Recipient[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(objectType);
        dest.writeValue(groupType);
        dest.writeValue(personId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Recipient that = (Recipient) o;
        return Objects.equals(objectType, that.objectType)
                && Objects.equals(groupType, that.groupType)
                && Objects.equals(personId, that.personId);
    }

    @Override
    public int hashCode() {
        // Worked example with all three fields null: 7 becomes 248, then 31*248 + 31 = 7719, then
        // 31*7719 + 31 = 239320.
        int result = 7;
        result = 31 * result + Objects.hash(objectType);
        result = 31 * result + Objects.hash(groupType);
        result = 31 * result + Objects.hash(personId);
        return result;
    }

    @Override
    public String toString() {
        // groupType and personId are left out of the text.
        return String.format("Recipient{" +
                "objectType=%s" + "}", LogHelper.debugStringValue("objectType", objectType));
    }
}
