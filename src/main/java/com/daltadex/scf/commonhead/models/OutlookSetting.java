/*
 * Extends ButtonWithCaption with a header label, an admin label, more-info text and two flags,
 * building each operation on the parent's. Parceling writes and reads the parent's fields before
 * this class's own, equals requires the parent's equals to pass, and hashCode continues from the
 * parent's hash.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OutlookSetting extends ButtonWithCaption implements Parcelable {
    public String headerLabel;
    public String adminLabel;
    public String moreInfoText;
    public boolean adminLabelShown;
    public boolean windowsCheckboxState;

    public OutlookSetting(Parcel in) {
        // Must come first: writeToParcel writes the parent's fields before these five, so the
        // parent has to consume its part of the parcel before the reads below.
        super(in);
        ClassLoader loader = getClass().getClassLoader();
        headerLabel = (String) in.readValue(loader);
        adminLabel = (String) in.readValue(loader);
        moreInfoText = (String) in.readValue(loader);
        adminLabelShown = (Boolean) in.readValue(loader);
        windowsCheckboxState = (Boolean) in.readValue(loader);
    }

    /**
     * Implicitly runs ButtonWithCaption's no-argument constructor first, so the parent's fields
     * get whatever defaults that constructor sets; this constructor sets only this class's own
     * fields.
     */
    public OutlookSetting(boolean enableConstructor) {
        this.headerLabel = "";
        this.adminLabel = "";
        this.moreInfoText = "";
        this.adminLabelShown = false;
        this.windowsCheckboxState = false;
    }

    public OutlookSetting() {
        this(true);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // Runs after the exact-class check, so the cast below cannot fail. The parent's fields
        // must match before this class's own five are compared.
        if (!super.equals(obj)) return false;

        OutlookSetting instance = (OutlookSetting)obj;

        return  Objects.equals(this.headerLabel, instance.headerLabel) &&
                Objects.equals(this.adminLabel, instance.adminLabel) &&
                Objects.equals(this.moreInfoText, instance.moreInfoText) &&
                Objects.equals(this.adminLabelShown, instance.adminLabelShown) &&
                Objects.equals(this.windowsCheckboxState, instance.windowsCheckboxState);
    }

    @Override
    public int hashCode() {
        // Starting from the parent's hash instead of 7 keeps hashCode consistent with equals,
        // which also includes the parent's fields.
        int ret = super.hashCode();
        ret = 31 * ret + Objects.hash(this.headerLabel);
        ret = 31 * ret + Objects.hash(this.adminLabel);
        ret = 31 * ret + Objects.hash(this.moreInfoText);
        ret = 31 * ret + Objects.hash(this.adminLabelShown);
        ret = 31 * ret + Objects.hash(this.windowsCheckboxState);

        return ret;
    }

    @Override
    public String toString() {
        // Reports only headerLabel, and none of the parent's fields.
        return String.format("OutlookSetting{headerLabel=%s}",
                LogHelper.debugStringValue("headerLabel", headerLabel));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(headerLabel);
        dest.writeValue(adminLabel);
        dest.writeValue(moreInfoText);
        dest.writeValue(adminLabelShown);
        dest.writeValue(windowsCheckboxState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OutlookSetting> CREATOR = new Parcelable.Creator<OutlookSetting>() {
        @Override
        public OutlookSetting createFromParcel(Parcel in) {
            return new OutlookSetting(in);
        }

        @Override
        public OutlookSetting[] newArray(int size) {
            return new OutlookSetting[size];
        }
    };
}
