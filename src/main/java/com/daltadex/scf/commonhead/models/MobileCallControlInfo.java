/*
 * Wraps a list of MobileCallControlMainItem and carries it across an Android Parcel as a single
 * value. writeToParcel hands the whole list to writeValue, which writes each element as a
 * Parcelable. The Parcel constructor reads it back with this class's loader so the element classes
 * can be found. equals and hashCode delegate to the list, so element order matters.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MobileCallControlInfo implements Parcelable{

    // region Properties

    public List<MobileCallControlMainItem> items;

    // endregion

    // region Constructors

    public MobileCallControlInfo() {
        this(true);
    }

    /**
     * With false, items stays null; writeValue and readValue pass null through, and equals treats
     * two null lists as equal.
     */
    public MobileCallControlInfo(boolean createDefaultProperties) {
        if (createDefaultProperties) {
            items = new ArrayList<>(0);
        }
    }

    public MobileCallControlInfo(Parcel in) {
        // The cast is unchecked, so element types are not verified here and a wrong element
        // surfaces only when it is used.
        items = (List<MobileCallControlMainItem>) in.readValue(getClass().getClassLoader());
    }

    // endregion

    // region Methods

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        MobileCallControlInfo callControlInfo = (MobileCallControlInfo) obj;
        return Objects.equals(items, callControlInfo.items);
    }


    @Override
    public int hashCode() {
        int result = 7;
        // For the default empty list, Objects.hash gives 31*1 + 1 = 32, so result becomes 31*7 +
        // 32 = 249.
        result = 31 * result + Objects.hash(items);
        return  result;
    }

    @Override
    public String toString() {
        return String.format(
                "MobileCallControlInfo{"
                        + "items=%s"
                        + "}"
                , LogHelper.debugStringValue("items", items)
        );
    }

    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(items);
    }

    public static final Creator<MobileCallControlInfo> CREATOR = new Creator<MobileCallControlInfo>() {
        @Override
        public MobileCallControlInfo createFromParcel(Parcel in) {
            return new MobileCallControlInfo(in);
        }

        @Override
        public MobileCallControlInfo[] newArray(int size) {
            return new MobileCallControlInfo[size];
        }
    };
}
