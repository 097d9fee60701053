/*
 * Carries a conversation UUID, a list of message UUIDs, four display strings and a show flag, and
 * moves them through Android Parcels. The constructors give defaults, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads the seven values in the order writeToParcel
 * writes them. equals and hashCode include all seven fields, while toString shows only
 * conversationId.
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

public class FailedMessagesBanner implements Parcelable {
    /**
     * conversationId and failedMessageIds have no initializer, so they are null after
     * FailedMessagesBanner(false).
     */
    public UUID conversationId;
    public List<UUID> failedMessageIds;
    public String bannerString = "";
    public String viewTooltipText = "";
    public String sendTooltipText = "";
    public String deleteTooltipText = "";
    public boolean showBanner = false;

    public FailedMessagesBanner() {
        this(true);
    }

    public FailedMessagesBanner(boolean constructDefaults) {
        if (constructDefaults) {
            // EMPTY_UUID instead of null gives a default banner a non-null id for equals, hashCode
            // and parceling.
            conversationId = ModelConstants.EMPTY_UUID;
            // Capacity 0 creates an empty list that grows on its first add.
            failedMessageIds = new ArrayList<>(0);
            bannerString = "";
            viewTooltipText = "";
            sendTooltipText = "";
            deleteTooltipText = "";
        }
    }

    @SuppressWarnings({"unchecked"})
    public FailedMessagesBanner(Parcel p) {
        ClassLoader cl = getClass().getClassLoader();
        // A UUID passes through writeValue as a Serializable and reads back as a new UUID with the
        // same value; the list reads back as a new list whose element type is not checked, hence
        // the unchecked cast.
        conversationId = (UUID)p.readValue(cl);
        failedMessageIds = (List<UUID>)p.readValue(cl);
        bannerString = (String)p.readValue(cl);
        viewTooltipText = (String)p.readValue(cl);
        sendTooltipText = (String)p.readValue(cl);
        deleteTooltipText = (String)p.readValue(cl);
        // The unboxing cast throws NullPointerException if a null was written at this position.
        showBanner = (boolean)p.readValue(cl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null || getClass() != object.getClass()) {
            return false;
        } else {
            FailedMessagesBanner e = (FailedMessagesBanner)object;
            // List equality compares element by element in order, so the same failed ids in
            // another order make two banners unequal.
            return Objects.equals(conversationId, e.conversationId)
                    && Objects.equals(failedMessageIds, e.failedMessageIds)
                    && Objects.equals(bannerString, e.bannerString)
                    && Objects.equals(viewTooltipText, e.viewTooltipText)
                    && Objects.equals(sendTooltipText, e.sendTooltipText)
                    && Objects.equals(deleteTooltipText, e.deleteTooltipText)
                    && Objects.equals(showBanner, e.showBanner);
        }
    }

    /**
     * Each field adds 31 plus its hash after r is multiplied by 31; showBanner adds 31 + 1237 =
     * 1268 when false and 31 + 1231 = 1262 when true.
     */
    public int hashCode() {
        int r = 7 * 31+ Objects.hash(conversationId);
        r = r * 31+ Objects.hash(failedMessageIds);
        r = r * 31+ Objects.hash(bannerString);
        r = r * 31+ Objects.hash(viewTooltipText);
        r = r * 31+ Objects.hash(sendTooltipText);
        r = r * 31+ Objects.hash(deleteTooltipText);
        r = r * 31+ Objects.hash(showBanner);
        return r;
    }

    public String toString() {
        return String.format("FailedMessagesBanner{conversationId=%s}", LogHelper.debugStringValue("conversationId", conversationId));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(conversationId);
        out.writeValue(failedMessageIds);
        out.writeValue(bannerString);
        out.writeValue(viewTooltipText);
        out.writeValue(sendTooltipText);
        out.writeValue(deleteTooltipText);
        out.writeValue(showBanner);
    }

    public static final Creator<FailedMessagesBanner> CREATOR = new Creator<FailedMessagesBanner>() {
        @Override
        public FailedMessagesBanner createFromParcel(Parcel in) {
            return new FailedMessagesBanner(in);
        }

        @Override
        public FailedMessagesBanner[] newArray(int size) {
            return new FailedMessagesBanner[size];
        }
    };

}
