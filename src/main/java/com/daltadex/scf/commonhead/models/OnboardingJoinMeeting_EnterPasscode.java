/*
 * Holds the content of a passcode-entry screen as nested screen models, plus a passcode length
 * that defaults to 4. The no-argument constructor fills every reference field with a fresh empty
 * object, while the boolean constructor can leave them null. equals, hashCode and the Parcel round
 * trip all cover the same nine fields. writeToParcel and the Parcel constructor must visit them in
 * one order, because a Parcel hands values back by position, not by name.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingJoinMeeting_EnterPasscode implements Parcelable {

    public OnboardingHeader header;

    public OnboardingTextData title;

    public OnboardingInputAction passcode;

    public OnboardingScreenAction next;

    public OnboardingScreenAction joinAsGuest;

    public OnboardingScreenAction signInAndJoin;

    public List<String> enterPasscodeAccessibilityHints;

    public OnboardingFooter footer;

    /**
     * Expected passcode length. It survives the false and Parcel constructors as well, because the
     * field initializer runs before any constructor body.
     */
    public int passcodeNumber = 4;

    public OnboardingJoinMeeting_EnterPasscode() {
        this(true);
    }

    /**
     * With false, every reference field stays null and callers must set them before dereferencing;
     * equals and hashCode still cope through Objects.
     */
    public OnboardingJoinMeeting_EnterPasscode(boolean shouldInit) {
        if (shouldInit) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            passcode = new OnboardingInputAction();
            next = new OnboardingScreenAction();
            joinAsGuest = new OnboardingScreenAction();
            signInAndJoin = new OnboardingScreenAction();
            enterPasscodeAccessibilityHints = new ArrayList<>(0);
            footer = new OnboardingFooter();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Using getClass instead of instanceof means a subclass instance never equals an instance
        // of this class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass())
            return false;
        OnboardingJoinMeeting_EnterPasscode that = (OnboardingJoinMeeting_EnterPasscode) obj;
        return Objects.equals(header, that.header) &&
                Objects.equals(title, that.title) &&
                Objects.equals(passcode, that.passcode) &&
                Objects.equals(next, that.next) &&
                Objects.equals(joinAsGuest, that.joinAsGuest) &&
                Objects.equals(signInAndJoin, that.signInAndJoin) &&
                Objects.equals(enterPasscodeAccessibilityHints, that.enterPasscodeAccessibilityHints) &&
                Objects.equals(footer, that.footer) &&
                Objects.equals(passcodeNumber, that.passcodeNumber);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value gives 31 plus its hashCode, or 31 for null; 217 is 7 times 31.
        // With header null this line gives 217 + 31 = 248.
        int result = 217 + Objects.hash(header);
        result = result * 31 + Objects.hash(title);
        result = result * 31 + Objects.hash(passcode);
        result = result * 31 + Objects.hash(next);
        result = result * 31 + Objects.hash(joinAsGuest);
        result = result * 31 + Objects.hash(signInAndJoin);
        result = result * 31 + Objects.hash(enterPasscodeAccessibilityHints);
        result = result * 31 + Objects.hash(footer);
        // An Integer hashes to its own value, so the default length adds Objects.hash(4) = 31 + 4
        // = 35.
        return result * 31 + Objects.hash(passcodeNumber);
    }

    @Override
    public String toString() {
        // Only header appears, so instances that differ in any other field print alike.
        return String.format("OnboardingJoinMeeting_EnterPasscode{header=%s}",
                LogHelper.debugStringValue("header", header));
    }


    // region implement Parcelable
    public OnboardingJoinMeeting_EnterPasscode(Parcel in) {
        // readValue needs a class loader to rebuild the nested Parcelable values.
        ClassLoader loader = getClass().getClassLoader();

        header = (OnboardingHeader) in.readValue(loader);
        title = (OnboardingTextData) in.readValue(loader);
        passcode = (OnboardingInputAction) in.readValue(loader);
        next = (OnboardingScreenAction) in.readValue(loader);
        joinAsGuest = (OnboardingScreenAction) in.readValue(loader);
        signInAndJoin = (OnboardingScreenAction) in.readValue(loader);
        // Unchecked cast: a Parcel reads a written List back as an ArrayList and does not check
        // its element types.
        enterPasscodeAccessibilityHints = (List<String>) in.readValue(loader);
        footer = (OnboardingFooter) in.readValue(loader);
        // Unboxes the Integer that writeValue stored for the int field.
        passcodeNumber = (Integer) in.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, so a null field is sent and later read
        // back as null.
        dest.writeValue(header);
        dest.writeValue(title);
        dest.writeValue(passcode);
        dest.writeValue(next);
        dest.writeValue(joinAsGuest);
        dest.writeValue(signInAndJoin);
        dest.writeValue(enterPasscodeAccessibilityHints);
        dest.writeValue(footer);
        dest.writeValue(passcodeNumber);
    }

    /**
     * Android looks this static field up by name when unparceling; createFromParcel just delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<OnboardingJoinMeeting_EnterPasscode> CREATOR =
            new Parcelable.Creator<OnboardingJoinMeeting_EnterPasscode>() {
                @Override
                public OnboardingJoinMeeting_EnterPasscode createFromParcel(Parcel in) {
                    return new OnboardingJoinMeeting_EnterPasscode(in);
                }

                @Override
                public OnboardingJoinMeeting_EnterPasscode[] newArray(int size) {
                    return new OnboardingJoinMeeting_EnterPasscode[size];
                }
            };
    // endregion

}
