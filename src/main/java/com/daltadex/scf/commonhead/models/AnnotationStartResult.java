/*
 * Reports the outcome of starting annotation: whether to show an alert, with a title and message
 * text for it. It is Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order, showAlert, title, information. equals and hashCode both cover all three fields, so equal
 * results hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 标注开启结果
 */
public class AnnotationStartResult implements Parcelable {

    /** 是否显示警告框; 默认: false */
    public boolean showAlert = false;

    /** 标题文本; 默认: "" */
    public String title = "";

    /** 消息文本; 默认: "" */
    public String information = "";

    public AnnotationStartResult(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The boxed Boolean from readValue is unboxed into the primitive field.
        showAlert = (Boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        information = (String) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationStartResult(boolean isCreate) {
        // showAlert keeps false from its initializer whatever isCreate is, and these assignments
        // repeat the string initializers.
        if (isCreate) {
            title = "";
            information = "";
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationStartResult() {
        this(true);
    }

    public static final Creator<AnnotationStartResult> CREATOR = new Creator<AnnotationStartResult>() {
        @Override
        public AnnotationStartResult createFromParcel(Parcel in) {
            return new AnnotationStartResult(in);
        }

        @Override
        public AnnotationStartResult[] newArray(int size) {
            return new AnnotationStartResult[size];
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

        final AnnotationStartResult that = (AnnotationStartResult) other;

        // The booleans are boxed for Objects.equals, and Boolean.equals compares values, so this
        // matches ==.
        return Objects.equals(this.showAlert, that.showAlert)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.information, that.information);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // Example: showAlert false hashes to 1237, giving 217 + 1268 = 1485. With title "ok" the
        // next step is 31 * 1485 + 3579 = 49614.
        int res = offset + Objects.hash(this.showAlert);

        res = prime * res + Objects.hash(this.title);
        res = prime * res + Objects.hash(this.information);

        return res;
    }

    @Override
    public String toString() {
        // Only showAlert is formatted in; the texts are not printed.
        return String.format("AnnotationStartResult{showAlert=%s}", LogHelper.debugStringValue("showAlert", this.showAlert));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value carries a type tag from writeValue, which is what lets the Parcel constructor
        // use readValue and cast.
        dest.writeValue(showAlert);
        dest.writeValue(title);
        dest.writeValue(information);
    }
}
