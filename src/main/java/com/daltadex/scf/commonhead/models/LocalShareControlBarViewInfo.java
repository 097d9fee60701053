/*
 * Describes the share control bar's view: a color mode, the lists of bar items and more-menu
 * items, a drag direction, a preview button, a label, three flags and two widths. It is a
 * Parcelable whose Parcel constructor reads the eleven fields in exactly the order writeToParcel
 * writes them, and CREATOR builds instances from a Parcel. equals and hashCode take all eleven
 * fields into account, while toString shows only colorMode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LocalShareControlBarViewInfo implements Parcelable {
    public LocalShareControlWindowColorMode colorMode;
    public List<LocalShareControlItem> controlItems;
    public List<LocalShareControlBarMoreItem> moreMenuItems;
    public LocalShareControlBarDragDirection dragDirection;
    public Button previewButton;
    public Label endRdcInstructionLabel;
    /**
     * Defaults to true on the non-Parcel paths, unlike the other two flags; the Parcel constructor
     * overwrites it with the stored value.
     */
    public boolean shareControlStripChanged = true;
    public boolean shouldMoveToTop = false;
    public boolean showFullString = false;
    public int maxBarWidth = 0;
    public int expandedViewWidth = 0;

    public LocalShareControlBarViewInfo() {
        this(true);
    }

    /**
     * With t true, picks the first enum constants (Orange and All), empty lists,
     * ModelConstants.EMPTY_BUTTON and a new Label; with t false those six fields stay null and
     * only the initialized flags and zero widths have values.
     */
    public LocalShareControlBarViewInfo(boolean t) {
        if (t) {
            colorMode = LocalShareControlWindowColorMode.values()[0];
            controlItems = new ArrayList<LocalShareControlItem>(0);
            moreMenuItems = new ArrayList<LocalShareControlBarMoreItem>(0);
            dragDirection = LocalShareControlBarDragDirection.values()[0];
            // The preview refers to the one static ModelConstants.EMPTY_BUTTON object rather than
            // a new Button, so every instance built this way shares it and changing its fields in
            // place affects all of them.
            previewButton = ModelConstants.EMPTY_BUTTON;
            endRdcInstructionLabel = new Label();
        }
    }

    public LocalShareControlBarViewInfo(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();
        colorMode = (LocalShareControlWindowColorMode) in.readValue(cl);
        // The unchecked cast trusts that the list written in this slot held LocalShareControlItem
        // elements; the class loader lets readValue rebuild them.
        controlItems = (List<LocalShareControlItem>) in.readValue(cl);
        moreMenuItems = (List<LocalShareControlBarMoreItem>) in.readValue(cl);
        dragDirection = (LocalShareControlBarDragDirection) in.readValue(cl);
        previewButton = (Button) in.readValue(cl);
        endRdcInstructionLabel = (Label) in.readValue(cl);
        // The boolean and int slots were written boxed, so each cast unboxes the Object that
        // readValue returns.
        shareControlStripChanged = (boolean) in.readValue(cl);
        shouldMoveToTop = (boolean) in.readValue(cl);
        showFullString = (boolean) in.readValue(cl);
        maxBarWidth = (int) in.readValue(cl);
        expandedViewWidth = (int) in.readValue(cl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LocalShareControlBarViewInfo that = (LocalShareControlBarViewInfo) o;
        // The list fields compare through List.equals, so both lists need equal items in the same
        // order.
        return Objects.equals(colorMode, that.colorMode)
                && Objects.equals(controlItems, that.controlItems)
                && Objects.equals(moreMenuItems, that.moreMenuItems)
                && Objects.equals(dragDirection, that.dragDirection)
                && Objects.equals(previewButton, that.previewButton)
                && Objects.equals(endRdcInstructionLabel, that.endRdcInstructionLabel)
                && Objects.equals(shareControlStripChanged, that.shareControlStripChanged)
                && Objects.equals(shouldMoveToTop, that.shouldMoveToTop)
                && Objects.equals(showFullString, that.showFullString)
                && Objects.equals(maxBarWidth, that.maxBarWidth)
                && Objects.equals(expandedViewWidth, that.expandedViewWidth) ? true : false;
    }

    @Override
    public int hashCode() {
        int result = 7;
        // Each step is 31 * result + Objects.hash(field); an empty list has hash 1, so
        // Objects.hash gives 31 + 1 = 32 for it.
        result = 31 * result + Objects.hash(colorMode);
        result = 31 * result + Objects.hash(controlItems);
        result = 31 * result + Objects.hash(moreMenuItems);
        result = 31 * result + Objects.hash(dragDirection);
        result = 31 * result + Objects.hash(previewButton);
        result = 31 * result + Objects.hash(endRdcInstructionLabel);
        result = 31 * result + Objects.hash(shareControlStripChanged);
        result = 31 * result + Objects.hash(shouldMoveToTop);
        result = 31 * result + Objects.hash(showFullString);
        result = 31 * result + Objects.hash(maxBarWidth);
        result = 31 * result + Objects.hash(expandedViewWidth);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LocalShareControlBarViewInfo{colorMode=%s}", LogHelper.debugStringValue("colorMode", colorMode));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the Parcel layout: the constructor reads the same eleven slots in the
        // same sequence, so a new field must go in the same position in both.
        dest.writeValue(colorMode);
        dest.writeValue(controlItems);
        dest.writeValue(moreMenuItems);
        dest.writeValue(dragDirection);
        dest.writeValue(previewButton);
        dest.writeValue(endRdcInstructionLabel);
        dest.writeValue(shareControlStripChanged);
        dest.writeValue(shouldMoveToTop);
        dest.writeValue(showFullString);
        dest.writeValue(maxBarWidth);
        dest.writeValue(expandedViewWidth);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LocalShareControlBarViewInfo> CREATOR = new Parcelable.Creator<LocalShareControlBarViewInfo>() {
        @Override
        public LocalShareControlBarViewInfo createFromParcel(Parcel in) {
            return new LocalShareControlBarViewInfo(in);
        }

        @Override
        public LocalShareControlBarViewInfo[] newArray(int size) {
            return new LocalShareControlBarViewInfo[size];
        }
    };
}
