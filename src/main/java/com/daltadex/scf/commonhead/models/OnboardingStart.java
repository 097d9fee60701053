/*
 * Holds the content of the onboarding start screen (header, footer, two accessibility labels, an
 * environment type, several actions and an app-config chooser) and carries it between Android
 * components as a Parcelable. A no-argument construction fills every reference with a fresh
 * default object. The Parcel constructor rebuilds the fields in exactly the order writeToParcel
 * emits them. equals and hashCode cover all eleven fields, so two instances match only when every
 * nested model matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class OnboardingStart implements Parcelable {
    public OnboardingHeader header;
    public String accessibilityLabelForTitleAction = "";
    public String accessibilityLabelForMenuTitleAction = "";
    public AppServerEnvType envConfigType;
    public OnboardingScreenAction signIn;
    public OnboardingTextLinkAction createNewAccount;
    public OnboardingScreenAction joinMeeting;
    public OnboardingScreenAction signInWithQRCode;
    public OnboardingScreenAction fedRampUser;
    public OnboardingAppConfigChooser appConfigChooser;
    public OnboardingFooter footer;

    /**
     * With isDefault false the body is skipped, so the two label strings keep their ""
     * initializers and every other field stays null. With true, envConfigType takes the first
     * declared constant and each nested model gets its own new instance, so defaults never share
     * objects.
     */
    public OnboardingStart(boolean isDefault) {
        if (isDefault) {
            header = new OnboardingHeader();
            accessibilityLabelForTitleAction = "";
            accessibilityLabelForMenuTitleAction = "";
            // values()[0] is the first declared constant, so this needs AppServerEnvType to
            // declare at least one.
            envConfigType = AppServerEnvType.values()[0];
            signIn = new OnboardingScreenAction();
            createNewAccount = new OnboardingTextLinkAction();
            joinMeeting = new OnboardingScreenAction();
            signInWithQRCode = new OnboardingScreenAction();
            fedRampUser = new OnboardingScreenAction();
            appConfigChooser = new OnboardingAppConfigChooser();
            footer = new OnboardingFooter();
        }
    }

    public OnboardingStart(){
        this(true);
    }

    /**
     * Field initializers run first and each readValue then overwrites them, so a null that was
     * written comes back as null. This class's loader is passed so the nested Parcelable types can
     * be resolved.
     */
    public OnboardingStart(Parcel in) {
        ClassLoader cl = getClass().getClassLoader();
        // Reads must match writeToParcel one for one. A shifted order makes a cast throw
        // ClassCastException, or silently swaps fields of the same type, such as signIn and
        // joinMeeting.
        header = (OnboardingHeader) in.readValue(cl);
        accessibilityLabelForTitleAction = (String) in.readValue(cl);
        accessibilityLabelForMenuTitleAction = (String) in.readValue(cl);
        envConfigType = (AppServerEnvType) in.readValue(cl);
        signIn = (OnboardingScreenAction) in.readValue(cl);
        createNewAccount = (OnboardingTextLinkAction) in.readValue(cl);
        joinMeeting = (OnboardingScreenAction) in.readValue(cl);
        signInWithQRCode = (OnboardingScreenAction) in.readValue(cl);
        fedRampUser = (OnboardingScreenAction) in.readValue(cl);
        appConfigChooser = (OnboardingAppConfigChooser) in.readValue(cl);
        footer = (OnboardingFooter) in.readValue(cl);
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<OnboardingStart> CREATOR = new Creator<OnboardingStart>() {
        @Override
        public OnboardingStart createFromParcel(Parcel in) {
            return new OnboardingStart(in);
        }

        @Override
        public OnboardingStart[] newArray(int size) {
            return new OnboardingStart[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eleven fields in the order the Parcel constructor reads them, so a new field must
     * take the same position in both; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(header);
        dest.writeValue(accessibilityLabelForTitleAction);
        dest.writeValue(accessibilityLabelForMenuTitleAction);
        dest.writeValue(envConfigType);
        dest.writeValue(signIn);
        dest.writeValue(createNewAccount);
        dest.writeValue(joinMeeting);
        dest.writeValue(signInWithQRCode);
        dest.writeValue(fedRampUser);
        dest.writeValue(appConfigChooser);
        dest.writeValue(footer);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, a subclass instance is never equal to an OnboardingStart.
        if (o == null || getClass() != o.getClass()) return false;
        OnboardingStart that = (OnboardingStart) o;
        return Objects.equals(header, that.header) && Objects.equals(accessibilityLabelForTitleAction, that.accessibilityLabelForTitleAction) && Objects.equals(accessibilityLabelForMenuTitleAction, that.accessibilityLabelForMenuTitleAction) && Objects.equals(envConfigType, that.envConfigType) && Objects.equals(signIn, that.signIn) && Objects.equals(createNewAccount, that.createNewAccount) && Objects.equals(joinMeeting, that.joinMeeting) && Objects.equals(signInWithQRCode, that.signInWithQRCode) && Objects.equals(fedRampUser, that.fedRampUser) && Objects.equals(appConfigChooser, that.appConfigChooser) && Objects.equals(footer, that.footer);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds Objects.hash(field), which for one argument is 31
        // plus the field's hashCode, or 31 for null. For example, a null header gives 7*31+31 =
        // 248 before the next field; int overflow simply wraps.
        int _hash = 7;
        _hash = _hash * 31 + Objects.hash(header);
        _hash = _hash * 31 + Objects.hash(accessibilityLabelForTitleAction);
        _hash = _hash * 31 + Objects.hash(accessibilityLabelForMenuTitleAction);
        _hash = _hash * 31 + Objects.hash(envConfigType);
        _hash = _hash * 31 + Objects.hash(signIn);
        _hash = _hash * 31 + Objects.hash(createNewAccount);
        _hash = _hash * 31 + Objects.hash(joinMeeting);
        _hash = _hash * 31 + Objects.hash(signInWithQRCode);
        _hash = _hash * 31 + Objects.hash(fedRampUser);
        _hash = _hash * 31 + Objects.hash(appConfigChooser);
        _hash = _hash * 31 + Objects.hash(footer);
        return _hash;
    }

    @Override
    public String toString() {
        // Only header, passed through LogHelper.debugStringValue, appears in the string; the other
        // ten fields are left out.
        return String.format("OnboardingStart{header=%s}", LogHelper.debugStringValue("header", header));
    }
}
