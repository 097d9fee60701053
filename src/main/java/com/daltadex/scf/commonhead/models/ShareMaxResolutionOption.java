/*
 * Models a resolution picker with a title, tooltip text, the selected item's title, a list of menu
 * items and a visibility flag, sent as a Parcelable. Default construction gives empty strings and
 * a fresh empty list for each instance, so default objects never share a list. equals compares the
 * lists element by element, so both item order and each ShareResolutionMenuItem's own equality
 * matter. hashCode folds in the list hash to stay consistent with equals.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareMaxResolutionOption implements Parcelable {
    public String title = "";
    public String infoTooltip = "";
    public String selectedItemTitle = "";
    public List<ShareResolutionMenuItem> items;
    public boolean isVisible = false;

    public ShareMaxResolutionOption() {
        this(true);
    }

    /**
     * With false, items stays null. Objects.equals and Objects.hash accept that, and writeValue
     * records a null that reads back as null.
     */
    public ShareMaxResolutionOption(boolean initDefaults) {
        if (initDefaults) {
            title = "";
            infoTooltip = "";
            selectedItemTitle = "";
            // Capacity 0 only sizes the backing array; the list still grows as items are added.
            items = new ArrayList<>(0);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShareMaxResolutionOption that = (ShareMaxResolutionOption) o;
        return Objects.equals(title, that.title) &&
                Objects.equals(infoTooltip, that.infoTooltip) &&
                Objects.equals(selectedItemTitle, that.selectedItemTitle) &&
                Objects.equals(items, that.items) &&
                Objects.equals(isVisible, that.isVisible);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(infoTooltip);
        result = 31 * result + Objects.hash(selectedItemTitle);
        result = 31 * result + Objects.hash(items);
        result = 31 * result + Objects.hash(isVisible);
        return result;
    }

    @Override
    public String toString() {
        // Only the title appears in this output.
        return String.format("ShareMaxResolutionOption{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.infoTooltip);
        dest.writeValue(this.selectedItemTitle);
        dest.writeValue(this.items);
        dest.writeValue(this.isVisible);
    }

    public ShareMaxResolutionOption(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String) in.readValue(classLoader);
        this.infoTooltip = (String) in.readValue(classLoader);
        this.selectedItemTitle = (String) in.readValue(classLoader);
        // The generic cast is unchecked, so the elements are not verified here. A wrong element
        // type shows up only when an item is used.
        this.items = (List<ShareResolutionMenuItem>) in.readValue(classLoader);
        this.isVisible = (Boolean) in.readValue(classLoader);
    }

    public static final Parcelable.Creator<ShareMaxResolutionOption> CREATOR = new Parcelable.Creator<ShareMaxResolutionOption>() {
        @Override
        public ShareMaxResolutionOption createFromParcel(Parcel source) {
            return new ShareMaxResolutionOption(source);
        }

        @Override
        public ShareMaxResolutionOption[] newArray(int size) {
            return new ShareMaxResolutionOption[size];
        }
    };
}
