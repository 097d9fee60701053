/*
 * Carries a button's title with visible and enable flags across Android Parcels; writeToParcel and
 * the Parcel constructor handle title, visible, enable in that order, and equals and hashCode use
 * all three fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class WhiteboardActionButton
 */
public class WhiteboardActionButton implements Parcelable {

    public String title = "";
    public boolean visible = false;
    public boolean enable = false;

    public WhiteboardActionButton() {
        this(true);
    }

    /**
     * Only title is set here; both flags are false from their initializers whether or not defaults
     * are requested.
     */
    public WhiteboardActionButton(boolean initDefaults) {
        if (initDefaults) {
            this.title = "";
        }
    }

    /**
     * The Boolean casts unbox, so they rely on writeToParcel having written each flag as a boxed
     * Boolean, which a primitive field always gives.
     */
    public WhiteboardActionButton(Parcel in) {
        ClassLoader classLoader = this.getClass().getClassLoader();
        this.title = (String) in.readValue(classLoader);
        this.visible = (Boolean) in.readValue(classLoader);
        this.enable = (Boolean) in.readValue(classLoader);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        WhiteboardActionButton that = (WhiteboardActionButton)obj;

        return Objects.equals(this.title, that.title) &&
               Objects.equals(this.visible, that.visible) &&
               Objects.equals(this.enable, that.enable);
    }

    /**
     * A false flag adds Objects.hash(false) = 31 + 1237 = 1268 at its step, since Boolean.hashCode
     * of false is 1237.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.title);
        _hash = 31 * _hash + Objects.hash(this.visible);
        _hash = 31 * _hash + Objects.hash(this.enable);
        return _hash;
    }

    /**
     * Only the title is included; visible and enable are not.
     */
    @Override
    public String toString() {
        return String.format(
                "WhiteboardActionButton{title=%s}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.title);
        dest.writeValue(this.visible);
        dest.writeValue(this.enable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WhiteboardActionButton> CREATOR = new Creator<WhiteboardActionButton>() {
        @Override
        public WhiteboardActionButton createFromParcel(Parcel in) {
            return new WhiteboardActionButton(in);
        }

        @Override
        public WhiteboardActionButton[] newArray(int size) {
            return new WhiteboardActionButton[size];
        }
    };
}
