/*
 * Holds the notice shown after annotation content is exported: visibility, a success flag, a
 * message, the exported file's path, and two nested buttons. It is Parcelable. The nested buttons
 * are written and read as Parcelables of their own inside the same parcel, so a change to
 * AnnotationSnapshotNotificationButton's parcel format affects this class too. equals and hashCode
 * reach into the buttons through their own equals and hashCode.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 标注内容导出相关信息
 */
public class AnnotationSnapshotNotification implements Parcelable {

    /** 是否显示; 默认: true */
    public boolean visible = true;

    /** 是否操作成功; 默认: true */
    public boolean success = true;

    /** 消息文本; 默认: "" */
    public String message = "";

    /** 导出文件路径; 默认: "" */
    public String filepath = "";

    /** 在文件夹中打开按钮 */
    public AnnotationSnapshotNotificationButton openInFolderButton;

    /** 关闭按钮 */
    public AnnotationSnapshotNotificationButton closeButton;

    public AnnotationSnapshotNotification(Parcel in) {
        // readValue needs this loader to locate AnnotationSnapshotNotificationButton's CREATOR
        // when rebuilding the two nested buttons.
        ClassLoader loader = this.getClass().getClassLoader();
        visible = (Boolean) in.readValue(loader);
        success = (Boolean) in.readValue(loader);
        message = (String) in.readValue(loader);
        filepath = (String) in.readValue(loader);
        openInFolderButton = (AnnotationSnapshotNotificationButton) in.readValue(loader);
        closeButton = (AnnotationSnapshotNotificationButton) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationSnapshotNotification(boolean isCreate) {
        // visible and success keep true from their initializers. With isCreate false, both buttons
        // stay null.
        if (isCreate) {
            message = "";
            filepath = "";
            // Each notification gets its own button objects. These start with text "" and visible
            // false.
            openInFolderButton = new AnnotationSnapshotNotificationButton();
            closeButton = new AnnotationSnapshotNotificationButton();
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationSnapshotNotification() {
        this(true);
    }

    public static final Creator<AnnotationSnapshotNotification> CREATOR = new Creator<AnnotationSnapshotNotification>() {
        @Override
        public AnnotationSnapshotNotification createFromParcel(Parcel in) {
            return new AnnotationSnapshotNotification(in);
        }

        @Override
        public AnnotationSnapshotNotification[] newArray(int size) {
            return new AnnotationSnapshotNotification[size];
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

        final AnnotationSnapshotNotification that = (AnnotationSnapshotNotification) other;

        // The button comparisons delegate to AnnotationSnapshotNotificationButton.equals, which
        // compares text and visible.
        return Objects.equals(this.visible, that.visible)
                && Objects.equals(this.success, that.success)
                && Objects.equals(this.message, that.message)
                && Objects.equals(this.filepath, that.filepath)
                && Objects.equals(this.openInFolderButton, that.openInFolderButton)
                && Objects.equals(this.closeButton, that.closeButton);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // Example: visible true hashes to 1231, so res starts at 217 + (31 + 1231) = 1479.
        int res = offset + Objects.hash(this.visible);

        res = prime * res + Objects.hash(this.success);
        res = prime * res + Objects.hash(this.message);
        res = prime * res + Objects.hash(this.filepath);
        // A null button adds Objects.hash(null) = 31. A non-null one adds 31 plus the button's own
        // hashCode.
        res = prime * res + Objects.hash(this.openInFolderButton);
        res = prime * res + Objects.hash(this.closeButton);

        return res;
    }

    @Override
    public String toString() {
        return String.format("AnnotationSnapshotNotification{visible=%s}", LogHelper.debugStringValue("visible", this.visible));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(visible);
        dest.writeValue(success);
        dest.writeValue(message);
        dest.writeValue(filepath);
        // writeValue writes each button as a Parcelable, its class name followed by its fields. A
        // null button is written as a null tag and reads back as null.
        dest.writeValue(openInFolderButton);
        dest.writeValue(closeButton);
    }
}
