/*
 * Bundles seven nested onboarding models, a header, title and subtitle text, three actions and a
 * footer, into one Parcelable. Each is written and read whole with Parcel writeValue and readValue
 * in one fixed order, and equals and hashCode delegate to those objects' own implementations.
 * toString reports only the header through LogHelper.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.daltadex.scf.LogHelper;

import java.util.Objects;

/**
 * Content of the screen shown when a guest must sign in to join a meeting.
 */

public class JoinMeeting_GuestLoginRequired implements Parcelable {
    /**
     * Unlike the string-based models, these fields have no initializers, so they start null unless
     * the withInitValues path fills them.
     */
    public OnboardingHeader header;
    public OnboardingTextData title;
    public OnboardingTextData subTitle;
    public OnboardingScreenAction signIn;
    public OnboardingScreenAction useDifferentEmail;
    public OnboardingScreenAction okButton;
    public OnboardingFooter footer;

    /**
     * Constructs a new JoinMeeting_GuestLoginRequired object with all fields set to new instances.
     */
    public JoinMeeting_GuestLoginRequired() {
        // Delegates with true, so every field gets its own new instance.
        this(true);
    }

    public JoinMeeting_GuestLoginRequired(boolean withInitValues) {
        // With false all seven fields stay null; a parcel written in that state carries seven
        // nulls, which read back as null.
        if (withInitValues) {
            header = new OnboardingHeader();
            title = new OnboardingTextData();
            subTitle = new OnboardingTextData();
            // The three actions get separate instances, so changing signIn never affects
            // useDifferentEmail or okButton.
            signIn = new OnboardingScreenAction();
            useDifferentEmail = new OnboardingScreenAction();
            okButton = new OnboardingScreenAction();
            footer = new OnboardingFooter();
        }
    }

    /**
     * The class loader lets readValue rebuild the nested onboarding classes. Reads must mirror
     * writeToParcel's order; title and subTitle share a type, as do the three actions, so swapping
     * two of them would not fail but would silently exchange their contents.
     */
    public JoinMeeting_GuestLoginRequired(Parcel in) {
        ClassLoader loader = getClass().getClassLoader();
        this.header = (OnboardingHeader) in.readValue(loader);
        this.title = (OnboardingTextData) in.readValue(loader);
        this.subTitle = (OnboardingTextData) in.readValue(loader);
        this.signIn = (OnboardingScreenAction) in.readValue(loader);
        this.useDifferentEmail = (OnboardingScreenAction) in.readValue(loader);
        this.okButton = (OnboardingScreenAction) in.readValue(loader);
        this.footer = (OnboardingFooter) in.readValue(loader);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        JoinMeeting_GuestLoginRequired requestObject = (JoinMeeting_GuestLoginRequired) object;
        // Equality rests on the nested types' equals; for any type that does not override it, only
        // the same instance matches.
        return Objects.equals(this.header, requestObject.header) && Objects.equals(this.title, requestObject.title) && Objects.equals(this.subTitle, requestObject.subTitle) && Objects.equals(this.signIn, requestObject.signIn) && Objects.equals(this.useDifferentEmail, requestObject.useDifferentEmail) && Objects.equals(this.okButton, requestObject.okButton) && Objects.equals(this.footer, requestObject.footer);
    }

    @Override
    public int hashCode() {
        // Same 7-then-31 folding as the other models; each nested object adds its own hashCode,
        // and a null one adds 31.
        int result = 7;
        result = 31 * result + Objects.hash(this.header);
        result = 31 * result + Objects.hash(this.title);
        result = 31 * result + Objects.hash(this.subTitle);
        result = 31 * result + Objects.hash(this.signIn);
        result = 31 * result + Objects.hash(this.useDifferentEmail);
        result = 31 * result + Objects.hash(this.okButton);
        result = 31 * result + Objects.hash(this.footer);
        return result;
    }

    @Override
    public String toString() {
        // Only the header goes into the text, via LogHelper.debugStringValue.
        return String.format("JoinMeeting_GuestLoginRequired{header=%s}",
                LogHelper.debugStringValue("header", header));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Seven values, in the order the Parcel constructor expects them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.header);
        dest.writeValue(this.title);
        dest.writeValue(this.subTitle);
        dest.writeValue(this.signIn);
        dest.writeValue(this.useDifferentEmail);
        dest.writeValue(this.okButton);
        dest.writeValue(this.footer);
    }

    public static final Parcelable.Creator<JoinMeeting_GuestLoginRequired> CREATOR =
            new Parcelable.Creator<JoinMeeting_GuestLoginRequired>()
            {
                public JoinMeeting_GuestLoginRequired createFromParcel(Parcel src)
                {
                    // All read logic lives in the Parcel constructor; this only delegates.
                    return new JoinMeeting_GuestLoginRequired(src);
                }

                public JoinMeeting_GuestLoginRequired[] newArray(int size)
                {
                    return new JoinMeeting_GuestLoginRequired[size];
                }
            };
}
