/*
 * Carries a join choice of audio option and call-me phone number, parceled as two values in a
 * fixed order and compared field by field.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class JoinPreferences implements Parcelable
{
    public com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption audioOption;
    public com.daltadex.scf.commonhead.models.CallMePhoneNumber callMeNumber;

    /**
     * Defaults pick the first declared InterstitialAudioMenuOption constant and a new
     * CallMePhoneNumber; with false both fields stay null.
     */
    public JoinPreferences(boolean generateDefaults)
    {
        if (generateDefaults)
        {
            audioOption = InterstitialAudioMenuOption.values()[0];
            callMeNumber = new CallMePhoneNumber();
        }
    }

    public JoinPreferences()
    {
        this(true);
    }

    public static final Creator<JoinPreferences> CREATOR = new Creator<JoinPreferences>()
    {
        public JoinPreferences createFromParcel(Parcel p)
        {
            return new JoinPreferences(p);
        }

        public JoinPreferences[] newArray(int size)
        {
            return new JoinPreferences[size];
        }
    };

    /**
     * Reads audioOption then callMeNumber, the order writeToParcel writes them; the class loader
     * lets readValue rebuild the CallMePhoneNumber.
     */
    public JoinPreferences(Parcel p)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        audioOption = (InterstitialAudioMenuOption) p.readValue(classLoader);
        callMeNumber = (CallMePhoneNumber) p.readValue(classLoader);
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel p, int flags) {
        p.writeValue(audioOption);
        p.writeValue(callMeNumber);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) { return true; }

        if (other == null || getClass() != other.getClass())
            return false;

        JoinPreferences p = (JoinPreferences) other;

        if (!Objects.equals(audioOption, p.audioOption) ||
                !Objects.equals(callMeNumber, p.callMeNumber))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Worked example with both fields null: each Objects.hash gives 31, so the hash goes
        // 31*7+31 = 248, then 31*248+31 = 7719.
        int hash = 7;
        hash = 31 * hash + Objects.hash(audioOption);
        hash = 31 * hash + Objects.hash(callMeNumber);
        return hash;
    }

    /**
     * Only audioOption shows in the text; callMeNumber is left out.
     */
    public String toString()
    {
        return String.format("JoinPreferences{audioOption=%s}",
                LogHelper.debugStringValue("audioOption", audioOption));
    }
}
