/*
 * Holds the descriptive data for one app (identifiers, display text, URLs, tag and domain lists,
 * status enums and timestamps) as public mutable fields, and carries it between Android components
 * through Parcel. The boolean constructor gives every non-primitive field a non-null default: an
 * empty string, an empty list or the first constant of its enum. equals and hashCode cover the
 * same set of fields, so two instances that equals reports equal also hash alike. writeToParcel
 * and the Parcel constructor walk the fields in one fixed sequence, and CREATOR is the hook the
 * platform calls to rebuild an instance from that sequence. Any field that is added, removed or
 * moved must change in both methods at the same position.
 */
package com.daltadex.scf.commonhead.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.daltadex.scf.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Parcelable, so instances can be put in Bundles and Intents through CREATOR and
 * writeToParcel. Every field is public and mutable, so changing one after an instance is placed in
 * a hash-based collection changes its hashCode.
 */
public class AppExtension implements Parcelable {
    /**
     * The boolean constructor never touches this field, so a default instance keeps false from the
     * initializer. It is the first value in the parcel sequence and the only field that toString
     * shows.
     */
    public boolean isNative = false;
    /**
     * App id.
     */
    @NonNull
    public String appId = "";
    /**
     * App type.
     */
    @NonNull
    public Type type;
    /**
     * Tags.
     */
    @NonNull
    public List<String> tags;
    /**
     * Keywords.
     */
    @NonNull
    public List<String> keywords;
    /**
     * Categories.
     */
    @NonNull
    public List<String> categories;
    /**
     * App name.
     */
    @NonNull
    public String name = "";
    /**
     * App logo.
     */
    @NonNull
    public String logo = "";
    /**
     * App description.
     */
    @NonNull
    public String appDescription = "";
    /**
     * Start page url.
     */
    @NonNull
    public String startPageUrl = "";
    /**
     * Collection of app contexts.
     */
    @NonNull
    public List<AppContext> appContexts;
    /**
     * List of domains that are valid for the app.
     */
    @NonNull
    public List<String> validDomains;
    /**
     * Organization id.
     */
    @NonNull
    public String orgId = "";
    /**
     * Contact email.
     */
    @NonNull
    public String contactEmail = "";
    /**
     * Whether the app is featured.
     */
    public boolean isFeatured = false;
    /**
     * App submission status.
     */
    @NonNull
    public SubmissionStatus submissionStatus;
    /**
     * App organization submission status.
     */
    @NonNull
    public SubmissionStatus orgSubmissionStatus;
    /**
     * Created by.
     */
    @NonNull
    public String createdBy = "";
    /**
     * Created time.
     */
    public long created = 0;
    /**
     * Version.
     */
    @NonNull
    public String version = "";
    /**
     * Modified time.
     */
    public long modified = 0;
    /**
     * Group id.
     */
    @NonNull
    public String groupId = "";
    /**
     * Bundle is in development only.
     */
    public boolean isInDevelopment = false;
    /**
     * Meeting layout preference.
     */
    @NonNull
    public MeetingLayoutPreference meetingLayoutPreference;
    /**
     * Tagline.
     */
    @NonNull
    public String tagLine = "";
    /**
     * Short tagline.
     */
    @NonNull
    public String shortTagLine = "";
    /**
     * Screenshot 1.
     */
    @NonNull
    public String screenshot1 = "";
    /**
     * Screenshot 2.
     */
    @NonNull
    public String screenshot2 = "";
    /**
     * Screenshot 3.
     */
    @NonNull
    public String screenshot3 = "";
    /**
     * Video url.
     */
    @NonNull
    public String videoUrl = "";
    /**
     * Support site url.
     */
    @NonNull
    public String supportUrl = "";
    /**
     * Privacy terms url.
     */
    @NonNull
    public String privacyUrl = "";
    /**
     * Video thumbnail url.
     */
    @NonNull
    public String videoThumbNailUrl = "";
    /**
     * Whether support is always on.
     */
    public boolean supportAlwaysOn = false;
    /**
     * App company name.
     */
    @NonNull
    public String companyName = "";
    /**
     * App company website.
     */
    @NonNull
    public String companyUrl = "";
    /**
     * Bot email if it is a bot app.
     */
    @NonNull
    public String botEmail = "";
    /**
     * Bot person id.
     */
    @NonNull
    public String botPersonId = "";

