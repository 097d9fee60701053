/*
 * Extends Button with a FileActionType naming what the button does to a file. The Parcel
 * constructor, writeToParcel, equals and hashCode each hand Button's part to the superclass first
 * and only then handle type. As a result, Button's fields lead the Parcel layout and seed the
 * hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class FileActionButton extends Button implements Parcelable {
    public FileActionType type;

    public static final Creator<FileActionButton> CREATOR = new Creator<FileActionButton>() {
        @Override
        public FileActionButton createFromParcel(Parcel in) {
            return new FileActionButton(in);
        }

        @Override
        public FileActionButton[] newArray(int size) {
            return new FileActionButton[size];
        }
    };

    /**
     * super(in) must run first because writeToParcel writes Button's fields before type; a
     * different read order would misread every value.
     */
    public FileActionButton(Parcel in) {
        super(in);
        final ClassLoader classLoader = getClass().getClassLoader();
        type = (FileActionType) in.readValue(classLoader);
    }

    public FileActionButton() {this(true);}

    /**
     * The default type is FileActionType's first constant, Unknown; with false, type stays null.
     */
    public FileActionButton(boolean _useDefaults) {
        if (_useDefaults) {
            type = FileActionType.values()[0];
        }
    }

    @Override
    public boolean equals(@Nullable Object _obj) {
        if (this == _obj) return true;
        if (_obj == null || getClass() != _obj.getClass()) return false;
        // Button's own fields must match before type is compared.
        if (!super.equals(_obj)) return false;

        FileActionButton other = (FileActionButton)_obj;

        return Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        // Seeding with Button's hash keeps equal buttons hashing alike, since equals also checks
        // Button's fields.
        int result = super.hashCode();
        result = 31 * result + Objects.hash(type);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return String.format("FileActionButton{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button's fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(type);
    }
}
