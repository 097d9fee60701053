/*
 * Extends Button with a tab action type and an icon name, and moves it across Android Parcels. The
 * Parcel constructor lets Button read its part through super(in) before reading these two values.
 * This matches writeToParcel, which writes Button's part first. equals and hashCode build on
 * Button's versions, so both layers must agree.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class EmbeddedAppTabAction extends Button implements Parcelable {

    public EmbeddedAppTabAction(boolean isDefault) {
        // values()[0] yields AddToFavorite, the first constant of EmbeddedAppTabActionType, so
        // this default depends on declaration order.
        if (isDefault) {
            /** The action type. */
            this.actionType = EmbeddedAppTabActionType.values()[0];
            /** The action svg name icon. */
            this.svgIconName = "";
        }
    }

    /**
    * The action type.
    */
    @Nullable
    public EmbeddedAppTabActionType actionType;

    
    /**
    * The action svg name icon.
    */
    public String svgIconName = "";

    public EmbeddedAppTabAction() {
        this(true);
    }

    public EmbeddedAppTabAction(Parcel in) {
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        // The cast assumes this slot holds the action type written right after Button's part. If
        // the write order differs, a String lands here and throws ClassCastException.
        actionType = (EmbeddedAppTabActionType) in.readValue(loader);
        svgIconName = (String) in.readValue(loader);
    }

    public static final Creator<EmbeddedAppTabAction> CREATOR = new Creator<EmbeddedAppTabAction>() {
        @Override
        public EmbeddedAppTabAction createFromParcel(Parcel in) {
            return new EmbeddedAppTabAction(in);
        }

        @Override
        public EmbeddedAppTabAction[] newArray(int size) {
            return new EmbeddedAppTabAction[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        EmbeddedAppTabAction that = (EmbeddedAppTabAction) o;
        return Objects.equals(actionType, that.actionType) &&
                Objects.equals(svgIconName, that.svgIconName);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(actionType);
        result = 31 * result + Objects.hash(svgIconName);
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EmbeddedAppTabAction");
        stringBuilder.append("{actionType=");
        stringBuilder.append(LogHelper.debugStringValue("actionType", actionType));
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Button's part must be written first, to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(actionType);
        dest.writeValue(svgIconName);
    }
}