    // Constructors
    public AppExtension(boolean setDefaultValue) {
        // With false, only the field initializers apply: the strings keep "" and the primitives
        // keep their initial values. type, submissionStatus, orgSubmissionStatus,
        // meetingLayoutPreference and the five lists stay null despite @NonNull until the caller
        // assigns them.
        if (setDefaultValue) {
            this.appId = "";
            // values()[0] picks whichever constant Type declares first, so reordering that enum's
            // constants changes the default of every new instance.
            this.type = Type.values()[0];
            // Capacity 0 only sizes the backing array, and the list still grows on add. Each
            // instance gets its own new list, so adding to one instance's tags never affects
            // another instance.
            this.tags = new ArrayList<String>(0);
            this.keywords = new ArrayList<String>(0);
            this.categories = new ArrayList<String>(0);
            this.name = "";
            this.logo = "";
            this.appDescription = "";
            this.startPageUrl = "";
            this.appContexts = new ArrayList<AppContext>(0);
            this.validDomains = new ArrayList<String>(0);
            this.orgId = "";
            this.contactEmail = "";
            // Both status fields start at the same first-declared SubmissionStatus constant, so a
            // default instance has them equal.
            this.submissionStatus = SubmissionStatus.values()[0];
            this.orgSubmissionStatus = SubmissionStatus.values()[0];
            this.createdBy = "";
            this.version = "";
            this.groupId = "";
            // Like the other enum fields, this takes the first constant its enum declares.
            this.meetingLayoutPreference = MeetingLayoutPreference.values()[0];
            this.tagLine = "";
            this.shortTagLine = "";
            this.screenshot1 = "";
            this.screenshot2 = "";
            this.screenshot3 = "";
            this.videoUrl = "";
            this.supportUrl = "";
            this.privacyUrl = "";
            this.videoThumbNailUrl = "";
            this.companyName = "";
            this.companyUrl = "";
            this.botEmail = "";
            this.botPersonId = "";
        }
    }

    /**
     * Delegates with true, so an instance built this way has non-null defaults in every reference
     * field.
     */
    public AppExtension() {
        this(true);
    }

    // Equals
    @Override
    public boolean equals(Object o) {
        // The identity shortcut makes x.equals(x) true without comparing any fields.
        if (this == o) { return true; }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an AppExtension, which keeps equals symmetric in both directions.
        if ((o == null) || (getClass() != o.getClass())) { return false; }
        AppExtension appExtension = (AppExtension)o;
        // Primitive fields are boxed before Objects.equals and compared by value. Reference fields
        // use their own equals, and two nulls count as equal, so the lists match only when they
        // hold equal elements in the same order. A field added to this chain must also be folded
        // into hashCode, or equal objects could hash differently.
        return (
            Objects.equals(this.isNative, appExtension.isNative) &&
            Objects.equals(this.appId, appExtension.appId) &&
            Objects.equals(this.type, appExtension.type) &&
            Objects.equals(this.tags, appExtension.tags) &&
            Objects.equals(this.keywords, appExtension.keywords) &&
            Objects.equals(this.categories, appExtension.categories) &&
            Objects.equals(this.name, appExtension.name) &&
            Objects.equals(this.logo, appExtension.logo) &&
            Objects.equals(this.appDescription, appExtension.appDescription) &&
            Objects.equals(this.startPageUrl, appExtension.startPageUrl) &&
            Objects.equals(this.appContexts, appExtension.appContexts) &&
            Objects.equals(this.validDomains, appExtension.validDomains) &&
            Objects.equals(this.orgId, appExtension.orgId) &&
            Objects.equals(this.contactEmail, appExtension.contactEmail) &&
            Objects.equals(this.isFeatured, appExtension.isFeatured) &&
            Objects.equals(this.submissionStatus, appExtension.submissionStatus) &&
            Objects.equals(this.orgSubmissionStatus, appExtension.orgSubmissionStatus) &&
            Objects.equals(this.createdBy, appExtension.createdBy) &&
            Objects.equals(this.created, appExtension.created) &&
            Objects.equals(this.version, appExtension.version) &&
            Objects.equals(this.modified, appExtension.modified) &&
            Objects.equals(this.groupId, appExtension.groupId) &&
            Objects.equals(this.isInDevelopment, appExtension.isInDevelopment) &&
            Objects.equals(this.meetingLayoutPreference, appExtension.meetingLayoutPreference) &&
            Objects.equals(this.tagLine, appExtension.tagLine) &&
            Objects.equals(this.shortTagLine, appExtension.shortTagLine) &&
            Objects.equals(this.screenshot1, appExtension.screenshot1) &&
            Objects.equals(this.screenshot2, appExtension.screenshot2) &&
            Objects.equals(this.screenshot3, appExtension.screenshot3) &&
            Objects.equals(this.videoUrl, appExtension.videoUrl) &&
            Objects.equals(this.supportUrl, appExtension.supportUrl) &&
            Objects.equals(this.privacyUrl, appExtension.privacyUrl) &&
            Objects.equals(this.videoThumbNailUrl, appExtension.videoThumbNailUrl) &&
            Objects.equals(this.supportAlwaysOn, appExtension.supportAlwaysOn) &&
            Objects.equals(this.companyName, appExtension.companyName) &&
            Objects.equals(this.companyUrl, appExtension.companyUrl) &&
            Objects.equals(this.botEmail, appExtension.botEmail) &&
            Objects.equals(this.botPersonId, appExtension.botPersonId)
        );
    }

