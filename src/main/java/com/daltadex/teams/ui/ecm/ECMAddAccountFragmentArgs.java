/*
 * Carries the arguments for the add-account screen as one value object and converts them to and
 * from an Android Bundle and a SavedStateHandle. Both static factories read fourteen keys in a
 * fixed order. They reject a missing or null value for the three required keys with
 * IllegalArgumentException and store defaults for the optional ones, and the getters then cast
 * entries out of the shared map. toBundle and toSavedStateHandle write that map back out, choosing
 * the Parcelable or Serializable form by each value's class. The nested Builder fills a map of its
 * own, starting from the three required values or from an existing instance, and build copies that
 * map into a new instance.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.ECMFunnelSource;
import com.daltadex.scf.commonhead.models.ECMProvider;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Both constructors are private and no method changes the map once a factory or build has
 * returned, so an instance keeps the values it was made with. New values come from fromBundle,
 * fromSavedStateHandle or the Builder.
 */
public class ECMAddAccountFragmentArgs implements NavArgs{
    /**
     * Holds one entry per argument name, boxed as Object. fromBundle and fromSavedStateHandle
     * always store all fourteen keys, filling defaults for the optional ones. Every getter casts
     * the raw value, and each boolean getter unboxes it when present, reading an unset key as
     * false (its default). A boolean key is present whenever the instance came from either
     * factory.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the two factories, which fill the empty map one key at a time before returning
     * the instance.
     */
    private ECMAddAccountFragmentArgs() {
    }

