/*
 * Holds one time zone entry as three strings, jodaId, zoneCode and displayName, and sends it
 * through a Parcel in that order. The Parcel constructor must read them in the same order that
 * writeToParcel writes them. equals and hashCode use all three strings, while toString shows only
 * jodaId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class TimezoneItem implements Parcelable {
    public String jodaId = "";
    public String zoneCode = "";
    public String displayName = "";

    public TimezoneItem(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // readValue returns whatever object sits in the slot. A null written by writeValue comes
        // back as null, so these fields can be null after unparcelling even though the
        // initializers give empty strings.
        jodaId = (String) in.readValue(loader);
        zoneCode = (String) in.readValue(loader);
        displayName = (String) in.readValue(loader);
    }

    public static final Creator<TimezoneItem> CREATOR =
            new Creator<TimezoneItem>() {
        @Override
        public TimezoneItem createFromParcel(Parcel in) {
            return new TimezoneItem(in);
        }

        @Override
        public TimezoneItem[] newArray(int size) {
            return new TimezoneItem[size];
        }
    };

    public TimezoneItem() {
        this(true);
    }

    /**
     * True and false end the same way here, since the assigned empty strings match the field
     * initializers.
     */
    public TimezoneItem(boolean useNativeDefaults) {
        if (useNativeDefaults) {
            this.jodaId = "";
            this.zoneCode = "";
            this.displayName = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || getClass() != other.getClass())
            return false;
        TimezoneItem otherInstance = (TimezoneItem) other;
        return
                Objects.equals(jodaId, otherInstance.jodaId)
                && Objects.equals(zoneCode, otherInstance.zoneCode)
                && Objects.equals(displayName, otherInstance.displayName);
    }

    @Override
    public int hashCode() {
        int result = 7;
        // For a default item every string hashes to 0, so the three steps run 7 to 248, then 7719,
        // then 239320.
        result = 31 * result + Objects.hash(jodaId);
        result = 31 * result + Objects.hash(zoneCode);
        result = 31 * result + Objects.hash(displayName);
        return result;
    }

    @Override
    public String toString() {
        return String.format(
                "TimezoneItem{" +
                    "jodaId=%s" +
                "}",
                LogHelper.debugStringValue("jodaId", jodaId));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(jodaId);
        dest.writeValue(zoneCode);
        dest.writeValue(displayName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
