package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* NavigationTabs information data holder.
*/
public class NavigationTabsInfo implements Parcelable {

    /**
    * Navigation tabs list.
    */
    public List<NavigationTab> tabs;
    /**
    * Update ready tab information.
    */
    public NavigationTabUpdateReady updateReadyTab;
    /**
    * The vdi plugin update ready tab info.
    */
    public NavigationTabUpdateReady updateReadyTabVDIPlugin;
    /**
    * Call forward information. The status of the call forwarding.
    */
    public NavigationTabCallForward callForwardTab;
    /**
    * Developer menu configuration.
    */
    public NavigationTabDeveloperMenu developerMenuConfig;
    /**
    * Account upgrade tab information.
    */
    public NavigationTabAccountUpgrade accountUpgradeTab;
    /**
    * Navigation tab shortcut list.
    */
    public List<ShortcutTab> shortcutTabs;
    public String backgroundColor = "";
    public boolean isCustomColor = false;
    public long totalUnreadCount = 0;
    /**
    * The session ids of missed calls.
    */
    public List<String> missedCallSessionIds;
    /**
    * The flag of the hunt group user.
    */
    public boolean isHuntGroupLogin = false;
    /**
    * The default selected tab type.
    */
    public NavigationTabType defaultSelectedTabType;
    /**
    * Whether the user can update the default tab. If true, A default tab can be set by the user.
    */
    public boolean canUserUpdateDefaultTab = true;
    public boolean shouldNavigationTabFixed = false;
    /**
    * The UC connection's indicator (Unchanged by default).
    */
    public UCConnectionIndicator ucConnectionIndicator;

    /**
     * With _setDefault true every list starts empty and every nested object is newly built, so
     * none is null. With false they stay null and only the field initializers apply.
     */
    public NavigationTabsInfo(boolean _setDefault) {
        if (_setDefault) {
            this.tabs = new ArrayList<>(0);
            this.updateReadyTab = new NavigationTabUpdateReady();
            this.updateReadyTabVDIPlugin = new NavigationTabUpdateReady();
            this.callForwardTab = new NavigationTabCallForward();
            this.developerMenuConfig = new NavigationTabDeveloperMenu();
            this.accountUpgradeTab = new NavigationTabAccountUpgrade();
            this.shortcutTabs = new ArrayList<>(0);
            this.backgroundColor = "";
            this.missedCallSessionIds = new ArrayList<>(0);
            // The default tab type is the first declared NavigationTabType constant, so reordering
            // that enum changes the default.
            this.defaultSelectedTabType = NavigationTabType.values()[0];
            this.ucConnectionIndicator = new UCConnectionIndicator();
        }
    }

