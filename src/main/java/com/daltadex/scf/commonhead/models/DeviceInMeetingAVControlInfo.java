/*
 * Describes the in-meeting audio, video and volume buttons for a device and whether that control
 * is shown, and carries them through a Parcel. In the Parcel the visibility flag comes first,
 * followed by the three buttons, which differs from the order the fields are declared in.
 * writeToParcel, the Parcel constructor, equals and hashCode all use that flag-first order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

@Keep
public class DeviceInMeetingAVControlInfo implements Parcelable {

    @NonNull
    public Button audioButton;
    @NonNull
    public Button videoButton;
    public boolean showInMeetingAVControl;
    @NonNull
    public Button volumeControlButton;

    public DeviceInMeetingAVControlInfo(boolean init) {
        if (init) {
            this.audioButton = ModelConstants.EMPTY_BUTTON;
            this.videoButton = ModelConstants.EMPTY_BUTTON;
            this.showInMeetingAVControl = false;
            this.volumeControlButton = ModelConstants.EMPTY_BUTTON;
        }
    }
    public DeviceInMeetingAVControlInfo() {
        this(true);
    }

    /**
     * Reads must follow writeToParcel's flag-first order. Reading a button first would cast a
     * Boolean to Button and throw ClassCastException.
     */
    public DeviceInMeetingAVControlInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        this.showInMeetingAVControl = (boolean) in.readValue(cl);
        this.audioButton = (Button) in.readValue(cl);
        this.videoButton = (Button) in.readValue(cl);
        this.volumeControlButton = (Button) in.readValue(cl);
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceInMeetingAVControlInfo that = (DeviceInMeetingAVControlInfo) o;
        return Objects.equals(this.showInMeetingAVControl, that.showInMeetingAVControl) &&
               Objects.equals(this.audioButton, that.audioButton) &&
               Objects.equals(this.videoButton, that.videoButton) &&
               Objects.equals(this.volumeControlButton, that.volumeControlButton);
    }

    @Override
    public int hashCode() {
        // Worked value: a false flag contributes 31 + 1237 = 1268, giving a leading term of 217 +
        // 1268 = 1485. Each button's term is then folded in by multiplying the running sum by 31
        // and adding it.
        return ((((217 + Objects.hash(this.showInMeetingAVControl))
                * 31 + Objects.hash(this.audioButton))
                * 31 + Objects.hash(this.videoButton))
                * 31 + Objects.hash(this.volumeControlButton));
    }

    public String toString() {
        return String.format("DeviceInMeetingAVControlInfo{showInMeetingAVControl=%s}",
                LogHelper.debugStringValue("showInMeetingAVControl", this.showInMeetingAVControl)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.showInMeetingAVControl);
        dest.writeValue(this.audioButton);
        dest.writeValue(this.videoButton);
        dest.writeValue(this.volumeControlButton);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeviceInMeetingAVControlInfo> CREATOR = new Creator<DeviceInMeetingAVControlInfo>() {
        @Override
        public DeviceInMeetingAVControlInfo createFromParcel(Parcel in) {
            return new DeviceInMeetingAVControlInfo(in);
        }

        @Override
        public DeviceInMeetingAVControlInfo[] newArray(int size) {
            return new DeviceInMeetingAVControlInfo[size];
        }
    };
}
