/*
 * Extends CallingHubLabel with a lineId and keeps the superclass's Parcel data first:
 * writeToParcel calls super before writing lineId, and the Parcel constructor calls super(source)
 * before reading it. equals, hashCode and the Parcel path all build on the superclass and add only
 * lineId.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class MultilineBadgeModel extends CallingHubLabel implements Parcelable {
    public int lineId = 1;

    /**
     * isNew is ignored here; the implicit super() runs and lineId keeps its initializer of 1.
     */
    public MultilineBadgeModel(boolean isNew) {
    }

    public MultilineBadgeModel() {
        this(true);
    }

    public MultilineBadgeModel(Parcel source) {
        super(source);
        final ClassLoader loader = getClass().getClassLoader();
        this.lineId = (Integer) source.readValue(loader);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final MultilineBadgeModel that = (MultilineBadgeModel) o;
        return super.equals(that)
                && java.util.Objects.equals(this.lineId, that.lineId);
    }

    @Override
    public int hashCode() {
        // Seeding with super.hashCode() makes the parent's fields count before lineId is mixed in
        // with the factor 31.
        int result = super.hashCode();
        result = 31 * result + java.util.Objects.hash(lineId);
        return result;
    }

    @Override
    public String toString() {
        // Only lineId is shown; the inherited label fields are not included.
        return String.format("MultilineBadgeModel{lineId=%s}",
                LogHelper.debugStringValue("lineId", lineId));
    }

    public static final Parcelable.Creator<MultilineBadgeModel> CREATOR = new Parcelable.Creator<MultilineBadgeModel>() {
        @Override
        public MultilineBadgeModel createFromParcel(Parcel source) { return new MultilineBadgeModel(source); }

        @Override
        public MultilineBadgeModel[] newArray(int size) { return new MultilineBadgeModel[size]; }
    };
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.lineId);
    }
}
