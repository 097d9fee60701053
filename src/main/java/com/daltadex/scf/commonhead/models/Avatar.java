/*
 * Holds an identifier, display type, colour strings, names, presence, a set of flags and up to two
 * nested Avatar instances, and moves them across Android parcels. The boolean constructor fills
 * defaults, and the Parcel constructor reads values back in the same order writeToParcel writes
 * them. Nested avatars are written, compared and hashed recursively through their own
 * writeToParcel, equals and hashCode. toString reports only id.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class Avatar implements Parcelable {

    public UUID id;
    public DisplayType displayType;
    public Image image;
    public String initials = "";
    public String backgroundColor = "";
    public String invertedBackgroundColor = "";
    public TeamColorStyle backgroundStyle;
    public String displayName = "";
    public String tooltip = "";
    public Avatar primaryAvatar;
    public Avatar secondaryAvatar;
    public PresenceState presence;
    public boolean canShowContactCard = false;
    public boolean canClickToConversation = false;
    public boolean isBot = false;
    public boolean isRound = true;
    public boolean isSelfAvatar = false;
    public boolean hasBorder = false;
    public CallViewState callViewState;

    public Avatar() {
        this(true);
    }

    public Avatar(boolean populateDefaults) {

        if(populateDefaults) {

            // id starts as ModelConstants.EMPTY_UUID rather than null, so a default Avatar already
            // has a non-null id to compare and hash.
            id = ModelConstants.EMPTY_UUID;
            // Every enum default is its type's first declared constant, so reordering DisplayType,
            // TeamColorStyle, PresenceState or CallViewState changes what a new Avatar holds.
            displayType = DisplayType.values()[0];
            image = null;
            initials = "";
            backgroundColor = "";
            invertedBackgroundColor = "";
            backgroundStyle = TeamColorStyle.values()[0];
            displayName = "";
            tooltip = "";
            // A null nested avatar means there is none; writeValue and readValue carry null
            // through the parcel, and equals and hashCode both accept it.
            primaryAvatar = null;
            secondaryAvatar = null;
            presence = PresenceState.values()[0];
            callViewState = CallViewState.values()[0];
        }
    }

    public Avatar(Parcel in) {

        // readValue uses this loader to find the CREATOR of parcelled types, including the nested
        // Avatar instances read below.
        final ClassLoader loader = getClass().getClassLoader();

        // Order mirrors writeToParcel field for field; a new field must go in the same position in
        // both, or every later value lands in the wrong field or fails its cast.
        id = (UUID)in.readValue(loader);
        displayType = (DisplayType)in.readValue(loader);
        initials = (String)in.readValue(loader);
        backgroundColor = (String)in.readValue(loader);
        invertedBackgroundColor = (String)in.readValue(loader);
        backgroundStyle = (TeamColorStyle)in.readValue(loader);
        displayName = (String)in.readValue(loader);
        tooltip = (String)in.readValue(loader);
        // Each nested avatar is rebuilt recursively and consumes its whole block of values before
        // the next read, so secondaryAvatar starts only after primaryAvatar's last field.
        primaryAvatar = (Avatar)in.readValue(loader);
        secondaryAvatar = (Avatar)in.readValue(loader);
        presence = (PresenceState)in.readValue(loader);
        // These booleans arrive as boxed Boolean values from writeValue and are unboxed by the
        // casts.
        canShowContactCard = (boolean)in.readValue(loader);
        canClickToConversation = (boolean)in.readValue(loader);
        isBot = (boolean)in.readValue(loader);
        isRound = (boolean)in.readValue(loader);
        isSelfAvatar = (boolean)in.readValue(loader);
        hasBorder = (boolean)in.readValue(loader);
        callViewState = (CallViewState)in.readValue(loader);
    }

    @Override
    public boolean equals(Object other) {

        if(this == other) {

            return true;
        }
        else if(other == null || getClass() != other.getClass()) {

            return false;
        }
        else {

            // Nested avatars compare through Objects.equals, which calls Avatar.equals recursively
            // and treats two nulls as equal.
            Avatar that = (Avatar)other;
            return Objects.equals(id, that.id) &&
                    Objects.equals(displayType, that.displayType) &&
                    Objects.equals(initials, that.initials) &&
                    Objects.equals(backgroundColor, that.backgroundColor) &&
                    Objects.equals(invertedBackgroundColor, that.invertedBackgroundColor) &&
                    Objects.equals(backgroundStyle, that.backgroundStyle) &&
                    Objects.equals(displayName, that.displayName) &&
                    Objects.equals(tooltip, that.tooltip) &&
                    Objects.equals(primaryAvatar, that.primaryAvatar) &&
                    Objects.equals(secondaryAvatar, that.secondaryAvatar) &&
                    Objects.equals(presence, that.presence) &&
                    Objects.equals(canShowContactCard, that.canShowContactCard) &&
                    Objects.equals(canClickToConversation, that.canClickToConversation) &&
                    Objects.equals(isBot, that.isBot) &&
                    Objects.equals(isRound, that.isRound) &&
                    Objects.equals(isSelfAvatar, that.isSelfAvatar) &&
                    Objects.equals(hasBorder, that.hasBorder) &&
                    Objects.equals(callViewState, that.callViewState);
        }
    }

    @Override
    public int hashCode() {

        // Each step multiplies by 31 and adds Objects.hash(field), which is 31 plus the field's
        // hash, or 31 when the field is null.
        int result = 7;
        result = (31 * result) + Objects.hash(id);
        result = (31 * result) + Objects.hash(displayType);
        result = (31 * result) + Objects.hash(initials);
        result = (31 * result) + Objects.hash(backgroundColor);
        result = (31 * result) + Objects.hash(invertedBackgroundColor);
        result = (31 * result) + Objects.hash(backgroundStyle);
        result = (31 * result) + Objects.hash(displayName);
        result = (31 * result) + Objects.hash(tooltip);
        // Here a null nested avatar adds 0 instead of the 31 that Objects.hash(null) would add; a
        // present one adds 31 plus its own recursive hashCode.
        result = (31 * result) + (primaryAvatar == null ? 0 : Objects.hash(primaryAvatar));
        result = (31 * result) + (secondaryAvatar == null ? 0 : Objects.hash(secondaryAvatar));
        result = (31 * result) + Objects.hash(presence);
        // A false flag adds 31 plus 1237, the hash of Boolean.FALSE, so 1268; a true flag adds 31
        // plus 1231.
        result = (31 * result) + Objects.hash(canShowContactCard);
        result = (31 * result) + Objects.hash(canClickToConversation);
        result = (31 * result) + Objects.hash(isBot);
        result = (31 * result) + Objects.hash(isRound);
        result = (31 * result) + Objects.hash(isSelfAvatar);
        result = (31 * result) + Objects.hash(hasBorder);
        result = (31 * result) + Objects.hash(callViewState);
        return result;
    }

    @Override
    public String toString() {

        // Only id appears in the output, passed with its field name through
        // LogHelper.debugStringValue.
        return String.format(
                "Avatar{id=%s}",
                LogHelper.debugStringValue("id", id)
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each value is written with a type tag, and the nested avatars go through their own
        // writeToParcel, so the whole primaryAvatar chain is written before secondaryAvatar.
        dest.writeValue(id);
        dest.writeValue(displayType);
        dest.writeValue(initials);
        dest.writeValue(backgroundColor);
        dest.writeValue(invertedBackgroundColor);
        dest.writeValue(backgroundStyle);
        dest.writeValue(displayName);
        dest.writeValue(tooltip);
        dest.writeValue(primaryAvatar);
        dest.writeValue(secondaryAvatar);
        dest.writeValue(presence);
        dest.writeValue(canShowContactCard);
        dest.writeValue(canClickToConversation);
        dest.writeValue(isBot);
        dest.writeValue(isRound);
        dest.writeValue(isSelfAvatar);
        dest.writeValue(hasBorder);
        dest.writeValue(callViewState);
    }

    /**
     * Android looks up this public static field by the name CREATOR, both for a top-level Avatar
     * and for each nested one read by readValue.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Avatar> CREATOR = new Parcelable.Creator<Avatar>() {

        @Override
        public Avatar createFromParcel(Parcel in) {
            return new Avatar(in);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}
