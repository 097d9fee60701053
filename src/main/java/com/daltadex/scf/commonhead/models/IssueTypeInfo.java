/*
 * Describes one selectable issue area, made of an IssueAreaType, its display string and a
 * selection flag, and passes it through Android Parcels. Equality, hashing and parcelling all
 * cover the same three fields, and the Parcel constructor mirrors writeToParcel's order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class IssueTypeInfo implements Parcelable {

    public IssueAreaType type;

    public String stringValue = "";

    public boolean isSelected = false;

    /**
     * The empty form picks the first IssueAreaType constant, NA, and with empty false type stays
     * null. isSelected keeps its false initializer in both forms.
     */
    public IssueTypeInfo(boolean empty) {
        if (empty) {
            this.type = IssueAreaType.values()[0];
            this.stringValue = "";
        }
    }

    public IssueTypeInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IssueTypeInfo issueTypeInfo = (IssueTypeInfo) o;
        // Because isSelected takes part, the same issue area compares unequal once its selection
        // changes, which also changes its hash for any set or map holding it.
        return Objects.equals(type, issueTypeInfo.type) && Objects.equals(stringValue, issueTypeInfo.stringValue) && Objects.equals(isSelected, issueTypeInfo.isSelected);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + (Objects.hash(type));
        hash = 31 * hash + (Objects.hash(stringValue));
        hash = 31 * hash + (Objects.hash(isSelected));
        return hash;
    }

    @Override
    public String toString() {
        return String.format("IssueTypeInfo{type=%s}", LogHelper.debugStringValue("type", type));
    }

    public IssueTypeInfo(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.type = (IssueAreaType) parcel.readValue(classLoader);
        this.stringValue = (String) parcel.readValue(classLoader);
        // The cast unboxes to boolean, so this relies on writeToParcel having written a boxed
        // boolean, which is never null.
        this.isSelected = (Boolean) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(type);
        parcel.writeValue(stringValue);
        parcel.writeValue(isSelected);
    }

    public static final Creator<IssueTypeInfo> CREATOR = new Creator<IssueTypeInfo>() {
        @Override
        public IssueTypeInfo createFromParcel(Parcel in) {
            return new IssueTypeInfo(in);
        }

        @Override
        public IssueTypeInfo[] newArray(int size) {
            return new IssueTypeInfo[size];
        }
    };
}
