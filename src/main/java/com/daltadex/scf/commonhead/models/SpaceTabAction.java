/*
 * Extends Button with an action type and an icon name for a space tab. In a Parcel the Button
 * fields come first, written by super.writeToParcel and read by super(in), followed by id and
 * iconName, so both sides must keep that order. equals and hashCode fold in Button's result before
 * the two added fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpaceTabAction extends Button implements Parcelable {
    public SpaceTabActionType id;

    public String iconName = "";

    public SpaceTabAction(@NonNull Parcel in) {
        super(in);

        ClassLoader classLoader = getClass().getClassLoader();
        // super(in) has already consumed Button's values, so reading starts at id.
        this.id = (SpaceTabActionType) in.readValue(classLoader);
        this.iconName = (String) in.readValue(classLoader);
    }

    public SpaceTabAction(boolean setDefaults) {
        if (setDefaults) {
            // The default id is the first SpaceTabActionType constant, Open. With setDefaults
            // false, id stays null and iconName keeps "" from its initializer.
            this.id = SpaceTabActionType.values()[0];
            this.iconName = "";
        }
    }

    public SpaceTabAction() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpaceTabAction that = (SpaceTabAction) o;

        return (super.equals(that)
            && Objects.equals(this.id, that.id)
            && Objects.equals(this.iconName, that.iconName)
        );
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(id);
        result = 31 * result + Objects.hash(iconName);

        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Only id is printed; iconName and the Button fields are left out.
        return String.format("SpaceTabAction{id=%s}",
            LogHelper.debugStringValue("id", this.id)
        );
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);

        parcel.writeValue(this.id);
        parcel.writeValue(this.iconName);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<SpaceTabAction> CREATOR = new Parcelable.Creator<>() {
        @Override
        @NonNull
        public SpaceTabAction createFromParcel(@NonNull Parcel in) {
            return new SpaceTabAction(in);
        }

        @Override
        @NonNull
        public SpaceTabAction[] newArray(int size) {
            return new SpaceTabAction[size];
        }
    };
}
