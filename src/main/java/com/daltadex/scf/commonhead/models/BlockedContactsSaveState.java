/*
 * Bundles two SavedBlockedContacts values, one for blocked and one for unblocked contacts, into
 * one Parcelable state object. Both go through writeValue and readValue in the order
 * blockedContacts, then unblockedContacts. equals and hashCode combine both fields, while toString
 * shows only blockedContacts.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BlockedContactsSaveState implements Parcelable {
    public SavedBlockedContacts blockedContacts;
    public SavedBlockedContacts unblockedContacts;

    public static final Creator<BlockedContactsSaveState> CREATOR = new Creator<BlockedContactsSaveState>() {
        @Override public BlockedContactsSaveState createFromParcel(Parcel in) {
            return new BlockedContactsSaveState(in);
        }

        @Override public BlockedContactsSaveState[] newArray(int size) {
            return new BlockedContactsSaveState[size];
        }
    };

    public BlockedContactsSaveState(Parcel in) {
        // readValue uses this loader to resolve the classes of nested objects such as the two
        // SavedBlockedContacts values; the reads must follow the write order.
        ClassLoader cl = getClass().getClassLoader();
        blockedContacts = (SavedBlockedContacts)in.readValue(cl);
        unblockedContacts = (SavedBlockedContacts)in.readValue(cl);
    }

    public BlockedContactsSaveState() {
        this(true);
    }

    /**
     * With initialize true each field gets its own new SavedBlockedContacts. With false both stay
     * null, and Objects.equals treats two null pairs as equal.
     */
    public BlockedContactsSaveState(boolean initialize) {
        if (initialize) {
            blockedContacts = new SavedBlockedContacts();
            unblockedContacts = new SavedBlockedContacts();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlockedContactsSaveState that = (BlockedContactsSaveState) o;
        return Objects.equals(blockedContacts, that.blockedContacts) &&
                Objects.equals(unblockedContacts, that.unblockedContacts);
    }

    @Override
    public int hashCode() {
        // Each step adds 31 plus the field's own hash, so two null fields give 7, then 248, then
        // 7719.
        int result = 7;
        result = 31 * result + Objects.hash(blockedContacts);
        result = 31 * result + Objects.hash(unblockedContacts);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BlockedContactsSaveState{blockedContacts=%s}",
                LogHelper.debugStringValue("blockedContacts", blockedContacts));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(blockedContacts);
        dest.writeValue(unblockedContacts);
    }
}
