/*
 * Carries the data for an annotation request prompt: a hide flag, title and message text, a
 * contact id and a list of action buttons. It is Parcelable. writeToParcel writes the five fields
 * in a fixed order and the Parcel constructor reads them back in that same order, so the two must
 * change together. The no-arg constructor fills defaults, including an empty button list. equals
 * and hashCode take every field into account, list elements included.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * 标注申请提醒相关信息
 */
public class AnnotationRequestInfo implements Parcelable {

    /** 是否隐藏; 默认: false */
    public boolean hide = false;

    /** 标题文本; 默认: "" */
    public String title = "";

    /** 消息文本; 默认: "" */
    public String information = "";

    /** 联系人ID; 默认: ModelConstants.EMPTY_UUID */
    public UUID contactId;

    /** 操作按钮列表; 默认: 空列表 */
    public List<AnnotationPermissionButton> buttons;

    public AnnotationRequestInfo(Parcel in) {
        ClassLoader loader = this.getClass().getClassLoader();
        hide = (Boolean) in.readValue(loader);
        title = (String) in.readValue(loader);
        information = (String) in.readValue(loader);
        contactId = (UUID) in.readValue(loader);
        // readValue returns the list as an ArrayList with each element read using the given
        // loader. The cast is unchecked, so element types are not verified here.
        buttons = (List<AnnotationPermissionButton>) in.readValue(loader);
    }

    /**
     * 构造.
     *
     * @param isCreate 是否初始化默认值
     */
    public AnnotationRequestInfo(boolean isCreate) {
        // hide is not set here because its initializer already gives false. With isCreate false,
        // contactId and buttons stay null.
        if (isCreate) {
            title = "";
            information = "";
            contactId = ModelConstants.EMPTY_UUID;
            // Each default instance gets its own list, so adding buttons to one never affects
            // another. Capacity 0 reserves no space for the common empty case.
            buttons = new ArrayList<>(0);
        }
    }

    /**
     * 公开构造.
     */
    public AnnotationRequestInfo() {
        this(true);
    }

    public static final Creator<AnnotationRequestInfo> CREATOR = new Creator<AnnotationRequestInfo>() {
        @Override
        public AnnotationRequestInfo createFromParcel(Parcel in) {
            return new AnnotationRequestInfo(in);
        }

        @Override
        public AnnotationRequestInfo[] newArray(int size) {
            return new AnnotationRequestInfo[size];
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

        final AnnotationRequestInfo that = (AnnotationRequestInfo) other;

        // For the list, Objects.equals uses List.equals, which needs the same size and pairwise
        // equal elements in the same order.
        return Objects.equals(this.hide, that.hide)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.information, that.information)
                && Objects.equals(this.contactId, that.contactId)
                && Objects.equals(this.buttons, that.buttons);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        final int offset = 217;
        // hide false hashes to 1237, so Objects.hash gives 31 + 1237 = 1268 and res starts at 217
        // + 1268 = 1485.
        int res = offset + Objects.hash(this.hide);

        res = prime * res + Objects.hash(this.title);
        res = prime * res + Objects.hash(this.information);
        res = prime * res + Objects.hash(this.contactId);
        res = prime * res + Objects.hash(this.buttons);

        return res;
    }

    @Override
    public String toString() {
        return String.format("AnnotationRequestInfo{hide=%s}", LogHelper.debugStringValue("hide", this.hide));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(hide);
        dest.writeValue(title);
        dest.writeValue(information);
        // The UUID is written through writeValue's Serializable path.
        dest.writeValue(contactId);
        // writeValue writes a list element by element through writeValue again, so every button
        // must be a type Parcel can write.
        dest.writeValue(buttons);
    }
}
