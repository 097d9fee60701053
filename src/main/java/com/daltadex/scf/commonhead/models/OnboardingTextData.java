/*
 * Pairs a display string with a visibility value and carries them across a Parcel. Defaults are an
 * empty string and the first OnboardingItemVisibility constant, and equality and hashing use both
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingTextData implements Parcelable {
    public String text = "";
    public OnboardingItemVisibility itemVisibility;

    /**
     * Reads text, then itemVisibility, matching writeToParcel; a null written for either comes
     * back as null, replacing the "" initializer.
     */
    public OnboardingTextData(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        text = (String) in.readValue(cl);
        itemVisibility = (OnboardingItemVisibility) in.readValue(cl);
    }

    /**
     * With isDefault false, text keeps its "" initializer and itemVisibility stays null.
     */
    public OnboardingTextData(boolean isDefault) {
        if (isDefault) {
            text = "";
            itemVisibility = OnboardingItemVisibility.values()[0];
        }
    }

    public OnboardingTextData(){
        this(true);
    }

    public static final Creator<OnboardingTextData> CREATOR = new Creator<OnboardingTextData>() {
        @Override
        public OnboardingTextData createFromParcel(Parcel in) {
            return new OnboardingTextData(in);
        }

        @Override
        public OnboardingTextData[] newArray(int size) {
            return new OnboardingTextData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(itemVisibility);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingTextData that = (OnboardingTextData) o;
        return Objects.equals(text, that.text) && Objects.equals(itemVisibility, that.itemVisibility);
    }

    @Override
    public int hashCode() {
        // With text "" (hashCode 0) and a null itemVisibility: 7*31+31 = 248, then 248*31+31 =
        // 7719.
        int _hash = 7;
        _hash = _hash * 31 + Objects.hash(text);
        _hash = _hash * 31 + Objects.hash(itemVisibility);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format("OnboardingTextData{text=%s}", LogHelper.debugStringValue("text", text));
    }
}
