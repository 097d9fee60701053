/*
 * Describes the other party of a one-to-one conversation together with two notification flags, and
 * moves it through Android Parcels. The Parcel constructor reads the five fields in exactly the
 * order writeToParcel writes them, so both must change together. Every field has an initializer,
 * so both paths of the populate constructor yield the same values.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OneToOneInfo implements Parcelable {

    public boolean areNotificationsMuted = false;

    public boolean messageNotificationEnabled = false;

    public String otherId = "";

    public String otherFullName = "";

    public String otherEmail = "";

    /**
     * The two flags come first, and each is unboxed from a Boolean, so a parcel holding null in
     * those slots throws NullPointerException.
     */
    public OneToOneInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        areNotificationsMuted = (boolean) in.readValue(classLoader);
        messageNotificationEnabled = (boolean) in.readValue(classLoader);
        otherId = (String) in.readValue(classLoader);
        otherFullName = (String) in.readValue(classLoader);
        otherEmail = (String) in.readValue(classLoader);
    }

    public OneToOneInfo(boolean populate) {
        if (populate) {
            otherId = "";
            otherFullName = "";
            otherEmail = "";
        }
    }

    public OneToOneInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OneToOneInfo instance = (OneToOneInfo) o;
        return
                Objects.equals(this.areNotificationsMuted, instance.areNotificationsMuted) &&
                Objects.equals(this.messageNotificationEnabled, instance.messageNotificationEnabled) &&
                Objects.equals(this.otherId, instance.otherId) &&
                Objects.equals(this.otherFullName, instance.otherFullName) &&
                Objects.equals(this.otherEmail, instance.otherEmail);
    }

    /**
     * A default instance traces as 31*7 + 1268 = 1485, then 31*1485 + 1268 = 47303 for the second
     * false flag. The three empty strings each add 31 after multiplying, giving 1466424, 45459175
     * and finally 1409234456.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(areNotificationsMuted);
        result = 31 * result + Objects.hash(messageNotificationEnabled);
        result = 31 * result + Objects.hash(otherId);
        result = 31 * result + Objects.hash(otherFullName);
        result = 31 * result + Objects.hash(otherEmail);
        return result;
    }

    /**
     * Only areNotificationsMuted is shown; the identity and name fields are left out of the
     * output.
     */
    @Override
    public String toString() {
        return String.format("OneToOneInfo{areNotificationsMuted=%s}",
            LogHelper.debugStringValue("areNotificationsMuted", areNotificationsMuted)
        );
    }

    /**
     * The two flags are written first and the three strings after them, matching the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(areNotificationsMuted);
        out.writeValue(messageNotificationEnabled);
        out.writeValue(otherId);
        out.writeValue(otherFullName);
        out.writeValue(otherEmail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OneToOneInfo> CREATOR = new Parcelable.Creator<OneToOneInfo>() {
        @Override
        public OneToOneInfo createFromParcel(Parcel in) {
            return new OneToOneInfo(in);
        }

        @Override
        public OneToOneInfo[] newArray(int size) {
            return new OneToOneInfo[size];
        }
    };
}
