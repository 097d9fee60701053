/*
 * Adds a checked flag and a checkbox type to the inherited button data, and parcels them. Parent
 * fields are written and read before checked and type, in that fixed order. equals and hashCode
 * combine the parent's result with both fields. The settings model embeds four of these.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutSessionSettingCheckBox extends BreakoutActionButton implements Parcelable {
    public boolean checked = false;
    /**
     * Null with init false; otherwise Unknown, the enum's first constant.
     */
    public BreakoutSessionSettingActionCheckBoxType type;

    public BreakoutSessionSettingCheckBox(Parcel in) {
        super(in);
        ClassLoader cl = getClass().getClassLoader();
        // The Boolean cast unboxes. writeToParcel boxes a primitive, so a parcel written by this
        // class never holds null here.
        checked = (Boolean) in.readValue(cl);
        type = (BreakoutSessionSettingActionCheckBoxType) in.readValue(cl);
    }

    public BreakoutSessionSettingCheckBox(boolean init) {
        if (init) {
            type = BreakoutSessionSettingActionCheckBoxType.values()[0];
        }
    }

    public BreakoutSessionSettingCheckBox() {
        this(true);
    }

    public static final Creator<BreakoutSessionSettingCheckBox> CREATOR = new Creator<BreakoutSessionSettingCheckBox>() {
        @Override
        public BreakoutSessionSettingCheckBox createFromParcel(Parcel in) {
            return new BreakoutSessionSettingCheckBox(in);
        }

        @Override
        public BreakoutSessionSettingCheckBox[] newArray(int size) {
            return new BreakoutSessionSettingCheckBox[size];
        }
    };

    @Override
    public String toString() {
        // Shows only checked; type and the parent's fields are left out.
        return String.format("BreakoutSessionSettingCheckBox{checked=%s}",
                LogHelper.debugStringValue("checked", checked));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly, so a subclass never equals this type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BreakoutSessionSettingCheckBox that = (BreakoutSessionSettingCheckBox) obj;
        return super.equals(that) && Objects.equals(checked, that.checked)
                && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        int hashValue = super.hashCode();
        // checked true adds 1262 (31 + 1231); false adds 1268 (31 + 1237).
        hashValue = 31 * hashValue + Objects.hash(checked);
        hashValue = 31 * hashValue + Objects.hash(type);
        return hashValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(checked);
        dest.writeValue(type);
    }
}
