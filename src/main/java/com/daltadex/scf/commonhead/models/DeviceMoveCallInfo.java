/*
 * Holds the buttons and message label used when moving a call to a device, and passes them through
 * an Android Parcel. writeToParcel and the Parcel constructor move the four fields in one fixed
 * order, so the two must change together. equals and hashCode cover the same four fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

@SuppressWarnings("unused")
public class DeviceMoveCallInfo implements Parcelable {
    public DeviceMoveCallInfo() {
        this(true);
    }

    /**
     * No field has an initializer, so with withDefaults false all four stay null. True sets the
     * buttons to ModelConstants.EMPTY_BUTTON and the label to a new Label.
     */
    public DeviceMoveCallInfo(boolean withDefaults) {
        if (withDefaults) {
            connectedButton = ModelConstants.EMPTY_BUTTON;
            disconnectButton = ModelConstants.EMPTY_BUTTON;
            moveCallButton = ModelConstants.EMPTY_BUTTON;
            msgText = new Label();
        }
    }

    public Button connectedButton;
    public Button disconnectButton;
    public Button moveCallButton;
    public Label msgText;

    /**
     * Reads values in exactly the order writeToParcel wrote them, using this class's loader to
     * resolve Button and Label. Reordering either side casts values into the wrong fields.
     */
    public DeviceMoveCallInfo(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        connectedButton = (Button) in.readValue(cl);
        disconnectButton = (Button) in.readValue(cl);
        moveCallButton = (Button) in.readValue(cl);
        msgText = (Label) in.readValue(cl);
    }

    public static final Creator<DeviceMoveCallInfo> CREATOR = new Creator<DeviceMoveCallInfo>() {
        @Override
        public DeviceMoveCallInfo createFromParcel(Parcel in) {
            return new DeviceMoveCallInfo(in);
        }

        @Override
        public DeviceMoveCallInfo[] newArray(int size) {
            return new DeviceMoveCallInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DeviceMoveCallInfo that = (DeviceMoveCallInfo) obj;
        return Objects.equals(connectedButton, that.connectedButton)
                && Objects.equals(disconnectButton, that.disconnectButton)
                && Objects.equals(moveCallButton, that.moveCallButton)
                && Objects.equals(msgText, that.msgText);
    }

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field as 31 * result + Objects.hash(field). Objects.hash
        // of one value is 31 plus that value's hash, or 31 for null. So an all-null instance gives
        // 248, 7719, 239320 and finally 7418951.
        int result = 7;
        result = 31 * result + Objects.hash(connectedButton);
        result = 31 * result + Objects.hash(disconnectButton);
        result = 31 * result + Objects.hash(moveCallButton);
        result = 31 * result + Objects.hash(msgText);
        return result;
    }

    @Override
    public String toString() {
        // Only connectedButton appears in the text; the other three fields are left out.
        return String.format("DeviceMoveCallInfo{connectedButton=%s}",
                LogHelper.debugStringValue("connectedButton", connectedButton));
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(connectedButton);
        dest.writeValue(disconnectButton);
        dest.writeValue(moveCallButton);
        dest.writeValue(msgText);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
