/*
 * Models one call control button and everything the UI needs to draw it: type, icon, indicator,
 * arrow and menu flags, button and tooltip texts, coachmark flags, style, tag, extra data, nested
 * combined items and pop-over state. It extends AccessibleButton and adds its own fields on top of
 * the parent's. Parceling, equality and hashing each call the parent first and then handle this
 * class's fields in one fixed order. Items can nest through combinedItems, so writing or reading
 * one item also writes or reads its children.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Callcontrol item exposed in the main call control panel
 */
public class CallControlMainItem extends AccessibleButton implements Parcelable {

    /**
     * With default initialization, this is None, the first constant of CallControlMainItemType,
     * and the icon and indicator below are None as well.
     */
    public CallControlMainItemType itemType;
    public CallControlMainItemIconType icon;
    public CallControlMainItemIndicatorType indicator;
    /**
     * Uses the same enum as itemType; it is set, parceled and compared on its own, apart from
     * itemType.
     */
    public CallControlMainItemType itemNonExecutableType;
    /**
     * Indicates whether the split arrow should be highlighted
     */
    public boolean hasArrow = false;
    /**
     * Indicates whether the arrow is enabled
     */
    public boolean isArrowEnabled = false;
    /**
     * Indicates whether the item should be accompanied by a menu / has a menu
     */
    public boolean hasMenu = false;
    /**
     * Indicates whether the item is executable and should be enabled, or whether it
     * should be disabled and require attention
     */
    public boolean isExecutable = true;
    /**
     * List of button texts - first item corresponds to default state, each subsequent item corresponds to
     * one of executing states in Operation.Executing
     * If ButtonText is provided either with more text to denote a state.
     */
    public List<String> buttonTextVector;
    /**
     * localized text for screen reader support (optional)
     */
    public List<String> tooltipTextVector;
    /**
     * If set to "true", tooltip will show up even for accessibility assistance
     */
    public boolean alwaysShowTooltip = false;
    /**
     * Tooltip for the arrow button (if any) (optional)
     */
    public String moreButtonTooltip = "";
    public boolean showCoachmark = false;
    public boolean showCoachmarkOnArrow = false;
    public CallControlStyle style;
    /**
     * The initialize block does not set buttonTag, so it keeps 0 from its initializer whichever
     * constructor flag is passed.
     */
    public int buttonTag = 0;
    /**
     * Any additional data that should be provided by the platform. Supported types are:
     * <ul><li>Audio volume Percentage (when Icon == Audio*Volume*)</li></ul>
     */
    public String extraData = "";
    /**
     * List of nested CallControlMainItems
     */
    public List<CallControlMainItem> combinedItems;
    /**
     * This item contains list of unicodes that represent a hand emoji with selected skintone
     */
    public String skinToneCodePoints = "";
    /**
     * The property is for showing "recognizable" indicator of participant item, only used for local participant.
     */
    public boolean showRecognizableIndicator = false;
    /**
     * Indicates whether show "New" Tag
     */
    public boolean showNewFeatureIndicator = false;
    public ShowPopOverWindowState showPopOverWindow;

    public CallControlMainItem() {
        this(true);
    }

    /**
     * super() runs first either way. With initialize false, the four enums, style,
     * showPopOverWindow and all three lists stay null, while the booleans and strings keep their
     * initializer values.
     */
    public CallControlMainItem(boolean initialize) {
        super();
        if (initialize) {
            // values()[0] is the first declared constant, so adding a constant at the top of an
            // enum changes the default.
            itemType = CallControlMainItemType.values()[0];
            icon = CallControlMainItemIconType.values()[0];
            indicator = CallControlMainItemIndicatorType.values()[0];
            itemNonExecutableType = CallControlMainItemType.values()[0];
            hasArrow = false;
            isArrowEnabled = false;
            hasMenu = false;
            isExecutable = true;
            buttonTextVector = new ArrayList<>(0);
            tooltipTextVector = new ArrayList<>(0);
            alwaysShowTooltip = false;
            moreButtonTooltip = "";
            showCoachmark = false;
            showCoachmarkOnArrow = false;
            // style and showPopOverWindow default to the first declared constant of their enums.
            style = CallControlStyle.values()[0];
            extraData = "";
            combinedItems = new ArrayList<>(0);
            skinToneCodePoints = "";
            showRecognizableIndicator = false;
            showNewFeatureIndicator = false;
            showPopOverWindow = ShowPopOverWindowState.values()[0];
        }
    }

