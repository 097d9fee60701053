package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

/**
 * This model represents the account's service discovery screen.
 *
 */
public class UCAccountServiceDiscoveryModel implements Parcelable {

    // Title of the screen
    public String title = "";
    // Description of the screen.
    public String subtitle = "";

    // Label for the UDS Server address input field, ex, "UDS Server address"
    public String udsServerAddressInputBoxLabel = "";
    // Current UDS Server address the user has entered. Should be populated with existing value.
    public String uDSServerAddress = "";

    // Label for the UC Domain input field, ex. "UC Domain"
    public String ucDomainInputBoxLabel = "";
    // Current UC Domain the user has entered. Should be populated with existing value.
    public String ucDomain = "";

    // Label for the UDS Backup Server address input field, ex, "UDS Backup Server address"
    public String udsBackupServerAddressInputBoxLabel = "";
    // Current UDS Backup Server address the user has entered. Should be populated with existing value.
    public String uDSBackupServerAddress = "";

    // If a server error has occurred, it should be sent as an error string. Empty no error has occurred.
    public String error = "";
    // Button at the bottom of the view.
    public Button applyButton;

    // This attribute is true when service discovery is on-going. False when no on-going service discovery or when it has concluded.
    public boolean isConnecting;
    // This attribute is true when editing of the text boxes are enabled. False by default.
    public boolean isEditable;
    // This attribute is true when the Backup UDS Server field is visible. False by default.
    public boolean showBackupAddress;

    /**
     * Set all properties to default values.
     *
     * @param allFields if true, all fields will be set to default value. If false, must be set by caller to prevent default values from overriding safe values.
     */
    public UCAccountServiceDiscoveryModel(boolean allFields) {
        // With allFields false the strings still hold their initialisers and the three flags stay
        // false. applyButton stays null until the caller sets it.
        if (allFields) {
            title = "";
            subtitle = "";
            udsServerAddressInputBoxLabel = "";
            uDSServerAddress = "";
            ucDomainInputBoxLabel = "";
            ucDomain = "";
            udsBackupServerAddressInputBoxLabel = "";
            uDSBackupServerAddress = "";
            error = "";
            applyButton = ModelConstants.EMPTY_BUTTON;
        }
    }

    /**
     * Set all properties to default values
     */
    public UCAccountServiceDiscoveryModel() {
        this(true);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UCAccountServiceDiscoveryModel> CREATOR = new Creator<UCAccountServiceDiscoveryModel>() {
        @Override
        public UCAccountServiceDiscoveryModel createFromParcel(Parcel in) {
            return new UCAccountServiceDiscoveryModel(in);
        }

        @Override
        public UCAccountServiceDiscoveryModel[] newArray(int size) {
            return new UCAccountServiceDiscoveryModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UCAccountServiceDiscoveryModel that = (UCAccountServiceDiscoveryModel) o;
        // equals and hashCode cover the same thirteen fields. A field added to one and not the
        // other lets equal models hash differently, which breaks hash-based collections.
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(udsServerAddressInputBoxLabel, that.udsServerAddressInputBoxLabel) && Objects.equals(uDSServerAddress, that.uDSServerAddress) && Objects.equals(ucDomainInputBoxLabel, that.ucDomainInputBoxLabel) && Objects.equals(ucDomain, that.ucDomain) && Objects.equals(udsBackupServerAddressInputBoxLabel, that.udsBackupServerAddressInputBoxLabel) && Objects.equals(uDSBackupServerAddress, that.uDSBackupServerAddress) && Objects.equals(error, that.error) && Objects.equals(isConnecting, that.isConnecting) && Objects.equals(isEditable, that.isEditable) && Objects.equals(showBackupAddress, that.showBackupAddress) && Objects.equals(applyButton, that.applyButton);
    }

    @Override
    public int hashCode() {
        // Objects.hash(v) is 31 plus v's hash, or 31 for null. Starting from 7, each field folds
        // in as 31 * result + that value. For example, isEditable false adds 31 + 1237 = 1268 at
        // its step.
        int result = 7;
        result = 31 * result + Objects.hash(title);
        result = 31 * result + Objects.hash(subtitle);
        result = 31 * result + Objects.hash(udsServerAddressInputBoxLabel);
        result = 31 * result + Objects.hash(uDSServerAddress);
        result = 31 * result + Objects.hash(ucDomainInputBoxLabel);
        result = 31 * result + Objects.hash(ucDomain);
        result = 31 * result + Objects.hash(udsBackupServerAddressInputBoxLabel);
        result = 31 * result + Objects.hash(uDSBackupServerAddress);
        result = 31 * result + Objects.hash(error);
        result = 31 * result + Objects.hash(isConnecting);
        result = 31 * result + Objects.hash(isEditable);
        result = 31 * result + Objects.hash(showBackupAddress);
        result = 31 * result + Objects.hash(applyButton);
        return result;
    }

    @Override
    public String toString() {
        // Only the title is formatted. The addresses, domain and error never reach the returned
        // string.
        return String.format("UCAccountServiceDiscoveryModel{title=%s}", LogHelper.debugStringValue("title", title));
    }

    /**
     * This order is not the declaration order: the three flags come before applyButton, as in
     * writeToParcel. Any change must be made on both sides in the same position.
     */
    public UCAccountServiceDiscoveryModel(Parcel in) {
        // The class's own loader lets readValue resolve application classes such as Button.
        ClassLoader loader = getClass().getClassLoader();

        this.title = (String)in.readValue(loader);
        this.subtitle = (String)in.readValue(loader);
        this.udsServerAddressInputBoxLabel = (String)in.readValue(loader);
        this.uDSServerAddress = (String)in.readValue(loader);
        this.ucDomainInputBoxLabel = (String)in.readValue(loader);
        this.ucDomain = (String)in.readValue(loader);
        this.udsBackupServerAddressInputBoxLabel = (String)in.readValue(loader);
        this.uDSBackupServerAddress = (String)in.readValue(loader);
        this.error = (String)in.readValue(loader);
        // These casts unbox. writeToParcel always writes a boxed primitive for each flag, so none
        // of them is null.
        this.isConnecting = (Boolean)in.readValue(loader);
        this.isEditable = (Boolean)in.readValue(loader);
        this.showBackupAddress = (Boolean)in.readValue(loader);
        // Read last because it is written last. It is null here when the writer's applyButton was
        // null, since writeValue accepts null.
        this.applyButton = (Button) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel writingDestination, int flags) {
        // Must stay in step with the Parcel constructor, flags before applyButton.
        writingDestination.writeValue(title);
        writingDestination.writeValue(subtitle);
        writingDestination.writeValue(udsServerAddressInputBoxLabel);
        writingDestination.writeValue(uDSServerAddress);
        writingDestination.writeValue(ucDomainInputBoxLabel);
        writingDestination.writeValue(ucDomain);
        writingDestination.writeValue(udsBackupServerAddressInputBoxLabel);
        writingDestination.writeValue(uDSBackupServerAddress);
        writingDestination.writeValue(error);
        writingDestination.writeValue(isConnecting);
        writingDestination.writeValue(isEditable);
        writingDestination.writeValue(showBackupAddress);
        writingDestination.writeValue(applyButton);
    }
}
