/*
 * Carries the arguments for one navigation destination in a single string-keyed map and converts
 * them to and from the two Android containers a destination receives them in: a Bundle and a
 * SavedStateHandle. The two static readers fill each of nine keys, either from the container or
 * with a default, and reject a missing or null connection source. The two writers walk the same
 * keys in the same order and write a default for any absent one. The nested Builder edits its own
 * map and hands it to the private constructor, which copies it again, so later changes on one side
 * are not seen on the other. Getters, equality, hashing and the text form all read through the
 * same map.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Instances expose no setters and the map is private. The only ways to get one are the two static
 * readers and the Builder, so the entries are fixed once a caller holds an instance.
 */
public class BoxAuthenticationFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value: flags are stored boxed and the two custom types by
     * reference. Every reader, writer, getter and the Builder must use the same key strings, since
     * a misspelt key would read as absent.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two static readers, which then put every key themselves or throw before
     * returning.
     */
    private BoxAuthenticationFragmentArgs() {
    }

    /**
     * Copies the given map entry by entry, so a Builder that keeps being edited after build does
     * not change the instance it returned.
     */
    private BoxAuthenticationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the arguments in a fixed order and throws on the first bad value, so a Bundle missing
     * the connection source fails with IllegalArgumentException before any optional key is looked
     * at. Absent optional keys get defaults: null for the four strings, false for the three flags
     * and ConversationFilesTab.Unknown for the tab.
     */
    public static BoxAuthenticationFragmentArgs fromBundle(Bundle bundle) {
        BoxAuthenticationFragmentArgs __result = new BoxAuthenticationFragmentArgs();
        // The class loader must be set before any get call, because unparcelling the app's own
        // Parcelable or Serializable classes needs a loader that can find them.
        bundle.setClassLoader(BoxAuthenticationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ecmConnectionSource")) {
            // The test is on the declared type, not on the value, so for a given build it passes
            // for every Bundle or fails for every Bundle. The value itself is then read with the
            // untyped get and cast.
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) bundle.get("ecmConnectionSource");
                // A key that is present but maps to null counts as an error, not as a request for
                // the default, because this argument has no default at all.
                if (ecmConnectionSource == null) {
                    throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
            } else {
                throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
        }
        // A key present with a null string is kept as null, which gives the same result as the key
        // being absent.
        if (bundle.containsKey("sharedLink")) {
            __result.arguments.put("sharedLink", bundle.getString("sharedLink"));
        } else {
            __result.arguments.put("sharedLink", null);
        }
        if (bundle.containsKey("previewFilename")) {
            __result.arguments.put("previewFilename", bundle.getString("previewFilename"));
        } else {
            __result.arguments.put("previewFilename", null);
        }
        // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrongly
        // typed entry reads the same as the default.
        if (bundle.containsKey("shouldShare")) {
            __result.arguments.put("shouldShare", Boolean.valueOf(bundle.getBoolean("shouldShare")));
        } else {
            __result.arguments.put("shouldShare", false);
        }
        if (bundle.containsKey("conversationId")) {
            __result.arguments.put("conversationId", bundle.getString("conversationId"));
        } else {
            __result.arguments.put("conversationId", null);
        }
        if (bundle.containsKey("messageId")) {
            __result.arguments.put("messageId", bundle.getString("messageId"));
        } else {
            __result.arguments.put("messageId", null);
        }
        // Unlike the strings, a present-but-null tab is rejected rather than mapped to the default
        // Unknown; only a missing key falls back.
        if (bundle.containsKey("filesTab")) {
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                ConversationFilesTab filesTab = (ConversationFilesTab) bundle.get("filesTab");
                if (filesTab == null) {
                    throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("filesTab", filesTab);
            } else {
                throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
        }
        if (bundle.containsKey("pickFileFromMeeting")) {
            __result.arguments.put("pickFileFromMeeting", Boolean.valueOf(bundle.getBoolean("pickFileFromMeeting")));
        } else {
            __result.arguments.put("pickFileFromMeeting", false);
        }
        if (bundle.containsKey("pickFileFromInMeeting3DShare")) {
            __result.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(bundle.getBoolean("pickFileFromInMeeting3DShare")));
        } else {
            __result.arguments.put("pickFileFromInMeeting3DShare", false);
        }
        // On return each of the nine keys is in the map, with the flags boxed from real booleans,
        // which lets the getters unbox them without a null check.
        return __result;
    }

    /**
     * Mirrors fromBundle key for key, with the same defaults and null checks, but reads typed
     * values straight out of the handle with casts. There is no class-loader step or
     * Parcelable/Serializable test here.
     */
    public static BoxAuthenticationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        BoxAuthenticationFragmentArgs __result = new BoxAuthenticationFragmentArgs();
        // contains is checked first because get alone cannot tell an absent key from one set to
        // null, and the two cases raise different messages here.
        if (savedStateHandle.contains("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) savedStateHandle.get("ecmConnectionSource");
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
        } else {
            throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("sharedLink")) {
            __result.arguments.put("sharedLink", (String) savedStateHandle.get("sharedLink"));
        } else {
            __result.arguments.put("sharedLink", null);
        }
        if (savedStateHandle.contains("previewFilename")) {
            __result.arguments.put("previewFilename", (String) savedStateHandle.get("previewFilename"));
        } else {
            __result.arguments.put("previewFilename", null);
        }
        if (savedStateHandle.contains("shouldShare")) {
            // A flag present under its key must hold a non-null Boolean: the value is cast and
            // unboxed, then boxed again for the map.
            __result.arguments.put("shouldShare", Boolean.valueOf(((Boolean) savedStateHandle.get("shouldShare")).booleanValue()));
        } else {
            __result.arguments.put("shouldShare", false);
        }
        if (savedStateHandle.contains("conversationId")) {
            __result.arguments.put("conversationId", (String) savedStateHandle.get("conversationId"));
        } else {
            __result.arguments.put("conversationId", null);
        }
        if (savedStateHandle.contains("messageId")) {
            __result.arguments.put("messageId", (String) savedStateHandle.get("messageId"));
        } else {
            __result.arguments.put("messageId", null);
        }
        // Same rule as in fromBundle: a present null tab throws, and only an absent key becomes
        // Unknown.
        if (savedStateHandle.contains("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) savedStateHandle.get("filesTab");
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("filesTab", filesTab);
        } else {
            __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
        }
        if (savedStateHandle.contains("pickFileFromMeeting")) {
            __result.arguments.put("pickFileFromMeeting", Boolean.valueOf(((Boolean) savedStateHandle.get("pickFileFromMeeting")).booleanValue()));
        } else {
            __result.arguments.put("pickFileFromMeeting", false);
        }
        if (savedStateHandle.contains("pickFileFromInMeeting3DShare")) {
            __result.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(((Boolean) savedStateHandle.get("pickFileFromInMeeting3DShare")).booleanValue()));
        } else {
            __result.arguments.put("pickFileFromInMeeting3DShare", false);
        }
        return __result;
    }

    /**
     * Returns whatever the map holds. On instances from the readers or from either Builder
     * constructor, this is a non-null connection source.
     */
    public EcmConnectionSource getEcmConnectionSource() {
        return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
    }

    public String getSharedLink() {
        return (String) this.arguments.get("sharedLink");
    }

    public String getPreviewFilename() {
        return (String) this.arguments.get("previewFilename");
    }

    /**
     * Unboxes the stored Boolean, so it relies on the key having been filled; the two readers
     * always fill it.
     */
    public boolean getShouldShare() {
        return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
    }

    public String getConversationId() {
        return (String) this.arguments.get("conversationId");
    }

    public String getMessageId() {
        return (String) this.arguments.get("messageId");
    }

    /**
     * The readers never leave this null: they store either a non-null tab or Unknown.
     */
    public ConversationFilesTab getFilesTab() {
        return (ConversationFilesTab) this.arguments.get("filesTab");
    }

    public boolean getPickFileFromMeeting() {
        return ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue();
    }

    public boolean getPickFileFromInMeeting3DShare() {
        return ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue();
    }

    /**
     * Writes each key with the put method for its type, in the same order the readers read them.
     * An absent required source is simply not written. Every absent optional key is written with
     * its default, so the resulting Bundle always carries all eight optional keys.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If the source were absent here, fromBundle on the result would throw. Every construction
        // path shown stores it.
        if (this.arguments.containsKey("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
            // A null value is routed to putParcelable because Class.cast lets null through for any
            // type. A non-null value goes to putParcelable only when the declared type is
            // Parcelable, otherwise to putSerializable, and otherwise the method throws.
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
            } else {
                throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The else branch writes an explicit null, so containsKey on the Bundle is true even when
        // no link was given.
        if (this.arguments.containsKey("sharedLink")) {
            __result.putString("sharedLink", (String) this.arguments.get("sharedLink"));
        } else {
            __result.putString("sharedLink", null);
        }
        if (this.arguments.containsKey("previewFilename")) {
            __result.putString("previewFilename", (String) this.arguments.get("previewFilename"));
        } else {
            __result.putString("previewFilename", null);
        }
        if (this.arguments.containsKey("shouldShare")) {
            __result.putBoolean("shouldShare", ((Boolean) this.arguments.get("shouldShare")).booleanValue());
        } else {
            __result.putBoolean("shouldShare", false);
        }
        if (this.arguments.containsKey("conversationId")) {
            __result.putString("conversationId", (String) this.arguments.get("conversationId"));
        } else {
            __result.putString("conversationId", null);
        }
        if (this.arguments.containsKey("messageId")) {
            __result.putString("messageId", (String) this.arguments.get("messageId"));
        } else {
            __result.putString("messageId", null);
        }
        // Uses the same Parcelable-then-Serializable choice as the connection source, decided by
        // the declared type of the tab.
        if (this.arguments.containsKey("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) this.arguments.get("filesTab");
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
            } else {
                throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default is written with putSerializable directly, so Unknown has to be
            // Serializable for this line to compile.
            __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
        }
        if (this.arguments.containsKey("pickFileFromMeeting")) {
            __result.putBoolean("pickFileFromMeeting", ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue());
        } else {
            __result.putBoolean("pickFileFromMeeting", false);
        }
        if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
            __result.putBoolean("pickFileFromInMeeting3DShare", ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue());
        } else {
            __result.putBoolean("pickFileFromInMeeting3DShare", false);
        }
        return __result;
    }

    /**
     * Follows the same walk as toBundle, but into a fresh SavedStateHandle through set. The
     * Parcelable and Serializable casts only change the static type; the stored object is the same
     * one.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                __result.set("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                __result.set("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
            } else {
                throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("sharedLink")) {
            __result.set("sharedLink", (String) this.arguments.get("sharedLink"));
        } else {
            __result.set("sharedLink", null);
        }
        if (this.arguments.containsKey("previewFilename")) {
            __result.set("previewFilename", (String) this.arguments.get("previewFilename"));
        } else {
            __result.set("previewFilename", null);
        }
        if (this.arguments.containsKey("shouldShare")) {
            __result.set("shouldShare", Boolean.valueOf(((Boolean) this.arguments.get("shouldShare")).booleanValue()));
        } else {
            __result.set("shouldShare", false);
        }
        if (this.arguments.containsKey("conversationId")) {
            __result.set("conversationId", (String) this.arguments.get("conversationId"));
        } else {
            __result.set("conversationId", null);
        }
        if (this.arguments.containsKey("messageId")) {
            __result.set("messageId", (String) this.arguments.get("messageId"));
        } else {
            __result.set("messageId", null);
        }
        if (this.arguments.containsKey("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) this.arguments.get("filesTab");
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                __result.set("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                __result.set("filesTab", (Serializable) Serializable.class.cast(filesTab));
            } else {
                throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default tab is stored as the Unknown object itself, so fromSavedStateHandle
            // reads it back with a plain cast.
            __result.set("filesTab", ConversationFilesTab.Unknown);
        }
        if (this.arguments.containsKey("pickFileFromMeeting")) {
            __result.set("pickFileFromMeeting", Boolean.valueOf(((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue()));
        } else {
            __result.set("pickFileFromMeeting", false);
        }
        if (this.arguments.containsKey("pickFileFromInMeeting3DShare")) {
            __result.set("pickFileFromInMeeting3DShare", Boolean.valueOf(((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue()));
        } else {
            __result.set("pickFileFromInMeeting3DShare", false);
        }
        return __result;
    }

    /**
     * Two instances are equal only when, for each key, both maps either hold it or lack it, and
     * where held the values match by equals, with two nulls counting as a match. Presence is
     * compared before value, so a key stored as null and an absent key are not equal even though
     * the getters return null for both.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof, so only another
        // BoxAuthenticationFragmentArgs can be equal.
        if (object != null && getClass() == object.getClass()) {
            BoxAuthenticationFragmentArgs that = (BoxAuthenticationFragmentArgs) object;
            if (this.arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
                return false;
            }
            // This null-safe comparison repeats for each reference-typed key: a non-null value
            // must equal the other's, and a null value requires the other's to be null too.
            if (getEcmConnectionSource() != null) {
                if (!getEcmConnectionSource().equals(that.getEcmConnectionSource())) {
                    return false;
                }
            } else if (that.getEcmConnectionSource() != null) {
                return false;
            }
            if (this.arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
                return false;
            }
            if (getSharedLink() != null) {
                if (!getSharedLink().equals(that.getSharedLink())) {
                    return false;
                }
            } else if (that.getSharedLink() != null) {
                return false;
            }
            if (this.arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
                return false;
            }
            if (getPreviewFilename() != null) {
                if (!getPreviewFilename().equals(that.getPreviewFilename())) {
                    return false;
                }
            } else if (that.getPreviewFilename() != null) {
                return false;
            }
            // The presence test comes first and short-circuits, so getShouldShare is only reached
            // when both maps hold the key.
            if (this.arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare") || (this.arguments.containsKey("shouldShare") && getShouldShare() != that.getShouldShare())) {
                return false;
            }
            if (this.arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
                return false;
            }
            if (getConversationId() != null) {
                if (!getConversationId().equals(that.getConversationId())) {
                    return false;
                }
            } else if (that.getConversationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
                return false;
            }
            if (getMessageId() != null) {
                if (!getMessageId().equals(that.getMessageId())) {
                    return false;
                }
            } else if (that.getMessageId() != null) {
                return false;
            }
            if (this.arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
                return false;
            }
            if (getFilesTab() != null) {
                if (!getFilesTab().equals(that.getFilesTab())) {
                    return false;
                }
            } else if (that.getFilesTab() != null) {
                return false;
            }
            // The two remaining flags are folded into one condition. Each is compared by presence
            // first, and its value is read only when the key is present here, which the presence
            // test has just shown means present on both sides.
            if (this.arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting") || (this.arguments.containsKey("pickFileFromMeeting") && getPickFileFromMeeting() != that.getPickFileFromMeeting()) || this.arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare") || (this.arguments.containsKey("pickFileFromInMeeting3DShare") && getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Combines the nine values with the usual multiply-by-31 scheme, in the order the getters are
     * listed. A null reference counts as 0, true as 1 and false as 0, and int arithmetic wraps
     * silently on overflow. Values are read through the getters, not by key presence, so instances
     * that differ only in absent versus null keys hash alike, which equals permits.
     */
    @Override
    public int hashCode() {
        int lastHash = 0;
        // The starting value 31 adds the same constant, 31 to the ninth power wrapped to int, to
        // every hash, so it does not change which instances collide.
        int result = 1 * 31;
        int hashCode = getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0;
        // Each later term passes through fewer factors of 31. For example, shouldShare is
        // multiplied by 31 five more times, so true adds 31^5 = 28629151 (mod 2^32).
        // pickFileFromMeeting true adds 31, and the last flag, added below, adds exactly 1.
        result = ((((((((result + hashCode) * 31 + (getSharedLink() != null ? getSharedLink().hashCode() : 0)) * 31 + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31 + (getShouldShare() ? 1 : 0)) * 31 + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31 + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31 + (getFilesTab() != null ? getFilesTab().hashCode() : 0)) * 31 + (getPickFileFromMeeting() ? 1 : 0)) * 31;
        // The last flag is added after the final multiplication, so it contributes only 0 or 1.
        if (getPickFileFromInMeeting3DShare()) {
            lastHash = 1;
        }
        return result + lastHash;
    }

    /**
     * Lists all nine values through the getters in declaration order; a null string prints as the
     * word null.
     */
    @Override
    public String toString() {
        return "BoxAuthenticationFragmentArgs{ecmConnectionSource=" + getEcmConnectionSource() + ", sharedLink=" + getSharedLink() + ", previewFilename=" + getPreviewFilename() + ", shouldShare=" + getShouldShare() + ", conversationId=" + getConversationId() + ", messageId=" + getMessageId() + ", filesTab=" + getFilesTab() + ", pickFileFromMeeting=" + getPickFileFromMeeting() + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare() + "}";
    }

    /**
     * Setters chain by returning this. build may be called more than once, and each call yields an
     * independent instance because the constructor copies the map.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so changes made through this Builder
         * leave the original untouched.
         */
        public Builder(BoxAuthenticationFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // putAll copies the entries, not the objects they point to, so the connection source
            // and tab objects are shared with the original.
            hashMap.putAll(original.arguments);
        }

        /**
         * Starts with only the required source in the map; the other eight keys stay absent until
         * their setters are called.
         */
        public Builder(EcmConnectionSource ecmConnectionSource) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (ecmConnectionSource != null) {
                hashMap.put("ecmConnectionSource", ecmConnectionSource);
                return;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        /**
         * The returned instance holds only the keys set so far. toBundle and toSavedStateHandle
         * write defaults for the absent ones when it is converted.
         */
        public BoxAuthenticationFragmentArgs build() {
            return new BoxAuthenticationFragmentArgs(this.arguments);
        }

        /**
         * Rejects null with the same message the readers use, so a built instance never holds a
         * null source.
         */
        public Builder setEcmConnectionSource(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        /**
         * Null is accepted and stored as an explicit entry, which equals then treats as present,
         * unlike a key that was never set.
         */
        public Builder setSharedLink(String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        public Builder setPreviewFilename(String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        /**
         * The flag is boxed on the way in and unboxed again by the getter.
         */
        public Builder setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", Boolean.valueOf(shouldShare));
            return this;
        }

        public Builder setConversationId(String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * Null is rejected here although the string setters accept it, matching the readers, which
         * never produce a null tab.
         */
        public Builder setFilesTab(ConversationFilesTab filesTab) {
            if (filesTab != null) {
                this.arguments.put("filesTab", filesTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
        }

        public Builder setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", Boolean.valueOf(pickFileFromMeeting));
            return this;
        }

        public Builder setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(pickFileFromInMeeting3DShare));
            return this;
        }

        /**
         * Builder getters read the Builder's own map, so they show edits not yet passed to build.
         */
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }

        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        /**
         * Unboxes the stored value, so the key must first have been filled by setShouldShare or by
         * copying an instance that holds it.
         */
        public boolean getShouldShare() {
            return ((Boolean) this.arguments.get("shouldShare")).booleanValue();
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        public ConversationFilesTab getFilesTab() {
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        public boolean getPickFileFromMeeting() {
            return ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue();
        }

        public boolean getPickFileFromInMeeting3DShare() {
            return ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue();
        }
    }
}
