/*
 * Groups four country strings (name, alpha-2 code, alpha-3 code and countryCode) into a value
 * object that can travel in an Android Parcel. The Parcel constructor reads them in the same order
 * writeToParcel writes them, which here matches declaration order. equals and hashCode use all
 * four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNCountryInfo implements Parcelable {
    public static final Creator<PSTNCountryInfo> CREATOR = new Creator<PSTNCountryInfo>() {
        @Override
        public PSTNCountryInfo createFromParcel(Parcel in) {
            return new PSTNCountryInfo(in);
        }

        @Override
        public PSTNCountryInfo[] newArray(int size) {
            return new PSTNCountryInfo[size];
        }
    };
    public String country = "";
    public String countryAlpha2Code = "";
    public String countryAlpha3Code = "";
    public String countryCode = "";

    /**
     * The fields are already empty strings from their initializers, so isInit changes nothing:
     * both forms give four empty strings and no nulls.
     */
    public PSTNCountryInfo(boolean isInit) {
        if (isInit) {
            this.country = "";
            this.countryAlpha2Code = "";
            this.countryAlpha3Code = "";
            this.countryCode = "";
        }
    }

    public PSTNCountryInfo() {
        this(true);
    }

    /**
     * Each readValue must line up with the matching writeValue. A new field has to be added at the
     * same position in both methods, or every later string lands in the wrong field.
     */
    public PSTNCountryInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.country = (String) in.readValue(classLoader);
        this.countryAlpha2Code = (String) in.readValue(classLoader);
        this.countryAlpha3Code = (String) in.readValue(classLoader);
        this.countryCode = (String) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PSTNCountryInfo object = (PSTNCountryInfo) o;
        return Objects.equals(country, object.country)
                && Objects.equals(countryAlpha2Code, object.countryAlpha2Code)
                && Objects.equals(countryAlpha3Code, object.countryAlpha3Code)
                && Objects.equals(countryCode, object.countryCode);
    }

    /**
     * Uses the same 7-then-31 scheme; with four empty strings the steps are 248, 7719, 239320 and
     * 7418951.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(country);
        hash = 31 * hash + Objects.hash(countryAlpha2Code);
        hash = 31 * hash + Objects.hash(countryAlpha3Code);
        hash = 31 * hash + Objects.hash(countryCode);
        return hash;
    }

    /**
     * Only the country name reaches the text, via LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        String text = "PSTNCountryInfo";
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("{country=");
        sb.append(LogHelper.debugStringValue("country", this.country));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(country);
        dest.writeValue(countryAlpha2Code);
        dest.writeValue(countryAlpha3Code);
        dest.writeValue(countryCode);
    }
}
