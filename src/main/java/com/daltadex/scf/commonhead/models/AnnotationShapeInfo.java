/*
 * Pairs an annotation shape with a display name and makes the pair Parcelable. writeToParcel
 * writes shape then displayName, and the Parcel constructor reads them back in that order. equals
 * and hashCode use both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 标注形状信息
 */
public class AnnotationShapeInfo implements Parcelable {

    /** 形状; 默认: AnnotationShape.Triangle */
    public AnnotationShape shape;

    /** 名称; 默认: "" */
    public String displayName = "";

    public AnnotationShapeInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The enum comes back through Java deserialization, which resolves it to the same
        // constant, so == still works on it.
        shape = (AnnotationShape) in.readValue(loader);
        displayName = (String) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationShapeInfo(boolean isCreate) {
        // With isCreate false, shape stays null.
        if (isCreate) {
            // values()[0] is Triangle, the first constant declared in AnnotationShape. Reordering
            // that enum changes this default.
            shape = AnnotationShape.values()[0];
            displayName = "";
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationShapeInfo() {
        this(true);
    }

    public static final Creator<AnnotationShapeInfo> CREATOR = new Creator<AnnotationShapeInfo>() {
        @Override
        public AnnotationShapeInfo createFromParcel(Parcel in) {
            return new AnnotationShapeInfo(in);
        }

        @Override
        public AnnotationShapeInfo[] newArray(int size) {
            return new AnnotationShapeInfo[size];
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

        final AnnotationShapeInfo that = (AnnotationShapeInfo) other;

        // Enums are compared by identity, which holds after unparceling because the constant
        // resolves to the same instance.
        return Objects.equals(this.shape, that.shape)
                && Objects.equals(this.displayName, that.displayName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // Enum hashCode is identity-based, so this hash can differ between runs and should not be
        // stored or compared across processes.
        int res = offset + Objects.hash(this.shape);

        res = prime * res + Objects.hash(this.displayName);

        return res;
    }

    @Override
    public String toString() {
        // Only shape is printed.
        return String.format("AnnotationShapeInfo{shape=%s}", LogHelper.debugStringValue("shape", this.shape));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shape);
        dest.writeValue(displayName);
    }
}
