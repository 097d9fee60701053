/*
 * Describes one entry of a participant context menu: its text, its ParticipantContextMenuItemType,
 * enabled and confirmation flags, a tooltip, and two MessageAlert values, one for confirmation and
 * one for the disabled state. The default constructor gives the type the first enum constant and
 * gives each alert its own fresh MessageAlert instance, while passing false leaves the type and
 * both alerts null. writeToParcel and the Parcel constructor move the seven fields in one fixed
 * order. equals and hashCode compare all seven fields, while toString shows only the text.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class ParticipantContextMenuItem implements Parcelable {

    public String text = "";

    public ParticipantContextMenuItemType type;

    public boolean isConfirmationRequired = false;

    public boolean isEnabled = false;

    public String tooltip = "";

    public MessageAlert confirmationAlert;

    public MessageAlert itemDisabledAlert;

    public ParticipantContextMenuItem() {
        this(true);
    }

    public ParticipantContextMenuItem(boolean callImplicitInitializers) {
        if (callImplicitInitializers) {
            text = "";
            type = ParticipantContextMenuItemType.values()[0];
            tooltip = "";
            // The two alerts are separate instances, so changing one never alters the other
            // through a shared reference.
            confirmationAlert = new MessageAlert();
            itemDisabledAlert = new MessageAlert();
        }
    }

    /**
     * The field order must match writeToParcel. The class loader lets readValue find the classes
     * of the enum and alert values.
     */
    public ParticipantContextMenuItem(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();

        text = (String) in.readValue(classLoader);
        type = (ParticipantContextMenuItemType) in.readValue(classLoader);
        // Both flags unbox from the boxed values that writeToParcel always writes for the
        // primitives.
        isConfirmationRequired = (Boolean) in.readValue(classLoader);
        isEnabled = (Boolean) in.readValue(classLoader);
        tooltip = (String) in.readValue(classLoader);
        confirmationAlert = (MessageAlert) in.readValue(classLoader);
        itemDisabledAlert = (MessageAlert) in.readValue(classLoader);
    }

    public static final Creator<ParticipantContextMenuItem> CREATOR = new Creator<ParticipantContextMenuItem>() {
        @Override
        public ParticipantContextMenuItem createFromParcel(Parcel in) {
            return new ParticipantContextMenuItem(in);
        }

        @Override
        public ParticipantContextMenuItem[] newArray(int size) {
            return new ParticipantContextMenuItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantContextMenuItem that = (ParticipantContextMenuItem) o;
        // An item equals another only when all seven fields match, and the two alerts are compared
        // through MessageAlert's own equals.
        return  Objects.equals(text, that.text) && Objects.equals(type, that.type) && Objects.equals(isConfirmationRequired, that.isConfirmationRequired) && Objects.equals(isEnabled, that.isEnabled) && Objects.equals(tooltip, that.tooltip) && Objects.equals(confirmationAlert, that.confirmationAlert) && Objects.equals(itemDisabledAlert, that.itemDisabledAlert);
    }

    @Override
    public int hashCode() {
        int _hash = 7;

        _hash = 31 * _hash + Objects.hash(text);
        _hash = 31 * _hash + Objects.hash(type);
        _hash = 31 * _hash + Objects.hash(isConfirmationRequired);
        _hash = 31 * _hash + Objects.hash(isEnabled);
        _hash = 31 * _hash + Objects.hash(tooltip);
        _hash = 31 * _hash + Objects.hash(confirmationAlert);
        _hash = 31 * _hash + Objects.hash(itemDisabledAlert);
        return _hash;
    }

    @Override
    public String toString() {
        return String.format("ParticipantContextMenuItem{text=%s}",
            LogHelper.debugStringValue("text", text));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(text);
        dest.writeValue(type);
        dest.writeValue(isConfirmationRequired);
        dest.writeValue(isEnabled);
        dest.writeValue(tooltip);
        dest.writeValue(confirmationAlert);
        dest.writeValue(itemDisabledAlert);
    }
}
