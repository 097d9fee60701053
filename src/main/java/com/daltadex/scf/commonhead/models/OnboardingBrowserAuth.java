/*
 * Holds the screen data for a browser-based authorization step: header, title, subtitle and footer
 * content, the URL to open, whether it points to a third-party provider, the user agent type to
 * use, and a list of fallback entries. Instances move between Android components as a Parcelable.
 * The Parcel constructor reads the fields in the exact order that writeToParcel writes them. The
 * no-argument constructor gives every field a default value. equals and hashCode both cover all
 * eight fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingBrowserAuth implements Parcelable {
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingTextData subTitle;
    public OnboardingFooter footer;
    public String authorizationUrl = "";
    public boolean isThirdpartyProviderUrl = false;
    public AuthorizationUserAgentType authorizationUserAgentType;
    public List<OnboardingBrowserFallbackInfo> fallbackInfo;

    /**
     * Reads the eight values in the order writeToParcel wrote them. If one side is reordered,
     * later values land on the wrong cast and fail with ClassCastException. The class's own class
     * loader is passed so that nested Parcelable types in this package can be resolved.
     */
    public OnboardingBrowserAuth(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(classLoader);
        this.title = (OnboardingTextData) in.readValue(classLoader);
        this.subTitle = (OnboardingTextData) in.readValue(classLoader);
        this.footer = (OnboardingFooter) in.readValue(classLoader);
        this.authorizationUrl = (String) in.readValue(classLoader);
        this.isThirdpartyProviderUrl = (boolean) in.readValue(classLoader);
        this.authorizationUserAgentType = (AuthorizationUserAgentType) in.readValue(classLoader);
        // The cast is unchecked, so the element type of the rebuilt list is not verified here.
        this.fallbackInfo = (List<OnboardingBrowserFallbackInfo>) in.readValue(classLoader);
    }

    public OnboardingBrowserAuth() {
        this(true);
    }

    /**
     * With true, each object field gets a new empty instance and the enum takes its first declared
     * constant. With false, the object fields stay null, while authorizationUrl keeps "" and
     * isThirdpartyProviderUrl keeps false from their initializers.
     */
    public OnboardingBrowserAuth(boolean shouldSetDefault) {
        if (shouldSetDefault) {
            this.header = new OnboardingHeader();
            this.title = new OnboardingTextData();
            this.subTitle = new OnboardingTextData();
            this.footer = new OnboardingFooter();
            this.authorizationUrl = "";
            this.authorizationUserAgentType = AuthorizationUserAgentType.values()[0];
            // An initial capacity of 0 gives an empty list that grows on the first add.
            this.fallbackInfo = new ArrayList<OnboardingBrowserFallbackInfo>(0);
        }
    }

    /**
     * Compares all eight fields with Objects.equals, so two null fields count as equal; the
     * boolean is boxed for the comparison.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OnboardingBrowserAuth other = (OnboardingBrowserAuth) o;
        return Objects.equals(this.header, other.header) &&
               Objects.equals(this.title, other.title) &&
               Objects.equals(this.subTitle, other.subTitle) &&
               Objects.equals(this.footer, other.footer) &&
               Objects.equals(this.authorizationUrl, other.authorizationUrl) &&
               Objects.equals(this.isThirdpartyProviderUrl, other.isThirdpartyProviderUrl) &&
               Objects.equals(this.authorizationUserAgentType, other.authorizationUserAgentType) &&
               Objects.equals(this.fallbackInfo, other.fallbackInfo);
    }

    /**
     * Folds in each field with the 31-multiplier pattern, starting from 7. Objects.hash on a
     * single value yields 31 plus that value's hash, or 31 for null. Example: with
     * isThirdpartyProviderUrl true, its term is 31 + 1231 = 1262. Any field added to equals must
     * also be added here so equal objects keep equal hashes.
     */
    public int hashCode() {
        int hashCode = 7;
        hashCode = 31 * hashCode + Objects.hash(this.header);
        hashCode = 31 * hashCode + Objects.hash(this.title);
        hashCode = 31 * hashCode + Objects.hash(this.subTitle);
        hashCode = 31 * hashCode + Objects.hash(this.footer);
        hashCode = 31 * hashCode + Objects.hash(this.authorizationUrl);
        hashCode = 31 * hashCode + Objects.hash(this.isThirdpartyProviderUrl);
        hashCode = 31 * hashCode + Objects.hash(this.authorizationUserAgentType);
        hashCode = 31 * hashCode + Objects.hash(this.fallbackInfo);
        return hashCode;
    }

    /**
     * Only header goes into the string, through LogHelper.debugStringValue; the other seven fields
     * are left out.
     */
    public String toString() {
        return String.format("OnboardingBrowserAuth{header=%s}",
                LogHelper.debugStringValue("header", this.header));
    }

    /**
     * Parcel uses CREATOR to rebuild instances and to allocate typed arrays of them.
     */
    public static final Creator<OnboardingBrowserAuth> CREATOR = new Creator<OnboardingBrowserAuth>() {
        @Override
        public OnboardingBrowserAuth createFromParcel(Parcel in) {
            return new OnboardingBrowserAuth(in);
        }

        @Override
        public OnboardingBrowserAuth[] newArray(int size) {
            return new OnboardingBrowserAuth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the layout that the Parcel constructor reads; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(subTitle);
        dest.writeValue(footer);
        dest.writeValue(authorizationUrl);
        dest.writeValue(isThirdpartyProviderUrl);
        dest.writeValue(authorizationUserAgentType);
        dest.writeValue(fallbackInfo);
    }


}
