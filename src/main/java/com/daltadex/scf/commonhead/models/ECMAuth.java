/*
 * Pairs an ECM provider type with an authenticated flag and parcels them in a fixed order, type
 * then flag. equals and hashCode use the same two fields, and toString shows only the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECMAuth implements Parcelable {
    public MessageInputECMProvider ecmType;
    public boolean authenticated = false;

    public ECMAuth(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();

        this.ecmType = (MessageInputECMProvider)in.readValue(classLoader);
        // The flag was written as a boxed Boolean, so readValue returns a Boolean that this cast
        // unboxes.
        this.authenticated = (boolean)in.readValue(classLoader);
    }

    public ECMAuth() {
        this( true /* initDefaults */);
    }
   
    /**
     * authenticated stays false from its initializer in both branches; only ecmType depends on
     * initDefaults and stays null when it is false.
     */
    public ECMAuth(boolean initDefaults) {
        if (initDefaults) {
            ecmType = MessageInputECMProvider.values()[0];
            
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        // Comparing exact classes means a subclass instance is never equal to an ECMAuth, even
        // with matching fields.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ECMAuth other = (ECMAuth) obj;

        return Objects.equals(ecmType, other.ecmType) && Objects.equals(authenticated, other.authenticated)
                ;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(ecmType);
        hash = 31 * hash + Objects.hash(authenticated);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("ECMAuth{ecmType=%s}", LogHelper.debugStringValue("ecmType", ecmType));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ecmType);
        dest.writeValue(authenticated);
       
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ECMAuth> CREATOR = new Parcelable.Creator<ECMAuth>() {
        @Override
        public ECMAuth createFromParcel(Parcel source) {
            return new ECMAuth(source);
        }

        @Override
        public ECMAuth[] newArray(int size) {
            return new ECMAuth[size];
        }
    };
}
