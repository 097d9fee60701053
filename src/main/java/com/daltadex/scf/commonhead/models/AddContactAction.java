/*
 * Couples an AddContactActionType with a title and carries both through an Android Parcel, writing
 * and reading type before title. equals and hashCode use both fields, while toString shows only
 * the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AddContactAction implements Parcelable {
    public AddContactActionType type;
    public String title = "";

    @SuppressWarnings("CopyConstructorMissesField")
    public AddContactAction(Parcel in) {
        // The type cast relies on the first value in the Parcel being the one writeToParcel wrote
        // first. Reading title first would fail this cast.
        type = (AddContactActionType) in.readValue(getClass().getClassLoader());
        title = (String) in.readValue(getClass().getClassLoader());
    }

    public AddContactAction(
            boolean setDefaults) {
        if (setDefaults) {
            // type defaults to the first declared AddContactActionType constant. With false, it
            // stays null, and equals then matches it only with another null type.
            this.type = AddContactActionType.values()[0];
            this.title = "";
        }
    }

    public AddContactAction() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddContactAction that = (AddContactAction) o;

        return Objects.equals(this.type, that.type) &&
                Objects.equals(this.title, that.title);
    }

    @Override
    public int hashCode() {
        // Two steps: 31 * 7 + Objects.hash(type), then 31 times that plus Objects.hash(title). A
        // null type contributes 31.
        int result = 7;
        result = 31 * result + Objects.hash(this.type);
        result = 31 * result + Objects.hash(this.title);
        return result;
    }

    @Override
    public String toString() {
        return String.format("AddContactAction{" +
                        "type=%s" +
                        "}",
                LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
    }

    public static final Creator<AddContactAction> CREATOR = new Creator<AddContactAction>() {
        @Override
        public AddContactAction createFromParcel(Parcel source) {
            return new AddContactAction(source);
        }

        @Override
        public AddContactAction[] newArray(int size) {
            return new AddContactAction[size];
        }
    };
}
