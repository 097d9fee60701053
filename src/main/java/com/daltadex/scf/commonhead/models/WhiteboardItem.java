/*
 * Represents one whiteboard tile in the hub: its WhiteboardIdentityData, labels, thumbnail fields,
 * more-option list, accessibility texts, selection flag, and created and last-edit times. It is a
 * Parcelable whose Parcel constructor reads thirteen values in the exact order writeToParcel
 * writes them, nesting the identity data and option list through writeValue. equals and hashCode
 * cover those same thirteen fields. The Image thumbnail is neither parcelled nor compared, so a
 * parcelled copy has a null thumbnail and equality ignores it. toString shows only the identity
 * data.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WhiteboardItem implements Parcelable {

    /**
     * With true, identityData gets a fresh default WhiteboardIdentityData and moreOptions an empty
     * list; with false both stay null. Labels, flags and times keep their initial empty, false and
     * zero values either way, and thumbnail is null in both cases.
     */
    public WhiteboardItem(boolean fillAllProperties) {
        if (fillAllProperties) {
            this.identityData = new WhiteboardIdentityData();
            this.primaryLabel = "";
            this.primaryLabelTooltip = "";
            this.secondaryLabel = "";
            this.thumbnail = null;
            this.thumbnailDescription = "";
            this.thumbnailAccessibilityContent = "";
            this.moreOptions = new ArrayList<>(0);
            this.moreOptionAccessibilityContent = "";
            this.itemAccessibilityContent = "";
        }
    }

    public WhiteboardItem() {
        this(true);
    }

    /**
     * Values are read by position, so this order must match writeToParcel exactly. The boolean and
     * long casts unbox the values writeValue boxed. The class loader lets the nested
     * WhiteboardIdentityData and the option list's elements be rebuilt.
     */
    public WhiteboardItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        identityData = (WhiteboardIdentityData) in.readValue(classLoader);
        primaryLabel = (String) in.readValue(classLoader);
        primaryLabelTooltip = (String) in.readValue(classLoader);
        secondaryLabel = (String) in.readValue(classLoader);
        thumbnailAvailable = (boolean) in.readValue(classLoader);
        thumbnailDescription = (String) in.readValue(classLoader);
        thumbnailAccessibilityContent = (String) in.readValue(classLoader);
        moreOptions = (List<ExistingItemMoreOption>) in.readValue(classLoader);
        moreOptionAccessibilityContent = (String) in.readValue(classLoader);
        itemAccessibilityContent = (String) in.readValue(classLoader);
        selected = (boolean) in.readValue(classLoader);
        createdTime = (long) in.readValue(classLoader);
        lastEditTime = (long) in.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(identityData);
        dest.writeValue(primaryLabel);
        dest.writeValue(primaryLabelTooltip);
        dest.writeValue(secondaryLabel);
        dest.writeValue(thumbnailAvailable);
        dest.writeValue(thumbnailDescription);
        dest.writeValue(thumbnailAccessibilityContent);
        dest.writeValue(moreOptions);
        dest.writeValue(moreOptionAccessibilityContent);
        dest.writeValue(itemAccessibilityContent);
        dest.writeValue(selected);
        dest.writeValue(createdTime);
        dest.writeValue(lastEditTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WhiteboardItem that = (WhiteboardItem) o;
        // Primitive fields are boxed for Objects.equals, so their values are compared. A null
        // moreOptions list and an empty one count as different.
        return Objects.equals(this.identityData, that.identityData)
                && Objects.equals(this.primaryLabel, that.primaryLabel)
                && Objects.equals(this.primaryLabelTooltip, that.primaryLabelTooltip)
                && Objects.equals(this.secondaryLabel, that.secondaryLabel)
                && Objects.equals(this.thumbnailAvailable, that.thumbnailAvailable)
                && Objects.equals(this.thumbnailDescription, that.thumbnailDescription)
                && Objects.equals(this.thumbnailAccessibilityContent, that.thumbnailAccessibilityContent)
                && Objects.equals(this.moreOptions, that.moreOptions)
                && Objects.equals(this.moreOptionAccessibilityContent, that.moreOptionAccessibilityContent)
                && Objects.equals(this.itemAccessibilityContent, that.itemAccessibilityContent)
                && Objects.equals(this.selected, that.selected)
                && Objects.equals(this.createdTime, that.createdTime)
                && Objects.equals(this.lastEditTime, that.lastEditTime);
    }

    /**
     * Example: a selected item with createdTime 0 adds Objects.hash(true) = 1262 and then
     * Objects.hash(0L) = 31, each after the running result is multiplied by 31.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(identityData);
        result = 31 * result + Objects.hash(primaryLabel);
        result = 31 * result + Objects.hash(primaryLabelTooltip);
        result = 31 * result + Objects.hash(secondaryLabel);
        result = 31 * result + Objects.hash(thumbnailAvailable);
        result = 31 * result + Objects.hash(thumbnailDescription);
        result = 31 * result + Objects.hash(thumbnailAccessibilityContent);
        result = 31 * result + Objects.hash(moreOptions);
        result = 31 * result + Objects.hash(moreOptionAccessibilityContent);
        result = 31 * result + Objects.hash(itemAccessibilityContent);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(createdTime);
        result = 31 * result + Objects.hash(lastEditTime);
        return result;
    }

    @Override
    public String toString() {
        return String.format("WhiteboardItem{identityData=%s}", LogHelper.debugStringValue("identityData", this.identityData));
    }

    public static final Creator<WhiteboardItem> CREATOR = new Creator<WhiteboardItem>() {
        @Override
        public WhiteboardItem createFromParcel(Parcel in) {
            return new WhiteboardItem(in);
        }

        @Override
        public WhiteboardItem[] newArray(int size) {
            return new WhiteboardItem[size];
        }
    };

    public WhiteboardIdentityData identityData;

    public String primaryLabel = "";

    public String primaryLabelTooltip = "";

    public String secondaryLabel = "";

    /**
     * Left out of writeToParcel, equals and hashCode.
     */
    public Image thumbnail;

    public boolean thumbnailAvailable = false;

    public String thumbnailDescription = "";

    public String thumbnailAccessibilityContent = "";

    public List<ExistingItemMoreOption> moreOptions;

    public String moreOptionAccessibilityContent = "";

    public String itemAccessibilityContent = "";

    public boolean selected = false;

    /**
     * Zero on a default instance; travels through the parcel as a boxed Long.
     */
    public long createdTime = 0;

    public long lastEditTime = 0;
}