    public NavigationTabsInfo() {
        this(true);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch either throws
     * ClassCastException or, between two fields of the same type such as two lists, silently swaps
     * their values.
     */
    public NavigationTabsInfo(Parcel in) {
        // This class's loader lets readValue find the nested Parcelable classes and their CREATOR
        // fields.
        ClassLoader currentClassLd = getClass().getClassLoader();
        this.tabs = (List<NavigationTab>) in.readValue(currentClassLd);
        this.updateReadyTab = (NavigationTabUpdateReady) in.readValue(currentClassLd);
        this.updateReadyTabVDIPlugin = (NavigationTabUpdateReady) in.readValue(currentClassLd);
        this.callForwardTab = (NavigationTabCallForward) in.readValue(currentClassLd);
        this.developerMenuConfig = (NavigationTabDeveloperMenu) in.readValue(currentClassLd);
        this.accountUpgradeTab = (NavigationTabAccountUpgrade) in.readValue(currentClassLd);
        this.shortcutTabs = (List<ShortcutTab>) in.readValue(currentClassLd);
        this.backgroundColor = (String) in.readValue(currentClassLd);
        // The cast unboxes the Boolean that writeValue stored; a null in this slot would throw
        // NullPointerException.
        this.isCustomColor = (boolean) in.readValue(currentClassLd);
        this.totalUnreadCount = (long) in.readValue(currentClassLd);
        this.missedCallSessionIds = (List<String>) in.readValue(currentClassLd);
        this.isHuntGroupLogin = (boolean) in.readValue(currentClassLd);
        this.defaultSelectedTabType = (NavigationTabType) in.readValue(currentClassLd);
        this.canUserUpdateDefaultTab = (boolean) in.readValue(currentClassLd);
        this.shouldNavigationTabFixed = (boolean) in.readValue(currentClassLd);
    }

    @Override
    public String toString() {
        // Only tabs goes into the string; the other fields are left out.
        return String.format("NavigationTabsInfo{tabs=%s}",
                LogHelper.debugStringValue("tabs", this.tabs));
    }

    /**
     * This order is the parcel layout. Each new field must be written and read at the same
     * position, and added to equals and hashCode.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tabs);
        dest.writeValue(this.updateReadyTab);
        dest.writeValue(this.updateReadyTabVDIPlugin);
        dest.writeValue(this.callForwardTab);
        dest.writeValue(this.developerMenuConfig);
        dest.writeValue(this.accountUpgradeTab);
        dest.writeValue(this.shortcutTabs);
        dest.writeValue(this.backgroundColor);
        dest.writeValue(this.isCustomColor);
        dest.writeValue(this.totalUnreadCount);
        dest.writeValue(this.missedCallSessionIds);
        dest.writeValue(this.isHuntGroupLogin);
        dest.writeValue(this.defaultSelectedTabType);
        dest.writeValue(this.canUserUpdateDefaultTab);
        dest.writeValue(this.shouldNavigationTabFixed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this field by the name CREATOR when unparceling, so it must stay public static
     * final under that name.
     */
    public static final Creator<NavigationTabsInfo> CREATOR = new Creator<NavigationTabsInfo>() {

        @Override
        public NavigationTabsInfo createFromParcel(Parcel in) {
            return new NavigationTabsInfo(in);
        }

        @Override
        public NavigationTabsInfo[] newArray(int size) {
            return new NavigationTabsInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NavigationTabsInfo that = (NavigationTabsInfo) o;
        // Primitives are boxed and compared by value. This is the same field set as hashCode, so
        // equal objects hash equally.
        return Objects.equals(tabs, that.tabs)
                && Objects.equals(updateReadyTab, that.updateReadyTab)
                && Objects.equals(updateReadyTabVDIPlugin, that.updateReadyTabVDIPlugin)
                && Objects.equals(callForwardTab, that.callForwardTab)
                && Objects.equals(developerMenuConfig, that.developerMenuConfig)
                && Objects.equals(accountUpgradeTab, that.accountUpgradeTab)
                && Objects.equals(shortcutTabs, that.shortcutTabs)
                && Objects.equals(backgroundColor, that.backgroundColor)
                && Objects.equals(isCustomColor, that.isCustomColor)
                && Objects.equals(totalUnreadCount, that.totalUnreadCount)
                && Objects.equals(missedCallSessionIds, that.missedCallSessionIds)
                && Objects.equals(isHuntGroupLogin, that.isHuntGroupLogin)
                && Objects.equals(defaultSelectedTabType, that.defaultSelectedTabType)
                && Objects.equals(canUserUpdateDefaultTab, that.canUserUpdateDefaultTab)
                && Objects.equals(shouldNavigationTabFixed, that.shouldNavigationTabFixed);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // Objects.hash(x) with one argument is 31 + x.hashCode(), or 31 for null. An empty tabs
        // list (hash 1) gives 31 * 7 + 32 = 249 here.
        result = prime * result + Objects.hash(tabs);
        result = prime * result + Objects.hash(updateReadyTab);
        result = prime * result + Objects.hash(updateReadyTabVDIPlugin);
        result = prime * result + Objects.hash(callForwardTab);
        result = prime * result + Objects.hash(developerMenuConfig);
        result = prime * result + Objects.hash(accountUpgradeTab);
        result = prime * result + Objects.hash(shortcutTabs);
        result = prime * result + Objects.hash(backgroundColor);
        result = prime * result + Objects.hash(isCustomColor);
        result = prime * result + Objects.hash(totalUnreadCount);
        result = prime * result + Objects.hash(missedCallSessionIds);
        result = prime * result + Objects.hash(isHuntGroupLogin);
        result = prime * result + Objects.hash(defaultSelectedTabType);
        result = prime * result + Objects.hash(canUserUpdateDefaultTab);
        result = prime * result + Objects.hash(shouldNavigationTabFixed);
        return result;
    }
}