    // Hash code
    @Override
    public int hashCode() {
        // Starts at 7 and folds each field in with hash = 31 * hash + Objects.hash(field), where
        // Objects.hash of a single value is 31 plus that value's hashCode, or 31 for null. For
        // example, with isNative false, Boolean.hashCode(false) is 1237, so the first step gives
        // 31*7 + (31 + 1237) = 217 + 1268 = 1485. Later steps overflow and wrap silently in int
        // arithmetic.
        int hash = 7;
        hash = 31 * hash + Objects.hash(this.isNative);
        hash = 31 * hash + Objects.hash(this.appId);
        hash = 31 * hash + Objects.hash(this.type);
        hash = 31 * hash + Objects.hash(this.tags);
        hash = 31 * hash + Objects.hash(this.keywords);
        hash = 31 * hash + Objects.hash(this.categories);
        hash = 31 * hash + Objects.hash(this.name);
        hash = 31 * hash + Objects.hash(this.logo);
        hash = 31 * hash + Objects.hash(this.appDescription);
        hash = 31 * hash + Objects.hash(this.startPageUrl);
        hash = 31 * hash + Objects.hash(this.appContexts);
        hash = 31 * hash + Objects.hash(this.validDomains);
        hash = 31 * hash + Objects.hash(this.orgId);
        hash = 31 * hash + Objects.hash(this.contactEmail);
        hash = 31 * hash + Objects.hash(this.isFeatured);
        hash = 31 * hash + Objects.hash(this.submissionStatus);
        hash = 31 * hash + Objects.hash(this.orgSubmissionStatus);
        hash = 31 * hash + Objects.hash(this.createdBy);
        hash = 31 * hash + Objects.hash(this.created);
        hash = 31 * hash + Objects.hash(this.version);
        hash = 31 * hash + Objects.hash(this.modified);
        hash = 31 * hash + Objects.hash(this.groupId);
        hash = 31 * hash + Objects.hash(this.isInDevelopment);
        hash = 31 * hash + Objects.hash(this.meetingLayoutPreference);
        hash = 31 * hash + Objects.hash(this.tagLine);
        hash = 31 * hash + Objects.hash(this.shortTagLine);
        hash = 31 * hash + Objects.hash(this.screenshot1);
        hash = 31 * hash + Objects.hash(this.screenshot2);
        hash = 31 * hash + Objects.hash(this.screenshot3);
        hash = 31 * hash + Objects.hash(this.videoUrl);
        hash = 31 * hash + Objects.hash(this.supportUrl);
        hash = 31 * hash + Objects.hash(this.privacyUrl);
        hash = 31 * hash + Objects.hash(this.videoThumbNailUrl);
        hash = 31 * hash + Objects.hash(this.supportAlwaysOn);
        hash = 31 * hash + Objects.hash(this.companyName);
        hash = 31 * hash + Objects.hash(this.companyUrl);
        hash = 31 * hash + Objects.hash(this.botEmail);
        hash = 31 * hash + Objects.hash(this.botPersonId);
        // The fields here are the same as those in equals, so any two instances that equals
        // reports equal produce the same value.
        return hash;
    }

    // To string
    @NonNull
    @Override
    public String toString() {
        // Only isNative goes into the string, so a logged instance shows none of the other fields.
        String format = "AppExtension{isNative=%s}";
        return String.format(format, LogHelper.debugStringValue("isNative", this.isNative));
    }

    // Parcelable.Creator
    public static final Parcelable.Creator<AppExtension> CREATOR = new Parcelable.Creator<AppExtension>() {
        // The platform calls this when reading a parcel. It delegates to the Parcel constructor,
        // which reads the values in the order writeToParcel wrote them.
        public AppExtension createFromParcel(Parcel parcel) {
            return new AppExtension(parcel);
        }

        // Returns an array of the requested length with every slot null, for the platform to fill.
        public AppExtension[] newArray(int size) {
            return new AppExtension[size];
        }
    };

