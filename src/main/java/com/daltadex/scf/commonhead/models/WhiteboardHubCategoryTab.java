/*
 * Holds one category tab's state: a WhiteboardHubCategory, a title, visible, selected and showIcon
 * flags, and three accessibility strings, one for an empty list. It supports value equality and
 * Android Parcel transfer. The eight fields keep a single order across equals, hashCode,
 * writeToParcel and the Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 白板分类标签信息。
 */
public class WhiteboardHubCategoryTab implements Parcelable {
    /**
     * 类型
     */
    public WhiteboardHubCategory type;

    /** 标题 */
    public String title = "";

    /** 可见性 */
    public boolean visible = true;

    /** 选中状态 */
    public boolean selected = false;

    /** 展示图标 */
    public boolean showIcon = false;

    /** Accessibility 标签 */
    public String accessibilityLabelText = "";

    /** Accessibility 辅助信息 */
    public String accessibilityHintText = "";

    /** Accessibility 空列表辅助信息 */
    public String emptyListAccessibilityText = "";

    public WhiteboardHubCategoryTab() {
        this(true);
    }

    /**
     * isRoot true picks the first WhiteboardHubCategory, Unknown, and false leaves type null.
     * Neither branch touches the flags, so a new tab is visible, unselected and shows no icon.
     */
    public WhiteboardHubCategoryTab(boolean isRoot) {
        if (isRoot) {
            this.type = WhiteboardHubCategory.values()[0];
            this.title = "";
            this.accessibilityLabelText = "";
            this.accessibilityHintText = "";
            this.emptyListAccessibilityText = "";
        }
    }

    /**
     * Reads the type, the title, three Boolean flags and three strings in write order, unboxing
     * the flags into primitives.
     */
    public WhiteboardHubCategoryTab(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (WhiteboardHubCategory) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.visible = (Boolean) in.readValue(loader);
        this.selected = (Boolean) in.readValue(loader);
        this.showIcon = (Boolean) in.readValue(loader);
        this.accessibilityLabelText = (String) in.readValue(loader);
        this.accessibilityHintText = (String) in.readValue(loader);
        this.emptyListAccessibilityText = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        WhiteboardHubCategoryTab that = (WhiteboardHubCategoryTab) other;
        // selected takes part in equality, so the same tab before and after selection compares
        // unequal.
        return Objects.equals(type, that.type)
                && Objects.equals(title, that.title)
                && Objects.equals(visible, that.visible)
                && Objects.equals(selected, that.selected)
                && Objects.equals(showIcon, that.showIcon)
                && Objects.equals(accessibilityLabelText, that.accessibilityLabelText)
                && Objects.equals(accessibilityHintText, that.accessibilityHintText)
                && Objects.equals(emptyListAccessibilityText, that.emptyListAccessibilityText);
    }

    @Override
    public int hashCode() {
        // The first fold is 31 * 7 + Objects.hash(type), where Objects.hash(x) equals 31 +
        // x.hashCode(). An enum's hashCode is identity-based, so this value can differ between
        // runs and should not be stored.
        int result = 7;

        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(selected);
        result = 31 * result + Objects.hash(showIcon);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);
        result = 31 * result + Objects.hash(emptyListAccessibilityText);

        return result;
    }

    @Override
    public String toString() {
        // Only the type is printed, routed through LogHelper.debugStringValue.
        return String.format("WhiteboardHubCategoryTab{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three accessibility strings are written last. A new field must be appended here and read
     * at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(visible);
        dest.writeValue(selected);
        dest.writeValue(showIcon);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
        dest.writeValue(emptyListAccessibilityText);
    }

    public static final Creator<WhiteboardHubCategoryTab> CREATOR =
            new Creator<WhiteboardHubCategoryTab>() {
                @Override
                public WhiteboardHubCategoryTab createFromParcel(Parcel in) {
                    return new WhiteboardHubCategoryTab(in);
                }

                @Override
                public WhiteboardHubCategoryTab[] newArray(int size) {
                    return new WhiteboardHubCategoryTab[size];
                }
            };
}
