/*
 * Holds the list of command types a client supports, parceled as a single value and compared by
 * list equality.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeyCommandConfig implements Parcelable
{
    public List<com.daltadex.scf.commonhead.models.KeyCommandType> supportedCommands;

    /**
     * False leaves supportedCommands null, which readers must handle; true gives an empty list.
     */
    public KeyCommandConfig(boolean generateDefaults)
    {
        if (generateDefaults)
        {
            supportedCommands = new ArrayList<>(0);
        }
    }

    public KeyCommandConfig()
    {
        this(true);
    }

    public static final Creator<KeyCommandConfig> CREATOR = new Creator<KeyCommandConfig>()
    {
        public KeyCommandConfig createFromParcel(Parcel p)
        {
            return new KeyCommandConfig(p);
        }

        public KeyCommandConfig[] newArray(int size)
        {
            return new KeyCommandConfig[size];
        }
    };

    public KeyCommandConfig(Parcel p)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // The cast checks only that a List came back; element types go unchecked through erasure.
        supportedCommands = (List<KeyCommandType>) p.readValue(classLoader);
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(supportedCommands);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }

        if (other == null || getClass() != other.getClass())
            return false;

        KeyCommandConfig p = (KeyCommandConfig) other;

        if (!Objects.equals(supportedCommands, p.supportedCommands))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Worked example for an empty list: Objects.hash gives 31 + 1 = 32, so the result is 31*7
        // + 32 = 249; for null it is 217 + 31 = 248.
        int hash = 7;
        hash = 31 * hash + Objects.hash(supportedCommands);
        return hash;
    }

    public String toString()
    {
        // Formats the list through LogHelper under its field name.
        return String.format("KeyCommandConfig{supportedCommands=%s}",
                LogHelper.debugStringValue("supportedCommands", supportedCommands));
    }
}
