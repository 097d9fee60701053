/*
 * Extends MessageAlert with the remote control message type and appends that one field to the
 * parent's Parcel data. Parent state is handled first throughout: the Parcel constructor and
 * writeToParcel call super before their own field, equals checks super.equals before the type, and
 * hashCode starts from super.hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class RemoteControlMessageAlert extends MessageAlert implements Parcelable {

    public RemoteControlInfoType remoteControlInfoType;

    public RemoteControlMessageAlert()
    {
        this(true);
    }

    /**
     * The parent's no-argument constructor runs first; with populateDefaults true the type
     * defaults to RemoteControlSessionRequest, otherwise it stays null.
     */
    public RemoteControlMessageAlert(boolean populateDefaults) {
        if (populateDefaults) {
            remoteControlInfoType = RemoteControlInfoType.values()[0];
        }
    }

    public static final Creator<RemoteControlMessageAlert> CREATOR = new Creator<RemoteControlMessageAlert>() {
        @Override
        public RemoteControlMessageAlert createFromParcel(Parcel in) {
            return new RemoteControlMessageAlert(in);
        }

        @Override
        public RemoteControlMessageAlert[] newArray(int size) {
            return new RemoteControlMessageAlert[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o))
            return false;
        RemoteControlMessageAlert c = (RemoteControlMessageAlert) o;
        return Objects.equals(remoteControlInfoType, c.remoteControlInfoType);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(remoteControlInfoType);
        return result;
    }

    /**
     * Only the remote control type is printed; none of the parent's fields appear.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s%s%s%s", RemoteControlMessageAlert.class.getSimpleName(), "{", "remoteControlInfoType", "="))
                .append(LogHelper.debugStringValue("remoteControlInfoType", remoteControlInfoType));
        builder.append("}");
        return builder.toString();
    }

    ///
    /// PARCELABLE INTERFACE
    ///

    public RemoteControlMessageAlert(Parcel in) {
        // The parent must consume its share of the Parcel first so that the type read next lines
        // up with the value writeToParcel appends after the parent's data.
        super(in);
        remoteControlInfoType = (RemoteControlInfoType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(remoteControlInfoType);
    }
}
