/*
 * Pairs a BypassWindowsAPOMode choice with a Button and carries the pair through Android Parcels.
 * Default construction picks the first mode and ModelConstants.EMPTY_BUTTON; otherwise both fields
 * stay null until set. Writing and reading keep the same two-field order, and equality and hashing
 * cover both fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;

public class BypassWindowsAPOModeCombo implements Parcelable
{
    /**
     * Bypass Windows APO mode
     */
    public BypassWindowsAPOMode bypassWindowsAPOMode;

    /**
     * Button
     */
    public Button button;

    public BypassWindowsAPOModeCombo()
    {
        this(true);
    }

    public BypassWindowsAPOModeCombo(boolean setDefaults)
    {
        if (setDefaults) {
            // Set all the fields to their default value
            bypassWindowsAPOMode = BypassWindowsAPOMode.values()[0];
            button = ModelConstants.EMPTY_BUTTON;
        }
    }

    public BypassWindowsAPOModeCombo(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // The mode is read before the button to match writeToParcel; the button comes back as
        // whichever Button subclass was written.
        bypassWindowsAPOMode = (BypassWindowsAPOMode) in.readValue(classLoader);
        button = (Button) in.readValue(classLoader);
    }

    public static final Creator<BypassWindowsAPOModeCombo> CREATOR
        = new Creator<BypassWindowsAPOModeCombo>() {
              @Override
              public BypassWindowsAPOModeCombo createFromParcel(Parcel source)
              {
                  return new BypassWindowsAPOModeCombo(source);
              }

              @Override
              public BypassWindowsAPOModeCombo[] newArray(int size)
              {
                  return new BypassWindowsAPOModeCombo[size];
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
        // Because the classes must match exactly, a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass())
            return false;

        BypassWindowsAPOModeCombo other = (BypassWindowsAPOModeCombo) o;
        return Objects.equals(bypassWindowsAPOMode, other.bypassWindowsAPOMode)
            && Objects.equals(button, other.button);
    }

    @Override
    public int hashCode()
    {
        // Start with a non-zero constant.
        int result = 7;
        // With both fields null, as after new BypassWindowsAPOModeCombo(false), this gives 31 * 7
        // + 31 = 248 and then 31 * 248 + 31 = 7719.
        result = 31 * result + Objects.hash(bypassWindowsAPOMode);
        result = 31 * result + Objects.hash(button);

        return result;
    }

    @Override
    public String toString()
    {
        // Only the mode appears in the string; the button is left out.
        return String.format("BypassWindowsAPOModeCombo{bypassWindowsAPOMode=%s}",
            LogHelper.debugStringValue("bypassWindowsAPOMode", bypassWindowsAPOMode));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(bypassWindowsAPOMode);
        dest.writeValue(button);
    }
}