    // Deserialization constructor
    public AppExtension(Parcel parcel) {
        // This loader is passed to every readValue so that it can resolve app-defined classes,
        // such as the enum types and list elements stored in the parcel.
        ClassLoader loader = getClass().getClassLoader();
        // These reads must match writeToParcel one for one. readValue returns whatever type tag
        // was stored at that position, so a reordered pair either fails its cast or silently lands
        // in the wrong field. The Boolean and Long casts unbox into primitive fields, and
        // writeToParcel always boxes those primitives, so they are non-null for a parcel it
        // produced.
        this.isNative = (Boolean)parcel.readValue(loader);
        this.appId = (String)parcel.readValue(loader);
        this.type = (Type)parcel.readValue(loader);
        // These are raw List casts, so the element types of the rebuilt list are not checked here.
        // Only the matching write in writeToParcel makes them hold strings.
        this.tags = (List)parcel.readValue(loader);
        this.keywords = (List)parcel.readValue(loader);
        this.categories = (List)parcel.readValue(loader);
        this.name = (String)parcel.readValue(loader);
        this.logo = (String)parcel.readValue(loader);
        this.appDescription = (String)parcel.readValue(loader);
        this.startPageUrl = (String)parcel.readValue(loader);
        this.appContexts = (List)parcel.readValue(loader);
        this.validDomains = (List)parcel.readValue(loader);
        this.orgId = (String)parcel.readValue(loader);
        this.contactEmail = (String)parcel.readValue(loader);
        this.isFeatured = (Boolean)parcel.readValue(loader);
        this.submissionStatus = (SubmissionStatus)parcel.readValue(loader);
        this.orgSubmissionStatus = (SubmissionStatus)parcel.readValue(loader);
        this.createdBy = (String)parcel.readValue(loader);
        this.created = (Long)parcel.readValue(loader);
        this.version = (String)parcel.readValue(loader);
        this.modified = (Long)parcel.readValue(loader);
        this.groupId = (String)parcel.readValue(loader);
        this.isInDevelopment = (Boolean)parcel.readValue(loader);
        this.meetingLayoutPreference = (MeetingLayoutPreference)parcel.readValue(loader);
        this.tagLine = (String)parcel.readValue(loader);
        this.shortTagLine = (String)parcel.readValue(loader);
        this.screenshot1 = (String)parcel.readValue(loader);
        this.screenshot2 = (String)parcel.readValue(loader);
        this.screenshot3 = (String)parcel.readValue(loader);
        this.videoUrl = (String)parcel.readValue(loader);
        this.supportUrl = (String)parcel.readValue(loader);
        this.privacyUrl = (String)parcel.readValue(loader);
        this.videoThumbNailUrl = (String)parcel.readValue(loader);
        this.supportAlwaysOn = (Boolean)parcel.readValue(loader);
        this.companyName = (String)parcel.readValue(loader);
        this.companyUrl = (String)parcel.readValue(loader);
        this.botEmail = (String)parcel.readValue(loader);
        // This last read matches the last write in writeToParcel. Anything after this point in the
        // parcel belongs to whatever was written after this object.
        this.botPersonId = (String)parcel.readValue(loader);
    }

    // Describe contents
    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    // Serialization method
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each writeValue records a type tag before its value. This sequence is the layout that
        // the Parcel constructor reads back, so adding, removing or reordering a write needs the
        // same change there.
        out.writeValue(this.isNative);
        out.writeValue(this.appId);
        out.writeValue(this.type);
        // Lists are written together with their elements, so each element must be of a type that
        // writeValue accepts. appContexts relies on this for its AppContext elements.
        out.writeValue(this.tags);
        out.writeValue(this.keywords);
        out.writeValue(this.categories);
        out.writeValue(this.name);
        out.writeValue(this.logo);
        out.writeValue(this.appDescription);
        out.writeValue(this.startPageUrl);
        out.writeValue(this.appContexts);
        out.writeValue(this.validDomains);
        out.writeValue(this.orgId);
        out.writeValue(this.contactEmail);
        out.writeValue(this.isFeatured);
        out.writeValue(this.submissionStatus);
        out.writeValue(this.orgSubmissionStatus);
        out.writeValue(this.createdBy);
        out.writeValue(this.created);
        out.writeValue(this.version);
        out.writeValue(this.modified);
        out.writeValue(this.groupId);
        out.writeValue(this.isInDevelopment);
        out.writeValue(this.meetingLayoutPreference);
        out.writeValue(this.tagLine);
        out.writeValue(this.shortTagLine);
        out.writeValue(this.screenshot1);
        out.writeValue(this.screenshot2);
        out.writeValue(this.screenshot3);
        out.writeValue(this.videoUrl);
        out.writeValue(this.supportUrl);
        out.writeValue(this.privacyUrl);
        out.writeValue(this.videoThumbNailUrl);
        out.writeValue(this.supportAlwaysOn);
        out.writeValue(this.companyName);
        out.writeValue(this.companyUrl);
        out.writeValue(this.botEmail);
        out.writeValue(this.botPersonId);
    }
}
