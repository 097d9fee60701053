/*
 * Holds the settings for an onboarding screen model as public mutable fields and moves them across
 * Android Parcel boundaries. writeToParcel writes the fifteen fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so adding,
 * removing or reordering a field means changing both lists together. The no-argument constructor
 * delegates to the populate constructor, which fills the two object fields that have no
 * initializer. equals and hashCode cover every field, while toString shows only loginHint.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingViewModelConfig implements Parcelable {

    public String loginHint = "";

    public boolean isLoginHintEditable = false;

    public String migrationEmail = "";

    public boolean fedRAMPEnabled = false;

    public boolean isFedRAMPEnabledFromApp = false;

    public String orgId = "";

    /**
     * Starts true; together with isDeviceAuthLoginEnabled it is one of only two flags that are set
     * in a freshly built instance.
     */
    public boolean isCiscoApp = true;

    public boolean isJoinMeetingStartInitialState = false;

    public String meetingUrl = "";

    public boolean isTestApiVersion = false;

    /**
     * Has no initializer, so it stays null unless the populate constructor or a parcel read sets
     * it.
     */
    public OnboardingDeviceType deviceType;

    public boolean isDeviceAuthLoginEnabled = true;

    public boolean isNewSignupFlowEnabled = false;

    public boolean isNewStyleLoginEnabled = false;

    /**
     * Has no initializer, so it stays null unless the populate constructor or a parcel read sets
     * it.
     */
    public OnboardingAutoSignInConfig autoSignInConfig;

    public OnboardingViewModelConfig(Parcel in) {
        // The class's own loader lets readValue resolve nested Parcelable types such as
        // OnboardingAutoSignInConfig while unmarshalling.
        ClassLoader classLoader = getClass().getClassLoader();
        loginHint = (String) in.readValue(classLoader);
        // readValue returns each boolean as a boxed Boolean, and the cast to the primitive unboxes
        // it, so a null in one of these slots would throw NullPointerException.
        isLoginHintEditable = (boolean) in.readValue(classLoader);
        migrationEmail = (String) in.readValue(classLoader);
        fedRAMPEnabled = (boolean) in.readValue(classLoader);
        isFedRAMPEnabledFromApp = (boolean) in.readValue(classLoader);
        orgId = (String) in.readValue(classLoader);
        isCiscoApp = (boolean) in.readValue(classLoader);
        isJoinMeetingStartInitialState = (boolean) in.readValue(classLoader);
        meetingUrl = (String) in.readValue(classLoader);
        isTestApiVersion = (boolean) in.readValue(classLoader);
        // The enum was written through writeValue's Serializable path, and deserialization yields
        // the existing constant, so equals on deviceType still compares the same constant.
        deviceType = (OnboardingDeviceType) in.readValue(classLoader);
        isDeviceAuthLoginEnabled = (boolean) in.readValue(classLoader);
        isNewSignupFlowEnabled = (boolean) in.readValue(classLoader);
        isNewStyleLoginEnabled = (boolean) in.readValue(classLoader);
        autoSignInConfig = (OnboardingAutoSignInConfig) in.readValue(classLoader);
    }

    /**
     * When populate is true, the four String assignments only repeat their field initializers, so
     * the real work is choosing the first declared OnboardingDeviceType constant and building a
     * fresh OnboardingAutoSignInConfig. When it is false, those two fields stay null.
     */
    public OnboardingViewModelConfig(boolean populate) {
        if (populate) {
            loginHint = "";
            migrationEmail = "";
            orgId = "";
            meetingUrl = "";
            deviceType = OnboardingDeviceType.values()[0];
            autoSignInConfig = new OnboardingAutoSignInConfig();
        }
    }

    public OnboardingViewModelConfig() {
        this(true);
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals an instance of
     * this class. Boolean fields are boxed for Objects.equals, which gives the same result as ==.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingViewModelConfig instance = (OnboardingViewModelConfig) o;
        return
                Objects.equals(this.loginHint, instance.loginHint) &&
                Objects.equals(this.isLoginHintEditable, instance.isLoginHintEditable) &&
                Objects.equals(this.migrationEmail, instance.migrationEmail) &&
                Objects.equals(this.fedRAMPEnabled, instance.fedRAMPEnabled) &&
                Objects.equals(this.isFedRAMPEnabledFromApp, instance.isFedRAMPEnabledFromApp) &&
                Objects.equals(this.orgId, instance.orgId) &&
                Objects.equals(this.isCiscoApp, instance.isCiscoApp) &&
                Objects.equals(this.isJoinMeetingStartInitialState, instance.isJoinMeetingStartInitialState) &&
                Objects.equals(this.meetingUrl, instance.meetingUrl) &&
                Objects.equals(this.isTestApiVersion, instance.isTestApiVersion) &&
                Objects.equals(this.deviceType, instance.deviceType) &&
                Objects.equals(this.isDeviceAuthLoginEnabled, instance.isDeviceAuthLoginEnabled) &&
                Objects.equals(this.isNewSignupFlowEnabled, instance.isNewSignupFlowEnabled) &&
                Objects.equals(this.isNewStyleLoginEnabled, instance.isNewStyleLoginEnabled) &&
                Objects.equals(this.autoSignInConfig, instance.autoSignInConfig);
    }

    /**
     * Folds each field into a running total seeded at 7 and multiplied by 31 at every step. With
     * one argument, Objects.hash returns 31 plus the value's hashCode, or 31 for null. The
     * sequence must cover the same fields that equals compares.
     */
    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + Objects.hash(loginHint);
        result = 31 * result + Objects.hash(isLoginHintEditable);
        result = 31 * result + Objects.hash(migrationEmail);
        result = 31 * result + Objects.hash(fedRAMPEnabled);
        result = 31 * result + Objects.hash(isFedRAMPEnabledFromApp);
        result = 31 * result + Objects.hash(orgId);
        result = 31 * result + Objects.hash(isCiscoApp);
        result = 31 * result + Objects.hash(isJoinMeetingStartInitialState);
        result = 31 * result + Objects.hash(meetingUrl);
        result = 31 * result + Objects.hash(isTestApiVersion);
        result = 31 * result + Objects.hash(deviceType);
        result = 31 * result + Objects.hash(isDeviceAuthLoginEnabled);
        result = 31 * result + Objects.hash(isNewSignupFlowEnabled);
        result = 31 * result + Objects.hash(isNewStyleLoginEnabled);
        result = 31 * result + Objects.hash(autoSignInConfig);
        return result;
    }

    /**
     * Reports only loginHint, passing its label and value to LogHelper.debugStringValue; the other
     * fourteen fields never appear in the output.
     */
    @Override
    public String toString() {
        return String.format("OnboardingViewModelConfig{loginHint=%s}",
            LogHelper.debugStringValue("loginHint", loginHint)
        );
    }

    /**
     * This write order is the read order of the Parcel constructor. A field skipped or swapped on
     * one side shifts every later value and breaks the casts on the other.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(loginHint);
        out.writeValue(isLoginHintEditable);
        out.writeValue(migrationEmail);
        out.writeValue(fedRAMPEnabled);
        out.writeValue(isFedRAMPEnabledFromApp);
        out.writeValue(orgId);
        out.writeValue(isCiscoApp);
        out.writeValue(isJoinMeetingStartInitialState);
        out.writeValue(meetingUrl);
        out.writeValue(isTestApiVersion);
        out.writeValue(deviceType);
        out.writeValue(isDeviceAuthLoginEnabled);
        out.writeValue(isNewSignupFlowEnabled);
        out.writeValue(isNewStyleLoginEnabled);
        out.writeValue(autoSignInConfig);
    }

    /**
     * Zero declares that no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor, and newArray allocates an array of null slots.
     */
    public static final Parcelable.Creator<OnboardingViewModelConfig> CREATOR = new Parcelable.Creator<OnboardingViewModelConfig>() {
        @Override
        public OnboardingViewModelConfig createFromParcel(Parcel in) {
            return new OnboardingViewModelConfig(in);
        }

        @Override
        public OnboardingViewModelConfig[] newArray(int size) {
            return new OnboardingViewModelConfig[size];
        }
    };
}
