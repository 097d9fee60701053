/*
 * Holds whether call blocking is on and the list of blocked number strings, parcelled as one
 * value. writeToParcel writes the flag and then the list, and the Parcel constructor reads them
 * back in that order. equals and hashCode compare both fields, while toString prints only the
 * flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BlockUsersViewModelInfo implements Parcelable {
    public boolean isCallBlockingEnabled;
    public List<String> blockedNumbersList;

    public static final Creator<BlockUsersViewModelInfo> CREATOR = new Creator<BlockUsersViewModelInfo>() {
        @Override public BlockUsersViewModelInfo createFromParcel(Parcel in) {
            return new BlockUsersViewModelInfo(in);
        }

        @Override public BlockUsersViewModelInfo[] newArray(int size) {
            return new BlockUsersViewModelInfo[size];
        }
    };

    public BlockUsersViewModelInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // The cast unboxes, so the parcel must hold a non-null Boolean at this position or the
        // read throws.
        isCallBlockingEnabled = (boolean)in.readValue(cl);
        blockedNumbersList = (List<String>)in.readValue(cl);
    }

    public BlockUsersViewModelInfo() {
        this(true);
    }

    /**
     * The flag is false on both paths. With initialize false the list stays null, which equals and
     * hashCode handle through Objects.
     */
    public BlockUsersViewModelInfo(boolean initialize) {
        isCallBlockingEnabled = false;
        if (initialize) {
            blockedNumbersList = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlockUsersViewModelInfo that = (BlockUsersViewModelInfo) o;
        return Objects.equals(isCallBlockingEnabled, that.isCallBlockingEnabled) &&
                Objects.equals(blockedNumbersList, that.blockedNumbersList);
    }

    @Override
    public int hashCode() {
        // For a default instance, Objects.hash(false) is 31 + 1237 = 1268 and an empty ArrayList
        // hashes to 1. That gives 7*31 + 1268 = 1485, then 1485*31 + 32 = 46067.
        int result = 7;
        result = 31 * result + Objects.hash(isCallBlockingEnabled);
        result = 31 * result + Objects.hash(blockedNumbersList);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BlockUsersViewModelInfo{isCallBlockingEnabled=%s}",
                LogHelper.debugStringValue("isCallBlockingEnabled", isCallBlockingEnabled));
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isCallBlockingEnabled);
        dest.writeValue(blockedNumbersList);
    }
}
