/*
 * Describes one action button of a call window, with its type, title and visibility, and moves it
 * through a Parcel in a fixed three-field order. equals and hashCode cover the same three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallWindowActionButton implements Parcelable {

    /**
     * Null only when built with initWithDefaults false or read from a parcel holding null.
     */
    public CallWindowActionButtonType type;
    public String title = "";
    public boolean visible = false;

    /**
     * Reads type, title, visible in writeToParcel's order; the class loader lets readValue rebuild
     * the enum value, and the final Boolean must be non-null to unbox.
     */
    public CallWindowActionButton(Parcel in) {
        ClassLoader cls = getClass().getClassLoader();
        type = (CallWindowActionButtonType) in.readValue(cls);
        title = (String) in.readValue(cls);
        visible = (Boolean) in.readValue(cls);
    }

    public CallWindowActionButton() {
        this(true);
    }

    public CallWindowActionButton(boolean initWithDefaults) {
        if (initWithDefaults) {
            // values()[0] is Unknown, the first constant declared in CallWindowActionButtonType;
            // reordering that enum changes this default.
            type = CallWindowActionButtonType.values()[0];
            title = "";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CallWindowActionButton obj = (CallWindowActionButton) o;
        return Objects.equals(type, obj.type) &&
                Objects.equals(title, obj.title) &&
                Objects.equals(visible, obj.visible);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(type);
        result = 31 * result + Objects.hash(title);
        // visible adds 31 + 1231 = 1262 when true and 31 + 1237 = 1268 when false.
        result = 31 * result + Objects.hash(visible);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only type is included; title and visible are left out.
        return String.format("CallWindowActionButton{type=%s}",
                LogHelper.debugStringValue("type", type));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title);
        dest.writeValue(visible);
    }

    /**
     * Unparceling finds this by name through reflection, so its name and modifiers must stay.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CallWindowActionButton> CREATOR =
            new Parcelable.Creator<CallWindowActionButton>() {
        @Override
        public CallWindowActionButton createFromParcel(Parcel in) {
            return new CallWindowActionButton(in);
        }

        @Override
        public CallWindowActionButton[] newArray(int size) {
            return new CallWindowActionButton[size];
        }
    };

}
