/*
 * Holds the user's name, password, email, domain, id and account type during onboarding, and
 * carries them across a Parcel. Default construction sets empty strings and a fresh
 * OnboardingUserAccountType, which in turn picks the first constant of each of its enums. The
 * Parcel constructor reads the six fields in the order writeToParcel writes them, and equality
 * covers all six.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingUserData implements Parcelable {

    public String userName = "";
    public String password = "";
    public String email = "";
    public String domain = "";
    public String userId = "";
    public OnboardingUserAccountType userAccountType;

    public OnboardingUserData(){
        this(true);
    }

    /**
     * With isDefault false the five strings keep their "" initializers and userAccountType stays
     * null.
     */
    public OnboardingUserData(boolean isDefault) {
        if (isDefault) {
            userName = "";
            password = "";
            email = "";
            domain = "";
            userId = "";
            userAccountType = new OnboardingUserAccountType();
        }
    }

    /**
     * userAccountType is read last as a nested Parcelable, matching its last position in
     * writeToParcel.
     */
    public OnboardingUserData(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        userName = (String) in.readValue(cl);
        password = (String) in.readValue(cl);
        email = (String) in.readValue(cl);
        domain = (String) in.readValue(cl);
        userId = (String) in.readValue(cl);
        userAccountType = (OnboardingUserAccountType) in.readValue(cl);
    }

    public static final Creator<OnboardingUserData> CREATOR = new Creator<OnboardingUserData>() {
        @Override
        public OnboardingUserData createFromParcel(Parcel in) {
            return new OnboardingUserData(in);
        }

        @Override
        public OnboardingUserData[] newArray(int size) {
            return new OnboardingUserData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Five strings are written in order, then the nested account type; a new field must be added
     * at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userName);
        dest.writeValue(password);
        dest.writeValue(email);
        dest.writeValue(domain);
        dest.writeValue(userId);
        dest.writeValue(userAccountType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingUserData that = (OnboardingUserData) o;
        // password takes part in equality, so two records differing only in password are not
        // equal.
        return Objects.equals(userName, that.userName) && Objects.equals(password, that.password) && Objects.equals(email, that.email) && Objects.equals(domain, that.domain) && Objects.equals(userId, that.userId) && Objects.equals(userAccountType, that.userAccountType);
    }

    @Override
    public int hashCode() {
        // Same 7-and-31 fold as the other models; six null fields would end at 239320*31*31*31
        // plus the added 31s, wrapping as int.
        int _hash = 7;
        _hash = _hash * 31 + Objects.hash(userName);
        _hash = _hash * 31 + Objects.hash(password);
        _hash = _hash * 31 + Objects.hash(email);
        _hash = _hash * 31 + Objects.hash(domain);
        _hash = _hash * 31 + Objects.hash(userId);
        _hash = _hash * 31 + Objects.hash(userAccountType);
        return _hash;
    }

    @Override
    public String toString() {
        // Only userName, passed through LogHelper.debugStringValue, is included in the text.
        return String.format("OnboardingUserData{userName=%s}", LogHelper.debugStringValue("userName", userName));
    }
}
