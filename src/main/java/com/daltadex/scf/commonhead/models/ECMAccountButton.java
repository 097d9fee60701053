/*
 * Extends Button with an action type and parcels both parts. The Button fields go first, through
 * super(in) and super.writeToParcel, and actionType is appended after them. Equality and hashing
 * combine Button's results with actionType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

@SuppressWarnings("unused")
public class ECMAccountButton extends Button implements Parcelable {

    @NonNull
    public static final Creator<ECMAccountButton> CREATOR = new Creator<ECMAccountButton>() {
        @NonNull
        @Override
        public ECMAccountButton createFromParcel(@NonNull Parcel in) {
            return new ECMAccountButton(in);
        }

        @NonNull
        @Override
        public ECMAccountButton[] newArray(int size) {
            return new ECMAccountButton[size];
        }
    };

    public ECMAccountButton() {
        this(true);
    }

    /**
     * values()[0] is SignIn, the first declared constant, so a default button requests sign-in;
     * with false, actionType stays null, which its Nullable annotation allows.
     */
    public ECMAccountButton(final boolean isInit) {
        if (isInit) {
            this.actionType = ECMAccountActionType.values()[0];
        }
    }

    public ECMAccountButton(@NonNull final Parcel in) {
        // super(in) must consume the Button part before actionType is read, mirroring
        // writeToParcel, which writes the superclass first.
        super(in);
        //noinspection ConstantConditions Parcel object to strong types
        this.actionType = (ECMAccountActionType) in.readValue(getClass().getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ECMAccountButton that = (ECMAccountButton) o;
        return super.equals(o)
                && Objects.equals(actionType, that.actionType);
    }

    @Override
    public int hashCode() {
        // Multiplies Button's hash by 31 and adds Objects.hash(actionType), which is 31 when
        // actionType is null.
        return super.hashCode() * 31 + Objects.hash(this.actionType);
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("ECMAccountButton{actionType=%s}",
                LogHelper.debugStringValue("actionType", actionType)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void writeToParcel(@NonNull final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.actionType);
    }

    /** The action type to perform */
    @Nullable
    public ECMAccountActionType actionType;
}
