/*
 * Carries a conversation's highlight data as public fields that can be parceled, compared by value
 * and logged: space title, read flag, unread count and its display text. writeToParcel and the
 * Parcel constructor share one fixed order over all five fields. equals and hashCode also use all
 * five fields.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class ConversationHighlight implements Parcelable {
    public UUID conversationId;
    public boolean isRead = false;
    public String spaceTitle = "";
    public int unreadMessageCount = 0;
    public String unreadMessageCountText = "";

    public ConversationHighlight() {
        this(true);
    }

    /**
     * With z true, conversationId becomes EMPTY_UUID and both strings become empty; with z false,
     * conversationId stays null. isRead and unreadMessageCount keep their declared false and 0 in
     * either case.
     */
    public ConversationHighlight(boolean z) {
        if (z) {
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.spaceTitle = "";
            this.unreadMessageCountText = "";
        }
    }

    /**
     * Mirrors the write order exactly. Unboxing the Boolean or Integer entry throws
     * NullPointerException if the parcel holds null there.
     */
    public ConversationHighlight(Parcel parcel) {
        ClassLoader classLoader = getClass().getClassLoader();
        this.conversationId = (UUID) parcel.readValue(classLoader);
        this.spaceTitle = (String) parcel.readValue(classLoader);
        this.isRead = ((Boolean) parcel.readValue(classLoader)).booleanValue();
        this.unreadMessageCount = ((Integer) parcel.readValue(classLoader)).intValue();
        this.unreadMessageCountText = (String) parcel.readValue(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(this.conversationId);
        parcel.writeValue(this.spaceTitle);
        parcel.writeValue(Boolean.valueOf(this.isRead));
        parcel.writeValue(Integer.valueOf(this.unreadMessageCount));
        parcel.writeValue(this.unreadMessageCountText);
    }

    public static final Creator<ConversationHighlight> CREATOR = new Creator<ConversationHighlight>() {
        @Override
        public ConversationHighlight createFromParcel(Parcel parcel) {
            return new ConversationHighlight(parcel);
        }

        @Override
        public ConversationHighlight[] newArray(int i) {
            return new ConversationHighlight[i];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationHighlight conversationHighlight = (ConversationHighlight) obj;
        return Objects.equals(this.conversationId, conversationHighlight.conversationId) && Objects.equals(this.spaceTitle, conversationHighlight.spaceTitle) && Objects.equals(Boolean.valueOf(this.isRead), Boolean.valueOf(conversationHighlight.isRead)) && Objects.equals(Integer.valueOf(this.unreadMessageCount), Integer.valueOf(conversationHighlight.unreadMessageCount)) && Objects.equals(this.unreadMessageCountText, conversationHighlight.unreadMessageCountText);
    }

    /**
     * Uses the same scheme as the other models: start at 217, then for each field multiply by 31
     * and add Objects.hash(field). For example, unreadMessageCount 3 contributes Objects.hash(3) =
     * 31 + 3 = 34 at its step.
     */
    @Override
    public int hashCode() {
        return ((((((((217 + Objects.hash(this.conversationId)) * 31) + Objects.hash(this.spaceTitle)) * 31) + Objects.hash(Boolean.valueOf(this.isRead))) * 31) + Objects.hash(Integer.valueOf(this.unreadMessageCount))) * 31) + Objects.hash(this.unreadMessageCountText);
    }

    /**
     * Shows only conversationId, so the title and counts never appear in this string.
     */
    @Override
    public String toString() {
        return String.format("ConversationHighlight{conversationId=%s}", LogHelper.debugStringValue("conversationId", this.conversationId));
    }
}
