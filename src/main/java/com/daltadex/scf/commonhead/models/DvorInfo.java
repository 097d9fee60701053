/*
 * Holds a show flag plus a title and detail string, and moves them through Parcels in the order
 * showDvorInfo, title, detail, reading them back the same way. equals and hashCode cover all three
 * fields; toString reports only the flag.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class DvorInfo implements Parcelable {
    /**
     * DVOR information will show if this value is TRUE, otherwise will hide.
     * <b>Default value:</b> False
     */
    public boolean showDvorInfo = false;
    /**
     * The DVOR information title.
     */
    @NonNull
    public String title = "";
    /**
     * The DVOR information detail text.
     */
    @NonNull
    public String detail = "";

    public static final Parcelable.Creator<DvorInfo> CREATOR = new Parcelable.Creator<DvorInfo>() {
        @Override
        public DvorInfo createFromParcel(Parcel in) {
            return new DvorInfo(in);
        }

        @Override
        public DvorInfo[] newArray(int size) {
            return new DvorInfo[size];
        }
    };

    public DvorInfo(Parcel in) {
        final ClassLoader loader = getClass().getClassLoader();
        // The flag was written as a boxed Boolean and is unboxed here. It must stay first to match
        // writeToParcel.
        this.showDvorInfo = (Boolean) in.readValue(loader);
        this.title = (String) in.readValue(loader);
        this.detail = (String) in.readValue(loader);
    }

    public DvorInfo() {
        this(true);
    }

    /**
     * Sets the default field values when init is true.
     */
    public DvorInfo(boolean init) {
        // showDvorInfo is left alone and keeps its false initializer. The strings already hold
        // empty values from their initializers, so init true or false gives the same object.
        if (init) {
            this.title = "";
            this.detail = "";
        }
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DvorInfo other = (DvorInfo) obj;
        if (!(Objects.equals(this.showDvorInfo, other.showDvorInfo)
                && Objects.equals(this.title, other.title)
                && Objects.equals(this.detail, other.detail))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 7;

        // A boxed true hashes to 1231 and false to 1237, so from the seed 7 this step gives 217 +
        // 31 + 1231 = 1479 when shown, or 1485 when hidden.
        result = 31 * result + Objects.hash(showDvorInfo);
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(detail);

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        String showDvorInfoDesc = LogHelper.debugStringValue("showDvorInfo", showDvorInfo);
        return String.format("DvorInfo{showDvorInfo=%s}", showDvorInfoDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: flag, title, detail.
        dest.writeValue(showDvorInfo);
        dest.writeValue(title);
        dest.writeValue(detail);
    }
}
