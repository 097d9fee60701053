/*
 * Holds six address strings for a contact card. Instances compare and hash field by field and
 * travel through an Android Parcel. The plain constructors leave every field empty. The Parcel
 * constructor restores values in the order writeToParcel writes them: city, region, country,
 * street, zipcode, formattedLocation.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ContactCardLocation implements Parcelable {
    public String city;
    public String region;
    public String country;
    public String street;
    public String zipcode;
    public String formattedLocation;


    public ContactCardLocation(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        // Each read pairs with one writeValue call in writeToParcel; adding, removing or
        // reordering a field on one side only shifts every later value.
        city = (String)in.readValue(classLoader);
        region = (String)in.readValue(classLoader);
        country = (String)in.readValue(classLoader);
        street = (String)in.readValue(classLoader);
        zipcode = (String)in.readValue(classLoader);
        formattedLocation = (String)in.readValue(classLoader);

    }

    public ContactCardLocation(boolean createDefaults) {
        // All six strings start empty, so two default locations compare equal and no field is
        // null.
        city = "";
        region = "";
        country = "";
        street = "";
        zipcode = "";
        formattedLocation = "";

    }

    public ContactCardLocation() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ContactCardLocation other = (ContactCardLocation)o;

        return (Objects.equals(city, other.city)
            && Objects.equals(region, other.region)
            && Objects.equals(country, other.country)
            && Objects.equals(street, other.street)
            && Objects.equals(zipcode, other.zipcode)
            && Objects.equals(formattedLocation, other.formattedLocation));
    }

    @Override
    public int hashCode() {

        // Objects.hash of one value is 31 plus its hash, so an empty string adds 31: a default
        // location goes 7, 248, 7719 and onward through six steps, wrapping on int overflow.
        int result = 7;

        result = 31 * result + Objects.hash(city);
        result = 31 * result + Objects.hash(region);
        result = 31 * result + Objects.hash(country);
        result = 31 * result + Objects.hash(street);
        result = 31 * result + Objects.hash(zipcode);
        result = 31 * result + Objects.hash(formattedLocation);

        return result;
    }

    @Override
    public String toString() {
        // Only city is shown; the other five fields never appear in the string.
        return String.format("ContactCardLocation{" +
            "city=%s}", LogHelper.debugStringValue("city", city)
        );
    }

    public static final Creator<ContactCardLocation> CREATOR = new Creator<ContactCardLocation>() {
        @Override
        public ContactCardLocation createFromParcel(Parcel in) {
            return new ContactCardLocation(in);
        }

        @Override
        public ContactCardLocation[] newArray(int size) {
            return new ContactCardLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeValue stores a type tag with each value, which lets readValue hand back either null
        // or the String.
        dest.writeValue(city);
        dest.writeValue(region);
        dest.writeValue(country);
        dest.writeValue(street);
        dest.writeValue(zipcode);
        dest.writeValue(formattedLocation);

    }

}
