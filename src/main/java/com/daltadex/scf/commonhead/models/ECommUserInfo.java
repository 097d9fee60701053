/*
 * Holds four enum-valued user attributes and passes them between Android components as a
 * Parcelable. Instances come from the default constructor, which takes each enum's first constant,
 * or from a Parcel, which is read in the same order that writeToParcel writes. The CREATOR field
 * is how the platform rebuilds an instance. equals and hashCode cover all four fields, but
 * toString reports only purchaseOrigin.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ECommUserInfo implements Parcelable {

    public ECommPurchaseOrigin purchaseOrigin;

    public ECommUserType userType;

    public ECommDomainClaimed domainClaimed;

    public ECommIsFullAdmin isFullAdmin;

    public ECommUserInfo () {
        this(true);
    }

    /**
     * With setDefaults false, all four fields stay null. With true, each field takes its enum's
     * first declared constant, so userType becomes Unknown, and reordering any enum changes these
     * defaults.
     */
    public ECommUserInfo(boolean setDefaults) {
        if (setDefaults) {
            this.purchaseOrigin = ECommPurchaseOrigin.values()[0];
            this.userType = ECommUserType.values()[0];
            this.domainClaimed = ECommDomainClaimed.values()[0];
            this.isFullAdmin = ECommIsFullAdmin.values()[0];
        }
    }

    /**
     * Each readValue must match the position of the matching writeValue. If two lines are swapped,
     * a value is cast to the wrong enum type and a ClassCastException is thrown.
     */
    public ECommUserInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        purchaseOrigin = (ECommPurchaseOrigin)in.readValue(classLoader);
        userType = (ECommUserType)in.readValue(classLoader);
        domainClaimed = (ECommDomainClaimed)in.readValue(classLoader);
        isFullAdmin = (ECommIsFullAdmin)in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ECommUserInfo that = (ECommUserInfo) o;
        return Objects.equals(this.purchaseOrigin, that.purchaseOrigin)&&
            Objects.equals(this.userType, that.userType)&&
            Objects.equals(this.domainClaimed, that.domainClaimed)&&
            Objects.equals(this.isFullAdmin, that.isFullAdmin);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null. With all
        // fields null, the running value goes 7, 248, 7719 and so on. Enum hashes are
        // identity-based, so the result can differ between processes.
        int result = 7;
        result = 31 * result + Objects.hash(purchaseOrigin);
        result = 31 * result + Objects.hash(userType);
        result = 31 * result + Objects.hash(domainClaimed);
        result = 31 * result + Objects.hash(isFullAdmin);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ECommUserInfo{purchaseOrigin=%s}",
            LogHelper.debugStringValue("purchaseOrigin", purchaseOrigin));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(purchaseOrigin);
        dest.writeValue(userType);
        dest.writeValue(domainClaimed);
        dest.writeValue(isFullAdmin);
    }

    /**
     * The platform finds this field reflectively by the name CREATOR, which is why the unused
     * warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ECommUserInfo> CREATOR = new Parcelable.Creator<ECommUserInfo>() {
        @Override
        public ECommUserInfo createFromParcel(Parcel in) {
            return new ECommUserInfo(in);
        }

        @Override
        public ECommUserInfo[] newArray(int size) {
            return new ECommUserInfo[size];
        }
    };

}
