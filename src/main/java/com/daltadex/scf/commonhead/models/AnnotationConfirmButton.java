/*
 * Models one button of an annotation close confirmation dialog: its AnnotationConfirmButtonType,
 * label, visibility, description text and check box state. The five fields cross a Parcel in the
 * order type, text, visible, descriptions, isChecked. Equality and hashing use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AnnotationConfirmButton implements Parcelable {

    /**
     * Confirm dialog button type.
     */
    public AnnotationConfirmButtonType type;

    /**
     * Render the confirm button.
     */
    public String text = "";

    /**
     * To control button visible state, default is true.
     */
    public boolean visible = true;

    /**
     * Render the related description.
     */
    public String descriptions = "";

    /**
     * Whether the check box is checked.
     */
    public boolean isChecked = false;

    /**
     * With defaults, type becomes None, the first AnnotationConfirmButtonType constant; without
     * defaults, type stays null. visible keeps its initializer true and isChecked keeps false on
     * both paths.
     */
    public AnnotationConfirmButton(boolean generateDefaultValue) {
        if (generateDefaultValue) {
            type = AnnotationConfirmButtonType.values()[0];
            text = "";
            descriptions = "";
        }
    }

    public AnnotationConfirmButton() {
        this(true);
    }

    public AnnotationConfirmButton(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        // Reads follow writeToParcel exactly. text and descriptions are both strings, so swapping
        // them would go unnoticed, while a misplaced boolean read fails at the unboxing cast.
        type = (com.daltadex.scf.commonhead.models.AnnotationConfirmButtonType) in.readValue(loader);
        text = (String)in.readValue(loader);
        visible = (boolean)in.readValue(loader);
        descriptions = (String)in.readValue(loader);
        isChecked = (boolean)in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(type);
        out.writeValue(text);
        out.writeValue(visible);
        out.writeValue(descriptions);
        out.writeValue(isChecked);
    }

    public static final Creator<AnnotationConfirmButton> CREATOR = new Creator<AnnotationConfirmButton>() {
        @Override
        public AnnotationConfirmButton createFromParcel(Parcel in) {
            return new AnnotationConfirmButton(in);
        }

        @Override
        public AnnotationConfirmButton[] newArray(int size) {
            return new AnnotationConfirmButton[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        AnnotationConfirmButton other = (AnnotationConfirmButton)obj;
        // A check box toggle alone makes two otherwise identical buttons unequal.
        return Objects.equals(this.type, other.type)
            && Objects.equals(this.text, other.text)
            && Objects.equals(this.visible, other.visible)
            && Objects.equals(this.descriptions, other.descriptions)
            && Objects.equals(this.isChecked, other.isChecked);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 7;
        // The type step adds 31 plus the enum's hash. That hash is identity-based and can differ
        // between runs, so these hashes should not be stored across processes.
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(text);
        result = prime * result + Objects.hash(visible);
        result = prime * result + Objects.hash(descriptions);
        result = prime * result + Objects.hash(isChecked);
        return result;
    }

    @Override
    public String toString() {
        // Only type is rendered; the label, description and flags are left out.
        return String.format("AnnotationConfirmButton{type=%s}", LogHelper.debugStringValue("type", type));
    }
}
