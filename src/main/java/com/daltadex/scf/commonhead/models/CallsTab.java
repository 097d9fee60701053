/*
 * Carries seven boolean call settings and copies them across an Android Parcel by position. The
 * Parcel constructor reads the values in the same sequence writeToParcel writes them. A new
 * setting therefore has to go at matching positions in both methods, and in equals and hashCode to
 * keep those consistent. The no-argument constructor yields every setting false except
 * isAICallerIntentEnabled, which starts true.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class CallsTab implements Parcelable {
    public boolean automaticallySendVideo;
    public boolean reviewBeforeCalling;
    public boolean isCallPickupEnabled;
    public boolean enablePhoneWidget;
    public boolean hideCallToastWhenPhoneWidgetActive;
    public boolean bringCallsOnHoldToFrontOnEnd;
    /**
     * true if AI Caller Intent is enabled, otherwise, false.
     */
    public boolean isAICallerIntentEnabled;

    /**
     * Each value comes back as a Boolean and is unboxed by the cast. Every slot is written from a
     * primitive, so none is null in a stream produced by writeToParcel.
     */
    public CallsTab(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.automaticallySendVideo = (boolean) in.readValue(classLoader);
        this.reviewBeforeCalling = (boolean) in.readValue(classLoader);
        this.isCallPickupEnabled = (boolean) in.readValue(classLoader);
        this.enablePhoneWidget = (boolean) in.readValue(classLoader);
        this.hideCallToastWhenPhoneWidgetActive = (boolean) in.readValue(classLoader);
        this.bringCallsOnHoldToFrontOnEnd = (boolean) in.readValue(classLoader);
        this.isAICallerIntentEnabled = (boolean) in.readValue(classLoader);
        
    }

    /**
     * setDefaultValues is not read. Every call gives six false settings and
     * isAICallerIntentEnabled true.
     */
    public CallsTab(boolean setDefaultValues) {
        this.automaticallySendVideo = false;
        this.reviewBeforeCalling = false;
        this.isCallPickupEnabled = false;
        this.enablePhoneWidget = false;
        this.hideCallToastWhenPhoneWidgetActive = false;
        this.bringCallsOnHoldToFrontOnEnd = false;
        this.isAICallerIntentEnabled = true;
    }

    public CallsTab() {
        this(true);
    }

    public static final Creator<CallsTab> CREATOR = new Creator<CallsTab>() {
        @Override public CallsTab createFromParcel(Parcel in) {
            return new CallsTab(in);
        }

        @Override public CallsTab[] newArray(int size) {
            return new CallsTab[size];
        }
    };

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        // The getClass() comparison above means an instance of a subclass never equals a plain
        // CallsTab, even with identical settings.
        CallsTab that = (CallsTab) obj;
        return Objects.equals(this.automaticallySendVideo, that.automaticallySendVideo)
            && Objects.equals(this.reviewBeforeCalling, that.reviewBeforeCalling)
            && Objects.equals(this.isCallPickupEnabled, that.isCallPickupEnabled)
            && Objects.equals(this.enablePhoneWidget, that.enablePhoneWidget)
            && Objects.equals(this.hideCallToastWhenPhoneWidgetActive, that.hideCallToastWhenPhoneWidgetActive)
            && Objects.equals(this.bringCallsOnHoldToFrontOnEnd, that.bringCallsOnHoldToFrontOnEnd)
            && Objects.equals(this.isAICallerIntentEnabled, that.isAICallerIntentEnabled);
    }

    @Override public int hashCode() {
        // For the defaults, each false field adds 31 + 1237 = 1268 and the true one adds 31 + 1231
        // = 1262. Before each addition the running total, starting from 7, is multiplied by 31,
        // and int arithmetic wraps without error.
        int hash = 7;
        hash = hash * 31 + Objects.hash(automaticallySendVideo);
        hash = hash * 31 + Objects.hash(reviewBeforeCalling);
        hash = hash * 31 + Objects.hash(isCallPickupEnabled);
        hash = hash * 31 + Objects.hash(enablePhoneWidget);
        hash = hash * 31 + Objects.hash(hideCallToastWhenPhoneWidgetActive);
        hash = hash * 31 + Objects.hash(bringCallsOnHoldToFrontOnEnd);
        hash = hash * 31 + Objects.hash(isAICallerIntentEnabled);
        return hash;
    }

    @Override public String toString() {
        // Only automaticallySendVideo appears in the string; the other six settings are left out.
        return String.format("CallsTab{automaticallySendVideo=%s}",
            LogHelper.debugStringValue("automaticallySendVideo", automaticallySendVideo));
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.automaticallySendVideo);
        dest.writeValue(this.reviewBeforeCalling);
        dest.writeValue(this.isCallPickupEnabled);
        dest.writeValue(this.enablePhoneWidget);
        dest.writeValue(this.hideCallToastWhenPhoneWidgetActive);
        dest.writeValue(this.bringCallsOnHoldToFrontOnEnd);
        dest.writeValue(this.isAICallerIntentEnabled);
        
    }

    @Override public int describeContents() {
        return 0;
    }
}
