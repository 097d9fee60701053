/*
 * Describes a keyboard shortcuts tab: header and description labels, search and empty-result
 * texts, the list of groups, restore-defaults and learn-more controls, an alert for restoring
 * defaults and the item to scroll to. Instances are built either with defaults or from a Parcel,
 * and writeToParcel and the Parcel constructor walk the fourteen fields in one shared order, which
 * is the only contract between them. equals and hashCode cover every field; toString reports only
 * the header.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeyboardShortcutsTab implements Parcelable {
    
    public Label header;
    /**
     * String fields start empty at declaration, so they are non-null even when the boolean
     * constructor skips defaults; all other fields stay null in that case.
     */
    public String searchPlaceholderString = "";
    public Label descriptionLabel;
    public Label shortDescriptionLabel;
    public Label shortcutLabel;
    public LabelWithIcon globalLabel;
    public Label moreLabel;
    public List<KeyboardShortcutsTabGroup> groups;
    public Button restoreDefaults;
    public Button learnMoreAboutKeyboardNavigation;
    public MessageAlert restoreDefaultsAlert;
    public String noSearchResultsMessage = "";
    public String learnMoreAboutKeyboardNavigationLink = "";
    public ScrollToItem scrollToItem;

    public KeyboardShortcutsTab() {
        
        this(true);
    }
    
    public KeyboardShortcutsTab(boolean initializeWithDefaults) {
        
        if (!initializeWithDefaults) return;
        
        header = new Label();
        searchPlaceholderString = "";
        descriptionLabel = new Label();
        shortDescriptionLabel = new Label();
        shortcutLabel = new Label();
        globalLabel = new LabelWithIcon();
        moreLabel = new Label();
        // An empty list with capacity zero; it grows on the first add.
        groups = new ArrayList<KeyboardShortcutsTabGroup>(0);
        // Both buttons share the one object held in ModelConstants.EMPTY_BUTTON rather than
        // getting copies.
        restoreDefaults = ModelConstants.EMPTY_BUTTON;
        learnMoreAboutKeyboardNavigation = ModelConstants.EMPTY_BUTTON;
        restoreDefaultsAlert = new MessageAlert();
        noSearchResultsMessage = "";
        learnMoreAboutKeyboardNavigationLink = "";
        // Uses the first declared ScrollToItem constant as the starting scroll target.
        scrollToItem = ScrollToItem.values()[0];
    }
    
    public static final Creator<KeyboardShortcutsTab> CREATOR = new Creator<KeyboardShortcutsTab>() {
        @Override
        public KeyboardShortcutsTab createFromParcel(Parcel in) {
            return new KeyboardShortcutsTab(in);
        }

        @Override
        public KeyboardShortcutsTab[] newArray(int size) {
            return new KeyboardShortcutsTab[size];
        }
    };

    public KeyboardShortcutsTab(Parcel in) {
        
        // The class's own loader lets readValue resolve the Parcelable and Serializable model
        // types in this package.
        ClassLoader classLoader = getClass().getClassLoader();

        header = (Label)in.readValue(classLoader);
        searchPlaceholderString = (String)in.readValue(classLoader);
        descriptionLabel = (Label)in.readValue(classLoader);
        shortDescriptionLabel = (Label)in.readValue(classLoader);
        shortcutLabel = (Label)in.readValue(classLoader);
        globalLabel = (LabelWithIcon)in.readValue(classLoader);
        moreLabel = (Label)in.readValue(classLoader);
        // readValue rebuilds the list element by element; the cast to the generic List type is
        // unchecked.
        groups = (List<KeyboardShortcutsTabGroup>)in.readValue(classLoader);
        restoreDefaults = (Button)in.readValue(classLoader);
        learnMoreAboutKeyboardNavigation = (Button)in.readValue(classLoader);
        restoreDefaultsAlert = (MessageAlert)in.readValue(classLoader);
        noSearchResultsMessage = (String)in.readValue(classLoader);
        learnMoreAboutKeyboardNavigationLink = (String)in.readValue(classLoader);
        // Last read, matching the last write; an extra or missing read earlier would shift every
        // later field and make these casts fail.
        scrollToItem = (ScrollToItem)in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyboardShortcutsTab that = (KeyboardShortcutsTab) o;
        // Two tabs are equal only if they are of exactly the same class and all fourteen fields
        // match, groups in the same order.
        return Objects.equals(header, that.header) &&
                Objects.equals(searchPlaceholderString, that.searchPlaceholderString) &&
                Objects.equals(descriptionLabel, that.descriptionLabel) &&
                Objects.equals(shortDescriptionLabel, that.shortDescriptionLabel) &&
                Objects.equals(shortcutLabel, that.shortcutLabel) &&
                Objects.equals(globalLabel, that.globalLabel) &&
                Objects.equals(moreLabel, that.moreLabel) &&
                Objects.equals(groups, that.groups) &&
                Objects.equals(restoreDefaults, that.restoreDefaults) &&
                Objects.equals(learnMoreAboutKeyboardNavigation, that.learnMoreAboutKeyboardNavigation) &&
                Objects.equals(restoreDefaultsAlert, that.restoreDefaultsAlert) &&
                Objects.equals(noSearchResultsMessage, that.noSearchResultsMessage) &&
                Objects.equals(learnMoreAboutKeyboardNavigationLink, that.learnMoreAboutKeyboardNavigationLink) &&
                Objects.equals(scrollToItem, that.scrollToItem);
    }

    @Override
    public int hashCode() {
        // Seeds with 217 + hash(header), then thirteen rounds of times 31 plus Objects.hash of the
        // next field; e.g. if the first step gives 300 and searchPlaceholderString is empty, the
        // next is 31*300 + 31 = 9331.
        return 31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (
            31 * (217 + Objects.hash(header)) + Objects.hash(searchPlaceholderString)) + Objects.hash(descriptionLabel)) + Objects.hash(shortDescriptionLabel)) + Objects.hash(shortcutLabel)) + Objects.hash(globalLabel)) + Objects.hash(moreLabel)) + Objects.hash(groups)) + Objects.hash(restoreDefaults)) + Objects.hash(learnMoreAboutKeyboardNavigation)) + Objects.hash(restoreDefaultsAlert)) + Objects.hash(noSearchResultsMessage)) + Objects.hash(learnMoreAboutKeyboardNavigationLink)) + Objects.hash(scrollToItem);
    }

    @Override
    public String toString() {
        // Only the header appears, through LogHelper.debugStringValue; the other thirteen fields
        // are left out.
        return String.format("KeyboardShortcutsTab{header=%s}", LogHelper.debugStringValue("header", header));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        // Fields are written in declaration order; writeValue accepts nulls and they come back as
        // null.
        dest.writeValue(header);
        dest.writeValue(searchPlaceholderString);
        dest.writeValue(descriptionLabel);
        dest.writeValue(shortDescriptionLabel);
        dest.writeValue(shortcutLabel);
        dest.writeValue(globalLabel);
        dest.writeValue(moreLabel);
        dest.writeValue(groups);
        dest.writeValue(restoreDefaults);
        dest.writeValue(learnMoreAboutKeyboardNavigation);
        dest.writeValue(restoreDefaultsAlert);
        dest.writeValue(noSearchResultsMessage);
        dest.writeValue(learnMoreAboutKeyboardNavigationLink);
        dest.writeValue(scrollToItem);
    }
}
