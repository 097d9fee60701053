/*
 * Keeps an identifier, an accessibility description and a selection flag, and carries them through
 * Parcels. StageManagerNameLabelItem builds on it: its Parcel constructor and writeToParcel call
 * these first, so the three values come before the subclass's data in the Parcel. equals and
 * hashCode use all three fields; toString prints only the identifier.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

//
// 基类, 用于管理面板内可选择列表的每一项.
//
public class StageManagerSelectableItem implements Parcelable {
    public String identifier = "";

    public String accessibilityDescription = "";

    public boolean isSelected = false;

    public StageManagerSelectableItem() {
        this(true);
    }

    /**
     * Both strings already start empty from their initializers and isSelected starts false, so
     * setDefaults has no effect on the resulting values.
     */
    public StageManagerSelectableItem(boolean setDefaults) {
        if (setDefaults) {
            identifier = "";

            accessibilityDescription = "";
        }
    }

    public StageManagerSelectableItem(Parcel in) {
        final ClassLoader creatorClassLoader = getClass().getClassLoader();

        identifier = (String) in.readValue(creatorClassLoader);

        accessibilityDescription = (String) in.readValue(creatorClassLoader);

        isSelected = (Boolean) in.readValue(creatorClassLoader);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final StageManagerSelectableItem that = (StageManagerSelectableItem) o;
        return Objects.equals(identifier, that.identifier) &&
                Objects.equals(accessibilityDescription, that.accessibilityDescription) &&
                Objects.equals(isSelected, that.isSelected);
    }

    @Override
    public int hashCode() {
        // With default values each empty string adds Objects.hash("") = 31 and false adds 31 +
        // 1237 = 1268, giving ((217 + 31) * 31 + 31) * 31 + 1268 = 240557.
        return ((217 + Objects.hash(identifier)) * 31 + Objects.hash(accessibilityDescription)) * 31
                + Objects.hash(isSelected);
    }

    @Override
    public String toString() {
        Object[] fields = {
                LogHelper.debugStringValue("identifier", identifier)
        };

        return String.format("StageManagerSelectableItem{identifier=%s}", fields);
    }

    //
    // 创建 Parcelable 对象相关.
    //

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(identifier);
        dest.writeValue(accessibilityDescription);
        dest.writeValue(isSelected);
    }

    public static final Creator<StageManagerSelectableItem> CREATOR = new Creator<StageManagerSelectableItem>() {
        @Override
        public StageManagerSelectableItem createFromParcel(Parcel source) {
            return new StageManagerSelectableItem(source);
        }

        @Override
        public StageManagerSelectableItem[] newArray(int size) {
            return new StageManagerSelectableItem[size];
        }
    };

}
