/*
 * Holds one notification button's kind, its visual role and the selected dropdown entry, and
 * carries them across processes as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order: type, role, then dropdownItemIndex. The no-argument
 * constructor picks the first constant of each enum, while passing false leaves both enum fields
 * null. equals and hashCode use all three fields, but toString shows only type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NotificationButtonAction implements Parcelable {
    // 通知按钮类型
    public NotificationButtonType type;
    // 按钮样式
    public NotificationButtonRole role;
    // 下拉框的条目索引
    public int dropdownItemIndex = 1;

    public NotificationButtonAction(Parcel in) {
        // The class's own loader lets readValue resolve this package's types. Reads must follow
        // the write order, or values land in the wrong fields and the casts fail.
        ClassLoader classLoader = this.getClass().getClassLoader();
        type = (NotificationButtonType) in.readValue(classLoader);
        role = (NotificationButtonRole) in.readValue(classLoader);
        // The cast unboxes an Integer, so the parcel must hold a non-null value here;
        // writeToParcel boxes the primitive field, which provides one.
        dropdownItemIndex = (int) in.readValue(classLoader);
    }

    public NotificationButtonAction(boolean optionalInit) {
        if (optionalInit) {
            type = NotificationButtonType.values()[0];
            role = NotificationButtonRole.values()[0];
        }
    }

    public NotificationButtonAction() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationButtonAction that = (NotificationButtonAction) o;
        return Objects.equals(type, that.type) &&
                Objects.equals(role, that.role) &&
                Objects.equals(dropdownItemIndex, that.dropdownItemIndex);
    }

    @Override
    public int hashCode() {
        int result = 7;
        final int prime = 31;
        // Objects.hash with one argument returns 31 plus that argument's hash, and each step adds
        // this to 31 times the running total. The first step gives 31*7 = 217, plus 31, plus
        // type.hashCode().
        result = prime * result + Objects.hash(type);
        result = prime * result + Objects.hash(role);
        result = prime * result + Objects.hash(dropdownItemIndex);
        return result;
    }

    @Override
    public String toString() {
        return String.format("NotificationButtonAction{type=%s}",
                             LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(type);
        parcel.writeValue(role);
        parcel.writeValue(dropdownItemIndex);
    }

    public static final Creator<NotificationButtonAction> CREATOR = new Creator<NotificationButtonAction>() {
        @Override
        public NotificationButtonAction createFromParcel(Parcel in) {
            return new NotificationButtonAction(in);
        }

        @Override
        public NotificationButtonAction[] newArray(int size) {
            return new NotificationButtonAction[size];
        }
    };
}
