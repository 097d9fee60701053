/*
 * Holds one DNIS entry (names, service user id, number and a primary flag) and carries it through
 * Android Parcels. equals and hashCode cover all five fields, toString shows only ccName, and
 * writeToParcel and the Parcel constructor move the fields in the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DNISModel implements Parcelable {

    public String ccName = "";
    public String dnisName = "";
    public String serviceUserId = "";

    public String number = "";
    /**
     * Left false by both constructors; only callers or a parcel read set it.
     */
    public boolean isPrimary = false;

    public DNISModel() {
        this(true);
    }

    /**
     * These assignments repeat the "" initializers, so true and false build the same object: four
     * empty strings and isPrimary false.
     */
    public DNISModel(boolean defaults) {
        if (defaults) {
            this.ccName = "";
            this.dnisName = "";
            this.serviceUserId = "";
            this.number = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DNISModel obj = (DNISModel) o;
        return Objects.equals(this.ccName, obj.ccName) &&
                Objects.equals(this.dnisName, obj.dnisName) &&
                Objects.equals(this.serviceUserId, obj.serviceUserId) &&
                Objects.equals(this.number, obj.number) &&
                Objects.equals(this.isPrimary, obj.isPrimary);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(ccName);
        result = 31 * result + Objects.hash(dnisName);
        result = 31 * result + Objects.hash(serviceUserId);
        result = 31 * result + Objects.hash(number);
        // Objects.hash(false) is 31 plus Boolean's hash of 1237, so a false flag adds 1268 to 31
        // times the running result.
        result = 31 * result + Objects.hash(isPrimary);
        return result;
    }

    @Override
    public String toString() {
        return String.format("DNISModel{ccName=%s}",
                LogHelper.debugStringValue("ccName", this.ccName));
    }

    public DNISModel(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.ccName = (String) in.readValue(loader);
        this.dnisName = (String) in.readValue(loader);
        this.serviceUserId = (String) in.readValue(loader);
        this.number = (String) in.readValue(loader);
        // Unboxing cast of the Boolean that writeToParcel boxed from isPrimary; reading out of
        // order throws ClassCastException.
        this.isPrimary = (boolean) in.readValue(loader);
    }

    public static final Creator<DNISModel> CREATOR = new Creator<DNISModel>() {
        @Override
        public DNISModel createFromParcel(Parcel source) {
            return new DNISModel(source);
        }

        @Override
        public DNISModel[] newArray(int size) {
            return new DNISModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ccName);
        dest.writeValue(this.dnisName);
        dest.writeValue(this.serviceUserId);
        dest.writeValue(this.number);
        dest.writeValue(this.isPrimary);
    }
}
