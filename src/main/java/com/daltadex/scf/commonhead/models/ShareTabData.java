/*
 * Holds a string key and two Button values and carries them across Android Parcel boundaries.
 * writeToParcel and the Parcel constructor must handle the same three fields in the same order,
 * because readValue takes values back by position. equals and hashCode cover all three fields,
 * while toString shows only updatedKey.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class ShareTabData implements Parcelable {

    public String updatedKey = "";
    public Button shareRevertToClassicButton, shareHWAccelerationButton;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; the class's own loader lets
     * readValue resolve app types such as Button. The field initializer runs first, then
     * updatedKey is replaced by what was read, which is null if null was written.
     */
    public ShareTabData(Parcel in) {
        final ClassLoader classLoader = getClass().getClassLoader();
        updatedKey = (String) in.readValue(classLoader);
        shareRevertToClassicButton = (Button) in.readValue(classLoader);
        shareHWAccelerationButton = (Button) in.readValue(classLoader);
    }

    /**
     * With false, updatedKey keeps its empty-string initializer but both buttons stay null.
     */
    public ShareTabData(final boolean initialize) {
        if (initialize) {
            updatedKey = "";
            shareRevertToClassicButton = ModelConstants.EMPTY_BUTTON;
            shareHWAccelerationButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    public ShareTabData() {
        this(true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(updatedKey);
        dest.writeValue(shareRevertToClassicButton);
        dest.writeValue(shareHWAccelerationButton);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        final ShareTabData other = (ShareTabData) object;
        return
            Objects.equals(updatedKey, other.updatedKey) &&
            Objects.equals(shareRevertToClassicButton, other.shareRevertToClassicButton) &&
            Objects.equals(shareHWAccelerationButton, other.shareHWAccelerationButton);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash of one field, which is 31 plus that
        // field's hash; an empty updatedKey gives 31*7+31 = 248 after the first step.
        int result = 7;

        result = 31 * result + Objects.hash(updatedKey);
        result = 31 * result + Objects.hash(shareRevertToClassicButton);
        result = 31 * result + Objects.hash(shareHWAccelerationButton);

        return result;
    }

    @Override
    public String toString() {

        return String.format(
            "ShareTabData{" +
                "updatedKey=%s" +
            "}",
            LogHelper.debugStringValue("updatedKey", this.updatedKey)
        );
    }

    public static final Parcelable.Creator<ShareTabData> CREATOR = new Parcelable.Creator<ShareTabData>() {
        @Override
        public ShareTabData createFromParcel(Parcel in) {
            return new ShareTabData(in);
        }

        @Override
        public ShareTabData[] newArray(int size) {
            return new ShareTabData[size];
        }
    };
}
