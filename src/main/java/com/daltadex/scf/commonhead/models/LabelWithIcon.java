/*
 * Extends Label with a LabelIcon and a LabelStyle and carries both through Android Parcels after
 * the inherited fields, the icon before the style on both the write and read paths. Equality and
 * hashing add both fields to the Label ones; toString prints only the icon.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class LabelWithIcon extends Label implements Parcelable {

    public LabelIcon icon;

    public LabelStyle style;

    public LabelWithIcon() {
        this(true);
    }

    /**
     * With arg true the icon is a new LabelIcon, whose own default type is LabelIconType.None, and
     * the style is LabelStyle.None. With false both stay null, while text is still set by the
     * implicit Label().
     */
    public LabelWithIcon(boolean arg) {
        if (arg) {
            this.icon = new LabelIcon();
            this.style = LabelStyle.values()[0];
        }
    }

    public LabelWithIcon(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        // The nested LabelIcon is read back as one value, so its Control and type fields travel
        // inside it in the order its own writeToParcel uses.
        this.icon = (LabelIcon) in.readValue(classLoader);
        this.style = (LabelStyle) in.readValue(classLoader);
    }

    public static final Creator<LabelWithIcon> CREATOR = new Creator<LabelWithIcon>() {
        @Override
        public LabelWithIcon createFromParcel(Parcel in) {
            return new LabelWithIcon(in);
        }

        @Override
        public LabelWithIcon[] newArray(int size) {
            return new LabelWithIcon[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || getClass() != other.getClass())
            return false;

        LabelWithIcon that = (LabelWithIcon) other;

        return super.equals(that) &&
                Objects.equals(this.icon, that.icon) &&
                Objects.equals(this.style, that.style);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.icon);
        result = 31 * result + Objects.hash(this.style);
        return result;
    }

    @Override
    public String toString() {
        return String.format("LabelWithIcon{" +
                        "icon=%s" +
                        "}",
                LogHelper.debugStringValue("icon", this.icon)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.icon);
        dest.writeValue(this.style);
    }
}
