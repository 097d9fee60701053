/*
 * Describes the local participant in an annotation session: a display name, a device id, and
 * whether this side controls annotation. It is Parcelable, and the Parcel constructor reads the
 * fields in the order writeToParcel writes them: displayName, deviceId, annotationController.
 * equals and hashCode cover all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

/**
 * 标注自身相关信息
 */
public class AnnotationSelfInfo implements Parcelable {

    /** 名称; 默认: "" */
    public String displayName = "";

    /** 设备ID; 默认: ModelConstants.EMPTY_UUID */
    public UUID deviceId;

    /** 自身是否为标注控制者; 默认: false */
    public boolean annotationController = false;

    public AnnotationSelfInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        displayName = (String) in.readValue(loader);
        // The UUID round-trips through the Serializable path of writeValue and readValue.
        deviceId = (UUID) in.readValue(loader);
        annotationController = (Boolean) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationSelfInfo(boolean isCreate) {
        // annotationController keeps false from its initializer. With isCreate false, deviceId
        // stays null.
        if (isCreate) {
            displayName = "";
            // Using the shared constant makes default instances compare equal on this field.
            deviceId = ModelConstants.EMPTY_UUID;
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationSelfInfo() {
        this(true);
    }

    public static final Creator<AnnotationSelfInfo> CREATOR = new Creator<AnnotationSelfInfo>() {
        @Override
        public AnnotationSelfInfo createFromParcel(Parcel in) {
            return new AnnotationSelfInfo(in);
        }

        @Override
        public AnnotationSelfInfo[] newArray(int size) {
            return new AnnotationSelfInfo[size];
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

        final AnnotationSelfInfo that = (AnnotationSelfInfo) other;

        // Two instances for the same device are still unequal if their display names or controller
        // flags differ.
        return Objects.equals(this.displayName, that.displayName)
                && Objects.equals(this.deviceId, that.deviceId)
                && Objects.equals(this.annotationController, that.annotationController);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // Example: with displayName "ok", res starts at 217 + (31 + 3548) = 3796.
        int res = offset + Objects.hash(this.displayName);

        res = prime * res + Objects.hash(this.deviceId);
        res = prime * res + Objects.hash(this.annotationController);

        return res;
    }

    @Override
    public String toString() {
        // Only displayName is formatted into the output.
        return String.format("AnnotationSelfInfo{displayName=%s}",
                LogHelper.debugStringValue("displayName", this.displayName));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must stay the same as the reads in the Parcel constructor.
        dest.writeValue(displayName);
        dest.writeValue(deviceId);
        dest.writeValue(annotationController);
    }
}
