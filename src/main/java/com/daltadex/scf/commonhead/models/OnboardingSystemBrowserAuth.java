/*
 * Holds the system-browser authentication screen's header, title, subtitle, footer and user-agent
 * type, and carries them across a Parcel. Default construction builds fresh nested models and
 * picks the first AuthorizationUserAgentType constant. The Parcel constructor and writeToParcel
 * must keep the same five-field order. equals compares all five fields, and hashCode folds them in
 * the same order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingSystemBrowserAuth implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingTextData subTitle;
    public OnboardingFooter footer;
    public AuthorizationUserAgentType authorizationUserAgentType;

    public OnboardingSystemBrowserAuth(){
        this(true);
    }

    /**
     * When isDefault is false, all five fields stay null. When it is true, title and subTitle get
     * separate OnboardingTextData instances, so changing one never changes the other.
     */
    public OnboardingSystemBrowserAuth(boolean isDefault) {
        if (isDefault) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            subTitle = new OnboardingTextData();
            footer = new OnboardingFooter();
            authorizationUserAgentType = AuthorizationUserAgentType.values()[0];
        }
    }

    /**
     * Reads header, title, subTitle, footer, then authorizationUserAgentType; title and subTitle
     * share a type, so swapping them here or in writeToParcel would go unnoticed by the casts.
     */
    public OnboardingSystemBrowserAuth(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        header = (OnboardingHeader) in.readValue(cl);
        title = (OnboardingTextData) in.readValue(cl);
        subTitle = (OnboardingTextData) in.readValue(cl);
        footer = (OnboardingFooter) in.readValue(cl);
        authorizationUserAgentType = (AuthorizationUserAgentType) in.readValue(cl);
    }

    public static final Creator<OnboardingSystemBrowserAuth> CREATOR = new Creator<OnboardingSystemBrowserAuth>() {
        @Override
        public OnboardingSystemBrowserAuth createFromParcel(Parcel in) {
            return new OnboardingSystemBrowserAuth(in);
        }

        @Override
        public OnboardingSystemBrowserAuth[] newArray(int size) {
            return new OnboardingSystemBrowserAuth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to the class must be written here and read in the Parcel constructor at the
     * same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(footer);
        dest.writeValue(authorizationUserAgentType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingSystemBrowserAuth that = (OnboardingSystemBrowserAuth) o;
        return Objects.equals(header, that.header) && Objects.equals(title, that.title) && Objects.equals(subTitle, that.subTitle) && Objects.equals(footer, that.footer) && Objects.equals(authorizationUserAgentType, that.authorizationUserAgentType);
    }

    @Override
    public int hashCode() {
        // With every field null each step adds 31, giving 248, then 7719, and so on through five
        // steps.
        int _hash = 7;
        _hash = _hash * 31 + Objects.hash(header);
        _hash = _hash * 31 + Objects.hash(title);
        _hash = _hash * 31 + Objects.hash(subTitle);
        _hash = _hash * 31 + Objects.hash(footer);
        _hash = _hash * 31 + Objects.hash(authorizationUserAgentType);
        return _hash;
    }

    @Override
    public String toString() {
        // Only header is included in the text.
        return String.format("OnboardingSystemBrowserAuth{header=%s}", LogHelper.debugStringValue("header", header));
    }
}
