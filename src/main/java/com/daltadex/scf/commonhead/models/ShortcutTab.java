/*
 * Carries one shortcut tab's strings for title, tooltip, url, ids and icon, an int sequence, a
 * badge number and a set of boolean flags. All twenty fields travel through an Android Parcel and
 * take part in equals and hashCode, so writeToParcel, the Parcel constructor, equals and hashCode
 * must list the same fields, the first two also in the same order. toString prints only
 * isWebsiteApp.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ShortcutTab implements Parcelable {

    /**
     * isWebsiteApp defaults to true and every other flag to false under the boolean and
     * no-argument constructors, because neither of them assigns the flags.
     */
    public boolean isWebsiteApp = true;
    public String appTitle = "", appTooltip = "", url = "", appId = "", iconEmoji = "", iconColor = "", iconUrl = "";
    public int sequence = 0;
    public String shortcutTabId = "";
    public boolean isInDevelopment = false, supportAlwaysOn = false, isDisabled = false, showErrorBadge = false;
    public int badgeNumber = 0;
    public String accessibilityDescriptionLabel = "";
    public boolean isUserShortcut = false, isSupportedOnMobile = false, shouldOpenMoreMenuOnShortcutLoad = false, shouldExpand = false;

    /**
     * These assignments repeat the field initializers, so passing true or false gives the same
     * state: empty strings, zero ints and the flag defaults above.
     */
    public ShortcutTab(boolean initialize) {
        if (initialize) {
            appTitle = "";
            appTooltip = "";
            url = "";
            appId = "";
            iconEmoji = "";
            iconColor = "";
            iconUrl = "";
            shortcutTabId = "";
            accessibilityDescriptionLabel = "";
        }
    }

    public ShortcutTab() {
        this(true);
    }

    /**
     * Reads twenty values in the exact order writeToParcel writes them; the booleans and ints come
     * back boxed and the casts unbox them, which works because writeValue always receives a
     * non-null boxed primitive for those fields. A string written as null comes back as null.
     */
    public ShortcutTab(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        isWebsiteApp = (boolean) in.readValue(classLoader);
        appTitle = (String) in.readValue(classLoader);
        appTooltip = (String) in.readValue(classLoader);
        url = (String) in.readValue(classLoader);
        appId = (String) in.readValue(classLoader);
        iconEmoji = (String) in.readValue(classLoader);
        iconColor = (String) in.readValue(classLoader);
        iconUrl = (String) in.readValue(classLoader);
        sequence = (int) in.readValue(classLoader);
        shortcutTabId = (String) in.readValue(classLoader);
        isInDevelopment = (boolean) in.readValue(classLoader);
        supportAlwaysOn = (boolean) in.readValue(classLoader);
        isDisabled = (boolean) in.readValue(classLoader);
        showErrorBadge = (boolean) in.readValue(classLoader);
        badgeNumber = (int) in.readValue(classLoader);
        accessibilityDescriptionLabel = (String) in.readValue(classLoader);
        isUserShortcut = (boolean) in.readValue(classLoader);
        isSupportedOnMobile = (boolean) in.readValue(classLoader);
        shouldOpenMoreMenuOnShortcutLoad = (boolean) in.readValue(classLoader);
        shouldExpand = (boolean) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Primitives are autoboxed here, and writeValue tags each with its type so readValue can
        // return a Boolean or Integer for the constructor to unbox.
        dest.writeValue(isWebsiteApp);
        dest.writeValue(appTitle);
        dest.writeValue(appTooltip);
        dest.writeValue(url);
        dest.writeValue(appId);
        dest.writeValue(iconEmoji);
        dest.writeValue(iconColor);
        dest.writeValue(iconUrl);
        dest.writeValue(sequence);
        dest.writeValue(shortcutTabId);
        dest.writeValue(isInDevelopment);
        dest.writeValue(supportAlwaysOn);
        dest.writeValue(isDisabled);
        dest.writeValue(showErrorBadge);
        dest.writeValue(badgeNumber);
        dest.writeValue(accessibilityDescriptionLabel);
        dest.writeValue(isUserShortcut);
        dest.writeValue(isSupportedOnMobile);
        dest.writeValue(shouldOpenMoreMenuOnShortcutLoad);
        dest.writeValue(shouldExpand);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final ShortcutTab other = (ShortcutTab) object;
        // Objects.equals on the boolean and int fields compares the boxed values, which matches
        // ==; strings compare by content and two nulls count as equal.
        return
            Objects.equals(isWebsiteApp, other.isWebsiteApp) &&
            Objects.equals(appTitle, other.appTitle) &&
            Objects.equals(appTooltip, other.appTooltip) &&
            Objects.equals(url, other.url) &&
            Objects.equals(appId, other.appId) &&
            Objects.equals(iconEmoji, other.iconEmoji) &&
            Objects.equals(iconColor, other.iconColor) &&
            Objects.equals(iconUrl, other.iconUrl) &&
            Objects.equals(sequence, other.sequence) &&
            Objects.equals(shortcutTabId, other.shortcutTabId) &&
            Objects.equals(isInDevelopment, other.isInDevelopment) &&
            Objects.equals(supportAlwaysOn, other.supportAlwaysOn) &&
            Objects.equals(isDisabled, other.isDisabled) &&
            Objects.equals(showErrorBadge, other.showErrorBadge) &&
            Objects.equals(badgeNumber, other.badgeNumber) &&
            Objects.equals(accessibilityDescriptionLabel, other.accessibilityDescriptionLabel) &&
            Objects.equals(isUserShortcut, other.isUserShortcut) &&
            Objects.equals(isSupportedOnMobile, other.isSupportedOnMobile) &&
            Objects.equals(shouldOpenMoreMenuOnShortcutLoad, other.shouldOpenMoreMenuOnShortcutLoad) &&
            Objects.equals(shouldExpand, other.shouldExpand);
    }

    @Override
    public int hashCode() {
        int result = 7;

        // Objects.hash of one boolean is 31 plus Boolean.hashCode, so a true isWebsiteApp adds
        // 1262 and the first step gives 31*7+1262 = 1479; false would add 1268. Overflow across
        // the twenty steps wraps silently, which a hash tolerates.
        result = 31 * result + Objects.hash(isWebsiteApp);
        result = 31 * result + Objects.hash(appTitle);
        result = 31 * result + Objects.hash(appTooltip);
        result = 31 * result + Objects.hash(url);
        result = 31 * result + Objects.hash(appId);
        result = 31 * result + Objects.hash(iconEmoji);
        result = 31 * result + Objects.hash(iconColor);
        result = 31 * result + Objects.hash(iconUrl);
        // An Integer hashes to its own value, so sequence 0 contributes Objects.hash(0) = 31.
        result = 31 * result + Objects.hash(sequence);
        result = 31 * result + Objects.hash(shortcutTabId);
        result = 31 * result + Objects.hash(isInDevelopment);
        result = 31 * result + Objects.hash(supportAlwaysOn);
        result = 31 * result + Objects.hash(isDisabled);
        result = 31 * result + Objects.hash(showErrorBadge);
        result = 31 * result + Objects.hash(badgeNumber);
        result = 31 * result + Objects.hash(accessibilityDescriptionLabel);
        result = 31 * result + Objects.hash(isUserShortcut);
        result = 31 * result + Objects.hash(isSupportedOnMobile);
        result = 31 * result + Objects.hash(shouldOpenMoreMenuOnShortcutLoad);
        result = 31 * result + Objects.hash(shouldExpand);

        return result;
    }

    @Override
    public String toString() {

        // Only isWebsiteApp is formatted, so tabs that differ in every other field print alike.
        return String.format(
            "ShortcutTab{" +
                "isWebsiteApp=%s" +
            "}",
            LogHelper.debugStringValue("isWebsiteApp", this.isWebsiteApp)
        );
    }

    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ShortcutTab> CREATOR = new Parcelable.Creator<ShortcutTab>() {
        @Override
        public ShortcutTab createFromParcel(Parcel in) {
            return new ShortcutTab(in);
        }

        @Override
        public ShortcutTab[] newArray(int size) {
            return new ShortcutTab[size];
        }
    };
}
