/*
 * Bundles the chat panel state of a meeting: tabs, a back button, a direct chat header, the
 * selected conversation and contact identifiers, the recipients and a draft-saving flag. The
 * no-argument constructor fills every reference field with an empty list or a ModelConstants
 * default. The Parcel constructor reads the seven values back in the order writeToParcel wrote
 * them, and equals and hashCode cover all seven fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Defines chat-related properties for a meeting.
 */
public class MeetingChatDetails  implements Parcelable {
    /**
     * A collection of tabs to display in the chat panel, if visible.
     */
    public List<MeetingChatTab> tabs ;

    /**
     * The icon and tool tip for the back button, if visible.
     */
    public Button backButton ;

    /**
     * The header for the direct chat, if visible.
     */
    public String directChatHeader = "" ;

    /**
     * The identifier associated with the selected conversation.
     */
    public UUID conversationId;

    /**
     * The identifier associated with the selected contact.
     */
    public UUID selectedContactId;

    /**
     * A collection of selected recipients for the new conversation view, if visible.
     */
    public List<Recipient> selectedRecipients;

    /**
     * Gets or sets whether or not to save chat drafts.
     */
    public boolean saveDrafts = true ;

    public MeetingChatDetails(Parcel in)
    {
        ClassLoader classLoader = getClass().getClassLoader();
        // Lists written with writeValue come back as ArrayList instances, and each element must be
        // a type the Parcel can write, such as a Parcelable.
        tabs = (List<MeetingChatTab>)in.readValue(classLoader) ;
        backButton = (Button)in.readValue(classLoader) ;
        directChatHeader = (String)in.readValue(classLoader) ;
        // A UUID goes through the Parcel's Serializable path, since UUID is Serializable and not
        // Parcelable.
        conversationId = (UUID)in.readValue(classLoader) ;
        selectedContactId = (UUID)in.readValue(classLoader) ;
        selectedRecipients = (List<Recipient>)in.readValue(classLoader) ;
        // Unboxed into the primitive field, so this last slot must hold a non-null Boolean.
        saveDrafts = (Boolean)in.readValue(classLoader) ;
    }

    /**
     * With false, the reference fields stay null except directChatHeader, which keeps its field
     * initializer, and saveDrafts stays true.
     */
    public MeetingChatDetails(boolean isForJavaConstructor)
    {
        if (isForJavaConstructor)
        {
            tabs = new ArrayList<>(0);
            // Stores the reference held in ModelConstants rather than a new Button, so default
            // instances share that object unless the field is replaced.
            backButton = ModelConstants.EMPTY_BUTTON;
            directChatHeader = "";
            // Both identifiers start from the same ModelConstants value, not a freshly generated
            // UUID.
            conversationId = ModelConstants.EMPTY_UUID;
            selectedContactId = ModelConstants.EMPTY_UUID;
            selectedRecipients = new ArrayList<>(0);
        }
    }

    public MeetingChatDetails()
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

        MeetingChatDetails other = (MeetingChatDetails)o;
        // List equality goes element by element in order, so the same tabs or recipients in
        // another order make the objects unequal.
        return Objects.equals(tabs, other.tabs)
                    && Objects.equals(backButton, other.backButton)
                    && Objects.equals(directChatHeader, other.directChatHeader)
                    && Objects.equals(conversationId, other.conversationId)
                    && Objects.equals(selectedContactId, other.selectedContactId)
                    && Objects.equals(selectedRecipients, other.selectedRecipients)
                    && Objects.equals(saveDrafts, other.saveDrafts);
    }

    @Override
    public int hashCode()
    {
        int __result = 7;
        __result = (31 * __result) + Objects.hash(tabs) ;
        __result = (31 * __result) + Objects.hash(backButton) ;
        __result = (31 * __result) + Objects.hash(directChatHeader) ;
        __result = (31 * __result) + Objects.hash(conversationId) ;
        __result = (31 * __result) + Objects.hash(selectedContactId) ;
        __result = (31 * __result) + Objects.hash(selectedRecipients) ;
        __result = (31 * __result) + Objects.hash(saveDrafts) ;
        return __result;
    }

    @Override
    public String toString()
    {
        // Only tabs is rendered, through LogHelper; the other six fields are left out of the
        // string.
        return String.format("MeetingChatDetails{tabs=%s}",
            LogHelper.debugStringValue("tabs", tabs));
    }

    public static final Parcelable.Creator<MeetingChatDetails> CREATOR = new Parcelable.Creator<MeetingChatDetails>() {
        @Override
        public MeetingChatDetails createFromParcel(Parcel in)
            {
                return new MeetingChatDetails(in);
            }
        public MeetingChatDetails[] newArray(int size)
            {
                return new MeetingChatDetails[size];
            }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeValue(tabs);
        out.writeValue(backButton);
        out.writeValue(directChatHeader);
        out.writeValue(conversationId);
        out.writeValue(selectedContactId);
        out.writeValue(selectedRecipients);
        out.writeValue(saveDrafts);
    }
}
