/*
 * Adds two BannerButtonType values and an extraInfo string to MessageAlertWithOption, carrying
 * them through Parcels, equals and hashCode. Parent data is read and written first, then
 * okButtonType, cancelButtonType and extraInfo in that order, so the Parcel constructor and
 * writeToParcel must keep the same sequence. Equality uses getClass, so an instance never equals a
 * plain MessageAlertWithOption.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class IdentifiedBannerAlert extends MessageAlertWithOption implements Parcelable {
    public BannerButtonType okButtonType;
    public BannerButtonType cancelButtonType;
    public String extraInfo = "";
    /**
     * With true, both button types start at the first declared BannerButtonType constant; with
     * false they stay null, which equals and hashCode accept through Objects.
     */
    public IdentifiedBannerAlert(boolean callBack) {
        if (callBack) {
            this.okButtonType = BannerButtonType.values()[0];
            this.cancelButtonType = BannerButtonType.values()[0];
            this.extraInfo = "";
        }

    }

    public IdentifiedBannerAlert() {
        this(true);
    }

    public IdentifiedBannerAlert(Parcel in) {
        super(in);
        ClassLoader classLoader = this.getClass().getClassLoader();
        // The enums come back through readValue as the serialized objects written by writeValue,
        // so these casts depend on the matching write order.
        this.okButtonType = (BannerButtonType)in.readValue(classLoader);
        this.cancelButtonType = (BannerButtonType)in.readValue(classLoader);
        this.extraInfo = (String)in.readValue(classLoader);
    }

    public boolean equals(Object aObj) {
        if (this == aObj) {
            return true;
        } else if (aObj != null && this.getClass() == aObj.getClass()) {
            IdentifiedBannerAlert cIdentifiedBannerAlert = (IdentifiedBannerAlert)aObj;
            // The parent's fields go to super.equals first, so a mismatch there short-circuits the
            // rest.
            return super.equals(cIdentifiedBannerAlert) && Objects.equals(this.okButtonType, cIdentifiedBannerAlert.okButtonType) && Objects.equals(this.cancelButtonType, cIdentifiedBannerAlert.cancelButtonType) && Objects.equals(this.extraInfo, cIdentifiedBannerAlert.extraInfo);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int ret = super.hashCode();
        ret = 31 * ret + Objects.hash(new Object[]{this.okButtonType});
        ret = 31 * ret + Objects.hash(new Object[]{this.cancelButtonType});
        ret = 31 * ret + Objects.hash(new Object[]{this.extraInfo});
        return ret;
    }

    public String toString() {
        // Only okButtonType appears; the parent's fields and the other two are left out.
        return String.format("IdentifiedBannerAlert{okButtonType=%s}", LogHelper.debugStringValue("okButtonType", this.okButtonType));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.okButtonType);
        dest.writeValue(this.cancelButtonType);
        dest.writeValue(this.extraInfo);
    }

    public static final Creator<IdentifiedBannerAlert> CREATOR = new Creator<IdentifiedBannerAlert>() {
        public IdentifiedBannerAlert createFromParcel(Parcel in) {
            return new IdentifiedBannerAlert(in);
        }

        public IdentifiedBannerAlert[] newArray(int size) {
            return new IdentifiedBannerAlert[size];
        }
    };
}
