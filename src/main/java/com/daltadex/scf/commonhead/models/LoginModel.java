/*
 * Holds the state of a login screen as public fields: the current step, the failure reason and
 * message, error service details, user identity strings, the password policy, the account type and
 * several UI toggles. It moves that state across Android components as a Parcelable. The
 * no-argument constructor fills every object field with a non-null default. The Parcel constructor
 * rebuilds an instance by reading values in exactly the order writeToParcel writes them, and
 * CREATOR is the hook the platform calls to reach that constructor.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

public class LoginModel implements Parcelable {
    /**
     * With init false only the field initializers run, so reasonMessage, userName, email, domain
     * and userId are still empty strings, while state, reason, serviceInfo, passwordPolicy and
     * userAccountType stay null and all the booleans stay false.
     */
    public LoginModel(boolean init){
        if (init) {
            // values()[0] picks the first declared constant, here AttemptLogin; reason likewise
            // gets the first LoginFailedReason constant.
            this.state = LoginState.values()[0];
            this.reason = LoginFailedReason.values()[0];
            this.reasonMessage = "";
            this.serviceInfo = new LoginErrorServiceInfo();
            this.userName = "";
            this.passwordPolicy = new PasswordPolicy();
            this.userAccountType = new UserAccountType();
            this.email = "";
            this.domain = "";
            this.userId = "";
        }
    }

    public LoginModel(){
        this(true);
    }

    public LoginState state;

    public LoginFailedReason reason;

    public String reasonMessage = "";

    public LoginErrorServiceInfo serviceInfo;

    public String userName = "";

    public boolean selfAvatarChanged;

    public boolean showSpinner;

    public boolean showPrivacyStatement;

    public boolean showErrorInfo;

    public boolean showHealthButton;

    public boolean showGuestJoinMeetingButton;

    public boolean enableLineEdit;

    public boolean enableNextButton;

    public PasswordPolicy passwordPolicy;

    public UserAccountType userAccountType;

    public String email = "";

    public String domain = "";

    public String userId = "";

    /**
     * Only state goes into the text, so the user name, email and other identity fields never
     * appear in this method's output.
     */
    @Override
    public String toString() {
        return String.format("LoginModel{" +
                "state=%s" +
                "}"
        , LogHelper.debugStringValue("state", state));
    }

    /**
     * Reads the eighteen values in the same order writeToParcel writes them; adding, removing or
     * reordering a field on one side only shifts every later read and can fail with a
     * ClassCastException or load wrong data. The Boolean casts unbox values that writeToParcel
     * always writes from primitives, so they are never null.
     */
    public LoginModel(Parcel in) {
        // This class's loader lets readValue resolve the model classes stored in the parcel.
        ClassLoader loader = getClass().getClassLoader();
        this.state = (LoginState) in.readValue(loader);
        this.reason = (LoginFailedReason) in.readValue(loader);
        this.reasonMessage = (String) in.readValue(loader);
        this.serviceInfo = (LoginErrorServiceInfo) in.readValue(loader);
        this.userName = (String) in.readValue(loader);
        this.selfAvatarChanged = (Boolean) in.readValue(loader);
        this.showSpinner = (Boolean) in.readValue(loader);
        this.showPrivacyStatement = (Boolean) in.readValue(loader);
        this.showErrorInfo = (Boolean) in.readValue(loader);
        this.showHealthButton = (Boolean) in.readValue(loader);
        this.showGuestJoinMeetingButton = (Boolean) in.readValue(loader);
        this.enableLineEdit = (Boolean) in.readValue(loader);
        this.enableNextButton = (Boolean) in.readValue(loader);
        this.passwordPolicy = (PasswordPolicy) in.readValue(loader);
        this.userAccountType = (UserAccountType) in.readValue(loader);
        this.email = (String) in.readValue(loader);
        this.domain = (String) in.readValue(loader);
        this.userId = (String) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.state);
        dest.writeValue(this.reason);
        dest.writeValue(this.reasonMessage);
        dest.writeValue(this.serviceInfo);
        dest.writeValue(this.userName);
        dest.writeValue(this.selfAvatarChanged);
        dest.writeValue(this.showSpinner);
        dest.writeValue(this.showPrivacyStatement);
        dest.writeValue(this.showErrorInfo);
        dest.writeValue(this.showHealthButton);
        dest.writeValue(this.showGuestJoinMeetingButton);
        dest.writeValue(this.enableLineEdit);
        dest.writeValue(this.enableNextButton);
        dest.writeValue(this.passwordPolicy);
        dest.writeValue(this.userAccountType);
        dest.writeValue(this.email);
        dest.writeValue(this.domain);
        dest.writeValue(this.userId);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this static field by name to unparcel a LoginModel, so it has no
     * direct callers in code.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LoginModel> CREATOR = new Parcelable.Creator<LoginModel>() {
        @Override
        public LoginModel createFromParcel(Parcel in) {
            return new LoginModel(in);
        }

        @Override
        public LoginModel[] newArray(int size) {
            return new LoginModel[size];
        }
    };
}
