/*
 * Wraps one breakout session identity with a selected flag and carries it across Android Parcels.
 * The Parcel constructor reads the session and then the flag, in the order writeToParcel writes
 * them. equals and hashCode use both fields, while toString shows only the session.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastItem implements Parcelable {

    public BreakoutSessionIdentity bosession;

    /**
     * Starts false under every constructor except the Parcel one, which takes the written value.
     */
    public boolean selected = false;

    public BreakoutBroadcastItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();

        // The nested identity is rebuilt through this class's loader; the Boolean slot after it
        // must be non-null to unbox.
        this.bosession = (BreakoutSessionIdentity)in.readValue(loader);
        this.selected = (Boolean)in.readValue(loader);

    }

    /**
     * init true builds a fresh BreakoutSessionIdentity through its no-argument constructor; init
     * false leaves bosession null.
     */
    public BreakoutBroadcastItem(boolean init) {
        if (init) {
            this.bosession = new BreakoutSessionIdentity();

        }
    }

    public BreakoutBroadcastItem() {
        this(true);
    }

    public static final Creator<BreakoutBroadcastItem> CREATOR = new Creator<BreakoutBroadcastItem>() {
        @Override
        public BreakoutBroadcastItem createFromParcel(Parcel in) {
            return new BreakoutBroadcastItem(in);
        }

        @Override
        public BreakoutBroadcastItem[] newArray(int size) {
            return new BreakoutBroadcastItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BreakoutBroadcastItem other = (BreakoutBroadcastItem) o;
        return Objects.equals(this.bosession, other.bosession) &&
               Objects.equals(this.selected, other.selected);
    }

    @Override
    public int hashCode() {
        // A selected item and an otherwise equal unselected one differ in the last step by
        // Objects.hash(true), 1262, versus Objects.hash(false), 1268.
        int result = 7;
        result = 31 * result + Objects.hash(this.bosession);
        result = 31 * result + Objects.hash(this.selected);
        return result;
    }

    @Override
    public String toString() {
        return String.format("BreakoutBroadcastItem{bosession=%s}",
                             LogHelper.debugStringValue("bosession", this.bosession));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bosession);
        dest.writeValue(this.selected);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
