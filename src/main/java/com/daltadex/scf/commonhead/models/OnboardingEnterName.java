/*
 * Holds the content of a screen that asks for a name: a header, a title, a name input, an enter
 * action and a footer, each its own model. Instances are built empty or with fresh sub-models,
 * compared and hashed field by field, and copied across an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same five-field order, because values are read back by
 * position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingEnterName implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingInputAction name;
    public OnboardingScreenAction enter;
    public OnboardingFooter footer;

    /**
     * When createInstance is false every field stays null, so callers must fill all five before
     * reading them.
     */
    public OnboardingEnterName(boolean createInstance) {
        if (createInstance) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.name = new OnboardingInputAction();
            this.enter = new OnboardingScreenAction();
            this.footer = new OnboardingFooter();
        }
    }

    public OnboardingEnterName() { this(true); }

    public OnboardingEnterName(Parcel in) {
        // The class's own loader resolves the nested model classes as readValue rebuilds them, and
        // each read must match the write order below.
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(classLoader);
        this.title = (OnboardingTextData) in.readValue(classLoader);
        this.name = (OnboardingInputAction) in.readValue(classLoader);
        this.enter = (OnboardingScreenAction) in.readValue(classLoader);
        this.footer = (OnboardingFooter) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingEnterName that = (OnboardingEnterName) o;
        return Objects.equals(header, that.header) &&
                Objects.equals(title, that.title) &&
                Objects.equals(name, that.name) &&
                Objects.equals(enter, that.enter) &&
                Objects.equals(footer, that.footer);
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash, or 31 for null. With all
        // fields null the steps run 7, 248, 7719 and so on. equals uses the same fields, so equal
        // objects get equal hashes.
        int hash = 7;
        hash = 31 * hash + Objects.hash(header);
        hash = 31 * hash + Objects.hash(title);
        hash = 31 * hash + Objects.hash(name);
        hash = 31 * hash + Objects.hash(enter);
        hash = 31 * hash + Objects.hash(footer);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("OnboardingEnterName{header=%s}", LogHelper.debugStringValue("header", this.header));
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.title);
        dest.writeValue(this.name);
        dest.writeValue(this.enter);
        dest.writeValue(this.footer);
    }

    public static final Creator<OnboardingEnterName> CREATOR = new Creator<OnboardingEnterName>() {
        @Override
        public OnboardingEnterName createFromParcel(Parcel in) {
            return new OnboardingEnterName(in);
        }

        @Override
        public OnboardingEnterName[] newArray(int size) {
            return new OnboardingEnterName[size];
        }
    };
}
