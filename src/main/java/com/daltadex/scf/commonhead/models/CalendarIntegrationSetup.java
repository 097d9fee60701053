/*
 * Holds the display and registration state of a calendar integration section as a Parcelable value
 * object. An instance comes either from the no-argument constructor, which fills every field with
 * an empty or first-constant default, or from CREATOR, which rebuilds it from a Parcel by reading
 * values in exactly the order writeToParcel writes them. equals and hashCode both cover all
 * fourteen fields, so two setups match only when every field matches.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class CalendarIntegrationSetup  implements Parcelable{
    public boolean isVisible=false;
    public String sectionTitle="";
    public String sectionDescription="";
    public String webexCalendarDetailsLabel="";
    public Button chooseCalendarButton;
    public CalendarIntegrationProviderSelection providerSelection;
    public ButtonWithAlerts disconnectButton;
    public CalendarIntegrationType registeredType;
    public String registeredCalendarName="";
    public String registeredEmail="";
    public RegistrationStatus registrationStatus;
    public String warningText="";
    public String reconnectShortcutText="";
    public String connectionDescription="";
    /**
     * Reads fields in the same sequence writeToParcel writes them, so swapping two lines or adding
     * a field on only one side would shift every later read onto the wrong value. The class loader
     * lets nested Parcelable values such as the buttons be recreated. The first value must arrive
     * as a non-null Boolean, because the cast is unboxed into a primitive.
     */
    public CalendarIntegrationSetup(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        isVisible = (Boolean) in.readValue(classLoader);
        sectionTitle = (String) in.readValue(classLoader);
        sectionDescription = (String) in.readValue(classLoader);
        webexCalendarDetailsLabel = (String) in.readValue(classLoader);
        chooseCalendarButton = (Button) in.readValue(classLoader);
        providerSelection = (CalendarIntegrationProviderSelection) in.readValue(classLoader);
        disconnectButton = (ButtonWithAlerts) in.readValue(classLoader);
        registeredType = (CalendarIntegrationType) in.readValue(classLoader);
        registeredCalendarName = (String) in.readValue(classLoader);
        registeredEmail = (String) in.readValue(classLoader);
        registrationStatus = (RegistrationStatus) in.readValue(classLoader);
        warningText = (String) in.readValue(classLoader);
        reconnectShortcutText = (String) in.readValue(classLoader);
        connectionDescription = (String) in.readValue(classLoader);
    }
    /**
     * With true, every object field gets a non-null default. With false, the string and boolean
     * fields keep their initializer values, but the button, selection, type and status fields stay
     * null.
     */
    public CalendarIntegrationSetup(boolean ignore) {
        if (ignore) {
            this.isVisible = false;
            this.sectionTitle = "";
            this.sectionDescription = "";
            this.webexCalendarDetailsLabel = "";
            // All default instances share the single object this constant refers to, unlike the
            // fresh objects built on the next two lines.
            this.chooseCalendarButton = com.daltadex.scf.ModelConstants.EMPTY_BUTTON;
            this.providerSelection = new CalendarIntegrationProviderSelection();
            this.disconnectButton = new ButtonWithAlerts();
            // values()[0] picks the first declared constant, which for CalendarIntegrationType is
            // None.
            this.registeredType = CalendarIntegrationType.values()[0];
            this.registeredCalendarName = "";
            this.registeredEmail = "";
            this.registrationStatus = RegistrationStatus.values()[0];
            this.warningText = "";
            this.reconnectShortcutText = "";
            this.connectionDescription = "";
        }
    }

    public CalendarIntegrationSetup() {
        this(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CalendarIntegrationSetup that = (CalendarIntegrationSetup) other;
        // Objects.equals boxes isVisible and compares it by value, and it treats a null field as
        // equal only to another null.
        return Objects.equals(this.isVisible, that.isVisible) &&Objects.equals(this.sectionTitle, that.sectionTitle) &&Objects.equals(this.sectionDescription, that.sectionDescription) &&Objects.equals(this.webexCalendarDetailsLabel, that.webexCalendarDetailsLabel) &&Objects.equals(this.chooseCalendarButton, that.chooseCalendarButton) &&Objects.equals(this.providerSelection, that.providerSelection) &&Objects.equals(this.disconnectButton, that.disconnectButton) &&Objects.equals(this.registeredType, that.registeredType) &&Objects.equals(this.registeredCalendarName, that.registeredCalendarName) &&Objects.equals(this.registeredEmail, that.registeredEmail) &&Objects.equals(this.registrationStatus, that.registrationStatus) &&Objects.equals(this.warningText, that.warningText) &&Objects.equals(this.reconnectShortcutText, that.reconnectShortcutText) &&Objects.equals(this.connectionDescription, that.connectionDescription);
    }
    @Override
    public int hashCode() {
        // Folds each field's hash into a chain that starts at 17 and multiplies by 31 at each
        // step, over the same fields equals compares, so equal setups hash alike. Objects.hash
        // wraps a single value, giving 31 plus its hash, or 31 for null; for isVisible false that
        // is 31 + 1237 = 1268.
        int result = 17;
        result = 31 * result + Objects.hash(isVisible);
        result = 31 * result + Objects.hash(sectionTitle);
        result = 31 * result + Objects.hash(sectionDescription);
        result = 31 * result + Objects.hash(webexCalendarDetailsLabel);
        result = 31 * result + Objects.hash(chooseCalendarButton);
        result = 31 * result + Objects.hash(providerSelection);
        result = 31 * result + Objects.hash(disconnectButton);
        result = 31 * result + Objects.hash(registeredType);
        result = 31 * result + Objects.hash(registeredCalendarName);
        result = 31 * result + Objects.hash(registeredEmail);
        result = 31 * result + Objects.hash(registrationStatus);
        result = 31 * result + Objects.hash(warningText);
        result = 31 * result + Objects.hash(reconnectShortcutText);
        result = 31 * result + Objects.hash(connectionDescription);
        return result;
    }
    @Override
    public String toString() {
        // Only isVisible goes into the string; the other thirteen fields never appear.
        return String.format("CalendarIntegrationSetup{isVisible=%s}", com.daltadex.scf.LogHelper.debugStringValue("isVisible", isVisible));
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue tags each value with its type, which lets the constructor's readValue calls
        // recover it. The order of these calls is the order on the wire.
        out.writeValue(isVisible);
        out.writeValue(sectionTitle);
        out.writeValue(sectionDescription);
        out.writeValue(webexCalendarDetailsLabel);
        out.writeValue(chooseCalendarButton);
        out.writeValue(providerSelection);
        out.writeValue(disconnectButton);
        out.writeValue(registeredType);
        out.writeValue(registeredCalendarName);
        out.writeValue(registeredEmail);
        out.writeValue(registrationStatus);
        out.writeValue(warningText);
        out.writeValue(reconnectShortcutText);
        out.writeValue(connectionDescription);
    }

    /**
     * Android looks up this static CREATOR by name to rebuild single instances and typed arrays
     * when unparcelling.
     */
    public static final Creator<CalendarIntegrationSetup> CREATOR = new Creator<CalendarIntegrationSetup>() {
        @Override
        public CalendarIntegrationSetup createFromParcel(Parcel in) {
            return new CalendarIntegrationSetup(in);
        }

        @Override
        public CalendarIntegrationSetup[] newArray(int size) {
            return new CalendarIntegrationSetup[size];
        }
    };
}