    /**
     * The parent's fields are read first because writeToParcel writes them first; the parent and
     * this class must keep the same layout on both sides.
     */
    public CallControlMainItem(Parcel in) {
        super(in);

        ClassLoader loader = getClass().getClassLoader();
        itemType = (CallControlMainItemType)in.readValue(loader);
        icon = (CallControlMainItemIconType)in.readValue(loader);
        indicator = (CallControlMainItemIndicatorType)in.readValue(loader);
        itemNonExecutableType = (CallControlMainItemType)in.readValue(loader);
        // Each boolean and int slot is unboxed by its cast, so a null there would throw
        // NullPointerException; writeToParcel writes boxed primitives, never null.
        hasArrow = (boolean)in.readValue(loader);
        isArrowEnabled = (boolean)in.readValue(loader);
        hasMenu = (boolean)in.readValue(loader);
        isExecutable = (boolean)in.readValue(loader);
        buttonTextVector = (List<String>)in.readValue(loader);
        tooltipTextVector = (List<String>)in.readValue(loader);
        alwaysShowTooltip = (boolean)in.readValue(loader);
        moreButtonTooltip = (String)in.readValue(loader);
        showCoachmark = (boolean)in.readValue(loader);
        showCoachmarkOnArrow = (boolean)in.readValue(loader);
        style = (CallControlStyle)in.readValue(loader);
        buttonTag = (int)in.readValue(loader);
        extraData = (String)in.readValue(loader);
        // Each nested item is read back through the same class loader, so a combined button
        // rebuilds its whole tree of children.
        combinedItems = (List<CallControlMainItem>)in.readValue(loader);
        skinToneCodePoints = (String)in.readValue(loader);
        showRecognizableIndicator = (boolean)in.readValue(loader);
        showNewFeatureIndicator = (boolean)in.readValue(loader);
        showPopOverWindow = (ShowPopOverWindowState)in.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an instance of a subclass never equals one of this class.
        if (o == null || getClass() != o.getClass()) return false;

        CallControlMainItem other = (CallControlMainItem) o;
        // super.equals is checked first and short-circuits the comparison, so two items that
        // differ in their AccessibleButton state are unequal even when every field below matches.
        boolean isEqual = super.equals(other) && Objects.equals(itemType, other.itemType) && Objects.equals(icon, other.icon) && Objects.equals(indicator, other.indicator) && Objects.equals(itemNonExecutableType, other.itemNonExecutableType) && Objects.equals(hasArrow, other.hasArrow) && Objects.equals(isArrowEnabled, other.isArrowEnabled) && Objects.equals(hasMenu, other.hasMenu) && Objects.equals(isExecutable, other.isExecutable) && Objects.equals(buttonTextVector, other.buttonTextVector) && Objects.equals(tooltipTextVector, other.tooltipTextVector) && Objects.equals(alwaysShowTooltip, other.alwaysShowTooltip) && Objects.equals(moreButtonTooltip, other.moreButtonTooltip) && Objects.equals(showCoachmark, other.showCoachmark) && Objects.equals(showCoachmarkOnArrow, other.showCoachmarkOnArrow) && Objects.equals(style, other.style) && Objects.equals(buttonTag, other.buttonTag) && Objects.equals(extraData, other.extraData) && Objects.equals(combinedItems, other.combinedItems) && Objects.equals(skinToneCodePoints, other.skinToneCodePoints) && Objects.equals(showRecognizableIndicator, other.showRecognizableIndicator) && Objects.equals(showNewFeatureIndicator, other.showNewFeatureIndicator) && Objects.equals(showPopOverWindow, other.showPopOverWindow);

        return isEqual;
    }

