/*
 * Holds the state of an SSO browser step as a Parcelable value: whether the browser should be
 * shown, the URL to load and its title. Instances are built with defaults or rebuilt from a
 * Parcel. The Parcel constructor and writeToParcel must handle the three fields in the same order.
 * equals and hashCode both cover all three fields, so equal states hash alike.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class UCConnectionSSOState implements Parcelable {
    public UCLoginSSOBrowserVisibility ssoBrowserVisibility;
    public String ssoUrl = "";
    public String ssoBrowserTitle = "";

//region Constructors

    public UCConnectionSSOState(@NonNull Parcel parcel) {
        // The class's own loader lets readValue resolve app types such as the visibility enum.
        // Values come back in the order writeToParcel wrote them, so the two methods must change
        // together.
        ClassLoader cl = getClass().getClassLoader();
        this.ssoBrowserVisibility = (UCLoginSSOBrowserVisibility) parcel.readValue(cl);
        this.ssoUrl = (String) parcel.readValue(cl);
        this.ssoBrowserTitle = (String) parcel.readValue(cl);
    }

    public UCConnectionSSOState() {
        this(true);
    }

    /**
     * With false, ssoBrowserVisibility stays null and the strings keep their "" initializers. With
     * true, visibility takes the first declared constant, None, so reordering the enum changes
     * this default.
     */
    public UCConnectionSSOState(boolean generateDefaults) {
        if (generateDefaults) {
            this.ssoBrowserVisibility = UCLoginSSOBrowserVisibility.values()[0];
            this.ssoUrl = "";
            this.ssoBrowserTitle = "";
        }
    }
//endregion

//region Parcelable

    @NonNull
    public static final Creator<UCConnectionSSOState> CREATOR = new Creator<UCConnectionSSOState>() {
        @NonNull
        @Override
        public UCConnectionSSOState createFromParcel(@NonNull Parcel in) {
            return new UCConnectionSSOState(in);
        }

        @NonNull
        @Override
        public UCConnectionSSOState[] newArray(int size) {
            return new UCConnectionSSOState[size];
        }
    };
//endregion

//region Public methods

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means an instance never equals an instance of a subclass.
        if ((o == null) || (getClass() != o.getClass())) return false;
        UCConnectionSSOState that = (UCConnectionSSOState) o;
        return Objects.equals(this.ssoBrowserVisibility, that.ssoBrowserVisibility) &&
                Objects.equals(this.ssoUrl, that.ssoUrl) &&
                Objects.equals(this.ssoBrowserTitle, that.ssoBrowserTitle);
    }

    @Override
    public int hashCode() {
        // Each step folds in one field as Objects.hash(x), which is 31 plus x's hash, or 31 for
        // null. For example, an ssoUrl of "" contributes 31.
        int result = 7;
        result = (31 * result) + Objects.hash(this.ssoBrowserVisibility);
        result = (31 * result) + Objects.hash(this.ssoUrl);
        result = (31 * result) + Objects.hash(this.ssoBrowserTitle);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the visibility field is printed, so states that differ only in URL or title print
        // alike.
        return String.format(
                "UCConnectionSSOState{ssoBrowserVisibility=%s}",
                LogHelper.debugStringValue("ssoBrowserVisibility", this.ssoBrowserVisibility));
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeValue(this.ssoBrowserVisibility);
        out.writeValue(this.ssoUrl);
        out.writeValue(this.ssoBrowserTitle);
    }
//endregion
}
