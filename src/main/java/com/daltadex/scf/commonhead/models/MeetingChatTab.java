/*
 * Describes one chat panel tab: its type, visible text, accessible name, and selected and unread
 * flags, and carries them through an Android Parcel. The Parcel constructor must read the five
 * values in the order writeToParcel writes them. equals and hashCode use all five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * A class that contains information about chat panel tabs.
 */
public class MeetingChatTab  implements Parcelable {
    /**
     * The enum associated with this chat tab.
     */
    public MeetingChatType type;

    /**
     * The text of this chat tab.
     */
    public String tabText = "" ;

    /**
     * The accessible name of this chat tab.
     */
    public String accessibleName = "" ;

    /**
     * A value indicating whether this tab is selected.  Default is false.
     */
    public boolean isSelected = false ;

    /**
     * Gets or sets whether this chat is unread.
     */
    public boolean isUnread = false ;

    public MeetingChatTab(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        type = (MeetingChatType)in.readValue(classLoader) ;
        tabText = (String)in.readValue(classLoader) ;
        accessibleName = (String)in.readValue(classLoader) ;
        // Both flags are unboxed, so these slots need non-null Booleans.
        isSelected = (Boolean)in.readValue(classLoader) ;
        isUnread = (Boolean)in.readValue(classLoader) ;
    }

    /**
     * With false, type stays null and both strings keep their field initializers; the flags are
     * false either way.
     */
    public MeetingChatTab(boolean isForJavaConstructor)
    {
        if (isForJavaConstructor)
        {
            // values()[0] is MeetingChatType.Direct, the first declared constant.
            type = MeetingChatType.values()[0];
            tabText = "";
            accessibleName = "";
        }
    }

    public MeetingChatTab()
    {
        this(true);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        MeetingChatTab other = (MeetingChatTab)o;
        return Objects.equals(type, other.type)
                    && Objects.equals(tabText, other.tabText)
                    && Objects.equals(accessibleName, other.accessibleName)
                    && Objects.equals(isSelected, other.isSelected)
                    && Objects.equals(isUnread, other.isUnread);
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies the running value by 31 and adds Objects.hash of one field, which
        // is 31 plus that field's hash, or 31 for null; so a null type gives 31 * 7 + 31 = 248
        // before the next field.
        int __result = 7;
        __result = (31 * __result) + Objects.hash(type) ;
        __result = (31 * __result) + Objects.hash(tabText) ;
        __result = (31 * __result) + Objects.hash(accessibleName) ;
        __result = (31 * __result) + Objects.hash(isSelected) ;
        __result = (31 * __result) + Objects.hash(isUnread) ;
        return __result;
    }

    @Override
    public String toString()
    {
        // Only type goes into the string, through LogHelper.
        return String.format("MeetingChatTab{type=%s}",
            LogHelper.debugStringValue("type", type));
    }

    public static final Parcelable.Creator<MeetingChatTab> CREATOR = new Parcelable.Creator<MeetingChatTab>() {
        @Override
        public MeetingChatTab createFromParcel(Parcel in)
            {
                return new MeetingChatTab(in);
            }
        public MeetingChatTab[] newArray(int size)
            {
                return new MeetingChatTab[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    /**
     * The order must match the Parcel constructor: type, text, accessible name, selected, unread.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(type);
        out.writeValue(tabText);
        out.writeValue(accessibleName);
        out.writeValue(isSelected);
        out.writeValue(isUnread);
    }
}
