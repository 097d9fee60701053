/*
 * Describes one navigation tab: its kind, labels, badge counts, display flags, alignment and
 * category, plus a custom app's URL, icon and sequence. All thirty-six fields cross a Parcel one
 * at a time in declaration order. writeToParcel writes them and the Parcel constructor reads them
 * back, and NavigationTabAccountUpgrade appends its own value after them. equals and hashCode
 * cover the same thirty-six fields, while toString prints only type. The constructors decide
 * whether the three enum fields start as null or at their first constants.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTab implements Parcelable {
    /**
     * Stays null unless a defaulting constructor or a parcel sets it.
     */
    public NavigationTabType type;
    public String tooltip = "";
    public String accessibilityStatusLabel = "";
    /**
     * This is the only long count. The Parcel constructor casts it to Long while every other count
     * is cast to Integer, so changing a field's type means changing its cast as well.
     */
    public long badgeNumber = 0;
    public int badgeNumberForTeams = 0;
    public int badgeNumberForOneToOne = 0;
    public int badgeNumberForSpaces = 0;
    public int badgeNumberForMissedCalls = 0;
    public int badgeNumberForVoicemail = 0;
    public String buttonLabel = "";
    public boolean isSelectableTab = false;
    public boolean showBadge = false;
    public boolean supportsBadge = false;
    public boolean showWMIIndicator = false;
    public boolean showWarningIndicator = false;
    public boolean showUnreadIndicator = false;
    /**
     * Starts true, as customAppIsWebsiteApp does; every other boolean here starts false.
     */
    public boolean isEnabled = true;
    public boolean isStaticTab = false;
    public boolean isPinnedTab = false;
    /**
     * Like type and category, this stays null unless a defaulting constructor or a parcel sets it.
     */
    public NavigationTabVerticalAlignment verticalAlignment;
    public NavigationTabCategory category;
    public boolean customAppIsWebsiteApp = true;
    public String customAppUrl = "";
    public String customAppId = "";
    public String customAppIconEmoji = "";
    public String customAppIconColor = "";
    public String customAppIconUrl = "";
    public int customAppSequence = 0;
    public String customAppTabId = "";
    public boolean customAppIsInDevelopment = false;
    public boolean customAppSupportsAlwaysOn = false;
    public boolean customAppShowErrorBadge = false;
    public boolean isUserShortcut = false;
    public boolean isSupportedOnMobile = false;
    /**
     * Indicates whether a discovery badge should be shown in the UI.
     */
    public boolean showDiscoveryBadge = false;
    public boolean showCoachMark = false;

    /**
     * Reads back exactly what writeToParcel wrote, in the same order. A read out of place either
     * throws ClassCastException or silently puts a value into the wrong field. Each primitive is
     * read as a boxed object and unboxed on assignment, so a null in that slot would throw
     * NullPointerException. writeToParcel never writes one there, because it boxes primitives.
     */
    public NavigationTab(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        type = (NavigationTabType) in.readValue(cl);
        tooltip = (String) in.readValue(cl);
        accessibilityStatusLabel = (String) in.readValue(cl);
        // Cast to Long because writeToParcel boxes the long badgeNumber; an Integer cast here
        // would throw.
        badgeNumber = (Long) in.readValue(cl);
        badgeNumberForTeams = (Integer) in.readValue(cl);
        badgeNumberForOneToOne = (Integer) in.readValue(cl);
        badgeNumberForSpaces = (Integer) in.readValue(cl);
        badgeNumberForMissedCalls = (Integer) in.readValue(cl);
        badgeNumberForVoicemail = (Integer) in.readValue(cl);
        buttonLabel = (String) in.readValue(cl);
        isSelectableTab = (Boolean) in.readValue(cl);
        showBadge = (Boolean) in.readValue(cl);
        supportsBadge = (Boolean) in.readValue(cl);
        showWMIIndicator = (Boolean) in.readValue(cl);
        showWarningIndicator = (Boolean) in.readValue(cl);
        showUnreadIndicator = (Boolean) in.readValue(cl);
        isEnabled = (Boolean) in.readValue(cl);
        isStaticTab = (Boolean) in.readValue(cl);
        isPinnedTab = (Boolean) in.readValue(cl);
        verticalAlignment = (NavigationTabVerticalAlignment) in.readValue(cl);
        category = (NavigationTabCategory) in.readValue(cl);
        customAppIsWebsiteApp = (Boolean) in.readValue(cl);
        customAppUrl = (String) in.readValue(cl);
        customAppId = (String) in.readValue(cl);
        customAppIconEmoji = (String) in.readValue(cl);
        customAppIconColor = (String) in.readValue(cl);
        customAppIconUrl = (String) in.readValue(cl);
        customAppSequence = (Integer) in.readValue(cl);
        customAppTabId = (String) in.readValue(cl);
        customAppIsInDevelopment = (Boolean) in.readValue(cl);
        customAppSupportsAlwaysOn = (Boolean) in.readValue(cl);
        customAppShowErrorBadge = (Boolean) in.readValue(cl);
        isUserShortcut = (Boolean) in.readValue(cl);
        isSupportedOnMobile = (Boolean) in.readValue(cl);
        showDiscoveryBadge = (Boolean) in.readValue(cl);
        showCoachMark = (Boolean) in.readValue(cl);

    }

    public NavigationTab() {
        // Always takes the defaulting path, so the enum fields are never null after this
        // constructor. A subclass constructor that calls super() implicitly gets the same
        // defaults.
        this(true);
    }

    /**
     * With true, the three enum fields take their first constants, which requires each enum to
     * declare at least one constant, and the string assignments repeat the initializers. With
     * false, the enum fields stay null. Badge counts and booleans are never touched here, so they
     * keep their initializers either way.
     */
    public NavigationTab(boolean useDefaults) {
        if (useDefaults) {
            type = NavigationTabType.values()[0];
            tooltip = "";
            accessibilityStatusLabel = "";
            buttonLabel = "";
            verticalAlignment = NavigationTabVerticalAlignment.values()[0];
            category = NavigationTabCategory.values()[0];
            customAppUrl = "";
            customAppId = "";
            customAppIconEmoji = "";
            customAppIconColor = "";
            customAppIconUrl = "";
            customAppTabId = "";
        }
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirty-six fields in declaration order, and primitive slots always hold
        // non-null boxed values of the type the Parcel constructor casts to. A new field must be
        // added here and in the Parcel constructor at the same position.
        // NavigationTabAccountUpgrade's value follows the last one written here.
        dest.writeValue(type);
        dest.writeValue(tooltip);
        dest.writeValue(accessibilityStatusLabel);
        dest.writeValue(badgeNumber);
        dest.writeValue(badgeNumberForTeams);
        dest.writeValue(badgeNumberForOneToOne);
        dest.writeValue(badgeNumberForSpaces);
        dest.writeValue(badgeNumberForMissedCalls);
        dest.writeValue(badgeNumberForVoicemail);
        dest.writeValue(buttonLabel);
        dest.writeValue(isSelectableTab);
        dest.writeValue(showBadge);
        dest.writeValue(supportsBadge);
        dest.writeValue(showWMIIndicator);
        dest.writeValue(showWarningIndicator);
        dest.writeValue(showUnreadIndicator);
        dest.writeValue(isEnabled);
        dest.writeValue(isStaticTab);
        dest.writeValue(isPinnedTab);
        dest.writeValue(verticalAlignment);
        dest.writeValue(category);
        dest.writeValue(customAppIsWebsiteApp);
        dest.writeValue(customAppUrl);
        dest.writeValue(customAppId);
        dest.writeValue(customAppIconEmoji);
        dest.writeValue(customAppIconColor);
        dest.writeValue(customAppIconUrl);
        dest.writeValue(customAppSequence);
        dest.writeValue(customAppTabId);
        dest.writeValue(customAppIsInDevelopment);
        dest.writeValue(customAppSupportsAlwaysOn);
        dest.writeValue(customAppShowErrorBadge);
        dest.writeValue(isUserShortcut);
        dest.writeValue(isSupportedOnMobile);
        dest.writeValue(showDiscoveryBadge);
        dest.writeValue(showCoachMark);

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match means a NavigationTab never equals a NavigationTabAccountUpgrade,
        // even when all shared fields match. Primitives are boxed for Objects.equals, which
        // compares them by value.
        if (o == null || getClass() != o.getClass()) return false;
        NavigationTab that = (NavigationTab) o;
        return Objects.equals(this.type, that.type) &&
               Objects.equals(this.tooltip, that.tooltip) &&
               Objects.equals(this.accessibilityStatusLabel, that.accessibilityStatusLabel) &&
               Objects.equals(this.badgeNumber, that.badgeNumber) &&
               Objects.equals(this.badgeNumberForTeams, that.badgeNumberForTeams) &&
               Objects.equals(this.badgeNumberForOneToOne, that.badgeNumberForOneToOne) &&
               Objects.equals(this.badgeNumberForSpaces, that.badgeNumberForSpaces) &&
               Objects.equals(this.badgeNumberForMissedCalls, that.badgeNumberForMissedCalls) &&
               Objects.equals(this.badgeNumberForVoicemail, that.badgeNumberForVoicemail) &&
               Objects.equals(this.buttonLabel, that.buttonLabel) &&
               Objects.equals(this.isSelectableTab, that.isSelectableTab) &&
               Objects.equals(this.showBadge, that.showBadge) &&
               Objects.equals(this.supportsBadge, that.supportsBadge) &&
               Objects.equals(this.showWMIIndicator, that.showWMIIndicator) &&
               Objects.equals(this.showWarningIndicator, that.showWarningIndicator) &&
               Objects.equals(this.showUnreadIndicator, that.showUnreadIndicator) &&
               Objects.equals(this.isEnabled, that.isEnabled) &&
               Objects.equals(this.isStaticTab, that.isStaticTab) &&
               Objects.equals(this.isPinnedTab, that.isPinnedTab) &&
               Objects.equals(this.verticalAlignment, that.verticalAlignment) &&
               Objects.equals(this.category, that.category) &&
               Objects.equals(this.customAppIsWebsiteApp, that.customAppIsWebsiteApp) &&
               Objects.equals(this.customAppUrl, that.customAppUrl) &&
               Objects.equals(this.customAppId, that.customAppId) &&
               Objects.equals(this.customAppIconEmoji, that.customAppIconEmoji) &&
               Objects.equals(this.customAppIconColor, that.customAppIconColor) &&
               Objects.equals(this.customAppIconUrl, that.customAppIconUrl) &&
               Objects.equals(this.customAppSequence, that.customAppSequence) &&
               Objects.equals(this.customAppTabId, that.customAppTabId) &&
               Objects.equals(this.customAppIsInDevelopment, that.customAppIsInDevelopment) &&
               Objects.equals(this.customAppSupportsAlwaysOn, that.customAppSupportsAlwaysOn) &&
               Objects.equals(this.customAppShowErrorBadge, that.customAppShowErrorBadge) &&
               Objects.equals(this.isUserShortcut, that.isUserShortcut) &&
               Objects.equals(this.isSupportedOnMobile, that.isSupportedOnMobile) &&
               Objects.equals(this.showDiscoveryBadge, that.showDiscoveryBadge) &&
               Objects.equals(this.showCoachMark, that.showCoachMark);
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, so equal tabs hash alike. Objects.hash of
        // one value is 31 plus that value's hash: a true isSelectableTab contributes 31 + 1231 =
        // 1262 and a false one contributes 31 + 1237 = 1268. Int overflow wraps silently, which
        // changes the number but not its consistency.
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(accessibilityStatusLabel);
        result = 31 * result + Objects.hash(badgeNumber);
        result = 31 * result + Objects.hash(badgeNumberForTeams);
        result = 31 * result + Objects.hash(badgeNumberForOneToOne);
        result = 31 * result + Objects.hash(badgeNumberForSpaces);
        result = 31 * result + Objects.hash(badgeNumberForMissedCalls);
        result = 31 * result + Objects.hash(badgeNumberForVoicemail);
        result = 31 * result + Objects.hash(buttonLabel);
        result = 31 * result + Objects.hash(isSelectableTab);
        result = 31 * result + Objects.hash(showBadge);
        result = 31 * result + Objects.hash(supportsBadge);
        result = 31 * result + Objects.hash(showWMIIndicator);
        result = 31 * result + Objects.hash(showWarningIndicator);
        result = 31 * result + Objects.hash(showUnreadIndicator);
        result = 31 * result + Objects.hash(isEnabled);
        result = 31 * result + Objects.hash(isStaticTab);
        result = 31 * result + Objects.hash(isPinnedTab);
        result = 31 * result + Objects.hash(verticalAlignment);
        result = 31 * result + Objects.hash(category);
        result = 31 * result + Objects.hash(customAppIsWebsiteApp);
        result = 31 * result + Objects.hash(customAppUrl);
        result = 31 * result + Objects.hash(customAppId);
        result = 31 * result + Objects.hash(customAppIconEmoji);
        result = 31 * result + Objects.hash(customAppIconColor);
        result = 31 * result + Objects.hash(customAppIconUrl);
        result = 31 * result + Objects.hash(customAppSequence);
        result = 31 * result + Objects.hash(customAppTabId);
        result = 31 * result + Objects.hash(customAppIsInDevelopment);
        result = 31 * result + Objects.hash(customAppSupportsAlwaysOn);
        result = 31 * result + Objects.hash(customAppShowErrorBadge);
        result = 31 * result + Objects.hash(isUserShortcut);
        result = 31 * result + Objects.hash(isSupportedOnMobile);
        result = 31 * result + Objects.hash(showDiscoveryBadge);
        result = 31 * result + Objects.hash(showCoachMark);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only type, so tabs that differ in any other field print the same text.
        sb.append("type=").append(LogHelper.debugStringValue("type", type));
        return String.format("NavigationTab{%s}", sb);
    }

    /**
     * Android rebuilds a NavigationTab from a parcel through this static field. The subclass
     * declares its own CREATOR, so its objects are rebuilt as the subclass.
     */
    public static final Creator<NavigationTab> CREATOR = new Creator<NavigationTab>() {
        @Override
        public NavigationTab createFromParcel(Parcel in) {
            return new NavigationTab(in);
        }

        @Override
        public NavigationTab[] newArray(int size) {
            return new NavigationTab[size];
        }
    };
}
