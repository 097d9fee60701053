/*
 * Reports the outcome of an annotation request: whether to show an alert, plus its title and
 * message text. It travels as a Parcelable. writeToParcel and the Parcel constructor agree on the
 * order showAlert, title, information. Equality and hashing cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 标注申请结果
 */
public class AnnotationRequestResult implements Parcelable {

    /** 是否显示警告框; 默认: false */
    public boolean showAlert = false;

    /** 标题文本; 默认: "" */
    public String title = "";

    /** 消息文本; 默认: "" */
    public String information = "";

    public AnnotationRequestResult(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        // The value comes back as a boxed Boolean and is unboxed into the primitive field.
        showAlert = (Boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        information = (String) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationRequestResult(boolean isCreate) {
        // showAlert is not touched, because its initializer makes it false whatever isCreate is.
        // The two assignments repeat the field initializers.
        if (isCreate) {
            title = "";
            information = "";
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationRequestResult() {
        this(true);
    }

    public static final Creator<AnnotationRequestResult> CREATOR = new Creator<AnnotationRequestResult>() {
        @Override
        public AnnotationRequestResult createFromParcel(Parcel in) {
            return new AnnotationRequestResult(in);
        }

        @Override
        public AnnotationRequestResult[] newArray(int size) {
            return new AnnotationRequestResult[size];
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

        final AnnotationRequestResult that = (AnnotationRequestResult) other;

        // Objects.equals boxes the booleans, and Boolean.equals compares their values, so this
        // acts like ==.
        return Objects.equals(this.showAlert, that.showAlert)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.information, that.information);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // Example: showAlert true hashes to 1231, so Objects.hash gives 1262 and res starts at 217
        // + 1262 = 1479. With false it starts at 1485.
        int res = offset + Objects.hash(this.showAlert);

        res = prime * res + Objects.hash(this.title);
        res = prime * res + Objects.hash(this.information);

        return res;
    }

    @Override
    public String toString() {
        // Only showAlert appears in the output; title and information are left out.
        return String.format("AnnotationRequestResult{showAlert=%s}", LogHelper.debugStringValue("showAlert", this.showAlert));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out boxed with its own type tag, matching the readValue calls in the
        // Parcel constructor.
        dest.writeValue(showAlert);
        dest.writeValue(title);
        dest.writeValue(information);
    }
}
