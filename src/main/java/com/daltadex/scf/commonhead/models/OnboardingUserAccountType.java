/*
 * Groups three enum values, the environment, organization and SSO type of a user account, and
 * carries them across a Parcel. Default construction picks the first declared constant of each
 * enum, while the Parcel constructor reads them back in the order writeToParcel writes them.
 * equals and hashCode use all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingUserAccountType implements Parcelable {

    public OnboardingEnvType envType;

    public OnboardingOrgType orgType;

    public OnboardingSSOType ssoType;

    public OnboardingUserAccountType(){
        this(true);
    }

    /**
     * values()[0] needs each enum to declare at least one constant; with isDefault false all three
     * fields stay null.
     */
    public OnboardingUserAccountType(boolean isDefault) {
        if (isDefault) {
            envType = OnboardingEnvType.values()[0];
            orgType = OnboardingOrgType.values()[0];
            ssoType = OnboardingSSOType.values()[0];
        }
    }

    /**
     * Order is envType, orgType, ssoType in both this constructor and writeToParcel; changing one
     * side alone makes a cast fail.
     */
    public OnboardingUserAccountType(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        envType = (OnboardingEnvType) in.readValue(cl);
        orgType = (OnboardingOrgType) in.readValue(cl);
        ssoType = (OnboardingSSOType) in.readValue(cl);
    }

    public static final Creator<OnboardingUserAccountType> CREATOR = new Creator<OnboardingUserAccountType>() {
        @Override
        public OnboardingUserAccountType createFromParcel(Parcel in) {
            return new OnboardingUserAccountType(in);
        }

        @Override
        public OnboardingUserAccountType[] newArray(int size) {
            return new OnboardingUserAccountType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(envType);
        dest.writeValue(orgType);
        dest.writeValue(ssoType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingUserAccountType that = (OnboardingUserAccountType) o;
        return Objects.equals(envType, that.envType) && Objects.equals(orgType, that.orgType) && Objects.equals(ssoType, that.ssoType);
    }

    @Override
    public int hashCode() {
        // With all three fields null: 7*31+31 = 248, 248*31+31 = 7719, 7719*31+31 = 239320.
        int _hash = 7;
        _hash = _hash * 31 + Objects.hash(envType);
        _hash = _hash * 31 + Objects.hash(orgType);
        _hash = _hash * 31 + Objects.hash(ssoType);
        return _hash;
    }

    @Override
    public String toString() {
        // Only envType is shown in the string.
        return String.format("OnboardingUserAccountType{envType=%s}", LogHelper.debugStringValue("envType", envType));
    }
}
