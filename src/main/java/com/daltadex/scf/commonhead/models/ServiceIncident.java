/*
 * Describes one service incident by name and details link. Both fields take part in equality,
 * hashing and parcelling, in a fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ServiceIncident implements Parcelable {
    
    /*
     Service Incident name
   */
    public String name = "";

    
    /*
     URL for incident details link
   */
    public String url = "";

    /**
     * Both fields already start as "", so either value of doInit leaves an empty name and url.
     */
    public ServiceIncident(boolean doInit) {
        if (doInit) {
            name = "";
            url = "";
        }
    }

    public ServiceIncident() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        ServiceIncident t = (ServiceIncident) obj;
        // Two incidents are equal only when name and url both match; a null and an empty string do
        // not match.
        return Objects.equals(name, t.name)
            && Objects.equals(url, t.url);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(name);
        result = 31 * result + Objects.hash(url);
        return result;
    }

    @Override
    public String toString() {
        // Only name is logged; url is left out.
        return String.format("ServiceIncident{name=%s}", LogHelper.debugStringValue("name", name));
    }

    /*
    implement the Parcelable interface
   */
    public int describeContents() {
       return 0;
    }

    public static final Parcelable.Creator<ServiceIncident> CREATOR = new Parcelable.Creator<ServiceIncident>() {
        @Override
        public ServiceIncident createFromParcel(Parcel in) {
            return new ServiceIncident(in);
        }

        @Override
        public ServiceIncident[] newArray(int size) {
            return new ServiceIncident[size];
        }
    };

    public ServiceIncident(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads name, then url, mirroring writeToParcel. Since both are Strings, swapping the
        // order on one side alone would silently exchange them.
        this.name = (String) in.readValue(loader);
        this.url = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue(this.name);
        out.writeValue(this.url);
    }
}
