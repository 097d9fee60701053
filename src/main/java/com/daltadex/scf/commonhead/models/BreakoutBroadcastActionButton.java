/*
 * Extends BreakoutActionButton with a broadcast button type and Parcel support. Superclass fields
 * are written and read first, then the type, so both classes share one Parcel stream. equals and
 * hashCode likewise fold in the superclass result before the type.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class BreakoutBroadcastActionButton extends BreakoutActionButton implements Parcelable {

    public BreakoutBroadcastActionButtonType type;

    public BreakoutBroadcastActionButton(Parcel in) {
        // The superclass must consume its own fields first, mirroring writeToParcel, or the type
        // read here would land on the wrong slot.
        super(in);
        ClassLoader loader = getClass().getClassLoader();

        this.type = (BreakoutBroadcastActionButtonType)in.readValue(loader);

    }

    /**
     * The implicit super() runs first; init true then sets type to Unknown, the first
     * BreakoutBroadcastActionButtonType constant.
     */
    public BreakoutBroadcastActionButton(boolean init) {
        if (init) {
            this.type = BreakoutBroadcastActionButtonType.values()[0];

        }
    }

    public BreakoutBroadcastActionButton() {
        this(true);
    }

    public static final Creator<BreakoutBroadcastActionButton> CREATOR = new Creator<BreakoutBroadcastActionButton>() {
        @Override
        public BreakoutBroadcastActionButton createFromParcel(Parcel in) {
            return new BreakoutBroadcastActionButton(in);
        }

        @Override
        public BreakoutBroadcastActionButton[] newArray(int size) {
            return new BreakoutBroadcastActionButton[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The class check comes first, so super.equals only runs against another
        // BreakoutBroadcastActionButton.
        if (!super.equals(o)) return false;
        BreakoutBroadcastActionButton other = (BreakoutBroadcastActionButton) o;
        return Objects.equals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(this.type);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the type and none of the superclass fields.
        return String.format("BreakoutBroadcastActionButton{type=%s}",
                             LogHelper.debugStringValue("type", this.type));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeValue(this.type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
