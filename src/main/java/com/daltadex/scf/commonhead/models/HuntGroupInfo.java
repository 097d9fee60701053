/*
 * Holds the flags and display strings of a hunt-group screen as a Parcelable value object. Its
 * fields are public and set directly by callers. The Parcel constructor and writeToParcel move all
 * nine fields in one fixed order, so CREATOR can rebuild an equal copy on the far side of a
 * Parcel. equals and hashCode cover the same nine fields, so two instances that compare equal also
 * hash alike. The no-argument constructor delegates to the boolean one with true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class HuntGroupInfo implements Parcelable {
    public boolean ifShowErrorPage = false;
    public boolean ifShowHuntGroupSection = false;
    public boolean toggleIsEnable = false;
    public boolean ifShowMultiline = false;
    public String navigationBarTitle = "";
    public String toggleCellTitle = "";
    public String toggleLabelTitle = "";
    public String phoneServiceDisconnectedErrorString = "";
    public String multilineString = "";
    /**
     * With true, sets the five strings to empty; with false, they keep their field initialisers,
     * which are also empty, so both paths give the same state.
     */
    public HuntGroupInfo(boolean callBack) {
        if (callBack) {
            this.navigationBarTitle = "";
            this.toggleCellTitle = "";
            this.toggleLabelTitle = "";
            this.phoneServiceDisconnectedErrorString = "";
            this.multilineString = "";
        }

    }

    public HuntGroupInfo() {
        this(true);
    }

    public HuntGroupInfo(Parcel in) {
        // readValue needs a class loader to resolve the type tag each value was written with. The
        // reads must match writeToParcel exactly, four booleans then five strings, or values land
        // in the wrong fields.
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.ifShowErrorPage = (boolean)in.readValue(classLoader);
        this.ifShowHuntGroupSection = (boolean)in.readValue(classLoader);
        this.toggleIsEnable = (boolean)in.readValue(classLoader);
        this.ifShowMultiline = (boolean)in.readValue(classLoader);
        this.navigationBarTitle = (String)in.readValue(classLoader);
        this.toggleCellTitle = (String)in.readValue(classLoader);
        this.toggleLabelTitle = (String)in.readValue(classLoader);
        this.phoneServiceDisconnectedErrorString = (String)in.readValue(classLoader);
        this.multilineString = (String)in.readValue(classLoader);
    }

    public boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        } else if (aObj != null && this.getClass() == aObj.getClass()) {
            HuntGroupInfo cHuntGroupInfo = (HuntGroupInfo)aObj;
            // Objects.equals on a primitive boolean boxes both sides, so this is plain value
            // equality; for the strings it also treats two nulls as equal.
            return Objects.equals(this.ifShowErrorPage, cHuntGroupInfo.ifShowErrorPage) && Objects.equals(this.ifShowHuntGroupSection, cHuntGroupInfo.ifShowHuntGroupSection) && Objects.equals(this.toggleIsEnable, cHuntGroupInfo.toggleIsEnable) && Objects.equals(this.ifShowMultiline, cHuntGroupInfo.ifShowMultiline) && Objects.equals(this.navigationBarTitle, cHuntGroupInfo.navigationBarTitle) && Objects.equals(this.toggleCellTitle, cHuntGroupInfo.toggleCellTitle) && Objects.equals(this.toggleLabelTitle, cHuntGroupInfo.toggleLabelTitle) && Objects.equals(this.phoneServiceDisconnectedErrorString, cHuntGroupInfo.phoneServiceDisconnectedErrorString) && Objects.equals(this.multilineString, cHuntGroupInfo.multilineString);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Each step adds Objects.hash of a one-element array, which is 31 plus the element's hash,
        // or 0 for null. With all defaults the first step gives 31*7 + 31 + 1237 (Boolean false) =
        // 1485. Each later field multiplies by 31 and adds its own term, and int overflow simply
        // wraps.
        byte result = 7;
        int ret = 31 * result + Objects.hash(new Object[]{this.ifShowErrorPage});
        ret = 31 * ret + Objects.hash(new Object[]{this.ifShowHuntGroupSection});
        ret = 31 * ret + Objects.hash(new Object[]{this.toggleIsEnable});
        ret = 31 * ret + Objects.hash(new Object[]{this.ifShowMultiline});
        ret = 31 * ret + Objects.hash(new Object[]{this.navigationBarTitle});
        ret = 31 * ret + Objects.hash(new Object[]{this.toggleCellTitle});
        ret = 31 * ret + Objects.hash(new Object[]{this.toggleLabelTitle});
        ret = 31 * ret + Objects.hash(new Object[]{this.phoneServiceDisconnectedErrorString});
        ret = 31 * ret + Objects.hash(new Object[]{this.multilineString});
        return ret;
    }

    public String toString() {
        // Only ifShowErrorPage appears in the text, formatted through LogHelper.
        return String.format("HuntGroupInfo{ifShowErrorPage=%s}", LogHelper.debugStringValue("ifShowErrorPage", this.ifShowErrorPage));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ifShowErrorPage);
        dest.writeValue(this.ifShowHuntGroupSection);
        dest.writeValue(this.toggleIsEnable);
        dest.writeValue(this.ifShowMultiline);
        dest.writeValue(this.navigationBarTitle);
        dest.writeValue(this.toggleCellTitle);
        dest.writeValue(this.toggleLabelTitle);
        dest.writeValue(this.phoneServiceDisconnectedErrorString);
        dest.writeValue(this.multilineString);
    }

    public static final Creator<HuntGroupInfo> CREATOR = new Creator<HuntGroupInfo>() {
        public HuntGroupInfo createFromParcel(Parcel in) {
            return new HuntGroupInfo(in);
        }

        public HuntGroupInfo[] newArray(int size) {
            return new HuntGroupInfo[size];
        }
    };
}
