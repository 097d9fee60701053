/*
 * Element type of PSTNCallMe's country list: five strings (flag, name, code, formatted code and a
 * sample number), all empty by default, carried through Android Parcels. writeToParcel and the
 * Parcel constructor exchange the five strings in one fixed order. equals and hashCode cover the
 * same five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class PSTNCallMeCountryInfo implements Parcelable {
    public static final Creator<PSTNCallMeCountryInfo> CREATOR = new Creator<PSTNCallMeCountryInfo>() {
        @Override
        public PSTNCallMeCountryInfo createFromParcel(Parcel in) {
            return new PSTNCallMeCountryInfo(in);
        }

        @Override
        public PSTNCallMeCountryInfo[] newArray(int size) {
            return new PSTNCallMeCountryInfo[size];
        }
    };
    public String countryName = "";
    public String examplePhoneNumber = "";
    public String countryCode = "";
    public String formattedCountryCode = "";

    public String countryFlag = "";

    /**
     * The field initializers already assign empty strings, so both true and false end with all
     * five fields empty; isInit only repeats the assignment.
     */
    public PSTNCallMeCountryInfo(boolean isInit) {
        if (isInit) {
            this.countryFlag = "";
            this.countryName = "";
            this.countryCode = "";
            this.examplePhoneNumber = "";
            this.formattedCountryCode = "";
        }
    }

    public PSTNCallMeCountryInfo() {
        this(true);
    }

    /**
     * Reads in write order (countryFlag, countryName, countryCode, examplePhoneNumber,
     * formattedCountryCode), which differs from declaration order. A null that was written comes
     * back as null, not as an empty string.
     */
    public PSTNCallMeCountryInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.countryFlag = (String)in.readValue(classLoader);
        this.countryName = (String)in.readValue(classLoader);
        this.countryCode = (String)in.readValue(classLoader);
        this.examplePhoneNumber = (String)in.readValue(classLoader);
        this.formattedCountryCode = (String)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PSTNCallMeCountryInfo object = (PSTNCallMeCountryInfo) o;

        return Objects.equals(countryFlag, object.countryFlag)
                && Objects.equals(countryName, object.countryName)
                && Objects.equals(countryCode, object.countryCode)
                && Objects.equals(examplePhoneNumber, object.examplePhoneNumber)
                && Objects.equals(formattedCountryCode, object.formattedCountryCode);
    }

    /**
     * Starting at 7, each step adds Objects.hash(field), which is 31 plus the string's hash. For
     * an all-empty instance the steps give 248, 7719, 239320, 7418951 and 229987512. A null string
     * and an empty string both contribute 31, but equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(countryFlag);
        hash = 31 * hash + Objects.hash(countryName);
        hash = 31 * hash + Objects.hash(countryCode);
        hash = 31 * hash + Objects.hash(examplePhoneNumber);
        hash = 31 * hash + Objects.hash(formattedCountryCode);
        return hash;
    }

    /**
     * Shows only countryFlag, through LogHelper.debugStringValue.
     */
    @Override
    public String toString() {
        String text = "PSTNCallMeCountryInfo";
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("{countryFlag=");
        sb.append(LogHelper.debugStringValue("countryFlag", this.countryFlag));
        sb.append("}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(countryFlag);
        dest.writeValue(countryName);
        dest.writeValue(countryCode);
        dest.writeValue(examplePhoneNumber);
        dest.writeValue(formattedCountryCode);
    }
}