    /**
     * putAll copies the Builder's entries into this instance's own map. Setters called on the
     * Builder after build therefore do not reach instances it already built.
     */
    private ECMAddAccountFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the required keys ecmProvider, ecmSource and ecmConnectionSource first and stops at
     * the first one that fails, so a Bundle missing all three reports only ecmProvider. Each
     * optional key is then read if present or given its default. Example: a Bundle holding only
     * the three required values yields null for sharedLink, previewFilename, conversationId and
     * messageId, false for the six flags, and ConversationFilesTab.Unknown for filesTab.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ECMAddAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ECMAddAccountFragmentArgs __result = new ECMAddAccountFragmentArgs();
        // A Bundle unparcels its contents lazily. Setting this class's loader lets the Parcelable
        // or Serializable values of this module's own types be resolved when the first get below
        // triggers that step.
        bundle.setClassLoader(ECMAddAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ecmProvider")) {
            // The test is on the class, not the value, so it gives the same answer on every call.
            // An enum passes because every enum is Serializable. Only a type that is neither would
            // reach the UnsupportedOperationException branch.
            if (Parcelable.class.isAssignableFrom(ECMProvider.class) || Serializable.class.isAssignableFrom(ECMProvider.class)) {
                // bundle.get returns the raw stored object. If the key holds a value of another
                // type, this cast throws ClassCastException rather than IllegalArgumentException.
                ECMProvider ecmProvider = (ECMProvider) bundle.get("ecmProvider");
                // A key that is present but mapped to null is rejected with the same exception
                // type as a missing key, only with a different message.
                if (ecmProvider == null) {
                    throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("ecmProvider", ecmProvider);
            } else {
                throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Neither this branch nor the null check has a fallback. A caller must put a non-null
            // ecmProvider into the Bundle before navigating here.
            throw new IllegalArgumentException("Required argument \"ecmProvider\" is missing and does not have an android:defaultValue");
        }
        // ecmSource follows the same rules as ecmProvider. It is checked only after ecmProvider
        // has been accepted.
        if (bundle.containsKey("ecmSource")) {
            if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                ECMFunnelSource ecmSource = (ECMFunnelSource) bundle.get("ecmSource");
                if (ecmSource == null) {
                    throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("ecmSource", ecmSource);
            } else {
                throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"ecmSource\" is missing and does not have an android:defaultValue");
        }
        // The last of the three required keys. Once it passes, every remaining key is optional and
        // can no longer cause an exception in this method, except through a wrong-typed filesTab
        // value.
        if (bundle.containsKey("ecmConnectionSource")) {
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) bundle.get("ecmConnectionSource");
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
        // For an optional string, a present key with a null value and an absent key both end up
        // stored as null. getString also returns null when the key holds a non-String value.
        if (bundle.containsKey("sharedLink")) {
            String sharedLink = bundle.getString("sharedLink");
            __result.arguments.put("sharedLink", sharedLink);
        } else {
            // Storing null explicitly keeps the key present in the map. The presence checks in
            // equals rely on this.
            __result.arguments.put("sharedLink", null);
        }
        if (bundle.containsKey("previewFilename")) {
            String previewFilename = bundle.getString("previewFilename");
            __result.arguments.put("previewFilename", previewFilename);
        } else {
            __result.arguments.put("previewFilename", null);
        }
        // getBoolean returns false both for a missing key and for a value that is not a Boolean,
        // so a wrong-typed flag silently reads as false.
        if (bundle.containsKey("shouldShare")) {
            boolean shouldShare = bundle.getBoolean("shouldShare");
            __result.arguments.put("shouldShare", shouldShare);
        } else {
            // Autoboxing stores Boolean.FALSE, so the flag getters always find a Boolean to unbox
            // for instances made here.
            __result.arguments.put("shouldShare", false);
        }
        if (bundle.containsKey("showConnectedScreen")) {
            boolean showConnectedScreen = bundle.getBoolean("showConnectedScreen");
            __result.arguments.put("showConnectedScreen", showConnectedScreen);
        } else {
            __result.arguments.put("showConnectedScreen", false);
        }
        // Unlike the optional strings, filesTab has a non-null default. A key that is present but
        // null is therefore rejected instead of being stored as null.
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
            // An absent filesTab becomes ConversationFilesTab.Unknown, so getFilesTab returns a
            // value for every instance this factory makes.
            __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
        }
        // Same flag handling as shouldShare: absent or wrong-typed reads as false.
        if (bundle.containsKey("folderPickerMode")) {
            boolean folderPickerMode = bundle.getBoolean("folderPickerMode");
            __result.arguments.put("folderPickerMode", folderPickerMode);
        } else {
            __result.arguments.put("folderPickerMode", false);
        }
        // conversationId and messageId below follow the sharedLink pattern, with null as the
        // default.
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
        // The last three flags follow the shouldShare pattern.
        if (bundle.containsKey("rackSpaceEnabled")) {
            boolean rackSpaceEnabled = bundle.getBoolean("rackSpaceEnabled");
            __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
        } else {
            __result.arguments.put("rackSpaceEnabled", false);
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
        // No key is left unset here. toBundle on this result therefore takes the present-key
        // branch for every argument.
        return __result;
    }

    /**
     * Applies the same key order, required-key rules and defaults as fromBundle. It has no
     * Parcelable or Serializable check and no class-loader step, because a SavedStateHandle hands
     * back the stored object without unparcelling it.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static ECMAddAccountFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ECMAddAccountFragmentArgs __result = new ECMAddAccountFragmentArgs();
        // A required key missing from the handle throws immediately, before any later key is read.
        if (savedStateHandle.contains("ecmProvider")) {
            // SavedStateHandle.get returns whatever object was stored. A value of another type
            // fails this cast with ClassCastException.
            ECMProvider ecmProvider = (ECMProvider) savedStateHandle.get("ecmProvider");
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ecmProvider", ecmProvider);
        } else {
            throw new IllegalArgumentException("Required argument \"ecmProvider\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("ecmSource")) {
            ECMFunnelSource ecmSource = (ECMFunnelSource) savedStateHandle.get("ecmSource");
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ecmSource", ecmSource);
        } else {
            throw new IllegalArgumentException("Required argument \"ecmSource\" is missing and does not have an android:defaultValue");
        }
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
            // The cast accepts null, so a stored null and an absent key both become a null
            // sharedLink.
            String sharedLink = (String) savedStateHandle.get("sharedLink");
            __result.arguments.put("sharedLink", sharedLink);
        } else {
            __result.arguments.put("sharedLink", null);
        }
        if (savedStateHandle.contains("previewFilename")) {
            String previewFilename = (String) savedStateHandle.get("previewFilename");
            __result.arguments.put("previewFilename", previewFilename);
        } else {
            __result.arguments.put("previewFilename", null);
        }
        if (savedStateHandle.contains("shouldShare")) {
            // The cast unboxes the stored value to a primitive. A present flag key must therefore
            // hold a non-null Boolean; an absent key falls to the else branch and reads as false.
            boolean shouldShare = (boolean) savedStateHandle.get("shouldShare");
            __result.arguments.put("shouldShare", shouldShare);
        } else {
            __result.arguments.put("shouldShare", false);
        }
        if (savedStateHandle.contains("showConnectedScreen")) {
            boolean showConnectedScreen = (boolean) savedStateHandle.get("showConnectedScreen");
            __result.arguments.put("showConnectedScreen", showConnectedScreen);
        } else {
            __result.arguments.put("showConnectedScreen", false);
        }
        // As in fromBundle, a present filesTab must be non-null, while an absent one defaults to
        // ConversationFilesTab.Unknown.
        if (savedStateHandle.contains("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) savedStateHandle.get("filesTab");
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("filesTab", filesTab);
        } else {
            __result.arguments.put("filesTab", ConversationFilesTab.Unknown);
        }
        if (savedStateHandle.contains("folderPickerMode")) {
            boolean folderPickerMode = (boolean) savedStateHandle.get("folderPickerMode");
            __result.arguments.put("folderPickerMode", folderPickerMode);
        } else {
            __result.arguments.put("folderPickerMode", false);
        }
        // conversationId and messageId, like sharedLink, allow a stored null.
        if (savedStateHandle.contains("conversationId")) {
            String conversationId = (String) savedStateHandle.get("conversationId");
            __result.arguments.put("conversationId", conversationId);
        } else {
            __result.arguments.put("conversationId", null);
        }
        if (savedStateHandle.contains("messageId")) {
            String messageId = (String) savedStateHandle.get("messageId");
            __result.arguments.put("messageId", messageId);
        } else {
            __result.arguments.put("messageId", null);
        }
        if (savedStateHandle.contains("rackSpaceEnabled")) {
            boolean rackSpaceEnabled = (boolean) savedStateHandle.get("rackSpaceEnabled");
            __result.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
        } else {
            __result.arguments.put("rackSpaceEnabled", false);
        }
        if (savedStateHandle.contains("pickFileFromMeeting")) {
            boolean pickFileFromMeeting = (boolean) savedStateHandle.get("pickFileFromMeeting");
            __result.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
        } else {
            __result.arguments.put("pickFileFromMeeting", false);
        }
        if (savedStateHandle.contains("pickFileFromInMeeting3DShare")) {
            boolean pickFileFromInMeeting3DShare = (boolean) savedStateHandle.get("pickFileFromInMeeting3DShare");
            __result.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
        } else {
            __result.arguments.put("pickFileFromInMeeting3DShare", false);
        }
        // As with fromBundle, every one of the fourteen keys is present in the returned instance.
        return __result;
    }

    /**
     * The three required getters only cast the stored value. Both factories and the Builder
     * constructor reject null before storing it, so instances made through them return a non-null
     * value.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ECMProvider getEcmProvider() {
        return (ECMProvider) arguments.get("ecmProvider");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ECMFunnelSource getEcmSource() {
        return (ECMFunnelSource) arguments.get("ecmSource");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EcmConnectionSource getEcmConnectionSource() {
        return (EcmConnectionSource) arguments.get("ecmConnectionSource");
    }

    /**
     * Returns null both when the stored value is null and when the key was never set, for example
     * after a Builder that never called setSharedLink.
     */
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
        return arguments.containsKey("shouldShare") && (boolean) arguments.get("shouldShare");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowConnectedScreen() {
        return arguments.containsKey("showConnectedScreen") && (boolean) arguments.get("showConnectedScreen");
    }

    /**
     * Instances from the factories hold either the passed tab or ConversationFilesTab.Unknown.
     * toBundle and toSavedStateHandle also write Unknown when the key is absent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ConversationFilesTab getFilesTab() {
        return (ConversationFilesTab) arguments.get("filesTab");
    }

    @SuppressWarnings("unchecked")
    public boolean getFolderPickerMode() {
        return arguments.containsKey("folderPickerMode") && (boolean) arguments.get("folderPickerMode");
    }

    /**
     * Null when absent or stored as null. conversationId and messageId are independent, so either
     * may be set without the other.
     */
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
    public boolean getRackSpaceEnabled() {
        return arguments.containsKey("rackSpaceEnabled") && (boolean) arguments.get("rackSpaceEnabled");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromMeeting() {
        return arguments.containsKey("pickFileFromMeeting") && (boolean) arguments.get("pickFileFromMeeting");
    }

    @SuppressWarnings("unchecked")
    public boolean getPickFileFromInMeeting3DShare() {
        return arguments.containsKey("pickFileFromInMeeting3DShare") && (boolean) arguments.get("pickFileFromInMeeting3DShare");
    }

    /**
     * Writes each required key only if the map holds it. Every optional key is always written,
     * with its default when absent. Required values and filesTab are written with putParcelable
     * when their class is Parcelable and with putSerializable otherwise. Reading the result back
     * with fromBundle restores all fourteen keys for an instance that held the three required
     * ones.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("ecmProvider")) {
            ECMProvider ecmProvider = (ECMProvider) arguments.get("ecmProvider");
            // Class.cast(null) returns null for any class, so a null value takes the putParcelable
            // path whatever the type. Non-null values take the branch chosen by their class.
            if (Parcelable.class.isAssignableFrom(ECMProvider.class) || ecmProvider == null) {
                __result.putParcelable("ecmProvider", (Parcelable) Parcelable.class.cast(ecmProvider));
            } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
                __result.putSerializable("ecmProvider", (Serializable) Serializable.class.cast(ecmProvider));
            } else {
                throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // ecmSource is written by the same class-based choice as ecmProvider.
        if (arguments.containsKey("ecmSource")) {
            ECMFunnelSource ecmSource = (ECMFunnelSource) arguments.get("ecmSource");
            if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || ecmSource == null) {
                __result.putParcelable("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
            } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                __result.putSerializable("ecmSource", (Serializable) Serializable.class.cast(ecmSource));
            } else {
                throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // ecmConnectionSource also uses the class-based choice.
        if (arguments.containsKey("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                __result.putParcelable("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                __result.putSerializable("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
            } else {
                throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // putString with a null value still creates the key. fromBundle then finds sharedLink
        // present and stores null, which is the same as its default.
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
        // Each flag is written as a primitive boolean, so fromBundle's getBoolean reads it back
        // unchanged.
        if (arguments.containsKey("shouldShare")) {
            boolean shouldShare = (boolean) arguments.get("shouldShare");
            __result.putBoolean("shouldShare", shouldShare);
        } else {
            __result.putBoolean("shouldShare", false);
        }
        if (arguments.containsKey("showConnectedScreen")) {
            boolean showConnectedScreen = (boolean) arguments.get("showConnectedScreen");
            __result.putBoolean("showConnectedScreen", showConnectedScreen);
        } else {
            __result.putBoolean("showConnectedScreen", false);
        }
        // filesTab gets the same Parcelable-or-Serializable choice as the required enums, but it
        // has a default instead of being skipped.
        if (arguments.containsKey("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                __result.putParcelable("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                __result.putSerializable("filesTab", (Serializable) Serializable.class.cast(filesTab));
            } else {
                throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Passing Unknown to putSerializable requires ConversationFilesTab to be Serializable.
            // The default is written so that fromBundle sees the same tab it would have
            // substituted anyway.
            __result.putSerializable("filesTab", ConversationFilesTab.Unknown);
        }
        if (arguments.containsKey("folderPickerMode")) {
            boolean folderPickerMode = (boolean) arguments.get("folderPickerMode");
            __result.putBoolean("folderPickerMode", folderPickerMode);
        } else {
            __result.putBoolean("folderPickerMode", false);
        }
        // Like sharedLink, these two strings are always written, as null when absent.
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
        if (arguments.containsKey("rackSpaceEnabled")) {
            boolean rackSpaceEnabled = (boolean) arguments.get("rackSpaceEnabled");
            __result.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
        } else {
            __result.putBoolean("rackSpaceEnabled", false);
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
        // The Bundle holds eleven to fourteen keys, depending on how many required keys the map
        // contained.
        return __result;
    }

    /**
     * Mirrors toBundle key by key, with the same skip rule for required keys and the same defaults
     * for optional ones. The Parcelable or Serializable casts only pick the static type handed to
     * set; the stored object stays the same. fromSavedStateHandle can read the result back.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ecmProvider")) {
            ECMProvider ecmProvider = (ECMProvider) arguments.get("ecmProvider");
            // As in toBundle, a null value goes down the Parcelable branch because
            // Class.cast(null) returns null.
            if (Parcelable.class.isAssignableFrom(ECMProvider.class) || ecmProvider == null) {
                __result.set("ecmProvider", (Parcelable) Parcelable.class.cast(ecmProvider));
            } else if (Serializable.class.isAssignableFrom(ECMProvider.class)) {
                __result.set("ecmProvider", (Serializable) Serializable.class.cast(ecmProvider));
            } else {
                throw new UnsupportedOperationException(ECMProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // ecmSource is stored under the same rule as ecmProvider.
        if (arguments.containsKey("ecmSource")) {
            ECMFunnelSource ecmSource = (ECMFunnelSource) arguments.get("ecmSource");
            if (Parcelable.class.isAssignableFrom(ECMFunnelSource.class) || ecmSource == null) {
                __result.set("ecmSource", (Parcelable) Parcelable.class.cast(ecmSource));
            } else if (Serializable.class.isAssignableFrom(ECMFunnelSource.class)) {
                __result.set("ecmSource", (Serializable) Serializable.class.cast(ecmSource));
            } else {
                throw new UnsupportedOperationException(ECMFunnelSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // ecmConnectionSource is stored under the same rule as well.
        if (arguments.containsKey("ecmConnectionSource")) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) arguments.get("ecmConnectionSource");
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                __result.set("ecmConnectionSource", (Parcelable) Parcelable.class.cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                __result.set("ecmConnectionSource", (Serializable) Serializable.class.cast(ecmConnectionSource));
            } else {
                throw new UnsupportedOperationException(EcmConnectionSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sharedLink")) {
            String sharedLink = (String) arguments.get("sharedLink");
            __result.set("sharedLink", sharedLink);
        } else {
            // set with null still makes contains report the key, so fromSavedStateHandle reads
            // sharedLink as present and null.
            __result.set("sharedLink", null);
        }
        if (arguments.containsKey("previewFilename")) {
            String previewFilename = (String) arguments.get("previewFilename");
            __result.set("previewFilename", previewFilename);
        } else {
            __result.set("previewFilename", null);
        }
        // Flags go in as boxed Booleans, which fromSavedStateHandle's (boolean) cast unboxes.
        if (arguments.containsKey("shouldShare")) {
            boolean shouldShare = (boolean) arguments.get("shouldShare");
            __result.set("shouldShare", shouldShare);
        } else {
            __result.set("shouldShare", false);
        }
        if (arguments.containsKey("showConnectedScreen")) {
            boolean showConnectedScreen = (boolean) arguments.get("showConnectedScreen");
            __result.set("showConnectedScreen", showConnectedScreen);
        } else {
            __result.set("showConnectedScreen", false);
        }
        if (arguments.containsKey("filesTab")) {
            ConversationFilesTab filesTab = (ConversationFilesTab) arguments.get("filesTab");
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || filesTab == null) {
                __result.set("filesTab", (Parcelable) Parcelable.class.cast(filesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                __result.set("filesTab", (Serializable) Serializable.class.cast(filesTab));
            } else {
                throw new UnsupportedOperationException(ConversationFilesTab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // As in toBundle, an absent filesTab is written as ConversationFilesTab.Unknown
            // instead of being left out.
            __result.set("filesTab", ConversationFilesTab.Unknown);
        }
        if (arguments.containsKey("folderPickerMode")) {
            boolean folderPickerMode = (boolean) arguments.get("folderPickerMode");
            __result.set("folderPickerMode", folderPickerMode);
        } else {
            __result.set("folderPickerMode", false);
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
        if (arguments.containsKey("rackSpaceEnabled")) {
            boolean rackSpaceEnabled = (boolean) arguments.get("rackSpaceEnabled");
            __result.set("rackSpaceEnabled", rackSpaceEnabled);
        } else {
            __result.set("rackSpaceEnabled", false);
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
        // Every optional key is present in the returned handle.
        return __result;
    }

    /**
     * Walks the fourteen keys in getter order. For each key it first compares whether the two maps
     * hold it, then compares the values, and it returns false at the first difference.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // getClass equality rejects null and any object that is not of exactly this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // The cast is safe because the getClass test above has passed.
        ECMAddAccountFragmentArgs that = (ECMAddAccountFragmentArgs) object;
        // Presence is compared because an absent key and a stored null read the same through the
        // getter. Example: an instance built with the three-argument Builder and no optional
        // setters lacks the sharedLink key. One from fromBundle stores sharedLink as null. Both
        // getSharedLink calls return null, but this check makes the two unequal.
        if (arguments.containsKey("ecmProvider") != that.arguments.containsKey("ecmProvider")) {
            return false;
        }
        // Null-safe comparison: equals is called only on a non-null value, and two nulls count as
        // a match.
        if (getEcmProvider() != null ? !getEcmProvider().equals(that.getEcmProvider()) : that.getEcmProvider() != null) {
            return false;
        }
        if (arguments.containsKey("ecmSource") != that.arguments.containsKey("ecmSource")) {
            return false;
        }
        if (getEcmSource() != null ? !getEcmSource().equals(that.getEcmSource()) : that.getEcmSource() != null) {
            return false;
        }
        if (arguments.containsKey("ecmConnectionSource") != that.arguments.containsKey("ecmConnectionSource")) {
            return false;
        }
        if (getEcmConnectionSource() != null ? !getEcmConnectionSource().equals(that.getEcmConnectionSource()) : that.getEcmConnectionSource() != null) {
            return false;
        }
        if (arguments.containsKey("sharedLink") != that.arguments.containsKey("sharedLink")) {
            return false;
        }
        if (getSharedLink() != null ? !getSharedLink().equals(that.getSharedLink()) : that.getSharedLink() != null) {
            return false;
        }
        if (arguments.containsKey("previewFilename") != that.arguments.containsKey("previewFilename")) {
            return false;
        }
        if (getPreviewFilename() != null ? !getPreviewFilename().equals(that.getPreviewFilename()) : that.getPreviewFilename() != null) {
            return false;
        }
        // For flags the presence check matters even more, since an absent flag and a stored false
        // both read as false through getShouldShare.
        if (arguments.containsKey("shouldShare") != that.arguments.containsKey("shouldShare")) {
            return false;
        }
        if (getShouldShare() != that.getShouldShare()) {
            return false;
        }
        if (arguments.containsKey("showConnectedScreen") != that.arguments.containsKey("showConnectedScreen")) {
            return false;
        }
        if (getShowConnectedScreen() != that.getShowConnectedScreen()) {
            return false;
        }
        // filesTab is compared with equals after the same presence check. An instance that holds
        // Unknown therefore differs from one that lacks the key.
        if (arguments.containsKey("filesTab") != that.arguments.containsKey("filesTab")) {
            return false;
        }
        if (getFilesTab() != null ? !getFilesTab().equals(that.getFilesTab()) : that.getFilesTab() != null) {
            return false;
        }
        if (arguments.containsKey("folderPickerMode") != that.arguments.containsKey("folderPickerMode")) {
            return false;
        }
        if (getFolderPickerMode() != that.getFolderPickerMode()) {
            return false;
        }
        if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
            return false;
        }
        if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
            return false;
        }
        if (arguments.containsKey("messageId") != that.arguments.containsKey("messageId")) {
            return false;
        }
        if (getMessageId() != null ? !getMessageId().equals(that.getMessageId()) : that.getMessageId() != null) {
            return false;
        }
        if (arguments.containsKey("rackSpaceEnabled") != that.arguments.containsKey("rackSpaceEnabled")) {
            return false;
        }
        if (getRackSpaceEnabled() != that.getRackSpaceEnabled()) {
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
        // Reached only when all fourteen keys agree in both presence and value.
        return true;
    }

    /**
     * Hashes values only, not key presence. Equal instances still hash alike, because equals
     * requires both to match. Instances that differ only in presence share a hash.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies the running total by 31 before adding the next field. A field's
        // contribution is therefore scaled by 31 for every field after it. Example: shouldShare is
        // sixth of fourteen, so true instead of false changes the final result by 31 to the eighth
        // power, taken modulo two to the thirty-second.
        result = 31 * result + (getEcmProvider() != null ? getEcmProvider().hashCode() : 0);
        result = 31 * result + (getEcmSource() != null ? getEcmSource().hashCode() : 0);
        result = 31 * result + (getEcmConnectionSource() != null ? getEcmConnectionSource().hashCode() : 0);
        result = 31 * result + (getSharedLink() != null ? getSharedLink().hashCode() : 0);
        result = 31 * result + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0);
        // Each boolean getter unboxes its stored value. An unset key reads as false (its default),
        // though both factories always store it.
        result = 31 * result + (getShouldShare() ? 1 : 0);
        result = 31 * result + (getShowConnectedScreen() ? 1 : 0);
        // Uses the enum or object hash of the tab, with 0 when the getter returns null.
        result = 31 * result + (getFilesTab() != null ? getFilesTab().hashCode() : 0);
        result = 31 * result + (getFolderPickerMode() ? 1 : 0);
        result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
        result = 31 * result + (getMessageId() != null ? getMessageId().hashCode() : 0);
        result = 31 * result + (getRackSpaceEnabled() ? 1 : 0);
        result = 31 * result + (getPickFileFromMeeting() ? 1 : 0);
        result = 31 * result + (getPickFileFromInMeeting3DShare() ? 1 : 0);
        // int arithmetic wraps on overflow, which only reshuffles the hash and never throws.
        return result;
    }

    /**
     * Calls every getter, so like hashCode it reads an unset boolean key as false (its default).
     */
    @Override
    public String toString() {
        // Concatenation prints a null getter result as the text null, so absent strings and stored
        // nulls look the same here.
        return "ECMAddAccountFragmentArgs{"
                + "ecmProvider=" + getEcmProvider()
                + ", ecmSource=" + getEcmSource()
                + ", ecmConnectionSource=" + getEcmConnectionSource()
                + ", sharedLink=" + getSharedLink()
                + ", previewFilename=" + getPreviewFilename()
                + ", shouldShare=" + getShouldShare()
                + ", showConnectedScreen=" + getShowConnectedScreen()
                + ", filesTab=" + getFilesTab()
                + ", folderPickerMode=" + getFolderPickerMode()
                + ", conversationId=" + getConversationId()
                + ", messageId=" + getMessageId()
                + ", rackSpaceEnabled=" + getRackSpaceEnabled()
                + ", pickFileFromMeeting=" + getPickFileFromMeeting()
                + ", pickFileFromInMeeting3DShare=" + getPickFileFromInMeeting3DShare()
                + "}";
    }

    /**
     * Collects argument values in its own map and hands a copy to each built instance, so one
     * Builder can be changed and built several times.
     */
    public static final class Builder {
        /**
         * Holds only the keys set so far. After the three-argument constructor it has exactly the
         * three required ones.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores the required values in order. If a later argument is null, the
         * exception is thrown and no Builder is returned.
         */
        public Builder(@NonNull ECMProvider ecmProvider, @NonNull ECMFunnelSource ecmSource,
                       @NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
        }

        /**
         * Copies every key of the original, including which optional keys it holds, so building
         * without changes gives an instance equal to the original. putAll copies references, so
         * the value objects themselves are shared.
         */
        public Builder(@NonNull ECMAddAccountFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Each call passes the current map to the private constructor, which copies it. Example:
         * build, then setShouldShare(true), then build again gives two instances that differ only
         * in shouldShare.
         */
        @NonNull
        public ECMAddAccountFragmentArgs build() {
            ECMAddAccountFragmentArgs result = new ECMAddAccountFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored provider. Null is rejected, so the required key never holds null.
         */
        @NonNull
        public Builder setEcmProvider(@NonNull ECMProvider ecmProvider) {
            if (ecmProvider == null) {
                throw new IllegalArgumentException("Argument \"ecmProvider\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmProvider", ecmProvider);
            return this;
        }

        /**
         * Same rule as setEcmProvider: overwrite allowed, null rejected.
         */
        @NonNull
        public Builder setEcmSource(@NonNull ECMFunnelSource ecmSource) {
            if (ecmSource == null) {
                throw new IllegalArgumentException("Argument \"ecmSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmSource", ecmSource);
            return this;
        }

        /**
         * The last required setter. It follows the same overwrite and null rules.
         */
        @NonNull
        public Builder setEcmConnectionSource(@NonNull EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource == null) {
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ecmConnectionSource", ecmConnectionSource);
            return this;
        }

        /**
         * Null is accepted and stored under the key. This differs from never calling the method
         * when equals compares presence.
         */
        @NonNull
        public Builder setSharedLink(@Nullable String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        @NonNull
        public Builder setPreviewFilename(@Nullable String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        /**
         * The flag is stored boxed. Calling this with false makes the key present, unlike leaving
         * it unset.
         */
        @NonNull
        public Builder setShouldShare(boolean shouldShare) {
            this.arguments.put("shouldShare", shouldShare);
            return this;
        }

        @NonNull
        public Builder setShowConnectedScreen(boolean showConnectedScreen) {
            this.arguments.put("showConnectedScreen", showConnectedScreen);
            return this;
        }

        /**
         * Null is rejected even though the argument is optional. Leaving the key unset makes
         * toBundle and toSavedStateHandle write ConversationFilesTab.Unknown.
         */
        @NonNull
        public Builder setFilesTab(@NonNull ConversationFilesTab filesTab) {
            if (filesTab == null) {
                throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("filesTab", filesTab);
            return this;
        }

        /**
         * Like setShouldShare, this makes folderPickerMode present whichever value is passed.
         */
        @NonNull
        public Builder setFolderPickerMode(boolean folderPickerMode) {
            this.arguments.put("folderPickerMode", folderPickerMode);
            return this;
        }

        /**
         * conversationId and messageId accept null in the same way as setSharedLink.
         */
        @NonNull
        public Builder setConversationId(@Nullable String conversationId) {
            this.arguments.put("conversationId", conversationId);
            return this;
        }

        @NonNull
        public Builder setMessageId(@Nullable String messageId) {
            this.arguments.put("messageId", messageId);
            return this;
        }

        /**
         * The last three flag setters store boxed values, so each key is present once its setter
         * is called.
         */
        @NonNull
        public Builder setRackSpaceEnabled(boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
            return this;
        }

        @NonNull
        public Builder setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", pickFileFromMeeting);
            return this;
        }

        @NonNull
        public Builder setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", pickFileFromInMeeting3DShare);
            return this;
        }

        /**
         * The Builder getters read the Builder's own map, so they show every value set so far,
         * before build is called.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ECMProvider getEcmProvider() {
            return (ECMProvider) arguments.get("ecmProvider");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ECMFunnelSource getEcmSource() {
            return (ECMFunnelSource) arguments.get("ecmSource");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) arguments.get("ecmConnectionSource");
        }

        /**
         * Null when never set or when set to null. The two cases are told apart only by equals on
         * the built instance.
         */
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

        /**
         * Unboxes the stored value if setShouldShare was called or the builder was copied from an
         * instance that holds the key. Otherwise returns false (its default).
         */
        @SuppressWarnings("unchecked")
        public boolean getShouldShare() {
            return arguments.containsKey("shouldShare") && (boolean) arguments.get("shouldShare");
        }

        @SuppressWarnings("unchecked")
        public boolean getShowConnectedScreen() {
            return arguments.containsKey("showConnectedScreen") && (boolean) arguments.get("showConnectedScreen");
        }

        /**
         * Returns whatever setFilesTab or the copied instance stored. The three-argument
         * constructor leaves this key unset.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ConversationFilesTab getFilesTab() {
            return (ConversationFilesTab) arguments.get("filesTab");
        }

        /**
         * False until setFolderPickerMode is called or the key is copied from an instance.
         */
        @SuppressWarnings("unchecked")
        public boolean getFolderPickerMode() {
            return arguments.containsKey("folderPickerMode") && (boolean) arguments.get("folderPickerMode");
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

        /**
         * The remaining flag getters follow the same rule: unset reads as false.
         */
        @SuppressWarnings("unchecked")
        public boolean getRackSpaceEnabled() {
            return arguments.containsKey("rackSpaceEnabled") && (boolean) arguments.get("rackSpaceEnabled");
        }

        @SuppressWarnings("unchecked")
        public boolean getPickFileFromMeeting() {
            return arguments.containsKey("pickFileFromMeeting") && (boolean) arguments.get("pickFileFromMeeting");
        }

        @SuppressWarnings("unchecked")
        public boolean getPickFileFromInMeeting3DShare() {
            return arguments.containsKey("pickFileFromInMeeting3DShare") && (boolean) arguments.get("pickFileFromInMeeting3DShare");
        }
    }
}
