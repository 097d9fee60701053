/*
 * Carries a title, a message and two action labels for an alert, together with a
 * CallPickupActionInfo, and moves them through an Android Parcel. writeToParcel and the Parcel
 * constructor handle the five fields in one shared order, with the nested action info last, going
 * through its own parcel handling. equals and hashCode span every field, including the nested
 * object, while toString shows only title.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ActiveSparkCallAlertInfo implements Parcelable {
    public String title = "";
    public String message = "";
    public String ignoreActionTitle = "";
    public String endCallAndPickupActionTitle = "";
    public CallPickupActionInfo actionInfo;

    @SuppressWarnings("CopyConstructorMissesField")
    public ActiveSparkCallAlertInfo(Parcel in) {
        title = (String) in.readValue(getClass().getClassLoader());
        message = (String) in.readValue(getClass().getClassLoader());
        ignoreActionTitle = (String) in.readValue(getClass().getClassLoader());
        endCallAndPickupActionTitle = (String) in.readValue(getClass().getClassLoader());
        // actionInfo is read with this class's class loader so the nested CallPickupActionInfo can
        // be resolved. It is read last because writeToParcel writes it last.
        actionInfo = (CallPickupActionInfo) in.readValue(getClass().getClassLoader());
    }

    public ActiveSparkCallAlertInfo(
            boolean setDefaults) {
        if (setDefaults) {
            this.title = "";
            this.message = "";
            this.ignoreActionTitle = "";
            this.endCallAndPickupActionTitle = "";
            // The default holds a freshly built CallPickupActionInfo rather than null, so each
            // default alert owns its own nested instance. With false, this field stays null while
            // the four strings keep their "" initializers.
            this.actionInfo = new CallPickupActionInfo();
        }
    }

    public ActiveSparkCallAlertInfo() {
        this(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActiveSparkCallAlertInfo that = (ActiveSparkCallAlertInfo) o;

        // The actionInfo comparison uses CallPickupActionInfo.equals, so two alerts with identical
        // strings still differ if their action info does.
        return Objects.equals(this.title, that.title) &&
                Objects.equals(this.message, that.message) &&
                Objects.equals(this.ignoreActionTitle, that.ignoreActionTitle) &&
                Objects.equals(this.endCallAndPickupActionTitle, that.endCallAndPickupActionTitle) &&
                Objects.equals(this.actionInfo, that.actionInfo);
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.message);
        result = 31 * result + Objects.hash(this.ignoreActionTitle);
        result = 31 * result + Objects.hash(this.endCallAndPickupActionTitle);
        result = 31 * result + Objects.hash(this.actionInfo);
        return result;
    }

    @Override
    public String toString() {
        return String.format("ActiveSparkCallAlertInfo{" +
                        "title=%s" +
                        "}",
                LogHelper.debugStringValue("title", this.title));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(message);
        dest.writeValue(ignoreActionTitle);
        dest.writeValue(endCallAndPickupActionTitle);
        dest.writeValue(actionInfo);
    }

    public static final Creator<ActiveSparkCallAlertInfo> CREATOR = new Creator<ActiveSparkCallAlertInfo>() {
        @Override
        public ActiveSparkCallAlertInfo createFromParcel(Parcel source) {
            return new ActiveSparkCallAlertInfo(source);
        }

        @Override
        public ActiveSparkCallAlertInfo[] newArray(int size) {
            return new ActiveSparkCallAlertInfo[size];
        }
    };
}
