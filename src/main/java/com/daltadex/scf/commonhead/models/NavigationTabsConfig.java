/*
 * Bundles a desktop flag, a VoicemailConfig and a flag for verbose unread-count logging, with
 * value equality and Parcelable transport. All three fields take part in equality and hashing. The
 * parcel carries isDesktop, voicemailConfig and enableVerboseUnreadCountLogging in that order,
 * which the Parcel constructor reads back.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class NavigationTabsConfig implements Parcelable
{
    public boolean isDesktop = false;

    public VoicemailConfig voicemailConfig;

    public boolean enableVerboseUnreadCountLogging = false;

    /**
     * With true, a new VoicemailConfig carrying its own defaults is attached. With false, it stays
     * null. Both flags start false either way.
     */
    public NavigationTabsConfig(boolean fullConstructor)
    {
        if (fullConstructor)
        {
            this.voicemailConfig = new VoicemailConfig();
        }
    }

    public NavigationTabsConfig()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        boolean isEqual = true;
        if (this == o)
        {
            isEqual = true;
        }
        else if ((o == null) || (getClass() != o.getClass()))
        {
            isEqual = false;
        }
        else
        {
            NavigationTabsConfig that = (NavigationTabsConfig)o;
            // Comparison stops at the first differing field. voicemailConfig is compared through
            // its own equals, and two null configs match.
            if (!Objects.equals(this.isDesktop, that.isDesktop))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.voicemailConfig, that.voicemailConfig))
            {
                isEqual = false;
            }
            else if (!Objects.equals(this.enableVerboseUnreadCountLogging, that.enableVerboseUnreadCountLogging))
            {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode()
    {
        // Worked case: with isDesktop false, the seed gives 7*31 = 217 and the flag adds 1268, so
        // the total is 1485 before the config is folded in.
        int hashCode = (7);
        hashCode = (31 * hashCode) + Objects.hash(this.isDesktop);
        hashCode = (31 * hashCode) + Objects.hash(this.voicemailConfig);
        hashCode = (31 * hashCode) + Objects.hash(this.enableVerboseUnreadCountLogging);

        return hashCode;
    }

    @Override
    public String toString()
    {
        // Only isDesktop is rendered. The config and the logging flag are left out.
        return String.format("NavigationTabsConfig{" +
                 "isDesktop=%s" +
                 "}", LogHelper.debugStringValue("isDesktop", this.isDesktop));
    }

    // *********************************************
    // *** CODE BELOW FOR ANDROID OBJECT MAPPER ***
    // *********************************************
    public NavigationTabsConfig(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();

        // The reads follow the write order, with the config between the two flags. Each boolean
        // cast needs a Boolean in its slot.
        this.isDesktop = (boolean)in.readValue(classLoader);
        this.voicemailConfig = (VoicemailConfig)in.readValue(classLoader);
        this.enableVerboseUnreadCountLogging = (boolean)in.readValue(classLoader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.isDesktop);
        dest.writeValue(this.voicemailConfig);
        dest.writeValue(this.enableVerboseUnreadCountLogging);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel and to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<NavigationTabsConfig> CREATOR = new Parcelable.Creator<NavigationTabsConfig>()
    {
        @Override
        public NavigationTabsConfig createFromParcel(Parcel in)
        {
            return new NavigationTabsConfig(in);
        }

        @Override
        public NavigationTabsConfig[] newArray(int size)
        {
            return new NavigationTabsConfig[size];
        }
    };
}
