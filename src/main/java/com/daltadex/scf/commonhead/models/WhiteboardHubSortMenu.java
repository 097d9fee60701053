/*
 * Holds a sort menu's title, description, visible and enable flags, accessibility texts and a list
 * of WhiteboardHubSortMenuItem entries as a Parcelable value. An instance is built empty through
 * the no-arg or boolean constructor, or from a Parcel whose read order must mirror writeToParcel
 * field for field. equals and hashCode cover the same seven fields, while toString exposes only
 * displayTitle.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardHubSortMenu implements Parcelable {

    /**
     * Field initializers have already set the strings to empty and both flags to true before this
     * body runs; passing true also replaces the null items with an empty list, while false leaves
     * items null.
     */
    public WhiteboardHubSortMenu(boolean fillAllProperties) {
        if (fillAllProperties) {
            this.displayTitle = "";
            this.descriptionLabel = "";
            this.items = new ArrayList<>(0);
            this.accessibilityLabelText = "";
            this.accessibilityHintText = "";
        }
    }

    public WhiteboardHubSortMenu() {
        this(true);
    }

    /**
     * Values are read by position, so these seven reads must stay in exactly the order
     * writeToParcel writes them. The boolean casts unbox the Boolean that writeValue stored for
     * each primitive flag. The list is rebuilt with this class's loader so its item elements can
     * be resolved.
     */
    public WhiteboardHubSortMenu(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        displayTitle = (String) in.readValue(classLoader);
        descriptionLabel = (String) in.readValue(classLoader);
        visible = (boolean) in.readValue(classLoader);
        enable = (boolean) in.readValue(classLoader);
        items = (List<WhiteboardHubSortMenuItem>) in.readValue(classLoader);
        accessibilityLabelText = (String) in.readValue(classLoader);
        accessibilityHintText = (String) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(displayTitle);
        dest.writeValue(descriptionLabel);
        dest.writeValue(visible);
        dest.writeValue(enable);
        dest.writeValue(items);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardHubSortMenu that = (WhiteboardHubSortMenu) o;
        return Objects.equals(this.displayTitle, that.displayTitle)
                && Objects.equals(this.descriptionLabel, that.descriptionLabel)
                && Objects.equals(this.visible, that.visible)
                && Objects.equals(this.enable, that.enable)
                && Objects.equals(this.items, that.items)
                && Objects.equals(this.accessibilityLabelText, that.accessibilityLabelText)
                && Objects.equals(this.accessibilityHintText, that.accessibilityHintText);
    }

    /**
     * Folds each field's Objects.hash into a running sum that starts at 7 and is multiplied by 31
     * at each step. Objects.hash of one value is 31 plus that value's hash, or 31 for null. So a
     * null items list gives 31 where an empty list gives 32, matching equals, which also tells
     * null and empty apart.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(displayTitle);
        result = 31 * result + Objects.hash(descriptionLabel);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(items);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        return result;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardHubSortMenu{displayTitle=%s}", LogHelper.debugStringValue("displayTitle", this.displayTitle));
    }

    public static final Creator<WhiteboardHubSortMenu> CREATOR = new Creator<WhiteboardHubSortMenu>() {
        @Override
        public WhiteboardHubSortMenu createFromParcel(Parcel in) {
            return new WhiteboardHubSortMenu(in);
        }

        @Override
        public WhiteboardHubSortMenu[] newArray(int size) {
            return new WhiteboardHubSortMenu[size];
        }
    };

    public String displayTitle = "";

    public String descriptionLabel = "";

    public boolean visible = true;

    public boolean enable = true;

    public List<WhiteboardHubSortMenuItem> items;

    public String accessibilityLabelText = "";

    public String accessibilityHintText = "";
}
