/*
 * Holds the full onboarding screen state as one mutable value object. It carries a current state
 * enum, one sub-model per onboarding step (join-meeting, sign-in, PIN, password, popup, banner,
 * footer and so on), and the flags and enums that drive the popup, error text, banner, spinner,
 * settings menu and navigation icon. An instance is built in one of three ways: fresh with every
 * sub-model allocated, bare with only strings and flags defaulted, or rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor walk the fields in the same order, because the
 * values are read back by position and not by name. equals and hashCode both cover all declared
 * fields, so two models match only when every sub-model, list, string, flag and enum matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnboardingModel implements Parcelable {
    /**
     * Android finds this static CREATOR by reflection when it unparcels an OnboardingModel,
     * including when the model sits inside a Bundle or another Parcelable.
     */
    public static final Parcelable.Creator<OnboardingModel> CREATOR = new Parcelable.Creator<OnboardingModel>() {
        // Hands the parcel to the Parcel constructor, which must consume values in the exact order
        // writeToParcel produced them.
        public OnboardingModel createFromParcel(final Parcel in) {
            return new OnboardingModel(in);
        }

        // The array comes back filled with nulls; Android fills its slots one by one through
        // createFromParcel.
        public OnboardingModel[] newArray(final int size) {
            return new OnboardingModel[size];
        }
    };
    /**
     * The current onboarding step; a fresh model starts on the first OnboardingState constant, and
     * a bare model leaves it null.
     */
    public OnboardingState state;
    public OnboardingServiceErrorInfo serviceErrorInfo;
    public OnboardingErrorInfo errorInfo;
    public OnboardingUserData userData;
    public OnboardingJoinMeetingData joinMeetingData;
    public OnboardingOrgInfo orgInfo;
    public OnboardingInitializing initializing;
    public OnboardingStart start;
    public OnboardingPendingJoinMeeting pendingJoinMeeting;
    public OnboardingJoinMeetingStart joinMeetingStart;
    public OnboardingJoinMeeting_As_Guest joinMeetingAsGuest;
    public OnboardingJoinMeeting_Enter_MeetingInfo joinMeeting_EnterMeetingInfo;
    public OnboardingEditGuestInfo editGuestInfo;
    public OnboardingJoinMeeting_Enter_MeetingAndGuestInfo joinMeeting_EnterMeetingAndGuestInfo;
    public JoinMeeting_CrossLaunch joinMeeting_CrossLaunch;
    public OnboardingJoinMeeting_EnterMeetingPassword joinMeeting_enterMeetingPassword;
    public OnboardingJoinMeeting_PreLoginSettings joinMeeting_preLoginSettings;
    public OnboardingJoinMeeting_Disclaimer joinMeeting_disclaimer;
    public OnboardingJoinMeeting_EnterCaptchaInfo joinMeeting_EnterCaptchaInfo;
    public OnboardingJoinMeeting_EnterPasscode joinMeeting_EnterPasscode;
    public OnboardingJoinMeeting_ShowWebcastJoin joinMeeting_ShowWebcastJoin;
    public JoinMeeting_GuestLoginRequired joinMeeting_GuestLoginRequired;
    public OnboardingSignIn_SignUp_EnterEmail signIn_SignUp_EnterEmail;
    public OnboardingSignIn_SignUp_Chooser signIn_SignUp_Chooser;
    public OnboardingSignIn_SignUp_SociaUpfront signIn_SignUp_SociaUpfront;
    public OnboardingEnterPin enterPin;
    public OnboardingCreatePassword createPassword;
    public OnboardingEnterName enterName;
    public OnboardingPopup onboardingPopup;
    public OnboardingSignIn_FedRAMP signIn_FedRAMP;
    public MeetingJoinSuggestion meetingJoinSuggestion;
    /**
     * Ordered list of settings-menu entries; list equality is element by element and
     * order-sensitive, so the same items in a different order make two models unequal.
     */
    public List<OnboardingSettingsMenuItem> settingsMenuItems;
    public OnboardingBrowserAuth browserAuth;
    public OnboardingSignInAlternate signInAlternate;
    public OnboardingSystemBrowserAuth systemBrowserAuth;
    public OnboardingSignInOneTimePin signInAlternateEnterPin;
    public OnboardingPendingStartup pendingStartup;
    public OnboardingPendingStartup_NewSocialSignin pendingStartup_NewSocialSignin;
    public OnboardingBanner banner;
    public OnboardingFooter footer;
    public String correlationId;
    public String settingsMenuAccessibilityLabel;
    public boolean showPopup;
    public boolean showServiceError;
    public boolean showErrorText;
    public boolean selfAvatarChanged;
    public boolean showInfoText;
    public boolean showBanner;
    public boolean showSpinner;
    /**
     * Tri-state style visibility enums instead of booleans; a fresh model sets both to the first
     * OnboardingItemVisibility constant.
     */
    public OnboardingItemVisibility showSettingsMenu;
    public OnboardingItemVisibility showNavigationIcon;
    public OnboardingNavigationIconType navIconType;
    public boolean isPinSentAgain;
    public boolean isInNewSignUpFlow;

    /**
     * With initialize false, only the two strings and the boolean flags get values, and every
     * sub-model, the list and the three enums stay null, so readers of a bare model must
     * null-check them.
     */
    public OnboardingModel(boolean initialize) {
        this.correlationId = "";
        this.settingsMenuAccessibilityLabel = "";
        this.showPopup = false;
        this.showServiceError = false;
        this.showErrorText = false;
        this.selfAvatarChanged = false;
        this.showInfoText = false;
        this.showBanner = false;
        this.showSpinner = false;
        this.isPinSentAgain = false;
        this.isInNewSignUpFlow = false;
        // Everything below is skipped for a bare model; the no-argument constructor always takes
        // this branch.
        if (initialize) {
            // values()[0] picks the enum's first declared constant, so reordering OnboardingState
            // changes the starting step of every new model.
            this.state = OnboardingState.values()[0];
            this.serviceErrorInfo = new OnboardingServiceErrorInfo();
            this.errorInfo = new OnboardingErrorInfo();
            this.userData = new OnboardingUserData();
            this.joinMeetingData = new OnboardingJoinMeetingData();
            this.orgInfo = new OnboardingOrgInfo();
            this.initializing = new OnboardingInitializing();
            this.start = new OnboardingStart();
            this.pendingJoinMeeting = new OnboardingPendingJoinMeeting();
            this.joinMeetingStart = new OnboardingJoinMeetingStart();
            this.joinMeetingAsGuest = new OnboardingJoinMeeting_As_Guest();
            this.joinMeeting_EnterMeetingInfo = new OnboardingJoinMeeting_Enter_MeetingInfo();
            this.editGuestInfo = new OnboardingEditGuestInfo();
            this.joinMeeting_EnterMeetingAndGuestInfo = new OnboardingJoinMeeting_Enter_MeetingAndGuestInfo();
            this.joinMeeting_CrossLaunch = new JoinMeeting_CrossLaunch();
            this.joinMeeting_enterMeetingPassword = new OnboardingJoinMeeting_EnterMeetingPassword();
            this.joinMeeting_preLoginSettings = new OnboardingJoinMeeting_PreLoginSettings();
            this.joinMeeting_disclaimer = new OnboardingJoinMeeting_Disclaimer();
            this.joinMeeting_EnterCaptchaInfo = new OnboardingJoinMeeting_EnterCaptchaInfo();
            this.joinMeeting_EnterPasscode = new OnboardingJoinMeeting_EnterPasscode();
            this.joinMeeting_ShowWebcastJoin = new OnboardingJoinMeeting_ShowWebcastJoin();
            this.joinMeeting_GuestLoginRequired = new JoinMeeting_GuestLoginRequired();
            this.signIn_SignUp_EnterEmail = new OnboardingSignIn_SignUp_EnterEmail();
            this.signIn_SignUp_Chooser = new OnboardingSignIn_SignUp_Chooser();
            this.signIn_SignUp_SociaUpfront = new OnboardingSignIn_SignUp_SociaUpfront();
            this.enterPin = new OnboardingEnterPin();
            this.createPassword = new OnboardingCreatePassword();
            this.enterName = new OnboardingEnterName();
            this.onboardingPopup = new OnboardingPopup();
            this.signIn_FedRAMP = new OnboardingSignIn_FedRAMP();
            // Starts as an empty list and not null, so callers can add items without a null check;
            // an empty list and a null list are not equal under equals.
            this.settingsMenuItems = new ArrayList<OnboardingSettingsMenuItem>(0);
            this.browserAuth = new OnboardingBrowserAuth();
            this.signInAlternate = new OnboardingSignInAlternate();
            this.systemBrowserAuth = new OnboardingSystemBrowserAuth();
            this.signInAlternateEnterPin = new OnboardingSignInOneTimePin();
            this.pendingStartup = new OnboardingPendingStartup();
            this.pendingStartup_NewSocialSignin = new OnboardingPendingStartup_NewSocialSignin();
            this.banner = new OnboardingBanner();
            this.footer = new OnboardingFooter();
            this.meetingJoinSuggestion = new MeetingJoinSuggestion();
            // These two strings were already set to "" above, so this branch does not change them.
            this.correlationId = "";
            this.settingsMenuAccessibilityLabel = "";
            // For navIconType the first constant is NA, so a fresh model shows that kind of
            // navigation icon by default.
            this.showSettingsMenu = OnboardingItemVisibility.values()[0];
            this.showNavigationIcon = OnboardingItemVisibility.values()[0];
            this.navIconType = OnboardingNavigationIconType.values()[0];
        }
    }

    /**
     * The usual entry point, giving a fully populated model with no null sub-models.
     */
    public OnboardingModel() {
        this(true);
    }

    /**
     * Value equality over all fields, matched by hashCode below, so models can be compared to
     * detect state changes or used as hash keys.
     */
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class check instead of instanceof, so an instance of a subclass is never
        // equal to a plain OnboardingModel.
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final OnboardingModel that = (OnboardingModel)obj;
        // Objects.equals treats two nulls as equal and calls equals on the sub-models, so their
        // own equals decides the result. The boolean fields are autoboxed for this comparison.
        return Objects.equals(this.state, that.state) && Objects.equals(this.serviceErrorInfo, that.serviceErrorInfo) && Objects.equals(this.errorInfo, that.errorInfo) && Objects.equals(this.userData, that.userData) && Objects.equals(this.joinMeetingData, that.joinMeetingData) && Objects.equals(this.orgInfo, that.orgInfo) && Objects.equals(this.initializing, that.initializing) && Objects.equals(this.start, that.start) && Objects.equals(this.pendingJoinMeeting, that.pendingJoinMeeting) && Objects.equals(this.joinMeetingStart, that.joinMeetingStart) && Objects.equals(this.joinMeetingAsGuest, that.joinMeetingAsGuest) && Objects.equals(this.joinMeeting_EnterMeetingInfo, that.joinMeeting_EnterMeetingInfo) && Objects.equals(this.editGuestInfo, that.editGuestInfo) && Objects.equals(this.joinMeeting_EnterMeetingAndGuestInfo, that.joinMeeting_EnterMeetingAndGuestInfo) && Objects.equals(this.joinMeeting_CrossLaunch, that.joinMeeting_CrossLaunch) && Objects.equals(this.joinMeeting_enterMeetingPassword, that.joinMeeting_enterMeetingPassword) && Objects.equals(this.joinMeeting_preLoginSettings, that.joinMeeting_preLoginSettings) && Objects.equals(this.joinMeeting_disclaimer, that.joinMeeting_disclaimer) && Objects.equals(this.joinMeeting_EnterCaptchaInfo, that.joinMeeting_EnterCaptchaInfo) && Objects.equals(this.joinMeeting_EnterPasscode, that.joinMeeting_EnterPasscode) && Objects.equals(this.joinMeeting_ShowWebcastJoin, that.joinMeeting_ShowWebcastJoin) && Objects.equals(this.joinMeeting_GuestLoginRequired, that.joinMeeting_GuestLoginRequired) && Objects.equals(this.signIn_SignUp_EnterEmail, that.signIn_SignUp_EnterEmail) && Objects.equals(this.signIn_SignUp_Chooser, that.signIn_SignUp_Chooser) && Objects.equals(this.signIn_SignUp_SociaUpfront, that.signIn_SignUp_SociaUpfront) && Objects.equals(this.enterPin, that.enterPin) && Objects.equals(this.createPassword, that.createPassword) && Objects.equals(this.enterName, that.enterName) && Objects.equals(this.onboardingPopup, that.onboardingPopup) && Objects.equals(this.signIn_FedRAMP, that.signIn_FedRAMP) && Objects.equals(this.settingsMenuItems, that.settingsMenuItems) && Objects.equals(this.browserAuth, that.browserAuth) && Objects.equals(this.signInAlternate, that.signInAlternate) && Objects.equals(this.systemBrowserAuth, that.systemBrowserAuth) && Objects.equals(this.signInAlternateEnterPin, that.signInAlternateEnterPin) && Objects.equals(this.pendingStartup, that.pendingStartup) && Objects.equals(this.pendingStartup_NewSocialSignin, that.pendingStartup_NewSocialSignin) && Objects.equals(this.banner, that.banner) && Objects.equals(this.footer, that.footer) && Objects.equals(this.meetingJoinSuggestion, that.meetingJoinSuggestion) && Objects.equals(this.correlationId, that.correlationId) && Objects.equals(this.settingsMenuAccessibilityLabel, that.settingsMenuAccessibilityLabel) && Objects.equals(this.showPopup, that.showPopup) && Objects.equals(this.showServiceError, that.showServiceError) && Objects.equals(this.showErrorText, that.showErrorText) && Objects.equals(this.selfAvatarChanged, that.selfAvatarChanged) && Objects.equals(this.showInfoText, that.showInfoText) && Objects.equals(this.showBanner, that.showBanner) && Objects.equals(this.showSpinner, that.showSpinner) && Objects.equals(this.showSettingsMenu, that.showSettingsMenu) && Objects.equals(this.showNavigationIcon, that.showNavigationIcon) && Objects.equals(this.navIconType, that.navIconType) && Objects.equals(this.isPinSentAgain, that.isPinSentAgain) && Objects.equals(this.isInNewSignUpFlow, that.isInNewSignUpFlow);
    }

    /**
     * Uses the same fields as equals, so equal models always get equal hash codes; any field added
     * to equals must also be added here.
     */
    public int hashCode() {
        // Each field is folded in as 31 * result + Objects.hash(field), starting from 217
        int result = 217 + Objects.hash(this.state);
        result = result * 31 + Objects.hash(this.serviceErrorInfo);
        result = result * 31 + Objects.hash(this.errorInfo);
        result = result * 31 + Objects.hash(this.userData);
        result = result * 31 + Objects.hash(this.joinMeetingData);
        result = result * 31 + Objects.hash(this.orgInfo);
        result = result * 31 + Objects.hash(this.initializing);
        result = result * 31 + Objects.hash(this.start);
        result = result * 31 + Objects.hash(this.pendingJoinMeeting);
        result = result * 31 + Objects.hash(this.joinMeetingStart);
        result = result * 31 + Objects.hash(this.joinMeetingAsGuest);
        result = result * 31 + Objects.hash(this.joinMeeting_EnterMeetingInfo);
        result = result * 31 + Objects.hash(this.editGuestInfo);
        result = result * 31 + Objects.hash(this.joinMeeting_EnterMeetingAndGuestInfo);
        result = result * 31 + Objects.hash(this.joinMeeting_CrossLaunch);
        result = result * 31 + Objects.hash(this.joinMeeting_enterMeetingPassword);
        result = result * 31 + Objects.hash(this.joinMeeting_preLoginSettings);
        result = result * 31 + Objects.hash(this.joinMeeting_disclaimer);
        result = result * 31 + Objects.hash(this.joinMeeting_EnterCaptchaInfo);
        result = result * 31 + Objects.hash(this.joinMeeting_EnterPasscode);
        result = result * 31 + Objects.hash(this.joinMeeting_ShowWebcastJoin);
        result = result * 31 + Objects.hash(this.joinMeeting_GuestLoginRequired);
        result = result * 31 + Objects.hash(this.signIn_SignUp_EnterEmail);
        result = result * 31 + Objects.hash(this.signIn_SignUp_Chooser);
        result = result * 31 + Objects.hash(this.signIn_SignUp_SociaUpfront);
        result = result * 31 + Objects.hash(this.enterPin);
        result = result * 31 + Objects.hash(this.createPassword);
        result = result * 31 + Objects.hash(this.enterName);
        result = result * 31 + Objects.hash(this.onboardingPopup);
        result = result * 31 + Objects.hash(this.signIn_FedRAMP);
        result = result * 31 + Objects.hash(this.settingsMenuItems);
        result = result * 31 + Objects.hash(this.browserAuth);
        result = result * 31 + Objects.hash(this.signInAlternate);
        result = result * 31 + Objects.hash(this.systemBrowserAuth);
        result = result * 31 + Objects.hash(this.signInAlternateEnterPin);
        result = result * 31 + Objects.hash(this.pendingStartup);
        result = result * 31 + Objects.hash(this.pendingStartup_NewSocialSignin);
        result = result * 31 + Objects.hash(this.banner);
        result = result * 31 + Objects.hash(this.footer);
        result = result * 31 + Objects.hash(this.meetingJoinSuggestion);
        result = result * 31 + Objects.hash(this.correlationId);
        result = result * 31 + Objects.hash(this.settingsMenuAccessibilityLabel);
        result = result * 31 + Objects.hash(this.showPopup);
        result = result * 31 + Objects.hash(this.showServiceError);
        result = result * 31 + Objects.hash(this.showErrorText);
        result = result * 31 + Objects.hash(this.selfAvatarChanged);
        result = result * 31 + Objects.hash(this.showInfoText);
        result = result * 31 + Objects.hash(this.showBanner);
        result = result * 31 + Objects.hash(this.showSpinner);
        result = result * 31 + Objects.hash(this.showSettingsMenu);
        result = result * 31 + Objects.hash(this.showNavigationIcon);
        result = result * 31 + Objects.hash(this.navIconType);
        result = result * 31 + Objects.hash(this.isPinSentAgain);
        // The int arithmetic silently wraps around on overflow, which is expected for a hash and
        // needs no guard.
        result = result * 31 + Objects.hash(this.isInNewSignUpFlow);
        return result;
    }

    /**
     * Prints only the state and leaves out the other fields, so the log output stays short
     * whatever the sub-models contain.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The value passes through LogHelper.debugStringValue with the label "state" before it is
        // formatted into the string.
        sb.append(String.format("OnboardingModel{state=%s}", LogHelper.debugStringValue("state", this.state)));
        return sb.toString();
    }

    /**
     * Rebuilds a model from a parcel written by writeToParcel. Every value is read back
     * positionally, so adding, removing or reordering a field on only one side shifts every later
     * value and breaks the casts.
     */
    public OnboardingModel(final Parcel in) {
        // These defaults are overwritten by the reads below, since every field is read from the
        // parcel.
        this.correlationId = "";
        this.settingsMenuAccessibilityLabel = "";
        this.showPopup = false;
        this.showServiceError = false;
        this.showErrorText = false;
        this.selfAvatarChanged = false;
        this.showInfoText = false;
        this.showBanner = false;
        this.showSpinner = false;
        this.isPinSentAgain = false;
        this.isInNewSignUpFlow = false;
        // readValue needs this class loader to create the app's own Parcelable and enum types
        // nested in the parcel.
        final ClassLoader classLoader = this.getClass().getClassLoader();
        // readValue returns whatever typed value was written, null included, so a bare model with
        // null sub-models survives the round trip with those nulls intact.
        this.state = (OnboardingState)in.readValue(classLoader);
        this.serviceErrorInfo = (OnboardingServiceErrorInfo)in.readValue(classLoader);
        this.errorInfo = (OnboardingErrorInfo)in.readValue(classLoader);
        this.userData = (OnboardingUserData)in.readValue(classLoader);
        this.joinMeetingData = (OnboardingJoinMeetingData)in.readValue(classLoader);
        this.orgInfo = (OnboardingOrgInfo)in.readValue(classLoader);
        this.initializing = (OnboardingInitializing)in.readValue(classLoader);
        this.start = (OnboardingStart)in.readValue(classLoader);
        this.pendingJoinMeeting = (OnboardingPendingJoinMeeting)in.readValue(classLoader);
        this.joinMeetingStart = (OnboardingJoinMeetingStart)in.readValue(classLoader);
        this.joinMeetingAsGuest = (OnboardingJoinMeeting_As_Guest)in.readValue(classLoader);
        this.joinMeeting_EnterMeetingInfo = (OnboardingJoinMeeting_Enter_MeetingInfo)in.readValue(classLoader);
        this.editGuestInfo = (OnboardingEditGuestInfo)in.readValue(classLoader);
        this.joinMeeting_EnterMeetingAndGuestInfo = (OnboardingJoinMeeting_Enter_MeetingAndGuestInfo)in.readValue(classLoader);
        this.joinMeeting_CrossLaunch = (JoinMeeting_CrossLaunch)in.readValue(classLoader);
        this.joinMeeting_enterMeetingPassword = (OnboardingJoinMeeting_EnterMeetingPassword)in.readValue(classLoader);
        this.joinMeeting_preLoginSettings = (OnboardingJoinMeeting_PreLoginSettings)in.readValue(classLoader);
        this.joinMeeting_disclaimer = (OnboardingJoinMeeting_Disclaimer)in.readValue(classLoader);
        this.joinMeeting_EnterCaptchaInfo = (OnboardingJoinMeeting_EnterCaptchaInfo)in.readValue(classLoader);
        this.joinMeeting_EnterPasscode = (OnboardingJoinMeeting_EnterPasscode)in.readValue(classLoader);
        this.joinMeeting_ShowWebcastJoin = (OnboardingJoinMeeting_ShowWebcastJoin)in.readValue(classLoader);
        this.joinMeeting_GuestLoginRequired = (JoinMeeting_GuestLoginRequired)in.readValue(classLoader);
        this.signIn_SignUp_EnterEmail = (OnboardingSignIn_SignUp_EnterEmail)in.readValue(classLoader);
        this.signIn_SignUp_Chooser = (OnboardingSignIn_SignUp_Chooser)in.readValue(classLoader);
        this.signIn_SignUp_SociaUpfront = (OnboardingSignIn_SignUp_SociaUpfront)in.readValue(classLoader);
        this.enterPin = (OnboardingEnterPin)in.readValue(classLoader);
        this.createPassword = (OnboardingCreatePassword)in.readValue(classLoader);
        this.enterName = (OnboardingEnterName)in.readValue(classLoader);
        this.onboardingPopup = (OnboardingPopup)in.readValue(classLoader);
        this.signIn_FedRAMP = (OnboardingSignIn_FedRAMP)in.readValue(classLoader);
        // The list comes back as a generic List with no element-type check, so the cast holds only
        // if writeToParcel stored an OnboardingSettingsMenuItem list in this slot.
        this.settingsMenuItems = (List<OnboardingSettingsMenuItem>)in.readValue(classLoader);
        this.browserAuth = (OnboardingBrowserAuth)in.readValue(classLoader);
        this.signInAlternate = (OnboardingSignInAlternate)in.readValue(classLoader);
        this.systemBrowserAuth = (OnboardingSystemBrowserAuth)in.readValue(classLoader);
        this.signInAlternateEnterPin = (OnboardingSignInOneTimePin)in.readValue(classLoader);
        this.pendingStartup = (OnboardingPendingStartup)in.readValue(classLoader);
        this.pendingStartup_NewSocialSignin = (OnboardingPendingStartup_NewSocialSignin)in.readValue(classLoader);
        this.banner = (OnboardingBanner)in.readValue(classLoader);
        this.footer = (OnboardingFooter)in.readValue(classLoader);
        this.meetingJoinSuggestion = (MeetingJoinSuggestion)in.readValue(classLoader);
        // Strings are written through writeValue, so a null string round-trips as null and not as
        // "".
        this.correlationId = (String)in.readValue(classLoader);
        this.settingsMenuAccessibilityLabel = (String)in.readValue(classLoader);
        // The cast to Boolean and then unboxing to boolean assumes a non-null Boolean in this
        // slot, which writeToParcel always writes because the field is a primitive.
        this.showPopup = (boolean)(Boolean)in.readValue(classLoader);
        this.showServiceError = (boolean)(Boolean)in.readValue(classLoader);
        this.showErrorText = (boolean)(Boolean)in.readValue(classLoader);
        this.selfAvatarChanged = (boolean)(Boolean)in.readValue(classLoader);
        this.showInfoText = (boolean)(Boolean)in.readValue(classLoader);
        this.showBanner = (boolean)(Boolean)in.readValue(classLoader);
        this.showSpinner = (boolean)(Boolean)in.readValue(classLoader);
        // Enums go through writeValue and readValue as Serializable values, so these casts depend
        // on the enum classes staying the same on both sides.
        this.showSettingsMenu = (OnboardingItemVisibility)in.readValue(classLoader);
        this.showNavigationIcon = (OnboardingItemVisibility)in.readValue(classLoader);
        this.navIconType = (OnboardingNavigationIconType)in.readValue(classLoader);
        this.isPinSentAgain = (boolean)(Boolean)in.readValue(classLoader);
        this.isInNewSignUpFlow = (boolean)(Boolean)in.readValue(classLoader);
    }

    /**
     * Writes every field with writeValue, which stores a type tag before each value so the reader
     * can rebuild it and nulls are kept. The order here is the wire format and must stay identical
     * to the Parcel constructor.
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(this.state);
        dest.writeValue(this.serviceErrorInfo);
        dest.writeValue(this.errorInfo);
        dest.writeValue(this.userData);
        dest.writeValue(this.joinMeetingData);
        dest.writeValue(this.orgInfo);
        dest.writeValue(this.initializing);
        dest.writeValue(this.start);
        dest.writeValue(this.pendingJoinMeeting);
        dest.writeValue(this.joinMeetingStart);
        dest.writeValue(this.joinMeetingAsGuest);
        dest.writeValue(this.joinMeeting_EnterMeetingInfo);
        dest.writeValue(this.editGuestInfo);
        dest.writeValue(this.joinMeeting_EnterMeetingAndGuestInfo);
        dest.writeValue(this.joinMeeting_CrossLaunch);
        dest.writeValue(this.joinMeeting_enterMeetingPassword);
        dest.writeValue(this.joinMeeting_preLoginSettings);
        dest.writeValue(this.joinMeeting_disclaimer);
        dest.writeValue(this.joinMeeting_EnterCaptchaInfo);
        dest.writeValue(this.joinMeeting_EnterPasscode);
        dest.writeValue(this.joinMeeting_ShowWebcastJoin);
        dest.writeValue(this.joinMeeting_GuestLoginRequired);
        dest.writeValue(this.signIn_SignUp_EnterEmail);
        dest.writeValue(this.signIn_SignUp_Chooser);
        dest.writeValue(this.signIn_SignUp_SociaUpfront);
        dest.writeValue(this.enterPin);
        dest.writeValue(this.createPassword);
        dest.writeValue(this.enterName);
        dest.writeValue(this.onboardingPopup);
        dest.writeValue(this.signIn_FedRAMP);
        // The list is written element by element with each element's own type tag, so every item
        // must itself be something Parcel.writeValue can handle.
        dest.writeValue(this.settingsMenuItems);
        dest.writeValue(this.browserAuth);
        dest.writeValue(this.signInAlternate);
        dest.writeValue(this.systemBrowserAuth);
        dest.writeValue(this.signInAlternateEnterPin);
        dest.writeValue(this.pendingStartup);
        dest.writeValue(this.pendingStartup_NewSocialSignin);
        dest.writeValue(this.banner);
        dest.writeValue(this.footer);
        dest.writeValue(this.meetingJoinSuggestion);
        dest.writeValue(this.correlationId);
        dest.writeValue(this.settingsMenuAccessibilityLabel);
        // Primitive booleans are autoboxed here, matching the Boolean casts and unboxing in the
        // Parcel constructor.
        dest.writeValue(this.showPopup);
        dest.writeValue(this.showServiceError);
        dest.writeValue(this.showErrorText);
        dest.writeValue(this.selfAvatarChanged);
        dest.writeValue(this.showInfoText);
        dest.writeValue(this.showBanner);
        dest.writeValue(this.showSpinner);
        dest.writeValue(this.showSettingsMenu);
        dest.writeValue(this.showNavigationIcon);
        dest.writeValue(this.navIconType);
        dest.writeValue(this.isPinSentAgain);
        dest.writeValue(this.isInNewSignUpFlow);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
