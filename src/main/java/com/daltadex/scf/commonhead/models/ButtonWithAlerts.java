/*
 * A button that carries two message alerts, one for confirmation and one for the disabled case,
 * and a flag saying whether confirmation is required. It extends Button, so parcelling, equality
 * and hashing first run Button's logic and then append the two alerts and the flag in a fixed
 * order.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * 带弹窗的button
 */
public class ButtonWithAlerts extends Button implements Parcelable
{
    /**
     * Confirmation alert
     */
    public MessageAlert confirmationAlert;

    /**
     * disabled alert
     */
    public MessageAlert disabledAlert;

    /**
     * 标识是否存在二次弹窗
     */
    public boolean isConfirmationRequired = true;

    /**
     * Every non-Parcel constructor here implicitly calls Button(), so buttonState and text always
     * get Button's defaults whatever setDefaults is.
     */
    public ButtonWithAlerts()
    {
        this(true);
    }

    /**
     * setDefaults only decides whether the two alerts are created or left null;
     * isConfirmationRequired is true in both cases because only its initializer sets it.
     */
    public ButtonWithAlerts(boolean setDefaults)
    {
        if (setDefaults) {
            // Set all the fields to their default value
            confirmationAlert = new MessageAlert();
            disabledAlert = new MessageAlert();
        }
    }

    public ButtonWithAlerts(Parcel in)
    {
        // Parcel order is Control, Button, then confirmationAlert, disabledAlert and
        // isConfirmationRequired, mirroring writeToParcel; reading in any other order misassigns
        // fields.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        confirmationAlert = (MessageAlert) in.readValue(classLoader);
        disabledAlert = (MessageAlert) in.readValue(classLoader);
        // The flag was written from a primitive, so the Boolean read back is never null and
        // unboxing is sound.
        isConfirmationRequired = (Boolean) in.readValue(classLoader);
    }

    public static final Creator<ButtonWithAlerts> CREATOR = new Creator<ButtonWithAlerts>() {
        @Override
        public ButtonWithAlerts createFromParcel(Parcel source)
        {
            return new ButtonWithAlerts(source);
        }

        @Override
        public ButtonWithAlerts[] newArray(int size)
        {
            return new ButtonWithAlerts[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;

        ButtonWithAlerts other = (ButtonWithAlerts) o;
        // Button state and text were already checked by super.equals; null alerts compare equal
        // only to null alerts.
        return Objects.equals(confirmationAlert, other.confirmationAlert)
            && Objects.equals(disabledAlert, other.disabledAlert)
            && Objects.equals(isConfirmationRequired, other.isConfirmationRequired);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(confirmationAlert);
        result = 31 * result + Objects.hash(disabledAlert);
        result = 31 * result + Objects.hash(isConfirmationRequired);

        return result;
    }

    @Override
    public String toString()
    {
        // Only confirmationAlert is shown, through LogHelper.debugStringValue; disabledAlert and
        // the flag are omitted.
        return String.format(
            "ButtonWithAlerts{confirmationAlert=%s}",
            LogHelper.debugStringValue("confirmationAlert", confirmationAlert));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeValue(confirmationAlert);
        dest.writeValue(disabledAlert);
        dest.writeValue(isConfirmationRequired);
    }
}
