/*
 * Bundles the data for one keyboard shortcut entry: its group, the current and default key
 * commands, sub-type menu items, several buttons, a discovery label and two strings. writeToParcel
 * emits the twelve fields in a fixed order and the Parcel constructor reads them back in exactly
 * that order, so adding or moving a field means editing both. equals and hashCode cover all twelve
 * fields, while toString reports only groupType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeyboardShortcutListItem implements Parcelable {
    
    public KeyboardShortcutsTabGroupType groupType;
    public KeyCommand keyCommand;
    public List<KeyCommandSubTypeMenuItem> subTypeMenuItems;
    public Button moreButton;
    public Button addShortcutButton;
    /**
     * Set at declaration and not reset by the boolean constructor, so it is true even when
     * defaults are skipped.
     */
    public boolean isCustomizable = true;
    public KeyCommand defaultKeyCommand;
    public Button warningButton;
    public Button enableGlobalCheckbox;
    public String shortcutInputHint = "";
    public String editShortcutTooltip = "";
    public Label discoveryLabel;

    public KeyboardShortcutListItem() {
        
        this(true);
    }
    
    public KeyboardShortcutListItem(boolean initializeWithDefaults) {
        
        // When false, object fields stay null while the three declared defaults, two empty strings
        // and isCustomizable true, remain.
        if (!initializeWithDefaults) return;
        
        groupType = KeyboardShortcutsTabGroupType.values()[0];
        keyCommand = new KeyCommand();
        subTypeMenuItems = new ArrayList<KeyCommandSubTypeMenuItem>(0);
        // moreButton, addShortcutButton, warningButton and enableGlobalCheckbox all point to the
        // one object held in ModelConstants.EMPTY_BUTTON, so a change made in place through one is
        // seen through all of them; assign a fresh Button instead.
        moreButton = ModelConstants.EMPTY_BUTTON;
        addShortcutButton = ModelConstants.EMPTY_BUTTON;
        // Gets its own KeyCommand, distinct from keyCommand, so the two can diverge.
        defaultKeyCommand = new KeyCommand();
        warningButton = ModelConstants.EMPTY_BUTTON;
        enableGlobalCheckbox = ModelConstants.EMPTY_BUTTON;
        shortcutInputHint = "";
        editShortcutTooltip = "";
        discoveryLabel = new Label();
    }
    
    public static final Creator<KeyboardShortcutListItem> CREATOR = new Creator<KeyboardShortcutListItem>() {
        @Override
        public KeyboardShortcutListItem createFromParcel(Parcel in) {
            return new KeyboardShortcutListItem(in);
        }

        @Override
        public KeyboardShortcutListItem[] newArray(int size) {
            return new KeyboardShortcutListItem[size];
        }
    };

    public KeyboardShortcutListItem(Parcel in) {
        
        ClassLoader classLoader = getClass().getClassLoader();

        groupType = (KeyboardShortcutsTabGroupType)in.readValue(classLoader);
        keyCommand = (KeyCommand)in.readValue(classLoader);
        // The generic cast is unchecked, so element types are not verified when the list is read
        // back.
        subTypeMenuItems = (List<KeyCommandSubTypeMenuItem>)in.readValue(classLoader);
        moreButton = (Button)in.readValue(classLoader);
        addShortcutButton = (Button)in.readValue(classLoader);
        // Unboxing needs a non-null Boolean; writeToParcel always supplies one because the field
        // is a primitive.
        isCustomizable = (Boolean)in.readValue(classLoader);
        defaultKeyCommand = (KeyCommand)in.readValue(classLoader);
        warningButton = (Button)in.readValue(classLoader);
        enableGlobalCheckbox = (Button)in.readValue(classLoader);
        shortcutInputHint = (String)in.readValue(classLoader);
        editShortcutTooltip = (String)in.readValue(classLoader);
        discoveryLabel = (Label)in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        KeyboardShortcutListItem that = (KeyboardShortcutListItem) o;
        // Objects.equals tolerates nulls; the list compares element by element through
        // KeyCommandSubTypeMenuItem.equals, so order matters.
        return Objects.equals(groupType, that.groupType) &&
                Objects.equals(keyCommand, that.keyCommand) &&
                Objects.equals(subTypeMenuItems, that.subTypeMenuItems) &&
                Objects.equals(moreButton, that.moreButton) &&
                Objects.equals(addShortcutButton, that.addShortcutButton) &&
                Objects.equals(isCustomizable, that.isCustomizable) &&
                Objects.equals(defaultKeyCommand, that.defaultKeyCommand) &&
                Objects.equals(warningButton, that.warningButton) &&
                Objects.equals(enableGlobalCheckbox, that.enableGlobalCheckbox) &&
                Objects.equals(shortcutInputHint, that.shortcutInputHint) &&
                Objects.equals(editShortcutTooltip, that.editShortcutTooltip) &&
                Objects.equals(discoveryLabel, that.discoveryLabel);
    }

    @Override
    public int hashCode() {
        // Starts from 217 and, for each later field, multiplies by 31 and adds Objects.hash of
        // that field, which is 31 plus its hash; isCustomizable true contributes 31+1231 = 1262.
        // Enum parts hash by identity and can vary between processes.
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
            31 * (217 + Objects.hash(groupType)) + Objects.hash(keyCommand)) + Objects.hash(subTypeMenuItems)) + Objects.hash(moreButton)) + Objects.hash(addShortcutButton)) + Objects.hash(isCustomizable)) + Objects.hash(defaultKeyCommand)) + Objects.hash(warningButton)) + Objects.hash(enableGlobalCheckbox)) + Objects.hash(shortcutInputHint)) + Objects.hash(editShortcutTooltip)) + Objects.hash(discoveryLabel);
    }

    @Override
    public String toString() {
        return String.format("KeyboardShortcutListItem{groupType=%s}", LogHelper.debugStringValue("groupType", groupType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        
        // This order defines the wire format; the Parcel constructor must read the same twelve
        // values in the same sequence.
        dest.writeValue(groupType);
        dest.writeValue(keyCommand);
        dest.writeValue(subTypeMenuItems);
        dest.writeValue(moreButton);
        dest.writeValue(addShortcutButton);
        dest.writeValue(isCustomizable);
        dest.writeValue(defaultKeyCommand);
        dest.writeValue(warningButton);
        dest.writeValue(enableGlobalCheckbox);
        dest.writeValue(shortcutInputHint);
        dest.writeValue(editShortcutTooltip);
        dest.writeValue(discoveryLabel);
    }
}
