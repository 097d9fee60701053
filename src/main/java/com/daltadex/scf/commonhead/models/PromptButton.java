/*
 * A Button subclass that adds one PromptType and extends the parent's Parcel format. The parent's
 * fields come first and the type last, both when writing and when reading. equals and hashCode
 * also defer to the parent before looking at the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A button that starts a prompt or opens the prompts menu.
 */
@SuppressWarnings("unused")
public class PromptButton extends Button implements Parcelable {

    public PromptButton() {
        this(true);
    }

    /**
     * With true the type becomes the first enum constant, None. With false it stays null, because
     * the field has no initializer.
     */
    public PromptButton(boolean shouldInitialize) {
        if (shouldInitialize) {
            this.type = PromptType.values()[0];
        }
    }

    public PromptButton(Parcel in) {
        // Must run first, so that the parcel position is past the parent's fields before the type
        // is read.
        super(in);

        ClassLoader cl = this.getClass().getClassLoader();
        this.type = (PromptType) in.readValue(cl);
    }

    /**
     * Prompt being shown by the button.
     */
    public PromptType type;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        PromptButton that = (PromptButton) o;

        return super.equals(that)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the parent's hash, so objects with equal parent fields and an equal
        // type produce equal hashes.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    public String toString() {
        return String.format("PromptButton{" +
                "type=%s" +
                '}',

                LogHelper.debugStringValue("type", type)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromptButton> CREATOR = new Creator<PromptButton>() {
        @Override
        public PromptButton createFromParcel(Parcel in) {
            return new PromptButton(in);
        }

        @Override
        public PromptButton[] newArray(int size) {
            return new PromptButton[size];
        }
    };
}
