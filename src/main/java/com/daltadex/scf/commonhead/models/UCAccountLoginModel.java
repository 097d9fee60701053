package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * This model represents the login account screen.
 *
 */
public class UCAccountLoginModel implements Parcelable {

    // Title of the screen
    public String title = "";
    // Description of the screen
    public String subtitle = "";
    // Username field's label, ex. "Webex ID"
    public String usernameLabel = "";
    // Password field's label, ex. "Password"
    public String passwordLabel = "";
    // If a server error has occurred, it should be sent as an error string. Empty no error has occurred.
    public String error = "";
    // Button at the bottom of the view. Clicking it will perform the apply/login
    public Button applyButton;
    // Username / Webex ID
    public String username = "";
    // Password
    public String password = "";
    // This attribute is true when a connection is on-going. False when no ongoing connection or when connection has concluded.
    public boolean isConnecting;

    /**
     * Set all properties to default values.
     *
     * @param allFields if true, all fields will be set to default value. If false, must be set by caller to prevent default values from overriding safe values.
     */
    public UCAccountLoginModel(boolean allFields) {
        // With allFields false only the field initialisers apply: the strings stay empty and
        // isConnecting stays false, but applyButton stays null until the caller sets it.
        if (allFields) {
            title = "";
            subtitle = "";
            usernameLabel = "";
            passwordLabel = "";
            error = "";
            applyButton = ModelConstants.EMPTY_BUTTON;
            username = "";
            password = "";
        }
    }

    /**
     * Set all properties to default values
     */
    public UCAccountLoginModel() {
        this(true);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UCAccountLoginModel> CREATOR = new Creator<UCAccountLoginModel>() {
        @Override
        public UCAccountLoginModel createFromParcel(Parcel in) {
            return new UCAccountLoginModel(in);
        }

        @Override
        public UCAccountLoginModel[] newArray(int size) {
            return new UCAccountLoginModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCAccountLoginModel that = (UCAccountLoginModel) o;
        // Every field takes part, including password and isConnecting. Two models that differ only
        // while a connection is in progress are therefore unequal. The getClass() check keeps
        // subclasses unequal to this class.
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(usernameLabel, that.usernameLabel) && Objects.equals(passwordLabel, that.passwordLabel) && Objects.equals(error, that.error) && Objects.equals(applyButton, that.applyButton) && Objects.equals(username, that.username) && Objects.equals(password, that.password) && Objects.equals(isConnecting, that.isConnecting);
    }

    @Override
    public int hashCode() {
        // Objects.hash(v) is 31 plus v's hash, or 31 for null. Starting from 7, each field folds
        // in as 31 * result + that value. For example, isConnecting true adds 31 + 1231 = 1262 at
        // the last step. Keep the field set the same as in equals.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(usernameLabel);
        result = 31 * result + Objects.hash(passwordLabel);
        result = 31 * result + Objects.hash(error);
        result = 31 * result + Objects.hash(applyButton);
        result = 31 * result + Objects.hash(username);
        result = 31 * result + Objects.hash(password);
        result = 31 * result + Objects.hash(isConnecting);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is formatted, so username, password and error never reach the returned
        // string.
        return String.format("UCAccountLoginModel{title=%s}", LogHelper.debugStringValue("title", title));
    }

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field on one side only
     * shifts every later value, and the casts then throw ClassCastException.
     */
    public UCAccountLoginModel(Parcel in) {
        // The class's own loader lets readValue resolve application classes such as Button.
        ClassLoader loader = getClass().getClassLoader();

        this.title = (String)in.readValue(loader);
        this.subtitle = (String)in.readValue(loader);
        this.usernameLabel = (String)in.readValue(loader);
        this.passwordLabel = (String)in.readValue(loader);
        this.error = (String)in.readValue(loader);
        this.applyButton = (Button) in.readValue(loader);
        this.username = (String)in.readValue(loader);
        this.password = (String)in.readValue(loader);
        // Unboxing null would throw here, but writeToParcel always writes a boxed primitive for
        // this slot.
        this.isConnecting = (Boolean)in.readValue(loader);
    }

    /**
     * writeValue tags each value with its type, which readValue uses to rebuild it. This order is
     * the format shared with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel writingDestination, int flags) {
        writingDestination.writeValue(title);
        writingDestination.writeValue(subtitle);
        writingDestination.writeValue(usernameLabel);
        writingDestination.writeValue(passwordLabel);
        writingDestination.writeValue(error);
        writingDestination.writeValue(applyButton);
        writingDestination.writeValue(username);
        writingDestination.writeValue(password);
        writingDestination.writeValue(isConnecting);
    }
}
