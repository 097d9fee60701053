/*
 * Holds a button's type, role, label and dropdown item strings, with value equality over those
 * four fields and Parcelable transport in one fixed field order shared by writeToParcel and the
 * Parcel constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NotificationButton implements Parcelable {
    public NotificationButtonType type;
    public NotificationButtonRole role;
    public String label = "";
    public List<String> dropdownItems;

    /**
     * With true, type and role get each enum's first declared constant and dropdownItems an empty
     * list. With false those three stay null and only label keeps its empty initializer.
     */
    public NotificationButton(boolean sameAsDefaultInstance) {
        if (sameAsDefaultInstance) {
            this.type = NotificationButtonType.values()[0];
            this.role = NotificationButtonRole.values()[0];
            this.label = "";
            this.dropdownItems = new ArrayList<>(0);
        }
    }

    public NotificationButton() {
        this(true);
    }

    /**
     * Must read in writeToParcel's order. The List cast is unchecked, so element types are not
     * verified when the list is read back.
     */
    public NotificationButton(Parcel in) {
        ClassLoader cl = this.getClass().getClassLoader();

        this.type = (NotificationButtonType) in.readValue(cl);
        this.role = (NotificationButtonRole) in.readValue(cl);
        this.label = (String) in.readValue(cl);
        this.dropdownItems = (List<String>) in.readValue(cl);
    }

    /**
     * Exact class match, then the four fields; lists compare element by element in order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NotificationButton that = (NotificationButton) obj;
        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.role, that.role) &&
                Objects.equals(this.label, that.label) &&
                Objects.equals(this.dropdownItems, that.dropdownItems);
    }

    /**
     * In a default instance the empty list hashes to 1, so its step adds Objects.hash = 32. A null
     * list adds 31 instead, so a null list and an empty list hash differently.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.role);
        result = 31 * result + Objects.hash(this.label);
        result = 31 * result + Objects.hash(this.dropdownItems);
        return result;
    }

    /**
     * Shows only type, passed through LogHelper.debugStringValue.
     */
    @NonNull
    public String toString() {
        return String.format("NotificationButton{type=%s}", LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order here defines the parcel layout that the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(this.type);
        out.writeValue(this.role);
        out.writeValue(this.label);
        out.writeValue(this.dropdownItems);
    }

    public static final Parcelable.Creator<NotificationButton> CREATOR = new Parcelable.Creator<NotificationButton>() {
        @Override
        public NotificationButton createFromParcel(Parcel in) {
            return new NotificationButton(in);
        }

        @Override
        public NotificationButton[] newArray(int size) {
            return new NotificationButton[size];
        }
    };
}
