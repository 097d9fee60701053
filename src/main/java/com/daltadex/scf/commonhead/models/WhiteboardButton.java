/*
 * Holds a button's title and its visible and enable flags, and moves them across Android Parcels,
 * with CREATOR calling the Parcel constructor. Its fields and their parcel order match
 * WhiteboardActionButton's, but the two classes never equal each other because equals requires the
 * same runtime class.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Class WhiteboardButton
 */
public class WhiteboardButton implements Parcelable {

    public String title = "";
    public boolean visible = false;
    public boolean enable = false;

    public WhiteboardButton() {
        this(true);
    }

    /**
     * Setting initDefaults changes nothing beyond the initializers here, since title already
     * starts as ""; both flags start false either way.
     */
    public WhiteboardButton(boolean initDefaults) {
        if (initDefaults) {
            this.title = "";
        }
    }

    /**
     * Reads title, visible, enable in writeToParcel's order; a reorder on either side would put
     * values in the wrong fields and fail the casts.
     */
    public WhiteboardButton(Parcel in) {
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

        WhiteboardButton that = (WhiteboardButton)obj;

        return Objects.equals(this.title, that.title) &&
               Objects.equals(this.visible, that.visible) &&
               Objects.equals(this.enable, that.enable);
    }

    /**
     * A default button hashes to 31*(31*248 + 1268) + 1268, because "" hashes to 0 so the title
     * step gives 248, and each false flag adds 31 + 1237.
     */
    @Override
    public int hashCode() {
        int _hash = 7;
        _hash = 31 * _hash + Objects.hash(this.title);
        _hash = 31 * _hash + Objects.hash(this.visible);
        _hash = 31 * _hash + Objects.hash(this.enable);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format(
                "WhiteboardButton{title=%s}",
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

    public static final Creator<WhiteboardButton> CREATOR = new Creator<WhiteboardButton>() {
        @Override
        public WhiteboardButton createFromParcel(Parcel in) {
            return new WhiteboardButton(in);
        }

        @Override
        public WhiteboardButton[] newArray(int size) {
            return new WhiteboardButton[size];
        }
    };
}
