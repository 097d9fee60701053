/*
 * Carries the calling hub's tab list and the tab bar's accessible text between Android components
 * as a Parcelable. writeToParcel writes items and then tabBarAccessibleText through writeValue.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * sides must change together. equals and hashCode use both fields, while toString reports only
 * items.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CallingHubTabInfo implements Parcelable {

    /**
     * calling hub tab items
     */
    public List<CallingHubTabItem> items;

    /**
     * accessible text of tab bar
     */
    public String tabBarAccessibleText = "";

    /**
     * Reads the fields in the order writeToParcel wrote them, and this class's own loader lets
     * readValue resolve the types stored in the list.
     */
    public CallingHubTabInfo(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.items = (List<CallingHubTabItem>) in.readValue(loader);
        this.tabBarAccessibleText = (String) in.readValue(loader);
    }

    /**
     * With false, items stays null and tabBarAccessibleText keeps its field initializer value "",
     * while true gives an empty list.
     */
    public CallingHubTabInfo(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            this.items = new ArrayList<>(0);
            this.tabBarAccessibleText = "";
        }
    }

    public CallingHubTabInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        CallingHubTabInfo o = (CallingHubTabInfo) obj;
        return Objects.equals(this.items, o.items) && Objects.equals(this.tabBarAccessibleText, o.tabBarAccessibleText);
    }

    @Override
    public int hashCode() {
        // Worked case: items null and text "" each give an Objects.hash value of 31, so
        // 7*31+31=248, then 248*31+31=7719.
        int result = 7;
        result = 31 * result + Objects.hash(items);
        result = 31 * result + Objects.hash(tabBarAccessibleText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("CallingHubTabInfo{items=%s}",
            LogHelper.debugStringValue("items", this.items)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.items);
        dest.writeValue(this.tabBarAccessibleText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CallingHubTabInfo> CREATOR = new Creator<CallingHubTabInfo>() {
        @Override
        public CallingHubTabInfo createFromParcel(Parcel in) {
            return new CallingHubTabInfo(in);
        }

        @Override
        public CallingHubTabInfo[] newArray(int size) {
            return new CallingHubTabInfo[size];
        }
    };
}
