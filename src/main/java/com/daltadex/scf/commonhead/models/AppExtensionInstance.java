/*
 * Describes one running app session: its instance id, the owning app, the call or conversation it
 * began in, its URLs and titles, and flags about sharing, initiator and presenting. It moves this
 * session across Parcel. The boolean constructor sets the three UUID fields to
 * ModelConstants.EMPTY_UUID and the two enum fields to their first constants. equals and hashCode
 * cover the same eighteen fields. writeToParcel and the Parcel constructor share one fixed
 * sequence in which appDisplayContext comes before isPresenting, the reverse of their declaration
 * order, so edits must follow those two methods rather than the field list.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.ModelConstants;

import java.util.Objects;
import java.util.UUID;

public class AppExtensionInstance implements Parcelable {
    /**
     * AppExtensionInstance id.
     */
    @NonNull
    public UUID appExtensionInstanceId;
    /**
     * Application id.
     */
    @NonNull
    public String appId = "";
    /**
     * Call id if it was initiated in the call.
     */
    @NonNull
    public UUID callId;
    /**
     * Conversation id if it was initiated in the conversation.
     */
    @NonNull
    public UUID conversationId;
    /**
     * Start page url.
     */
    @NonNull
    public String startPageUrl = "";
    /**
     * Internal url.
     */
    @NonNull
    public String internalUrl = "";
    /**
     * External url.
     */
    @NonNull
    public String externalUrl = "";
    /**
     * Title.
     */
    @NonNull
    public String title = "";
    /**
     * Optional value.
     */
    @NonNull
    public String optional = "";
    /**
     * Presentation URL.
     */
    @NonNull
    public String presentationUrl = "";
    /**
     * Presentation title.
     */
    @NonNull
    public String presentationTitle = "";
    /**
     * Whether the app is shared.
     */
    public boolean isShared = false;
    /**
     * Whether the current user is the initiator.
     */
    public boolean isSelfInitiator = true;
    /**
     * AppExtensionInstance is initiated on this device.
     */
    public boolean isThisDeviceInitiator = true;
    /**
     * Whether private data is forced to be available.
     */
    public boolean forcePrivateDataAvailable = false;
    /**
     * The app is presenting.
     */
    public boolean isPresenting = false;
    /**
     * App display context.
     */
    @NonNull
    public AppDisplayContext appDisplayContext;
    /**
     * The status of the shared app.
     */
    @NonNull
    public EmbeddedAppStreamSharingStatus appStreamSharingStatus;

    // Constructors
    public AppExtensionInstance(boolean setDefaultValue) {
        // With false, the UUIDs and the two enum fields stay null, the strings keep "", and the
        // booleans keep their initializers. Those initializers include true for isSelfInitiator
        // and isThisDeviceInitiator.
        if (setDefaultValue) {
            // All three UUID fields receive the same ModelConstants.EMPTY_UUID value, so any two
            // default instances compare equal on their ids.
            this.appExtensionInstanceId = ModelConstants.EMPTY_UUID;
            this.appId = "";
            this.callId = ModelConstants.EMPTY_UUID;
            this.conversationId = ModelConstants.EMPTY_UUID;
            this.startPageUrl = "";
            this.internalUrl = "";
            this.externalUrl = "";
            this.title = "";
            this.optional = "";
            this.presentationUrl = "";
            this.presentationTitle = "";
            // Both enum defaults are the first-declared constants of their enums, so reordering
            // either enum changes what a new instance holds.
            this.appDisplayContext = AppDisplayContext.values()[0];
            this.appStreamSharingStatus = EmbeddedAppStreamSharingStatus.values()[0];
        }
    }

    /**
     * Equivalent to AppExtensionInstance(true), so every reference field is non-null.
     */
    public AppExtensionInstance() {
        this(true);
    }

    // Equals
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // Comparing getClass() keeps subclass instances unequal to this class, which keeps equals
        // symmetric.
        if ((o == null) || (getClass() != o.getClass())) { return false; }
        AppExtensionInstance appExtensionInstance = (AppExtensionInstance)o;
        // Compares all eighteen fields with Objects.equals. Booleans are boxed and compared by
        // value, UUIDs and strings by content, and a null reference equals only null.
        return (
            Objects.equals(this.appExtensionInstanceId, appExtensionInstance.appExtensionInstanceId) &&
            Objects.equals(this.appId, appExtensionInstance.appId) &&
            Objects.equals(this.callId, appExtensionInstance.callId) &&
            Objects.equals(this.conversationId, appExtensionInstance.conversationId) &&
            Objects.equals(this.startPageUrl, appExtensionInstance.startPageUrl) &&
            Objects.equals(this.internalUrl, appExtensionInstance.internalUrl) &&
            Objects.equals(this.externalUrl, appExtensionInstance.externalUrl) &&
            Objects.equals(this.title, appExtensionInstance.title) &&
            Objects.equals(this.optional, appExtensionInstance.optional) &&
            Objects.equals(this.presentationUrl, appExtensionInstance.presentationUrl) &&
            Objects.equals(this.presentationTitle, appExtensionInstance.presentationTitle) &&
            Objects.equals(this.isShared, appExtensionInstance.isShared) &&
            Objects.equals(this.isSelfInitiator, appExtensionInstance.isSelfInitiator) &&
            Objects.equals(this.isThisDeviceInitiator, appExtensionInstance.isThisDeviceInitiator) &&
            Objects.equals(this.forcePrivateDataAvailable, appExtensionInstance.forcePrivateDataAvailable) &&
            Objects.equals(this.appDisplayContext, appExtensionInstance.appDisplayContext) &&
            Objects.equals(this.isPresenting, appExtensionInstance.isPresenting) &&
            Objects.equals(this.appStreamSharingStatus, appExtensionInstance.appStreamSharingStatus)
        );
    }

    // Hash code
    @Override
    public int hashCode() {
        // Starts at 7 and folds each field with hash = 31 * hash + Objects.hash(field), over the
        // same fields as equals. For example, a null appExtensionInstanceId gives 31*7 + 31 = 248
        // after the first step, because Objects.hash of a single null is 31.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.appExtensionInstanceId);
        hash = 31 * hash + Objects.hash(this.appId);
        hash = 31 * hash + Objects.hash(this.callId);
        hash = 31 * hash + Objects.hash(this.conversationId);
        hash = 31 * hash + Objects.hash(this.startPageUrl);
        hash = 31 * hash + Objects.hash(this.internalUrl);
        hash = 31 * hash + Objects.hash(this.externalUrl);
        hash = 31 * hash + Objects.hash(this.title);
        hash = 31 * hash + Objects.hash(this.optional);
        hash = 31 * hash + Objects.hash(this.presentationUrl);
        hash = 31 * hash + Objects.hash(this.presentationTitle);
        hash = 31 * hash + Objects.hash(this.isShared);
        hash = 31 * hash + Objects.hash(this.isSelfInitiator);
        hash = 31 * hash + Objects.hash(this.isThisDeviceInitiator);
        hash = 31 * hash + Objects.hash(this.forcePrivateDataAvailable);
        hash = 31 * hash + Objects.hash(this.appDisplayContext);
        hash = 31 * hash + Objects.hash(this.isPresenting);
        hash = 31 * hash + Objects.hash(this.appStreamSharingStatus);
        return hash;
    }

    // To string
    @NonNull
    @Override
    public String toString() {
        // Only the instance id goes into the string, so a logged instance shows none of the other
        // fields.
        String format = "AppExtensionInstance{appExtensionInstanceId=%s}";
        return String.format(format, LogHelper.debugStringValue("appExtensionInstanceId", this.appExtensionInstanceId));
    }

    // Parcelable.Creator
    public static final Parcelable.Creator<AppExtensionInstance> CREATOR = new Parcelable.Creator<AppExtensionInstance>() {
        // This is the platform's entry point for unparceling, and it builds the instance through
        // the Parcel constructor.
        public AppExtensionInstance createFromParcel(Parcel parcel) {
            return new AppExtensionInstance(parcel);
        }

        // Returns an array of the requested length with every slot null, for the platform to fill.
        public AppExtensionInstance[] newArray(int size) {
            return new AppExtensionInstance[size];
        }
    };

    // Deserialization constructor
    public AppExtensionInstance(Parcel parcel) {
        // The class's own loader lets readValue resolve the app-defined enum values stored in the
        // parcel.
        ClassLoader loader = getClass().getClassLoader();
        // Reads must follow writeToParcel's sequence exactly. Each readValue returns the type
        // stored at its position, so an order mismatch either fails the cast or puts a value in
        // the wrong field.
        this.appExtensionInstanceId = (UUID)parcel.readValue(loader);
        this.appId = (String)parcel.readValue(loader);
        this.callId = (UUID)parcel.readValue(loader);
        this.conversationId = (UUID)parcel.readValue(loader);
        this.startPageUrl = (String)parcel.readValue(loader);
        this.internalUrl = (String)parcel.readValue(loader);
        this.externalUrl = (String)parcel.readValue(loader);
        this.title = (String)parcel.readValue(loader);
        this.optional = (String)parcel.readValue(loader);
        this.presentationUrl = (String)parcel.readValue(loader);
        this.presentationTitle = (String)parcel.readValue(loader);
        // The Boolean casts unbox into the primitive flags. writeToParcel boxes them, so they are
        // never null for a parcel it produced.
        this.isShared = (Boolean)parcel.readValue(loader);
        this.isSelfInitiator = (Boolean)parcel.readValue(loader);
        this.isThisDeviceInitiator = (Boolean)parcel.readValue(loader);
        this.forcePrivateDataAvailable = (Boolean)parcel.readValue(loader);
        // appDisplayContext is read before isPresenting because writeToParcel writes them in that
        // order, not in declaration order.
        this.appDisplayContext = (AppDisplayContext)parcel.readValue(loader);
        this.isPresenting = (Boolean)parcel.readValue(loader);
        this.appStreamSharingStatus = (EmbeddedAppStreamSharingStatus)parcel.readValue(loader);
    }

    // Describe contents
    @Override
    public int describeContents() {
        // Returning 0 means the flattened form carries no file descriptors.
        return 0;
    }

    // Serialization method
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This sequence is the parcel layout. Any field added, removed or moved here needs the
        // same change at the same position in the Parcel constructor.
        out.writeValue(this.appExtensionInstanceId);
        out.writeValue(this.appId);
        out.writeValue(this.callId);
        out.writeValue(this.conversationId);
        out.writeValue(this.startPageUrl);
        out.writeValue(this.internalUrl);
        out.writeValue(this.externalUrl);
        out.writeValue(this.title);
        out.writeValue(this.optional);
        out.writeValue(this.presentationUrl);
        out.writeValue(this.presentationTitle);
        out.writeValue(this.isShared);
        out.writeValue(this.isSelfInitiator);
        out.writeValue(this.isThisDeviceInitiator);
        out.writeValue(this.forcePrivateDataAvailable);
        // Written before isPresenting to match the read at the same position in the Parcel
        // constructor.
        out.writeValue(this.appDisplayContext);
        out.writeValue(this.isPresenting);
        out.writeValue(this.appStreamSharingStatus);
    }
}
