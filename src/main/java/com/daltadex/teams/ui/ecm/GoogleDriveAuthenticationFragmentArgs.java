/*
 * Holds a fragment's navigation arguments (it implements NavArgs) in one map from argument name to
 * value, and moves them between that map, an Android Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read a source and require a non-null ecmConnectionSource. They fill every
 * optional key with the value found or a default: null for strings, false for flags and
 * ConversationFilesTab.Unknown for filesTab. toBundle and toSavedStateHandle write the map back
 * and supply the same defaults for any key the map lacks. The nested Builder fills its own map
 * through setters and hands a copy to a new instance in build, while equals, hashCode and toString
 * read the map through the getters.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Every instance holds a non-null ecmConnectionSource. Both factories throw before returning
 * without one, and a Builder starts either from a non-null value in its constructor or from the
 * map of an existing instance, which holds one for the same reasons.
 */
public class GoogleDriveAuthenticationFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value. A key can be present with a null value, and
     * equals tells a present key from a missing one, so whether a key was stored matters beyond
     * what the getters return.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factory methods, which fill the map themselves and either return it
     * complete or throw.
     */
    private GoogleDriveAuthenticationFragmentArgs() {
    }

    /**
     * Only Builder.build calls this. putAll copies the entries into this instance's own map, so
     * setters called on the builder afterwards do not change an instance already built. The value
     * objects themselves are shared, not copied.
     */
    private GoogleDriveAuthenticationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Checks the required ecmConnectionSource first. Each optional key then takes the Bundle's
     * value when the key is present and its default otherwise, so a returned instance always holds
     * all nine keys.
     */
    public static GoogleDriveAuthenticationFragmentArgs fromBundle(Bundle bundle) {
        GoogleDriveAuthenticationFragmentArgs __result = new GoogleDriveAuthenticationFragmentArgs();
        // EcmConnectionSource and ConversationFilesTab live in this package rather than the
        // platform. Setting this class's loader before any get lets the Bundle find those classes
        // when it unmarshals a Parcelable or Serializable value.
        bundle.setClassLoader(GoogleDriveAuthenticationFragmentArgs.class.getClassLoader());
        // A missing key ends in the last IllegalArgumentException of the method. A key stored with
        // a null value ends in the one just before it, so the two cases give different messages.
        if (bundle.containsKey("ecmConnectionSource")) {
            // A Java enum is always Serializable, so an enum type passes this check. A type that
            // is neither Parcelable nor Serializable ends in the UnsupportedOperationException
            // below, and because the check depends only on the class, it gives the same answer on
            // every call.
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || Serializable.class
                    .isAssignableFrom(EcmConnectionSource.class)) {
                // Bundle.get returns the stored object whatever its kind, so the cast throws
                // ClassCastException if the key holds some other type.
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) bundle
                        .get("ecmConnectionSource");
                if (ecmConnectionSource != null) {
                    __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
                    // A key stored with a null string is copied as null, just like the default for
                    // a missing key, so after reading the two cases cannot be told apart.
                    if (bundle.containsKey("sharedLink")) {
                        String sharedLink = bundle.getString("sharedLink");
                        __result.arguments.put("sharedLink", sharedLink);
                    } else {
                        __result.arguments.put("sharedLink", null);
                    }
                    if (bundle.containsKey("previewFilename")) {
                        String previewFilename = bundle.getString("previewFilename");
                        __result.arguments.put("previewFilename", previewFilename);
                    } else {
                        __result.arguments.put("previewFilename", null);
                    }
                    if (bundle.containsKey("shouldShare")) {
                        // Bundle.getBoolean returns false when the key holds a value that is not a
                        // boolean, so a wrongly typed entry reads the same as the default.
                        boolean shouldShare = bundle.getBoolean("shouldShare");
                        __result.arguments.put("shouldShare", shouldShare);
                    } else {
                        __result.arguments.put("shouldShare", false);
                    }
                    if (bundle.containsKey("conversationId")) {
                        String conversationId = bundle.getString("conversationId");
                        __result.arguments.put("conversationId", conversationId);
                    } else {
                        __result.arguments.put("conversationId", null);
                    }
                    if (bundle.containsKey("messageId")) {
                        String messageId = bundle.getString("messageId");
                        __result.arguments.put("messageId", messageId);
                    } else {
                        __result.arguments.put("messageId", null);
                    }
                    if (bundle.containsKey("filesTab")) {
                        // This is the same Parcelable-or-Serializable check as for
                        // ecmConnectionSource. Unlike the string arguments, filesTab rejects a
                        // stored null instead of keeping it.
                        if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || Serializable.class
                                .isAssignableFrom(ConversationFilesTab.class)) {
                            ConversationFilesTab filesTab = (ConversationFilesTab) bundle.get("filesTab");
                            if (filesTab != null) {
                                __result.arguments.put("filesTab", filesTab);
                            } else {
                                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(ConversationFilesTab.class
                                    .getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        // A missing filesTab becomes ConversationFilesTab.Unknown, so getFilesTab
                        // does not return null on an instance read from a Bundle.
                        __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
                    }
                    if (bundle.containsKey("pickFileFromMeeting")) {
                        boolean pickFileFromMeeting = bundle.getBoolean("pickFileFromMeeting");
                        __result.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
                    } else {
                        __result.arguments.put("pickFileFromMeeting", false);
                    }
                    if (bundle.containsKey("pickFileFromInMeeting3DShare")) {
                        boolean pickFileFromInMeeting3DShare = bundle.getBoolean("pickFileFromInMeeting3DShare");
                        __result.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
                    } else {
                        __result.arguments.put("pickFileFromInMeeting3DShare", false);
                    }
                    // Reached only when every step above succeeded, with all nine keys now
                    // present.
                    return __result;
                }
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(EcmConnectionSource.class
                    .getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }

    /**
     * Mirrors fromBundle key by key, with the same defaults and the same two required-argument
     * errors. It reads typed values straight from the handle, so it sets no class loader and makes
     * no Parcelable-or-Serializable check.
     */
    public static GoogleDriveAuthenticationFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        GoogleDriveAuthenticationFragmentArgs __result = new GoogleDriveAuthenticationFragmentArgs();
        if (savedStateHandle.contains("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = savedStateHandle
                    .get("ecmConnectionSource");
            if (ecmConnectionSource != null) {
                __result.arguments.put("ecmConnectionSource", ecmConnectionSource);
                if (savedStateHandle.contains("sharedLink")) {
                    String sharedLink = savedStateHandle.get("sharedLink");
                    __result.arguments.put("sharedLink", sharedLink);
                } else {
                    __result.arguments.put("sharedLink", null);
                }
                if (savedStateHandle.contains("previewFilename")) {
                    String previewFilename = savedStateHandle.get("previewFilename");
                    __result.arguments.put("previewFilename", previewFilename);
                } else {
                    __result.arguments.put("previewFilename", null);
                }
                if (savedStateHandle.contains("shouldShare")) {
                    // The value is unboxed into a boolean, so a present shouldShare key must hold
                    // a non-null Boolean; a stored null throws NullPointerException here instead
                    // of reading as false. The two pick flags below follow the same rule.
                    boolean shouldShare = savedStateHandle.get("shouldShare");
                    __result.arguments.put("shouldShare", shouldShare);
                } else {
                    __result.arguments.put("shouldShare", false);
                }
                if (savedStateHandle.contains("conversationId")) {
                    String conversationId = savedStateHandle.get("conversationId");
                    __result.arguments.put("conversationId", conversationId);
                } else {
                    __result.arguments.put("conversationId", null);
                }
                if (savedStateHandle.contains("messageId")) {
                    String messageId = savedStateHandle.get("messageId");
                    __result.arguments.put("messageId", messageId);
                } else {
                    __result.arguments.put("messageId", null);
                }
                if (savedStateHandle.contains("filesTab")) {
                    // As in fromBundle, a present but null filesTab is rejected, while a missing
                    // one defaults to ConversationFilesTab.Unknown.
                    ConversationFilesTab filesTab = savedStateHandle.get("filesTab");
                    if (filesTab != null) {
                        __result.arguments.put("filesTab", filesTab);
                    } else {
                        throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
                }
                if (savedStateHandle.contains("pickFileFromMeeting")) {
                    boolean pickFileFromMeeting = savedStateHandle.get("pickFileFromMeeting");
                    __result.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
                } else {
                    __result.arguments.put("pickFileFromMeeting", false);
                }
                if (savedStateHandle.contains("pickFileFromInMeeting3DShare")) {
                    boolean pickFileFromInMeeting3DShare = savedStateHandle.get("pickFileFromInMeeting3DShare");
                    __result.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
                } else {
                    __result.arguments.put("pickFileFromInMeeting3DShare", false);
                }
                return __result;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public EcmConnectionSource getEcmConnectionSource() {
        // Returns a non-null value on every instance, since each one holds a non-null value under
        // this key.
        return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    @SuppressWarnings("unchecked")
    public String getSharedLink() {
        // Returns null both when the key is missing and when it holds null. getPreviewFilename,
        // getConversationId and getMessageId follow the same rule.
        return (String) arguments.get("sharedLink");
    }

    @SuppressWarnings("unchecked")
    public String getPreviewFilename() {
        return (String) arguments.get("previewFilename");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShare() {
        // Unboxing needs a non-null value when the key is present, and an unset flag reads as false
        // (its default). Both factory methods always store it, but a Builder-made instance holds it
        // only after setShouldShare was called. equals, hashCode and toString read it too.
        return arguments.containsKey("shouldShare") && (boolean) arguments.get("shouldShare");
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
        return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getMessageId() {
        return (String) arguments.get("messageId");
    }

    @SuppressWarnings("unchecked")
    public ConversationFilesTab getFilesTab() {
        // Non-null on instances from either factory, which store Unknown as the default. An
        // instance built by a Builder that never called setFilesTab, and was not copied from an
        // instance holding the key, has no filesTab entry and returns null.
        return (ConversationFilesTab) arguments.get("filesTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
        // Same as getShouldShare: an unset flag reads as false (its default). Factory methods
        // always store the key, while a Builder stores it only after setPickFileFromMeeting.
        return arguments.containsKey("pickFileFromMeeting") && (boolean) arguments.get("pickFileFromMeeting");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
        // Same as getShouldShare: an unset flag reads as false (its default). Factory methods
        // always store the key, while a Builder stores it only after
        // setPickFileFromInMeeting3DShare.
        return arguments.containsKey("pickFileFromInMeeting3DShare") && (boolean) arguments.get("pickFileFromInMeeting3DShare");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
            // Parcelable is tried first, so a type that is both Parcelable and Serializable is
            // written with putParcelable. A null value also takes this branch, because Class.cast
            // passes null through and putParcelable stores it as null.
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
            } else {
                throw new UnsupportedOperationException(EcmConnectionSource.class
                        .getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sharedLink")) {
            String sharedLink = (String) arguments.get("sharedLink");
            __result.putString("sharedLink", sharedLink);
        } else {
            __result.putString("sharedLink", null);
        }
        if (arguments.containsKey("previewFilename")) {
            String previewFilename = (String) arguments.get("previewFilename");
            __result.putString("previewFilename", previewFilename);
        } else {
            __result.putString("previewFilename", null);
        }
        if (arguments.containsKey("shouldShare")) {
            // Every path that stores shouldShare stores a non-null Boolean, because the factories
            // and setShouldShare all box a primitive, so this unboxing cannot meet null. The same
            // holds for the two pick flags below.
            boolean shouldShare = (boolean) arguments.get("shouldShare");
            __result.putBoolean("shouldShare", shouldShare);
        } else {
            __result.putBoolean("shouldShare", false);
        }
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.putString("conversationId", conversationId);
        } else {
            __result.putString("conversationId", null);
        }
        if (arguments.containsKey("messageId")) {
            String messageId = (String) arguments.get("messageId");
            __result.putString("messageId", messageId);
        } else {
            __result.putString("messageId", null);
        }
        if (arguments.containsKey("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
            // As for ecmConnectionSource, a null filesTab goes to putParcelable as null. A
            // Serializable type that is not Parcelable, such as an enum, goes to putSerializable.
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
            } else {
                throw new UnsupportedOperationException(ConversationFilesTab.class
                        .getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing filesTab can only occur on a Builder-made instance. It is written as
            // Unknown with putSerializable, which requires ConversationFilesTab to be
            // Serializable, and fromBundle then reads it back as Unknown.
            __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
        }
        if (arguments.containsKey("pickFileFromMeeting")) {
            boolean pickFileFromMeeting = (boolean) arguments.get("pickFileFromMeeting");
            __result.putBoolean("pickFileFromMeeting", pickFileFromMeeting);
        } else {
            __result.putBoolean("pickFileFromMeeting", false);
        }
        if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
            boolean pickFileFromInMeeting3DShare = (boolean) arguments.get("pickFileFromInMeeting3DShare");
            __result.putBoolean("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
        } else {
            __result.putBoolean("pickFileFromInMeeting3DShare", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same keys, order, branches and defaults as toBundle, but sets each value on a
        // new SavedStateHandle that fromSavedStateHandle can read back. The Parcelable and
        // Serializable casts only narrow the static type passed to set; the handle stores the
        // object itself.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                __result.set("ecmConnectionSource", (Parcelable) Parcelable.class
                        .cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                __result.set("ecmConnectionSource", (Serializable) Serializable.class
                        .cast(ecmConnectionSource));
            } else {
                throw new UnsupportedOperationException(EcmConnectionSource.class
                        .getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sharedLink")) {
            String sharedLink = (String) arguments.get("sharedLink");
            __result.set("sharedLink", sharedLink);
        } else {
            __result.set("sharedLink", null);
        }
        if (arguments.containsKey("previewFilename")) {
            String previewFilename = (String) arguments.get("previewFilename");
            __result.set("previewFilename", previewFilename);
        } else {
            __result.set("previewFilename", null);
        }
        if (arguments.containsKey("shouldShare")) {
            boolean shouldShare = (boolean) arguments.get("shouldShare");
            __result.set("shouldShare", shouldShare);
        } else {
            __result.set("shouldShare", false);
        }
        if (arguments.containsKey("conversationId")) {
            String conversationId = (String) arguments.get("conversationId");
            __result.set("conversationId", conversationId);
        } else {
            __result.set("conversationId", null);
        }
        if (arguments.containsKey("messageId")) {
            String messageId = (String) arguments.get("messageId");
            __result.set("messageId", messageId);
        } else {
            __result.set("messageId", null);
        }
        if (arguments.containsKey("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                __result.set("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                __result.set("filesTab", (Serializable) Serializable.class.cast(filesTab));
            } else {
                throw new UnsupportedOperationException(ConversationFilesTab.class
                        .getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Unlike toBundle, the default is stored with set instead of putSerializable, but the
            // stored object is the same Unknown constant.
            __result.set("filesTab", ConversationFilesTab.Unknown);
        }
        if (arguments.containsKey("pickFileFromMeeting")) {
            boolean pickFileFromMeeting = (boolean) arguments.get("pickFileFromMeeting");
            __result.set("pickFileFromMeeting", pickFileFromMeeting);
        } else {
            __result.set("pickFileFromMeeting", false);
        }
        if (arguments.containsKey("pickFileFromInMeeting3DShare")) {
            boolean pickFileFromInMeeting3DShare = (boolean) arguments.get("pickFileFromInMeeting3DShare");
            __result.set("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
        } else {
            __result.set("pickFileFromInMeeting3DShare", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact classes means only another instance of this class can be equal, so the
        // cast below cannot fail.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GoogleDriveAuthenticationFragmentArgs that = (GoogleDriveAuthenticationFragmentArgs) object;
        if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
            return false;
        }
        // Values are compared with equals, so two distinct but equal EcmConnectionSource objects
        // match. A null on one side matches only a null on the other.
        if (getEcmConnectionSource() != null ? !getEcmConnectionSource()
                .equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
            return false;
        }
        if (arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
            return false;
        }
        if (getSharedLink() != null ? !getSharedLink()
                .equals(that.getSharedLink()) : that.getSharedLink() != null) {
            return false;
        }
        if (arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
            return false;
        }
        if (getPreviewFilename() != null ? !getPreviewFilename()
                .equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
            return false;
        }
        if (arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
            return false;
        }
        // Flags are compared through the getters, which turn a missing key into false. The
        // presence check just above already separates a missing flag from a stored false.
        if (getShouldShare() != that.getShouldShare()) {
            return false;
        }
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId()
                .equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
            return false;
        }
        if (getMessageId() != null ? !getMessageId()
                .equals(that.getMessageId()) : that.getMessageId() != null) {
            return false;
        }
        if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
            return false;
        }
        if (getFilesTab() != null ? !getFilesTab()
                .equals(that.getFilesTab()) : that.getFilesTab() != null) {
            return false;
        }
        if (arguments.containsKey("pickFileFromMeeting") != that.arguments.containsKey("pickFileFromMeeting")) {
            return false;
        }
        if (getPickFileFromMeeting() != that.getPickFileFromMeeting()) {
            return false;
        }
        if (arguments.containsKey("pickFileFromInMeeting3DShare") != that.arguments.containsKey("pickFileFromInMeeting3DShare")) {
            return false;
        }
        if (getPickFileFromInMeeting3DShare() != that.getPickFileFromInMeeting3DShare()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine getter values together with the usual multiply-by-31 scheme, in the same
        // order as equals, counting null objects as 0. For example, if getEcmConnectionSource
        // hashed to 5, result becomes 31 * 1 + 5 = 36 before the next value is folded in, and int
        // overflow simply wraps. Key presence is not hashed, which still keeps equal instances at
        // equal hashes.
        int result = 1;
        result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource()
                .hashCode() : 0);
        result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
        result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename()
                .hashCode() : 0);
        // A true flag adds 1 and a false flag adds 0, instead of the 1231 and 1237 that
        // Boolean.hashCode would give.
        result = 31 * result + (getShouldShare() ? 1 : 0);
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
        result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
        result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
        result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Calls the boolean getters, so an unset flag shows as false (its default).
        return "GoogleDriveAuthenticationFragmentArgs{"
                + "ecmConnectionSource=" + getEcmConnectionSource()
                + ", sharedLink=" + getSharedLink()
                + ", previewFilename=" + getPreviewFilename()
                + ", shouldShare=" + getShouldShare()
                + ", conversationId=" + getConversationId()
                + ", messageId=" + getMessageId()
                + ", filesTab=" + getFilesTab()
                + ", pickFileFromMeeting=" + getPickFileFromMeeting()
                + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
                + "}";
    }

    /**
     * Collects arguments in its own map and creates instances through build. Only
     * ecmConnectionSource is demanded up front. Every other key is stored only when its setter is
     * called, and the builder adds no defaults, so unset flags read as false and an unset filesTab
     * reads as null.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Rejects null at once, which is what lets every built instance hold a non-null
         * ecmConnectionSource.
         */
        public Builder(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            } else {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
        }

        /**
         * Copies every key the original holds, including which keys are missing, so build on an
         * untouched copy returns an instance equal to the original. The copy is shallow: both maps
         * hold the same value objects, but setters change only the builder's map.
         */
        public Builder(GoogleDriveAuthenticationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public GoogleDriveAuthenticationFragmentArgs build() {
            // The constructor copies the map, so the builder can be reused, and later setter calls
            // affect only instances built after them.
            GoogleDriveAuthenticationFragmentArgs result = new GoogleDriveAuthenticationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
            // Same null rule as the constructor. Replacing the value keeps the key present.
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            } else {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSharedLink(@Nullable String sharedLink) {
            // A null argument is stored as an explicit entry, which makes the key present. equals
            // then treats this instance as different from one whose builder never called
            // setSharedLink, even though both getters return null. setPreviewFilename,
            // setConversationId and setMessageId behave the same way.
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPreviewFilename(@Nullable String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setShouldShare(boolean shouldShare) {
            // The primitive is boxed on insertion, so the stored value is never null and the later
            // unboxing in the getters and in toBundle cannot fail.
            this.arguments.put("shouldShare", shouldShare);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setConversationId(@Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setMessageId(@Nullable String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFilesTab(@NonNull ConversationFilesTab filesTab) {
            // filesTab is the only optional argument that rejects null, matching the factories,
            // which also refuse a stored null for it.
            if (filesTab != null) {
                this.arguments.put("filesTab", filesTab);
            } else {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            // Non-null on every builder, since both constructors put a non-null value under this
            // key.
            return (EcmConnectionSource) arguments.get("ecmConnectionSource");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSharedLink() {
            return (String) arguments.get("sharedLink");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPreviewFilename() {
            return (String) arguments.get("previewFilename");
        }

        @SuppressWarnings("unchecked")
        public boolean getShouldShare() {
            // When the flag was never set on this builder, evaluation stops at containsKey and
            // returns false, its default, before the unboxing cast runs.
            return arguments.containsKey("shouldShare") && (boolean) arguments.get("shouldShare");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getConversationId() {
            return (String) arguments.get("conversationId");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMessageId() {
            return (String) arguments.get("messageId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ConversationFilesTab getFilesTab() {
            // No default is applied here, so this returns null until setFilesTab is called, unless
            // the builder was copied from an instance that holds the key.
            return (ConversationFilesTab) arguments.get("filesTab");
        }

        @SuppressWarnings("unchecked")
        public boolean getPickFileFromMeeting() {
            // Same rule as getShouldShare on this builder: false until setPickFileFromMeeting
            // stores a value or a copied instance supplied one.
            return arguments.containsKey("pickFileFromMeeting") && (boolean) arguments.get("pickFileFromMeeting");
        }

        @SuppressWarnings("unchecked")
        public boolean getPickFileFromInMeeting3DShare() {
            // Same rule as getShouldShare on this builder: false until
            // setPickFileFromInMeeting3DShare stores a value or a copied instance supplied one.
            return arguments.containsKey("pickFileFromInMeeting3DShare") && (boolean) arguments.get("pickFileFromInMeeting3DShare");
        }
    }
}
