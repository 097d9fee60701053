/*
 * Bundles a current language, a list of available languages, two text fields and two flags, and
 * carries them through a Parcel. writeToParcel and the Parcel constructor handle the six fields in
 * one fixed order, so the two must change together. The no-argument constructor fills the object
 * fields with fresh empty values, while passing false leaves the language item and the list null.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SpokenLanguageInfo implements Parcelable {

    /**
     * readValue returns untyped objects that are cast here, so the list's element type is not
     * checked when read. The two flags are unboxed from their read values, and their position in
     * the order matters as much as the others'.
     */
    public SpokenLanguageInfo(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.currentSpokenLanguage = (LanguageItem)in.readValue(classLoader);
        this.spokenLanguages = (List<LanguageItem>)in.readValue(classLoader);
        this.title = (String)in.readValue(classLoader);
        this.extraInfo = (String)in.readValue(classLoader);
        this.isVisible = (boolean)in.readValue(classLoader);
        this.enabled = (boolean)in.readValue(classLoader);
    }

    /**
     * Only the object fields need setting here, since the strings and flags already have their
     * declared defaults. With false, currentSpokenLanguage and spokenLanguages stay null, which
     * equals and hashCode handle through Objects.
     */
    public SpokenLanguageInfo(boolean initialize) {
        if (initialize) {
            this.currentSpokenLanguage = new LanguageItem();
            this.spokenLanguages = new ArrayList<>(0);
            this.title = "";
            this.extraInfo = "";
        }
    }

    public SpokenLanguageInfo() {
        this(true);
    }

    public LanguageItem currentSpokenLanguage;
    public List<LanguageItem> spokenLanguages;
    public String title = "";
    public String extraInfo = "";
    public boolean isVisible = false;
    public boolean enabled = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpokenLanguageInfo that = (SpokenLanguageInfo) o;
        // List equality compares elements in order, so the same languages in a different order
        // make two instances unequal.
        return  Objects.equals(this.currentSpokenLanguage, that.currentSpokenLanguage) &&
                Objects.equals(this.spokenLanguages, that.spokenLanguages) &&
                Objects.equals(this.title, that.title) &&
                Objects.equals(this.extraInfo, that.extraInfo) &&
                Objects.equals(this.isVisible, that.isVisible) &&
                Objects.equals(this.enabled, that.enabled) &&
                true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.currentSpokenLanguage);
        hash = 31 * hash + Objects.hash(this.spokenLanguages);
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.extraInfo);
        // Booleans hash to 1231 for true and 1237 for false, so each flag still changes the
        // result.
        hash = 31 * hash + Objects.hash(this.isVisible);
        hash = 31 * hash + Objects.hash(this.enabled);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("SpokenLanguageInfo{" +
                        "currentSpokenLanguage=%s}",
                LogHelper.debugStringValue("currentSpokenLanguage", this.currentSpokenLanguage)
        );
    }

    /**
     * Each flag is boxed and stored with a type tag, which lets the Parcel constructor read it
     * back and unbox it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.currentSpokenLanguage);
        dest.writeValue(this.spokenLanguages);
        dest.writeValue(this.title);
        dest.writeValue(this.extraInfo);
        dest.writeValue(this.isVisible);
        dest.writeValue(this.enabled);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<SpokenLanguageInfo> CREATOR = new Creator<SpokenLanguageInfo>() {
        @Override
        public SpokenLanguageInfo createFromParcel(Parcel source) {
            return new SpokenLanguageInfo(source);
        }

        @Override
        public SpokenLanguageInfo[] newArray(int size) {
            return new SpokenLanguageInfo[size];
        }
    };
}