    @Override
    public int hashCode() {
        // The hash starts from the parent's hash rather than a constant, so the parent's state
        // feeds into the result just as it does in equals.
        int hash = super.hashCode();
        hash = 31 * hash + Objects.hash(itemType);
        hash = 31 * hash + Objects.hash(icon);
        hash = 31 * hash + Objects.hash(indicator);
        hash = 31 * hash + Objects.hash(itemNonExecutableType);
        hash = 31 * hash + Objects.hash(hasArrow);
        hash = 31 * hash + Objects.hash(isArrowEnabled);
        hash = 31 * hash + Objects.hash(hasMenu);
        hash = 31 * hash + Objects.hash(isExecutable);
        // List hashes depend on element order, so the same texts in a different order give a
        // different hash and are unequal.
        hash = 31 * hash + Objects.hash(buttonTextVector);
        hash = 31 * hash + Objects.hash(tooltipTextVector);
        hash = 31 * hash + Objects.hash(alwaysShowTooltip);
        hash = 31 * hash + Objects.hash(moreButtonTooltip);
        hash = 31 * hash + Objects.hash(showCoachmark);
        hash = 31 * hash + Objects.hash(showCoachmarkOnArrow);
        hash = 31 * hash + Objects.hash(style);
        hash = 31 * hash + Objects.hash(buttonTag);
        hash = 31 * hash + Objects.hash(extraData);
        hash = 31 * hash + Objects.hash(combinedItems);
        hash = 31 * hash + Objects.hash(skinToneCodePoints);
        hash = 31 * hash + Objects.hash(showRecognizableIndicator);
        hash = 31 * hash + Objects.hash(showNewFeatureIndicator);
        hash = 31 * hash + Objects.hash(showPopOverWindow);
        return hash;
    }

    @Override
    public String toString() {
        // Only itemType is logged; the texts, tooltips and other fields are left out of the
        // string.
        return String.format("CallControlMainItem{itemType=%s}", LogHelper.debugStringValue("itemType", itemType));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields must go first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(itemType);
        dest.writeValue(icon);
        dest.writeValue(indicator);
        dest.writeValue(itemNonExecutableType);
        dest.writeValue(hasArrow);
        dest.writeValue(isArrowEnabled);
        dest.writeValue(hasMenu);
        dest.writeValue(isExecutable);
        dest.writeValue(buttonTextVector);
        dest.writeValue(tooltipTextVector);
        dest.writeValue(alwaysShowTooltip);
        dest.writeValue(moreButtonTooltip);
        dest.writeValue(showCoachmark);
        dest.writeValue(showCoachmarkOnArrow);
        dest.writeValue(style);
        dest.writeValue(buttonTag);
        dest.writeValue(extraData);
        // Writing combinedItems writes each nested item through its own writeToParcel, so the
        // whole tree goes into the parcel.
        dest.writeValue(combinedItems);
        dest.writeValue(skinToneCodePoints);
        dest.writeValue(showRecognizableIndicator);
        dest.writeValue(showNewFeatureIndicator);
        dest.writeValue(showPopOverWindow);
    }

    /**
     * Declaring CREATOR here hides the parent's, so that unparceling produces a
     * CallControlMainItem and not the parent type.
     */
    public static final Creator<CallControlMainItem> CREATOR = new Creator<CallControlMainItem>() {
        @Override
        public CallControlMainItem createFromParcel(Parcel in) {
            return new CallControlMainItem(in);
        }

        @Override
        public CallControlMainItem[] newArray(int size) {
            return new CallControlMainItem[size];
        }
    };

}
