/*
 * Pairs a list of security code strings with a text form of those codes, as a Parcelable value
 * type. Equality, hashing and parcelling cover both fields, with the list written and read as one
 * value.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SecurityCodeInfo implements Parcelable {

    /**
     * Starts as an empty ArrayList when doInit is true and stays null otherwise.
     */
    public List<String> securityCode;

    
    /*
    a meaningful string of the security codes
    */
    public String securityCodeText = "";

    public SecurityCodeInfo(boolean doInit) {
        if (doInit) {
            securityCode = new ArrayList<String>(0);
            securityCodeText = "";
        }
    }

    public SecurityCodeInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        SecurityCodeInfo t = (SecurityCodeInfo) obj;
        // List equality is element by element in order, so the same codes in another order make
        // the objects unequal.
        return Objects.equals(securityCode, t.securityCode)
            && Objects.equals(securityCodeText, t.securityCodeText);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(securityCode);
        result = 31 * result + Objects.hash(securityCodeText);
        return result;
    }

    @Override
    public String toString() {
        // Only the list is passed for logging, not securityCodeText.
        return String.format("SecurityCodeInfo{securityCode=%s}", LogHelper.debugStringValue("securityCode", securityCode));
    }

    /*
    implement the Parcelable interface
   */
    public int describeContents() {
       return 0;
    }

    public static final Parcelable.Creator<SecurityCodeInfo> CREATOR = new Parcelable.Creator<SecurityCodeInfo>() {
        @Override
        public SecurityCodeInfo createFromParcel(Parcel in) {
            return new SecurityCodeInfo(in);
        }

        @Override
        public SecurityCodeInfo[] newArray(int size) {
            return new SecurityCodeInfo[size];
        }
    };

    @SuppressWarnings("unchecked")
    public SecurityCodeInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // The cast is unchecked: element types are not verified here, so a non-String element
        // would only fail when later used as a String.
        this.securityCode = (List<String>) in.readValue(loader);
        this.securityCodeText = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel out, int flags)  {
        out.writeValue(this.securityCode);
        out.writeValue(this.securityCodeText);
    }
}
