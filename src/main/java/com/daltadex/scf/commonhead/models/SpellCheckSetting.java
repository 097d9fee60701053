/*
 * Adds a title and a language string to Button's state and carries both through a Parcel.
 * Serialization builds on the parent: writeToParcel writes Button's values first and super(in)
 * reads them first, then the two local fields follow. equals and hashCode also defer to Button
 * before looking at the local fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class SpellCheckSetting extends Button implements Parcelable {

    /**
     * super(in) must read the parent's values before these two reads, matching the write order.
     */
    public SpellCheckSetting(Parcel in) {
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        this.title = (String)in.readValue(classLoader);
        this.language = (String)in.readValue(classLoader);
    }

    /**
     * With no explicit super call, Button's no-argument constructor runs; passing false still
     * leaves the empty strings set by the field initializers.
     */
    public SpellCheckSetting(boolean initialize) {
        if (initialize) {
            this.title = "";
            this.language = "";
        }
    }

    public SpellCheckSetting() {
        this(true);
    }

    public String title = "";
    public String language = "";

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Parent state must match too; the class check above has already made sure o has the same
        // runtime class.
        if (!super.equals(o)) {
            return false;
        }
        SpellCheckSetting that = (SpellCheckSetting) o;
        return  Objects.equals(this.title, that.title) &&
                Objects.equals(this.language, that.language) &&
                true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Folding in super.hashCode keeps hashing in line with equals, which also checks the
        // parent.
        hash = 31 * hash + super.hashCode();
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.language);
        return hash;
    }

    @Override
    public String toString() {
        return String.format("SpellCheckSetting{" +
                        "title=%s}",
                LogHelper.debugStringValue("title", this.title)
        );
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.title);
        dest.writeValue(this.language);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<SpellCheckSetting> CREATOR = new Creator<SpellCheckSetting>() {
        @Override
        public SpellCheckSetting createFromParcel(Parcel source) {
            return new SpellCheckSetting(source);
        }

        @Override
        public SpellCheckSetting[] newArray(int size) {
            return new SpellCheckSetting[size];
        }
    };
}
