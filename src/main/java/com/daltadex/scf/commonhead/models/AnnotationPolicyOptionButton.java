/*
 * Holds one policy option button, made of an option type, its label and whether it is selected, as
 * a Parcelable. Instances come either from the no-arg constructor with defaults or from CREATOR,
 * which rebuilds them from a Parcel filled by writeToParcel. Both sides use the same field order:
 * type, text, selected. equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 标注策略选项按钮及选中状态
 */
public class AnnotationPolicyOptionButton implements Parcelable {

    /** 按钮类型; 默认: AnnotationPolicyOption 的第一个值 */
    public AnnotationPolicyOption type;

    /** 按钮文本; 默认: "" */
    public String text = "";

    /** 按钮是否选中; 默认: false */
    public boolean selected = false;

    /**
     * Reads values in exactly the order writeToParcel writes them. Reordering either side puts
     * each value in the wrong field and breaks its cast.
     */
    public AnnotationPolicyOptionButton(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        type = (AnnotationPolicyOption) in.readValue(loader);
        text = (String) in.readValue(loader);
        selected = (Boolean) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationPolicyOptionButton(boolean isCreate) {
        // With isCreate false, type stays null, while text and selected keep their field
        // initializers.
        if (isCreate) {
            // values()[0] is the first constant declared in AnnotationPolicyOption, so reordering
            // that enum changes this default.
            type = AnnotationPolicyOption.values()[0];
            text = "";
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationPolicyOptionButton() {
        this(true);
    }

    public static final Creator<AnnotationPolicyOptionButton> CREATOR = new Creator<AnnotationPolicyOptionButton>() {
        @Override
        public AnnotationPolicyOptionButton createFromParcel(Parcel in) {
            return new AnnotationPolicyOptionButton(in);
        }

        @Override
        public AnnotationPolicyOptionButton[] newArray(int size) {
            return new AnnotationPolicyOptionButton[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class.
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        final AnnotationPolicyOptionButton that = (AnnotationPolicyOptionButton) other;

        return Objects.equals(this.type, that.type)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.selected, that.selected);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // 217 is 7 times 31. Objects.hash with one argument returns 31 plus that argument's hash,
        // so a null type starts res at 217 + 31 = 248.
        int res = offset + Objects.hash(this.type);

        res = prime * res + Objects.hash(this.text);
        res = prime * res + Objects.hash(this.selected);

        return res;
    }

    @Override
    public String toString() {
        // Only type is printed, so buttons that differ only in text or selected print alike.
        return String.format("AnnotationPolicyOptionButton{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value so readValue can rebuild it. The enum goes
        // through the Serializable path.
        dest.writeValue(type);
        dest.writeValue(text);
        dest.writeValue(selected);
    }
}
