/*
 * Describes one button on the export notice, its label and whether it is shown, as a Parcelable.
 * AnnotationSnapshotNotification writes two of these inside its own parcel, so this class's field
 * order, text then visible, is part of that parcel's layout too. equals and hashCode use both
 * fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 标注导出窗口按钮详细信息
 */
public class AnnotationSnapshotNotificationButton implements Parcelable {

    /** 按钮文本; 默认: "" */
    public String text = "";

    /** 是否显示; 默认: false */
    public boolean visible = false;

    public AnnotationSnapshotNotificationButton(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        text = (String) in.readValue(loader);
        // The read order must mirror writeToParcel, or text and visible swap and the casts fail.
        visible = (Boolean) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationSnapshotNotificationButton(boolean isCreate) {
        // visible is not set here: its initializer makes a default button hidden until a caller
        // sets it true.
        if (isCreate) {
            text = "";
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationSnapshotNotificationButton() {
        this(true);
    }

    public static final Creator<AnnotationSnapshotNotificationButton> CREATOR = new Creator<AnnotationSnapshotNotificationButton>() {
        @Override
        public AnnotationSnapshotNotificationButton createFromParcel(Parcel in) {
            return new AnnotationSnapshotNotificationButton(in);
        }

        @Override
        public AnnotationSnapshotNotificationButton[] newArray(int size) {
            return new AnnotationSnapshotNotificationButton[size];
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

        final AnnotationSnapshotNotificationButton that = (AnnotationSnapshotNotificationButton) other;

        // AnnotationSnapshotNotification.equals relies on this comparison for its two buttons.
        return Objects.equals(this.text, that.text)
                && Objects.equals(this.visible, that.visible);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // Example: text "ok" and visible true give 217 + 3579 = 3796, then 31 * 3796 + 1262 =
        // 118938.
        int res = offset + Objects.hash(this.text);

        res = prime * res + Objects.hash(this.visible);

        return res;
    }

    @Override
    public String toString() {
        // Only text is printed; visible is left out.
        return String.format("AnnotationSnapshotNotificationButton{text=%s}", LogHelper.debugStringValue("text", this.text));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must stay the same as the reads in the Parcel constructor.
        dest.writeValue(text);
        dest.writeValue(visible);
    }
}
