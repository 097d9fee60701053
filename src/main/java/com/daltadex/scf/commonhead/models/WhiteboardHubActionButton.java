/*
 * Holds one action button's state: a WhiteboardHubActionType, title and tooltip text, visible,
 * enable and isOn flags, and two accessibility strings. The eight fields are written to and read
 * from a Parcel in one fixed order. equals and hashCode compare all eight.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 白板操作按钮信息。
 */
public class WhiteboardHubActionButton implements Parcelable {
    /** 按钮类型 */
    public WhiteboardHubActionType type;

    /** 标题 */
    public String title = "";

    /** 提示信息 */
    public String tooltip = "";

    /** 可见性 */
    public boolean visible = true;

    /** 可用性 */
    public boolean enable = true;

    /** 是否为开启状态 */
    public boolean isOn = false;

    /** Accessibility 标签 */
    public String accessibilityLabelText = "";

    /** Accessibility 辅助信息 */
    public String accessibilityHintText = "";

    public WhiteboardHubActionButton() {
        this(true);
    }

    /**
     * The root branch sets the type to the first declared WhiteboardHubActionType, Unknown, and
     * resets the strings. The flags keep their initializers for both isRoot values: visible and
     * enable true, isOn false.
     */
    public WhiteboardHubActionButton(boolean isRoot) {
        if (isRoot) {
            this.type = WhiteboardHubActionType.values()[0];
            this.title = "";
            this.tooltip = "";
            this.accessibilityLabelText = "";
            this.accessibilityHintText = "";
        }
    }

    /**
     * Three Boolean values sit between the tooltip and the accessibility strings, and each is
     * unboxed into its primitive field. Their position must therefore match writeToParcel.
     */
    public WhiteboardHubActionButton(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.type = (WhiteboardHubActionType) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.tooltip = (String) in.readValue(loader);
        this.visible = (Boolean) in.readValue(loader);
        this.enable = (Boolean) in.readValue(loader);
        this.isOn = (Boolean) in.readValue(loader);
        this.accessibilityLabelText = (String) in.readValue(loader);
        this.accessibilityHintText = (String) in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        WhiteboardHubActionButton that = (WhiteboardHubActionButton) other;
        // The flags are autoboxed for Objects.equals, which compares values, so two buttons that
        // differ only in isOn are unequal.
        return Objects.equals(type, that.type)
                && Objects.equals(title, that.title)
                && Objects.equals(tooltip, that.tooltip)
                && Objects.equals(visible, that.visible)
                && Objects.equals(enable, that.enable)
                && Objects.equals(isOn, that.isOn)
                && Objects.equals(accessibilityLabelText, that.accessibilityLabelText)
                && Objects.equals(accessibilityHintText, that.accessibilityHintText);
    }

    @Override
    public int hashCode() {
        // In the flag steps Boolean.hashCode gives 1231 for true and 1237 for false. A default
        // visible flag therefore adds Objects.hash(true) = 1262 to 31 times the running result.
        int result = 7;

        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(tooltip);
        result = 31 * result + Objects.hash(visible);
        result = 31 * result + Objects.hash(enable);
        result = 31 * result + Objects.hash(isOn);
        result = 31 * result + Objects.hash(accessibilityLabelText);
        result = 31 * result + Objects.hash(accessibilityHintText);

        return result;
    }

    @Override
    public String toString() {
        // Only the type constant is printed, via LogHelper.debugStringValue.
        return String.format("WhiteboardHubActionButton{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the layout the Parcel constructor reads back. The primitive flags
     * are boxed on the way in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(tooltip);
        dest.writeValue(visible);
        dest.writeValue(enable);
        dest.writeValue(isOn);
        dest.writeValue(accessibilityLabelText);
        dest.writeValue(accessibilityHintText);
    }

    public static final Creator<WhiteboardHubActionButton> CREATOR =
            new Creator<WhiteboardHubActionButton>() {
                @Override
                public WhiteboardHubActionButton createFromParcel(Parcel in) {
                    return new WhiteboardHubActionButton(in);
                }

                @Override
                public WhiteboardHubActionButton[] newArray(int size) {
                    return new WhiteboardHubActionButton[size];
                }
            };
}
