/*
 * Holds the button types and text for an explicit-consent alert on top of the MessageAlert fields,
 * and moves them across an Android Parcel. The Parcel constructor and writeToParcel must keep the
 * same field order, with the superclass part first, and CREATOR links the two for the platform.
 * equals and hashCode both build on the superclass results before handling the eight fields here,
 * so two alerts match only when the superclass also reports them equal.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Use to specify data for the MessageExplicitConsent alert.
 *
 */
public class MessageExplicitConsentAlert extends com.daltadex.scf.commonhead.models.MessageAlert implements Parcelable {
    public MessageOKButtonType messageOKButtonType; // This is the OK Button type
    public MessageOKButtonType messageSecondChoiceButtonType;   // This is the second choice button type.
    public MessageCancelButtonType messageCancelButtonType; // This is the Cancel Button type
    /**
     * The string fields get "" from their initializers even when the boolean constructor skips
     * defaults, so only the three enum fields can be left null that way.
     */
    public String explicitConsentDescription = "";   // Description explaining the explicit consent alert
    public String additionalDisclaimerMessage = "";  // Any disclaimer message to be shown.
    public String customPrivacyPolicyLinkText = "";  // Custom privacy link text
    public String customPrivacyPolicyLinkUrl = "";   // Custom privacy link Url to use for the privacy policy
    public String messageSecondButtonText = "";

    /**
     * Reads the superclass fields through super(p) before any field of this class, then the eight
     * values in exactly the order writeToParcel writes them. A swapped or missing read shifts
     * every later value, so values land in the wrong fields or fail their casts.
     */
    public MessageExplicitConsentAlert(Parcel p) {
        super(p);
        final ClassLoader classLoader = getClass().getClassLoader();
        messageOKButtonType = (MessageOKButtonType) p.readValue(classLoader);
        messageSecondChoiceButtonType = (MessageOKButtonType) p.readValue(classLoader);
        messageCancelButtonType = (MessageCancelButtonType) p.readValue(classLoader);
        explicitConsentDescription = (String) p.readValue(classLoader);
        additionalDisclaimerMessage = (String) p.readValue(classLoader);
        customPrivacyPolicyLinkText = (String) p.readValue(classLoader);
        customPrivacyPolicyLinkUrl = (String) p.readValue(classLoader);
        messageSecondButtonText = (String) p.readValue(classLoader);
    }

    /**
     * Calls the superclass no-argument constructor implicitly. With setDefaults true, each enum
     * field gets the first constant its enum declares and each string is set to "". With false,
     * the enums stay null and the strings keep their initializer values.
     */
    public MessageExplicitConsentAlert(boolean setDefaults) {
        if (setDefaults) {
            //MessageOKButtonType messageOKButtonType
            messageOKButtonType = MessageOKButtonType.values()[0];
            //MessageOKButtonType messageSecondChoiceButtonType
            messageSecondChoiceButtonType = MessageOKButtonType.values()[0];
            //MessageCancelButtonType messageCancelButtonType
            messageCancelButtonType = MessageCancelButtonType.values()[0];
            //String explicitConsentDescription
            explicitConsentDescription = "";
            //String additionalDisclaimerMessage
            additionalDisclaimerMessage = "";
            //String customPrivacyPolicyLinkText
            customPrivacyPolicyLinkText = "";
            //String customPrivacyPolicyLinkUrl
            customPrivacyPolicyLinkUrl = "";
            //String messageSecondButtonText
            messageSecondButtonText = "";
        }
    }

    public MessageExplicitConsentAlert() {
        this(true);
    }

    /**
     * Returning 0 tells the platform the parcel contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Writes the superclass state first so the Parcel constructor's super(p) call finds it at
        // the front.
        super.writeToParcel(p, flags);
        // Each writeValue records a type tag with the value, which lets readValue rebuild the
        // enum, string or null that was written.
        p.writeValue(this.messageOKButtonType);
        p.writeValue(this.messageSecondChoiceButtonType);
        p.writeValue(this.messageCancelButtonType);
        p.writeValue(this.explicitConsentDescription);
        p.writeValue(this.additionalDisclaimerMessage);
        p.writeValue(this.customPrivacyPolicyLinkText);
        p.writeValue(this.customPrivacyPolicyLinkUrl);
        p.writeValue(this.messageSecondButtonText);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Comparing exact runtime classes means a subclass instance is never equal to a
        // MessageExplicitConsentAlert, which keeps equals symmetric.
        if(o == null || getClass() != o.getClass()) return false;
        if(!super.equals(o))
            return false;
        MessageExplicitConsentAlert that = (MessageExplicitConsentAlert) o;

        return Objects.equals(this.messageOKButtonType, that.messageOKButtonType) &&
                Objects.equals(this.messageSecondChoiceButtonType, that.messageSecondChoiceButtonType) &&
                Objects.equals(this.messageCancelButtonType, that.messageCancelButtonType) &&
                Objects.equals(this.explicitConsentDescription, that.explicitConsentDescription) &&
                Objects.equals(this.additionalDisclaimerMessage, that.additionalDisclaimerMessage) &&
                Objects.equals(this.customPrivacyPolicyLinkText, that.customPrivacyPolicyLinkText) &&
                Objects.equals(this.customPrivacyPolicyLinkUrl, that.customPrivacyPolicyLinkUrl) &&
                Objects.equals(this.messageSecondButtonText, that.messageSecondButtonText);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash so that objects equal under equals, which also requires
        // super.equals, still hash alike. Each field then adds 31 times the running result plus
        // Objects.hash of that field.
        int result = super.hashCode();

        // 'messageOKButtonType' field
        result = 31 * result + (Objects.hash(this.messageOKButtonType));

        // 'messageSecondChoiceButtonType' field
        result = 31 * result + (Objects.hash(this.messageSecondChoiceButtonType));

        // 'messageCancelButtonType' field
        result = 31 * result + (Objects.hash(this.messageCancelButtonType));

        // 'explicitConsentDescription' field
        result = 31 * result + (Objects.hash(this.explicitConsentDescription));

        // 'additionalDisclaimerMessage' field
        result = 31 * result + (Objects.hash(this.additionalDisclaimerMessage));

        // 'customPrivacyPolicyLinkText' field
        result = 31 * result + (Objects.hash(this.customPrivacyPolicyLinkText));

        // 'customPrivacyPolicyLinkUrl' field
        result = 31 * result + (Objects.hash(this.customPrivacyPolicyLinkUrl));

        // 'messageSecondButtonText' field
        result = 31 * result + (Objects.hash(this.messageSecondButtonText));
        return result;
    }

    @Override
    public String toString() {
        // Only messageOKButtonType appears in the text; the other fields are left out of the
        // output.
        return String.format("MessageExplicitConsentAlert{messageOKButtonType=%s}",
                LogHelper.debugStringValue("messageOKButtonType", this.messageOKButtonType));
    }

    /**
     * The platform looks up this public static CREATOR field to rebuild instances.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array of
     * null slots.
     */
    public static final Creator<MessageExplicitConsentAlert> CREATOR = new Creator<MessageExplicitConsentAlert>() {
        @Override
        public MessageExplicitConsentAlert createFromParcel(Parcel in) {
            return new MessageExplicitConsentAlert(in);
        }

        @Override
        public MessageExplicitConsentAlert[] newArray(int size) {
            return new MessageExplicitConsentAlert[size];
        }
    };

}
