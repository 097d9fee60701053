/*
 * Carries one navigation destination's arguments in a HashMap keyed by argument name, and converts
 * them to and from a Bundle or a SavedStateHandle. Both factory methods read the same eleven keys
 * in one order and reject a missing or null contentType or ecmConnectionSource. They give absent
 * optional keys defaults: null for the four strings, false for the four booleans and
 * ConversationFilesTab.Unknown for filesTab. toBundle and toSavedStateHandle write the map back
 * out, using the same defaults for absent optional keys. Builder starts from the two required
 * values or from a copy of an instance, and build copies its map into a new instance.
 */
package com.daltadex.teams.ui.ecm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.ContentType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs, the navigation library's marker for a destination's argument set. Instances
 * from the two factory methods hold all eleven keys. Instances built from the two-value Builder
 * constructor hold only the keys that were put, which is why toBundle and toSavedStateHandle call
 * containsKey before reading each one.
 */
public class ECMContentFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a String, Boolean, ContentType, ConversationFilesTab or
     * EcmConnectionSource value. A key may be present with a null value, and equals treats that as
     * different from the key being absent. Only the factory methods and the copying constructor
     * write to it; an instance offers no way to change it afterwards.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty so fromBundle or fromSavedStateHandle can fill it key by key.
     */
    private ECMContentFragmentArgs() {
    }

    /**
     * Copies the entries instead of keeping the caller's map, so setters called on a Builder after
     * build do not change the instance it returned.
     */
    private ECMContentFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    /**
     * Every path ends in a throw except the one that stores ecmConnectionSource. A returned
     * instance therefore holds all eleven keys, with non-null contentType, filesTab and
     * ecmConnectionSource. Example: a Bundle holding only contentType and ecmConnectionSource
     * yields four null strings, four false flags and filesTab Unknown.
     */
    public static ECMContentFragmentArgs fromBundle(Bundle bundle) {
        ECMContentFragmentArgs args = new ECMContentFragmentArgs();
        // Points the Bundle at the class loader that loaded this class, so the get calls below can
        // unmarshal stored Parcelable or Serializable values of app classes such as ContentType.
        bundle.setClassLoader(ECMContentFragmentArgs.class.getClassLoader());
        String sharedLinkKey = "sharedLink";
        // sharedLink is optional. An absent key is stored as an explicit null, so the key is still
        // present in the map afterwards.
        if (bundle.containsKey(sharedLinkKey)) {
            args.arguments.put(sharedLinkKey, bundle.getString(sharedLinkKey));
        } else {
            args.arguments.put(sharedLinkKey, null);
        }
        String contentTypeKey = "contentType";
        // contentType is required: a missing key throws before any argument after sharedLink is
        // read.
        if (!bundle.containsKey(contentTypeKey)) {
            throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ContentType.class) || Serializable.class.isAssignableFrom(ContentType.class)) {
            // Reached only when ContentType is Parcelable or Serializable, checked at runtime;
            // otherwise the outer else throws UnsupportedOperationException. Bundle.get returns
            // the stored object untyped, and the cast throws ClassCastException if a different
            // type sits under this key.
            ContentType contentType = (ContentType) bundle.get(contentTypeKey);
            // A key that is present but holds null is also rejected, by the matching else at the
            // end of this block. From here on contentType is non-null.
            if (contentType != null) {
                args.arguments.put(contentTypeKey, contentType);
                String conversationIdKey = "conversationId";
                if (bundle.containsKey(conversationIdKey)) {
                    args.arguments.put(conversationIdKey, bundle.getString(conversationIdKey));
                } else {
                    args.arguments.put(conversationIdKey, null);
                }
                String messageIdKey = "messageId";
                if (bundle.containsKey(messageIdKey)) {
                    args.arguments.put(messageIdKey, bundle.getString(messageIdKey));
                } else {
                    args.arguments.put(messageIdKey, null);
                }
                String folderPickermodeKey = "folderPickermode";
                if (bundle.containsKey(folderPickermodeKey)) {
                    // Bundle.getBoolean returns false when the stored value is not a boolean, so a
                    // wrongly typed value reads as false instead of failing.
                    args.arguments.put(folderPickermodeKey, Boolean.valueOf(bundle.getBoolean(folderPickermodeKey)));
                } else {
                    // A missing flag defaults to false. rackSpaceEnabled, pickFileFromMeeting and
                    // pickFileFromInMeeting3DShare follow the same pattern below.
                    args.arguments.put(folderPickermodeKey, Boolean.valueOf(false));
                }
                String rackSpaceEnabledKey = "rackSpaceEnabled";
                if (bundle.containsKey(rackSpaceEnabledKey)) {
                    args.arguments.put(rackSpaceEnabledKey, Boolean.valueOf(bundle.getBoolean(rackSpaceEnabledKey)));
                } else {
                    args.arguments.put(rackSpaceEnabledKey, Boolean.valueOf(false));
                }
                String filesTabKey = "filesTab";
                // filesTab is optional, but when its key is present the value must be non-null and
                // of a Bundle-storable type. A null stored under the key throws; it does not fall
                // back to the default.
                if (bundle.containsKey(filesTabKey)) {
                    if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                        ConversationFilesTab conversationFilesTab = (ConversationFilesTab) bundle.get(filesTabKey);
                        if (conversationFilesTab != null) {
                            args.arguments.put(filesTabKey, conversationFilesTab);
                        } else {
                            throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        StringBuilder message = new StringBuilder();
                        message.append(ConversationFilesTab.class.getName());
                        message.append(" must implement Parcelable or Serializable or must be an Enum.");
                        throw new UnsupportedOperationException(message.toString());
                    }
                } else {
                    // Only an absent key gets the Unknown default.
                    args.arguments.put(filesTabKey, ConversationFilesTab.Unknown);
                }
                String previewFilenameKey = "previewFilename";
                if (bundle.containsKey(previewFilenameKey)) {
                    // previewFilename follows the optional-string pattern: it is stored as read,
                    // or as null when absent.
                    args.arguments.put(previewFilenameKey, bundle.getString(previewFilenameKey));
                } else {
                    args.arguments.put(previewFilenameKey, null);
                }
                String pickFileFromMeetingKey = "pickFileFromMeeting";
                if (bundle.containsKey(pickFileFromMeetingKey)) {
                    args.arguments.put(pickFileFromMeetingKey, Boolean.valueOf(bundle.getBoolean(pickFileFromMeetingKey)));
                } else {
                    args.arguments.put(pickFileFromMeetingKey, Boolean.valueOf(false));
                }
                String pickFileFromInMeeting3DShareKey = "pickFileFromInMeeting3DShare";
                if (bundle.containsKey(pickFileFromInMeeting3DShareKey)) {
                    args.arguments.put(pickFileFromInMeeting3DShareKey, Boolean.valueOf(bundle.getBoolean(pickFileFromInMeeting3DShareKey)));
                } else {
                    args.arguments.put(pickFileFromInMeeting3DShareKey, Boolean.valueOf(false));
                }
                String ecmConnectionSourceKey = "ecmConnectionSource";
                // ecmConnectionSource is the second required argument and is read last. A Bundle
                // missing it still fails, after all optional values have been parsed and then
                // discarded with the exception.
                if (!bundle.containsKey(ecmConnectionSourceKey)) {
                    throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                    EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) bundle.get(ecmConnectionSourceKey);
                    if (ecmConnectionSource != null) {
                        args.arguments.put(ecmConnectionSourceKey, ecmConnectionSource);
                        // The method's only successful return; reaching it means both required
                        // values passed their null checks.
                        return args;
                    }
                    throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
                } else {
                    StringBuilder message = new StringBuilder();
                    message.append(EcmConnectionSource.class.getName());
                    message.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(message.toString());
                }
            } else {
                // Reached when the contentType key exists but holds null.
                throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
            }
        } else {
            StringBuilder message = new StringBuilder();
            message.append(ContentType.class.getName());
            message.append(" must implement Parcelable or Serializable or must be an Enum.");
            throw new UnsupportedOperationException(message.toString());
        }
    }

    /**
     * Uses the same keys, order and defaults as fromBundle, but reads from a SavedStateHandle.
     * There is no class loader to set and no Parcelable or Serializable check; each stored object
     * is cast directly. A value of the wrong type therefore surfaces as a ClassCastException at
     * its cast.
     */
    public static ECMContentFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ECMContentFragmentArgs args = new ECMContentFragmentArgs();
        String sharedLinkKey = "sharedLink";
        if (savedStateHandle.contains(sharedLinkKey)) {
            // contains is checked first, so an absent key and a stored null both end up as a
            // present key with a null value.
            args.arguments.put(sharedLinkKey, (String) savedStateHandle.get(sharedLinkKey));
        } else {
            args.arguments.put(sharedLinkKey, null);
        }
        String contentTypeKey = "contentType";
        // A missing contentType throws here. A contentType that is present but null reaches the
        // last throw of the method instead.
        if (!savedStateHandle.contains(contentTypeKey)) {
            throw new IllegalArgumentException("Required argument \"contentType\" is missing and does not have an android:defaultValue");
        }
        // SavedStateHandle.get returns the stored object, and the cast gives it its type.
        ContentType contentType = (ContentType) savedStateHandle.get(contentTypeKey);
        if (contentType != null) {
            args.arguments.put(contentTypeKey, contentType);
            String conversationIdKey = "conversationId";
            if (savedStateHandle.contains(conversationIdKey)) {
                args.arguments.put(conversationIdKey, (String) savedStateHandle.get(conversationIdKey));
            } else {
                args.arguments.put(conversationIdKey, null);
            }
            String messageIdKey = "messageId";
            if (savedStateHandle.contains(messageIdKey)) {
                args.arguments.put(messageIdKey, (String) savedStateHandle.get(messageIdKey));
            } else {
                args.arguments.put(messageIdKey, null);
            }
            String folderPickermodeKey = "folderPickermode";
            if (savedStateHandle.contains(folderPickermodeKey)) {
                // The stored value is cast to Boolean, unboxed and boxed again, so the map holds a
                // Boolean equal to the stored one.
                args.arguments.put(folderPickermodeKey, Boolean.valueOf(((Boolean) savedStateHandle.get(folderPickermodeKey)).booleanValue()));
            } else {
                args.arguments.put(folderPickermodeKey, Boolean.valueOf(false));
            }
            String rackSpaceEnabledKey = "rackSpaceEnabled";
            if (savedStateHandle.contains(rackSpaceEnabledKey)) {
                args.arguments.put(rackSpaceEnabledKey, Boolean.valueOf(((Boolean) savedStateHandle.get(rackSpaceEnabledKey)).booleanValue()));
            } else {
                args.arguments.put(rackSpaceEnabledKey, Boolean.valueOf(false));
            }
            String filesTabKey = "filesTab";
            if (savedStateHandle.contains(filesTabKey)) {
                // A present filesTab must be non-null, exactly as in fromBundle; only an absent
                // key falls back to Unknown.
                ConversationFilesTab conversationFilesTab = (ConversationFilesTab) savedStateHandle.get(filesTabKey);
                if (conversationFilesTab != null) {
                    args.arguments.put(filesTabKey, conversationFilesTab);
                } else {
                    throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
                }
            } else {
                // Same Unknown default that fromBundle applies.
                args.arguments.put(filesTabKey, ConversationFilesTab.Unknown);
            }
            String previewFilenameKey = "previewFilename";
            if (savedStateHandle.contains(previewFilenameKey)) {
                args.arguments.put(previewFilenameKey, (String) savedStateHandle.get(previewFilenameKey));
            } else {
                args.arguments.put(previewFilenameKey, null);
            }
            String pickFileFromMeetingKey = "pickFileFromMeeting";
            if (savedStateHandle.contains(pickFileFromMeetingKey)) {
                args.arguments.put(pickFileFromMeetingKey, Boolean.valueOf(((Boolean) savedStateHandle.get(pickFileFromMeetingKey)).booleanValue()));
            } else {
                args.arguments.put(pickFileFromMeetingKey, Boolean.valueOf(false));
            }
            String pickFileFromInMeeting3DShareKey = "pickFileFromInMeeting3DShare";
            if (savedStateHandle.contains(pickFileFromInMeeting3DShareKey)) {
                args.arguments.put(pickFileFromInMeeting3DShareKey, Boolean.valueOf(((Boolean) savedStateHandle.get(pickFileFromInMeeting3DShareKey)).booleanValue()));
            } else {
                args.arguments.put(pickFileFromInMeeting3DShareKey, Boolean.valueOf(false));
            }
            String ecmConnectionSourceKey = "ecmConnectionSource";
            // A missing ecmConnectionSource throws even though every optional key has already been
            // read.
            if (!savedStateHandle.contains(ecmConnectionSourceKey)) {
                throw new IllegalArgumentException("Required argument \"ecmConnectionSource\" is missing and does not have an android:defaultValue");
            }
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) savedStateHandle.get(ecmConnectionSourceKey);
            if (ecmConnectionSource != null) {
                args.arguments.put(ecmConnectionSourceKey, ecmConnectionSource);
                // The method's only successful return: both required values are non-null at this
                // point.
                return args;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
    }

    /**
     * Returns null both when the key maps to null and when the key is absent.
     */
    public String getSharedLink() {
        return (String) this.arguments.get("sharedLink");
    }

    /**
     * Never null: every path that stores contentType rejects null, whether in the factories or in
     * Builder, and every instance is created through one of those paths.
     */
    public ContentType getContentType() {
        return (ContentType) this.arguments.get("contentType");
    }

    public String getConversationId() {
        return (String) this.arguments.get("conversationId");
    }

    public String getMessageId() {
        return (String) this.arguments.get("messageId");
    }

    /**
     * Unboxes the stored Boolean. The factory methods guarantee the key is present, with false as
     * its default.
     */
    public boolean getFolderPickermode() {
        return ((Boolean) this.arguments.get("folderPickermode")).booleanValue();
    }

    public boolean getRackSpaceEnabled() {
        return ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue();
    }

    /**
     * Returns Unknown for an instance read from a Bundle or SavedStateHandle without this key. For
     * a Builder-made instance whose tab was never set it returns null, because the key is absent.
     */
    public ConversationFilesTab getFilesTab() {
        return (ConversationFilesTab) this.arguments.get("filesTab");
    }

    public String getPreviewFilename() {
        return (String) this.arguments.get("previewFilename");
    }

    public boolean getPickFileFromMeeting() {
        return ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue();
    }

    public boolean getPickFileFromInMeeting3DShare() {
        return ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue();
    }

    /**
     * Never null, for the same reason as getContentType.
     */
    public EcmConnectionSource getEcmConnectionSource() {
        return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
    }

    /**
     * Writes each key to a new Bundle in the order the factories read them. Absent optional keys
     * are written with the factory defaults, so fromBundle reads the same values back. An absent
     * contentType or ecmConnectionSource is simply not written.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String sharedLinkKey = "sharedLink";
        // putString with a null value still records the key, so fromBundle sees containsKey as
        // true and reads back null.
        if (this.arguments.containsKey(sharedLinkKey)) {
            bundle.putString(sharedLinkKey, (String) this.arguments.get(sharedLinkKey));
        } else {
            bundle.putString(sharedLinkKey, null);
        }
        String contentTypeKey = "contentType";
        // contentType is written only when present. There is no default branch because every
        // construction path requires it.
        if (this.arguments.containsKey(contentTypeKey)) {
            ContentType contentType = (ContentType) this.arguments.get(contentTypeKey);
            // Uses putParcelable when ContentType is Parcelable, or when the value is null, since
            // null casts to any type. Otherwise a Serializable type goes through putSerializable,
            // and any other type throws.
            if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
                bundle.putParcelable(contentTypeKey, (Parcelable) Parcelable.class.cast(contentType));
            } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
                bundle.putSerializable(contentTypeKey, (Serializable) Serializable.class.cast(contentType));
            } else {
                StringBuilder message = new StringBuilder();
                message.append(ContentType.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        }
        String conversationIdKey = "conversationId";
        if (this.arguments.containsKey(conversationIdKey)) {
            bundle.putString(conversationIdKey, (String) this.arguments.get(conversationIdKey));
        } else {
            bundle.putString(conversationIdKey, null);
        }
        String messageIdKey = "messageId";
        if (this.arguments.containsKey(messageIdKey)) {
            bundle.putString(messageIdKey, (String) this.arguments.get(messageIdKey));
        } else {
            bundle.putString(messageIdKey, null);
        }
        String folderPickermodeKey = "folderPickermode";
        if (this.arguments.containsKey(folderPickermodeKey)) {
            bundle.putBoolean(folderPickermodeKey, ((Boolean) this.arguments.get(folderPickermodeKey)).booleanValue());
        } else {
            // An absent flag is written as false, the same default fromBundle would apply.
            bundle.putBoolean(folderPickermodeKey, false);
        }
        String rackSpaceEnabledKey = "rackSpaceEnabled";
        if (this.arguments.containsKey(rackSpaceEnabledKey)) {
            bundle.putBoolean(rackSpaceEnabledKey, ((Boolean) this.arguments.get(rackSpaceEnabledKey)).booleanValue());
        } else {
            bundle.putBoolean(rackSpaceEnabledKey, false);
        }
        String filesTabKey = "filesTab";
        if (this.arguments.containsKey(filesTabKey)) {
            ConversationFilesTab conversationFilesTab = (ConversationFilesTab) this.arguments.get(filesTabKey);
            // Applies the same Parcelable-first choice as contentType to the tab value.
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || conversationFilesTab == null) {
                bundle.putParcelable(filesTabKey, (Parcelable) Parcelable.class.cast(conversationFilesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                bundle.putSerializable(filesTabKey, (Serializable) Serializable.class.cast(conversationFilesTab));
            } else {
                StringBuilder message = new StringBuilder();
                message.append(ConversationFilesTab.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        } else {
            // An absent filesTab is written as Unknown through putSerializable, which compiles
            // only because ConversationFilesTab is Serializable.
            bundle.putSerializable(filesTabKey, ConversationFilesTab.Unknown);
        }
        String previewFilenameKey = "previewFilename";
        if (this.arguments.containsKey(previewFilenameKey)) {
            bundle.putString(previewFilenameKey, (String) this.arguments.get(previewFilenameKey));
        } else {
            // An absent previewFilename is written as a null string, keeping the key present.
            bundle.putString(previewFilenameKey, null);
        }
        String pickFileFromMeetingKey = "pickFileFromMeeting";
        if (this.arguments.containsKey(pickFileFromMeetingKey)) {
            bundle.putBoolean(pickFileFromMeetingKey, ((Boolean) this.arguments.get(pickFileFromMeetingKey)).booleanValue());
        } else {
            bundle.putBoolean(pickFileFromMeetingKey, false);
        }
        String pickFileFromInMeeting3DShareKey = "pickFileFromInMeeting3DShare";
        if (this.arguments.containsKey(pickFileFromInMeeting3DShareKey)) {
            bundle.putBoolean(pickFileFromInMeeting3DShareKey, ((Boolean) this.arguments.get(pickFileFromInMeeting3DShareKey)).booleanValue());
        } else {
            bundle.putBoolean(pickFileFromInMeeting3DShareKey, false);
        }
        String ecmConnectionSourceKey = "ecmConnectionSource";
        if (this.arguments.containsKey(ecmConnectionSourceKey)) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get(ecmConnectionSourceKey);
            // Same choice between putParcelable and putSerializable as for contentType.
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                bundle.putParcelable(ecmConnectionSourceKey, (Parcelable) Parcelable.class.cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                bundle.putSerializable(ecmConnectionSourceKey, (Serializable) Serializable.class.cast(ecmConnectionSource));
            } else {
                StringBuilder message = new StringBuilder();
                message.append(EcmConnectionSource.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        }
        return bundle;
    }

    /**
     * Mirrors toBundle key by key, but stores values with SavedStateHandle.set. Absent optional
     * keys are written with their defaults, so reading the handle back with fromSavedStateHandle
     * yields every key present.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        String sharedLinkKey = "sharedLink";
        if (this.arguments.containsKey(sharedLinkKey)) {
            savedStateHandle.set(sharedLinkKey, (String) this.arguments.get(sharedLinkKey));
        } else {
            savedStateHandle.set(sharedLinkKey, null);
        }
        String contentTypeKey = "contentType";
        if (this.arguments.containsKey(contentTypeKey)) {
            ContentType contentType = (ContentType) this.arguments.get(contentTypeKey);
            // The Parcelable or Serializable cast here only chooses a static type; set stores the
            // same object on either branch.
            if (Parcelable.class.isAssignableFrom(ContentType.class) || contentType == null) {
                savedStateHandle.set(contentTypeKey, (Parcelable) Parcelable.class.cast(contentType));
            } else if (Serializable.class.isAssignableFrom(ContentType.class)) {
                savedStateHandle.set(contentTypeKey, (Serializable) Serializable.class.cast(contentType));
            } else {
                StringBuilder message = new StringBuilder();
                message.append(ContentType.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        }
        String conversationIdKey = "conversationId";
        if (this.arguments.containsKey(conversationIdKey)) {
            savedStateHandle.set(conversationIdKey, (String) this.arguments.get(conversationIdKey));
        } else {
            savedStateHandle.set(conversationIdKey, null);
        }
        String messageIdKey = "messageId";
        if (this.arguments.containsKey(messageIdKey)) {
            savedStateHandle.set(messageIdKey, (String) this.arguments.get(messageIdKey));
        } else {
            savedStateHandle.set(messageIdKey, null);
        }
        String folderPickermodeKey = "folderPickermode";
        if (this.arguments.containsKey(folderPickermodeKey)) {
            // Unboxes and boxes the stored Boolean again; the value written is unchanged.
            savedStateHandle.set(folderPickermodeKey, Boolean.valueOf(((Boolean) this.arguments.get(folderPickermodeKey)).booleanValue()));
        } else {
            savedStateHandle.set(folderPickermodeKey, Boolean.valueOf(false));
        }
        String rackSpaceEnabledKey = "rackSpaceEnabled";
        if (this.arguments.containsKey(rackSpaceEnabledKey)) {
            savedStateHandle.set(rackSpaceEnabledKey, Boolean.valueOf(((Boolean) this.arguments.get(rackSpaceEnabledKey)).booleanValue()));
        } else {
            savedStateHandle.set(rackSpaceEnabledKey, Boolean.valueOf(false));
        }
        String filesTabKey = "filesTab";
        if (this.arguments.containsKey(filesTabKey)) {
            ConversationFilesTab conversationFilesTab = (ConversationFilesTab) this.arguments.get(filesTabKey);
            if (Parcelable.class.isAssignableFrom(ConversationFilesTab.class) || conversationFilesTab == null) {
                savedStateHandle.set(filesTabKey, (Parcelable) Parcelable.class.cast(conversationFilesTab));
            } else if (Serializable.class.isAssignableFrom(ConversationFilesTab.class)) {
                savedStateHandle.set(filesTabKey, (Serializable) Serializable.class.cast(conversationFilesTab));
            } else {
                StringBuilder message = new StringBuilder();
                message.append(ConversationFilesTab.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        } else {
            // An absent filesTab is stored as Unknown, the same default toBundle writes.
            savedStateHandle.set(filesTabKey, ConversationFilesTab.Unknown);
        }
        String previewFilenameKey = "previewFilename";
        if (this.arguments.containsKey(previewFilenameKey)) {
            savedStateHandle.set(previewFilenameKey, (String) this.arguments.get(previewFilenameKey));
        } else {
            savedStateHandle.set(previewFilenameKey, null);
        }
        String pickFileFromMeetingKey = "pickFileFromMeeting";
        if (this.arguments.containsKey(pickFileFromMeetingKey)) {
            savedStateHandle.set(pickFileFromMeetingKey, Boolean.valueOf(((Boolean) this.arguments.get(pickFileFromMeetingKey)).booleanValue()));
        } else {
            savedStateHandle.set(pickFileFromMeetingKey, Boolean.valueOf(false));
        }
        String pickFileFromInMeeting3DShareKey = "pickFileFromInMeeting3DShare";
        if (this.arguments.containsKey(pickFileFromInMeeting3DShareKey)) {
            savedStateHandle.set(pickFileFromInMeeting3DShareKey, Boolean.valueOf(((Boolean) this.arguments.get(pickFileFromInMeeting3DShareKey)).booleanValue()));
        } else {
            savedStateHandle.set(pickFileFromInMeeting3DShareKey, Boolean.valueOf(false));
        }
        String ecmConnectionSourceKey = "ecmConnectionSource";
        if (this.arguments.containsKey(ecmConnectionSourceKey)) {
            EcmConnectionSource ecmConnectionSource = (EcmConnectionSource) this.arguments.get(ecmConnectionSourceKey);
            // Same Parcelable-first choice as for contentType.
            if (Parcelable.class.isAssignableFrom(EcmConnectionSource.class) || ecmConnectionSource == null) {
                savedStateHandle.set(ecmConnectionSourceKey, (Parcelable) Parcelable.class.cast(ecmConnectionSource));
            } else if (Serializable.class.isAssignableFrom(EcmConnectionSource.class)) {
                savedStateHandle.set(ecmConnectionSourceKey, (Serializable) Serializable.class.cast(ecmConnectionSource));
            } else {
                StringBuilder message = new StringBuilder();
                message.append(EcmConnectionSource.class.getName());
                message.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(message.toString());
            }
        }
        return savedStateHandle;
    }

    /**
     * Two instances are equal only when, for every key, both have it or both lack it, and the
     * values match. Example: a Builder-made instance that called setSharedLink(null) is not equal
     * to an otherwise identical one that never called it, even though getSharedLink returns null
     * for both.
     */
    @Override
    public boolean equals(Object obj) {
        String ecmConnectionSourceKey = "ecmConnectionSource";
        String pickFileFromInMeeting3DShareKey = "pickFileFromInMeeting3DShare";
        String pickFileFromMeetingKey = "pickFileFromMeeting";
        String previewFilenameKey = "previewFilename";
        String filesTabKey = "filesTab";
        String rackSpaceEnabledKey = "rackSpaceEnabled";
        String folderPickermodeKey = "folderPickermode";
        String messageIdKey = "messageId";
        String conversationIdKey = "conversationId";
        String contentTypeKey = "contentType";
        String sharedLinkKey = "sharedLink";
        if (this == obj) {
            return true;
        }
        // Compares getClass rather than using instanceof, so equality requires the exact same
        // runtime class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ECMContentFragmentArgs other = (ECMContentFragmentArgs) obj;
        if (this.arguments.containsKey(sharedLinkKey) != other.arguments.containsKey(sharedLinkKey)) {
            return false;
        }
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise
        // String.equals decides. The other object fields use the same pattern.
        if (getSharedLink() == null ? other.getSharedLink() != null : !getSharedLink().equals(other.getSharedLink())) {
            return false;
        }
        if (this.arguments.containsKey(contentTypeKey) != other.arguments.containsKey(contentTypeKey)) {
            return false;
        }
        if (getContentType() == null ? other.getContentType() != null : !getContentType().equals(other.getContentType())) {
            return false;
        }
        if (this.arguments.containsKey(conversationIdKey) != other.arguments.containsKey(conversationIdKey)) {
            return false;
        }
        if (getConversationId() == null ? other.getConversationId() != null : !getConversationId().equals(other.getConversationId())) {
            return false;
        }
        if (this.arguments.containsKey(messageIdKey) != other.arguments.containsKey(messageIdKey)) {
            return false;
        }
        if (getMessageId() == null ? other.getMessageId() != null : !getMessageId().equals(other.getMessageId())) {
            return false;
        }
        if (this.arguments.containsKey(folderPickermodeKey) != other.arguments.containsKey(folderPickermodeKey)) {
            return false;
        }
        // Flags are compared as primitives, after the presence check just above.
        if (getFolderPickermode() != other.getFolderPickermode()) {
            return false;
        }
        if (this.arguments.containsKey(rackSpaceEnabledKey) != other.arguments.containsKey(rackSpaceEnabledKey)) {
            return false;
        }
        if (getRackSpaceEnabled() != other.getRackSpaceEnabled()) {
            return false;
        }
        if (this.arguments.containsKey(filesTabKey) != other.arguments.containsKey(filesTabKey)) {
            return false;
        }
        if (getFilesTab() == null ? other.getFilesTab() != null : !getFilesTab().equals(other.getFilesTab())) {
            return false;
        }
        if (this.arguments.containsKey(previewFilenameKey) != other.arguments.containsKey(previewFilenameKey)) {
            return false;
        }
        if (getPreviewFilename() == null ? other.getPreviewFilename() != null : !getPreviewFilename().equals(other.getPreviewFilename())) {
            return false;
        }
        if (this.arguments.containsKey(pickFileFromMeetingKey) != other.arguments.containsKey(pickFileFromMeetingKey)) {
            return false;
        }
        if (getPickFileFromMeeting() != other.getPickFileFromMeeting()) {
            return false;
        }
        if (this.arguments.containsKey(pickFileFromInMeeting3DShareKey) != other.arguments.containsKey(pickFileFromInMeeting3DShareKey)) {
            return false;
        }
        if (getPickFileFromInMeeting3DShare() != other.getPickFileFromInMeeting3DShare()) {
            return false;
        }
        if (this.arguments.containsKey(ecmConnectionSourceKey) != other.arguments.containsKey(ecmConnectionSourceKey)) {
            return false;
        }
        // The last comparison; passing it means all eleven keys matched in both presence and
        // value.
        if (getEcmConnectionSource() == null ? other.getEcmConnectionSource() != null : !getEcmConnectionSource().equals(other.getEcmConnectionSource())) {
            return false;
        }
        return true;
    }

    /**
     * Combines the eleven getter values with the usual multiply-by-31 scheme. Key presence is not
     * hashed, so instances that differ only by an absent key versus a null value share a hash.
     * equals allows this, since it only needs equal objects to hash equally.
     */
    @Override
    public int hashCode() {
        int ecmConnectionSourceHash = 0;
        // Starts at 31 plus the sharedLink hash, then for each later value multiplies by 31 and
        // adds that value's hash, using 0 for null and 1 or 0 for a flag. Example: with sharedLink
        // null the first step gives 31 and the next gives 31 * 31 + hash(contentType) = 961 +
        // hash(contentType). Int overflow wraps silently, which a hash tolerates.
        int hashCode = (((((((((((((((((((31 + (getSharedLink() != null ? getSharedLink().hashCode() : 0)) * 31) + (getContentType() != null ? getContentType().hashCode() : 0)) * 31) + (getConversationId() != null ? getConversationId().hashCode() : 0)) * 31) + (getMessageId() != null ? getMessageId().hashCode() : 0)) * 31) + (getFolderPickermode() ? 1 : 0)) * 31) + (getRackSpaceEnabled() ? 1 : 0)) * 31) + (getFilesTab() != null ? getFilesTab().hashCode() : 0)) * 31) + (getPreviewFilename() != null ? getPreviewFilename().hashCode() : 0)) * 31) + (getPickFileFromMeeting() ? 1 : 0)) * 31) + (getPickFileFromInMeeting3DShare() ? 1 : 0)) * 31;
        if (getEcmConnectionSource() != null) {
            ecmConnectionSourceHash = getEcmConnectionSource().hashCode();
        }
        // ecmConnectionSource is the last term and is added without a further multiply,
        // contributing 0 when null.
        return hashCode + ecmConnectionSourceHash;
    }

    /**
     * Lists the eleven values in the factories' reading order; null values print as null and flags
     * as true or false.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ECMContentFragmentArgs{sharedLink=");
        sb.append(getSharedLink());
        sb.append(", contentType=");
        sb.append(getContentType());
        sb.append(", conversationId=");
        sb.append(getConversationId());
        sb.append(", messageId=");
        sb.append(getMessageId());
        sb.append(", folderPickermode=");
        sb.append(getFolderPickermode());
        sb.append(", rackSpaceEnabled=");
        sb.append(getRackSpaceEnabled());
        sb.append(", filesTab=");
        sb.append(getFilesTab());
        sb.append(", previewFilename=");
        sb.append(getPreviewFilename());
        sb.append(", pickFileFromMeeting=");
        sb.append(getPickFileFromMeeting());
        sb.append(", pickFileFromInMeeting3DShare=");
        sb.append(getPickFileFromInMeeting3DShare());
        sb.append(", ecmConnectionSource=");
        sb.append(getEcmConnectionSource());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mutable counterpart used to assemble arguments before navigating. It owns a map separate
     * from any instance it was copied from or builds.
     */
    public static final class Builder {
        /**
         * Uses the same name-to-value layout as the outer map; a key exists here only after it is
         * set or copied in.
         */
        private final HashMap arguments;

        /**
         * Copies every entry of an existing instance, so edits to this builder never reach that
         * instance.
         */
        public Builder(ECMContentFragmentArgs args) {
            this.arguments = new HashMap();
            this.arguments.putAll(args.arguments);
        }

        /**
         * Starts with just the two required values. contentType is checked first, so when both are
         * null the exception names contentType. Optional keys stay absent until their setters run.
         */
        public Builder(ContentType contentType, EcmConnectionSource ecmConnectionSource) {
            this.arguments = new HashMap();
            if (contentType != null) {
                this.arguments.put("contentType", contentType);
                if (ecmConnectionSource != null) {
                    this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                    return;
                }
                throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Passes this map to the copying constructor. Later setter calls therefore leave the
         * returned instance unchanged, and build can be called again to get another instance.
         */
        public ECMContentFragmentArgs build() {
            return new ECMContentFragmentArgs(this.arguments);
        }

        /**
         * Accepts null and still records the key as present, which equals notices; the other
         * String setters behave the same way.
         */
        public Builder setSharedLink(String sharedLink) {
            this.arguments.put("sharedLink", sharedLink);
            return this;
        }

        /**
         * Rejects null so a built instance keeps a non-null contentType; setFilesTab and
         * setEcmConnectionSource enforce the same rule.
         */
        public Builder setContentType(ContentType contentType) {
            if (contentType != null) {
                this.arguments.put("contentType", contentType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"contentType\" is marked as non-null but was passed a null value.");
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
         * Boxes the flag, after which the key counts as present for equals and for toBundle.
         */
        public Builder setFolderPickermode(boolean folderPickermode) {
            this.arguments.put("folderPickermode", Boolean.valueOf(folderPickermode));
            return this;
        }

        public Builder setRackSpaceEnabled(boolean rackSpaceEnabled) {
            this.arguments.put("rackSpaceEnabled", Boolean.valueOf(rackSpaceEnabled));
            return this;
        }

        /**
         * Unlike the String setters, this rejects null; a built instance can have no tab only when
         * the key was never set.
         */
        public Builder setFilesTab(ConversationFilesTab conversationFilesTab) {
            if (conversationFilesTab != null) {
                this.arguments.put("filesTab", conversationFilesTab);
                return this;
            }
            throw new IllegalArgumentException("Argument \"filesTab\" is marked as non-null but was passed a null value.");
        }

        public Builder setPreviewFilename(String previewFilename) {
            this.arguments.put("previewFilename", previewFilename);
            return this;
        }

        public Builder setPickFileFromMeeting(boolean pickFileFromMeeting) {
            this.arguments.put("pickFileFromMeeting", Boolean.valueOf(pickFileFromMeeting));
            return this;
        }

        public Builder setPickFileFromInMeeting3DShare(boolean pickFileFromInMeeting3DShare) {
            this.arguments.put("pickFileFromInMeeting3DShare", Boolean.valueOf(pickFileFromInMeeting3DShare));
            return this;
        }

        public Builder setEcmConnectionSource(EcmConnectionSource ecmConnectionSource) {
            if (ecmConnectionSource != null) {
                this.arguments.put("ecmConnectionSource", ecmConnectionSource);
                return this;
            }
            throw new IllegalArgumentException("Argument \"ecmConnectionSource\" is marked as non-null but was passed a null value.");
        }

        /**
         * Builder getters read this builder's own map, so they reflect every setter call made so
         * far.
         */
        public String getSharedLink() {
            return (String) this.arguments.get("sharedLink");
        }

        public ContentType getContentType() {
            return (ContentType) this.arguments.get("contentType");
        }

        public String getConversationId() {
            return (String) this.arguments.get("conversationId");
        }

        public String getMessageId() {
            return (String) this.arguments.get("messageId");
        }

        /**
         * Unboxes the stored Boolean. The two-value constructor does not put this key, so it is
         * present only after setFolderPickermode or the copying constructor.
         */
        public boolean getFolderPickermode() {
            return ((Boolean) this.arguments.get("folderPickermode")).booleanValue();
        }

        public boolean getRackSpaceEnabled() {
            return ((Boolean) this.arguments.get("rackSpaceEnabled")).booleanValue();
        }

        /**
         * Returns null until setFilesTab runs or a copied instance supplied a tab.
         */
        public ConversationFilesTab getFilesTab() {
            return (ConversationFilesTab) this.arguments.get("filesTab");
        }

        public String getPreviewFilename() {
            return (String) this.arguments.get("previewFilename");
        }

        public boolean getPickFileFromMeeting() {
            return ((Boolean) this.arguments.get("pickFileFromMeeting")).booleanValue();
        }

        public boolean getPickFileFromInMeeting3DShare() {
            return ((Boolean) this.arguments.get("pickFileFromInMeeting3DShare")).booleanValue();
        }

        /**
         * Non-null on every path, because both constructors and setEcmConnectionSource require a
         * value.
         */
        public EcmConnectionSource getEcmConnectionSource() {
            return (EcmConnectionSource) this.arguments.get("ecmConnectionSource");
        }
    }
}
