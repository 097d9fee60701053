/*
 * Stores the selected translation language, alongside SavedValue's isModified flag, in a form that
 * can cross an Android Parcel. The Parcel constructor lets the parent read isModified before
 * reading the language object, the same order writeToParcel writes them. Equality and hashing go
 * through Objects, so they depend on TranslationLanguage's own equals and hashCode and accept a
 * null selection.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SavedTranslationLanguage extends SavedValue implements Parcelable {
    @Override
    public String toString() {
        return String.format("SavedTranslationLanguage{" +
                        "translationLanguageSelected=%s" +
                        "}",
                LogHelper.debugStringValue("translationLanguageSelected", translationLanguageSelected));
    }

    public TranslationLanguage translationLanguageSelected;

    public SavedTranslationLanguage() {this(true);}
    public SavedTranslationLanguage(boolean assignAll) {
        // assignAll true gives a fresh TranslationLanguage from its no-argument constructor; false
        // leaves the field null.
        if (assignAll) {
            translationLanguageSelected = new TranslationLanguage();
        }
    }

    public SavedTranslationLanguage(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // The class loader lets readValue resolve the TranslationLanguage class when rebuilding
        // it. The cast throws if the parcel holds a different type at this position.
        translationLanguageSelected = (TranslationLanguage) in.readValue(classLoader);
    }

    public static final Creator<SavedTranslationLanguage> CREATOR = new Creator<SavedTranslationLanguage>() {
        public SavedTranslationLanguage createFromParcel(Parcel in) {
            return new SavedTranslationLanguage(in);
        }

        public SavedTranslationLanguage[] newArray(int size) {
            return new SavedTranslationLanguage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(translationLanguageSelected);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        SavedTranslationLanguage savedTranslationLanguage = (SavedTranslationLanguage) obj;
        return Objects.equals(translationLanguageSelected, savedTranslationLanguage.translationLanguageSelected);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(
                translationLanguageSelected
        );
        return result;
    }
}
