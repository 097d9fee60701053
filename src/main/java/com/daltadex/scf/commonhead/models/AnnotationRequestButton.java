/*
 * Describes one entry of the annotation request action menu by a button type and a display name,
 * and makes it Parcelable. writeToParcel emits type then name, and the Parcel constructor reached
 * through CREATOR reads them back in that order, so the two must change together. equals and
 * hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 标注申请动作菜单选项按钮的详细信息
 */
public class AnnotationRequestButton implements Parcelable {

    /** 标注申请按钮类型; 默认: AnnotationButtonType 的第一个值 */
    public AnnotationButtonType type;

    /** 按钮文本; 默认: "" */
    public String name = "";

    public AnnotationRequestButton(Parcel in) {
        // This class's loader is handed to readValue so it can resolve the classes it must
        // instantiate.
        ClassLoader loader = this.getClass().getClassLoader();
        type = (AnnotationButtonType) in.readValue(loader);
        name = (String) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationRequestButton(boolean isCreate) {
        // With isCreate false, type stays null. name is "" from its initializer either way.
        if (isCreate) {
            type = AnnotationButtonType.values()[0];
            name = "";
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationRequestButton() {
        this(true);
    }

    /**
     * Android finds the unparceling factory through this public static field named CREATOR.
     * newArray lets it build typed arrays.
     */
    public static final Creator<AnnotationRequestButton> CREATOR = new Creator<AnnotationRequestButton>() {
        @Override
        public AnnotationRequestButton createFromParcel(Parcel in) {
            return new AnnotationRequestButton(in);
        }

        @Override
        public AnnotationRequestButton[] newArray(int size) {
            return new AnnotationRequestButton[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }

        final AnnotationRequestButton that = (AnnotationRequestButton) other;

        return Objects.equals(this.type, that.type)
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // Example: with a null type and name "ok", res is 248, then 31 * 248 + (31 + 3548) =
        // 11267, since "ok".hashCode() is 3548.
        int res = offset + Objects.hash(this.type);

        res = prime * res + Objects.hash(this.name);

        return res;
    }

    @Override
    public String toString() {
        // Only type is printed; name is left out.
        return String.format("AnnotationRequestButton{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(name);
    }
}
