/*
 * Describes one menu entry as Button's fields plus display and item types, two flags, a call id,
 * reaction and skin-tone code point strings, an embedded app item and type, and custom reaction
 * strings, and carries them across an Android Parcel. writeToParcel writes Button's fields first
 * and then these fourteen in declaration order. The Parcel constructor, reached through CREATOR,
 * calls super(in) and reads them in exactly that order, so a new field must go at the same
 * position in both. equals and hashCode cover all fourteen fields on top of Button's, while
 * toString shows only displayType.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

public class MobileCallControlMenuItem extends Button implements Parcelable{

    // region Properties

    public MobileCallControlMoreMenuItemDisplayType displayType;
    public MobileCallControlMoreMenuItemType itemType;
    public boolean isTextHighLighted = false;
    public String callId = "";
    public boolean hasUnread = false;
    public String reactionCodePoints = "";
    public String skinToneCodePoints = "";
    public CallControlEmbeddedAppMenuItem embeddedAppMenuItem;
    public CallControlEmbeddedAppType embeddedAppType;
    public String customReactionId = "";
    public String customBaseAnimationPath = "";
    public String customEnhancedAnimationPath = "";
    public String customStaticPath = "";
    public String customDescription = "";

    // endregion

    // region Constructors

    public MobileCallControlMenuItem() {
        this(true);
    }

    /**
     * With true, the object fields get non-null defaults: displayType becomes None, itemType and
     * embeddedAppType take the first constant of their enums, and embeddedAppMenuItem gets a fresh
     * instance; with false, those stay null while the strings keep "" and the flags keep false.
     */
    public MobileCallControlMenuItem(boolean createDefaultProperties) {
        if (createDefaultProperties) {
            this.displayType = MobileCallControlMoreMenuItemDisplayType.values()[0];
            this.itemType = MobileCallControlMoreMenuItemType.values()[0];
            this.callId = "";
            this.reactionCodePoints = "";
            this.skinToneCodePoints = "";
            // Each default instance gets its own embeddedAppMenuItem, so changing one item's
            // embedded entry does not affect another's.
            this.embeddedAppMenuItem = new CallControlEmbeddedAppMenuItem();
            this.embeddedAppType = CallControlEmbeddedAppType.values()[0];
            this.customReactionId = "";
            this.customBaseAnimationPath = "";
            this.customEnhancedAnimationPath = "";
            this.customStaticPath = "";
            this.customDescription = "";
        }
    }

    public MobileCallControlMenuItem(Parcel in) {
        // super(in) must run first because Button's fields come before this class's fields in the
        // parcel.
        super(in);
        ClassLoader classLoader = getClass().getClassLoader();
        displayType = (MobileCallControlMoreMenuItemDisplayType) in.readValue(classLoader);
        itemType = (MobileCallControlMoreMenuItemType) in.readValue(classLoader);
        // Unboxing casts; writeToParcel writes both flags from primitives, so a parcel it produced
        // never holds null for them.
        isTextHighLighted = (boolean) in.readValue(classLoader);
        callId = (String) in.readValue(classLoader);
        hasUnread = (boolean) in.readValue(classLoader);
        reactionCodePoints = (String) in.readValue(classLoader);
        skinToneCodePoints = (String) in.readValue(classLoader);
        // embeddedAppMenuItem comes back as whatever writeValue stored, or null if it was null
        // when written; the enum fields behave the same way.
        embeddedAppMenuItem = (CallControlEmbeddedAppMenuItem) in.readValue(classLoader);
        embeddedAppType = (CallControlEmbeddedAppType) in.readValue(classLoader);
        customReactionId = (String) in.readValue(classLoader);
        customBaseAnimationPath = (String) in.readValue(classLoader);
        customEnhancedAnimationPath = (String) in.readValue(classLoader);
        customStaticPath = (String) in.readValue(classLoader);
        customDescription = (String) in.readValue(classLoader);
    }

    // endregion

    // region Methods

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        MobileCallControlMenuItem button = (MobileCallControlMenuItem) obj;
        // The getClass check before the cast keeps subclasses unequal, and every field comparison
        // is null-safe through Objects.equals.
        return super.equals(obj)
                && Objects.equals(displayType, button.displayType)
                && Objects.equals(itemType, button.itemType)
                && Objects.equals(isTextHighLighted, button.isTextHighLighted)
                && Objects.equals(callId, button.callId)
                && Objects.equals(hasUnread, button.hasUnread)
                && Objects.equals(reactionCodePoints, button.reactionCodePoints)
                && Objects.equals(skinToneCodePoints, button.skinToneCodePoints)
                && Objects.equals(embeddedAppMenuItem, button.embeddedAppMenuItem)
                && Objects.equals(embeddedAppType, button.embeddedAppType)
                && Objects.equals(customReactionId, button.customReactionId)
                && Objects.equals(customBaseAnimationPath, button.customBaseAnimationPath)
                && Objects.equals(customEnhancedAnimationPath, button.customEnhancedAnimationPath)
                && Objects.equals(customStaticPath, button.customStaticPath)
                && Objects.equals(customDescription, button.customDescription);
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hash(displayType);
        result = 31 * result + Objects.hash(itemType);
        // Each boolean field adds 31 + 1231 = 1262 for true or 31 + 1237 = 1268 for false into the
        // running sum.
        result = 31 * result + Objects.hash(isTextHighLighted);
        result = 31 * result + Objects.hash(callId);
        result = 31 * result + Objects.hash(hasUnread);
        result = 31 * result + Objects.hash(reactionCodePoints);
        result = 31 * result + Objects.hash(skinToneCodePoints);
        // embeddedAppMenuItem contributes through its own hashCode, and the three enum fields
        // through identity hashes that differ between runs, so the total is not stable across
        // processes.
        result = 31 * result + Objects.hash(embeddedAppMenuItem);
        result = 31 * result + Objects.hash(embeddedAppType);
        result = 31 * result + Objects.hash(customReactionId);
        result = 31 * result + Objects.hash(customBaseAnimationPath);
        result = 31 * result + Objects.hash(customEnhancedAnimationPath);
        result = 31 * result + Objects.hash(customStaticPath);
        result = 31 * result + Objects.hash(customDescription);
        return  result;
    }

    @Override
    public String toString() {
        return String.format(
                "MobileCallControlMenuItem{"
                        + "displayType=%s"
                        + "}"
                , LogHelper.debugStringValue("displayType", displayType)
        );
    }

    // endregion

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(displayType);
        dest.writeValue(itemType);
        dest.writeValue(isTextHighLighted);
        dest.writeValue(callId);
        dest.writeValue(hasUnread);
        dest.writeValue(reactionCodePoints);
        dest.writeValue(skinToneCodePoints);
        dest.writeValue(embeddedAppMenuItem);
        dest.writeValue(embeddedAppType);
        dest.writeValue(customReactionId);
        dest.writeValue(customBaseAnimationPath);
        dest.writeValue(customEnhancedAnimationPath);
        dest.writeValue(customStaticPath);
        dest.writeValue(customDescription);
    }

    public static final Creator<MobileCallControlMenuItem> CREATOR = new Creator<MobileCallControlMenuItem>() {
        @Override
        public MobileCallControlMenuItem createFromParcel(Parcel in) {
            return new MobileCallControlMenuItem(in);
        }

        @Override
        public MobileCallControlMenuItem[] newArray(int size) {
            return new MobileCallControlMenuItem[size];
        }
    };
}
