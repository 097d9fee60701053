/*
 * Carries a ConnectCalendar status, five show flags and six text fields as a Parcelable value. The
 * constructors set only the status and the strings, so the flags always come from their
 * initializers. The Parcel constructor, writeToParcel, equals and hashCode walk the same twelve
 * fields in one fixed order, and toString shows only connectStatus.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class AlertBannerInfo implements Parcelable {
    public ConnectCalendar connectStatus;
    public boolean showAlertBanner = false;
    public boolean showAlertIcon = false;
    public boolean showDismissButton = false;
    /**
     * This is the only flag that defaults to true. Because no constructor assigns the booleans,
     * both construction modes start with the connect button shown and the other four flags off.
     */
    public boolean showConnectButton = true;
    public boolean showTooltipButton = false;
    public String alertText = "";
    public String alertTextHighlightString = "";
    public String buttonText = "";
    public String coachmarkText = "";
    public String tooltipText = "";
    public String tooltipTextHighlightString = "";

    public AlertBannerInfo() {
        this(true);
    }

    /**
     * The full path takes the first declared ConnectCalendar constant and sets the six strings to
     * "". With applicationMode false the strings still hold "" from their initializers and only
     * connectStatus stays null.
     */
    public AlertBannerInfo(boolean applicationMode) {
        if(!applicationMode)
            return;        connectStatus = ConnectCalendar.values()[0];
        alertText = "";
        alertTextHighlightString = "";
        buttonText = "";
        coachmarkText = "";
        tooltipText = "";
        tooltipTextHighlightString = "";
    }

/**
 * Reads back the status, then the five booleans, then the six strings, matching writeToParcel. The
 * booleans unbox without a null check because each was written as a boxed, non-null value.
 */
public AlertBannerInfo(Parcel in) {
            ClassLoader loader = getClass().getClassLoader();
            connectStatus = (ConnectCalendar)in.readValue(loader);
            showAlertBanner = (boolean)in.readValue(loader);
            showAlertIcon = (boolean)in.readValue(loader);
            showDismissButton = (boolean)in.readValue(loader);
            showConnectButton = (boolean)in.readValue(loader);
            showTooltipButton = (boolean)in.readValue(loader);
            alertText = (String)in.readValue(loader);
            alertTextHighlightString = (String)in.readValue(loader);
            buttonText = (String)in.readValue(loader);
            coachmarkText = (String)in.readValue(loader);
            tooltipText = (String)in.readValue(loader);
            tooltipTextHighlightString = (String)in.readValue(loader);
        }

    public static final Creator<AlertBannerInfo> CREATOR = new Creator<AlertBannerInfo>() {
        @Override
        public AlertBannerInfo createFromParcel(Parcel in) {
            return new AlertBannerInfo(in);
        }

        @Override
        public AlertBannerInfo[] newArray(int size) {
            return new AlertBannerInfo[size];
        }
    };

    @Override
        public int describeContents() {
            return 0;
        }

    /**
     * Equal only when the status, all five flags and all six strings match; Objects.equals keeps a
     * null connectStatus from throwing.
     */
    @Override
        public boolean equals(Object o) {
                if(this == o) {
                return true;
            }

                if(o == null || getClass() != o.getClass()) {
                return false;
            }

                AlertBannerInfo other = (AlertBannerInfo)o;
                return Objects.equals(connectStatus, other.connectStatus) && Objects.equals(showAlertBanner, other.showAlertBanner) && Objects.equals(showAlertIcon, other.showAlertIcon) && Objects.equals(showDismissButton, other.showDismissButton) && Objects.equals(showConnectButton, other.showConnectButton) && Objects.equals(showTooltipButton, other.showTooltipButton) && Objects.equals(alertText, other.alertText) && Objects.equals(alertTextHighlightString, other.alertTextHighlightString) && Objects.equals(buttonText, other.buttonText) && Objects.equals(coachmarkText, other.coachmarkText) && Objects.equals(tooltipText, other.tooltipText) && Objects.equals(tooltipTextHighlightString, other.tooltipTextHighlightString);
            }

    /**
     * Folds twelve fields starting from 217. Each flag contributes Objects.hash of its boxed
     * value: 31 + 1237 = 1268 for false or 31 + 1231 = 1262 for true, added after the running
     * result is multiplied by 31. So flipping any one flag changes the hash.
     */
    @Override
        public int hashCode() {
                int result = 217 + Objects.hash(connectStatus);
                result = 31 * result + Objects.hash(showAlertBanner);
                result = 31 * result + Objects.hash(showAlertIcon);
                result = 31 * result + Objects.hash(showDismissButton);
                result = 31 * result + Objects.hash(showConnectButton);
                result = 31 * result + Objects.hash(showTooltipButton);
                result = 31 * result + Objects.hash(alertText);
                result = 31 * result + Objects.hash(alertTextHighlightString);
                result = 31 * result + Objects.hash(buttonText);
                result = 31 * result + Objects.hash(coachmarkText);
                result = 31 * result + Objects.hash(tooltipText);
                result = 31 * result + Objects.hash(tooltipTextHighlightString);
                return result;
            }

    @Override
        public String toString() {
                return String.format("AlertBannerInfo{connectStatus=%s}", LogHelper.debugStringValue("connectStatus", connectStatus));
            }

    /**
     * The write order here defines the wire layout the Parcel constructor relies on; it must stay
     * status, five booleans, six strings.
     */
    @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(connectStatus);
            dest.writeValue(showAlertBanner);
            dest.writeValue(showAlertIcon);
            dest.writeValue(showDismissButton);
            dest.writeValue(showConnectButton);
            dest.writeValue(showTooltipButton);
            dest.writeValue(alertText);
            dest.writeValue(alertTextHighlightString);
            dest.writeValue(buttonText);
            dest.writeValue(coachmarkText);
            dest.writeValue(tooltipText);
            dest.writeValue(tooltipTextHighlightString);
        }
}
