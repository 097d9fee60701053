/*
 * Carries the arguments for navigating to the avatar crop screen: a required image Uri, a required
 * avatar type string and an optional space id. Instances are read from a Bundle or a
 * SavedStateHandle, or built with the nested Builder, and written back to either form. All values
 * live in one untyped map keyed by argument name. Both readers reject a missing or null imageUri
 * or avatarType with IllegalArgumentException and store a null spaceId when it is absent, so every
 * instance they create has all three keys.
 */
package com.daltadex.teams.ui.avatars;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the crop avatar fragment.
 */
public class CropAvatarFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names imageUri, avatarType and spaceId. The getters cast values back
     * to Uri or String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance that the static readers fill in.
     */
    @SuppressWarnings("unchecked")
    private CropAvatarFragmentArgs() {

    }

    /**
     * Used by Builder.build. It copies the map entries, so later Builder changes do not affect an
     * instance already built.
     */
    @SuppressWarnings("unchecked")
    private CropAvatarFragmentArgs(@NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CropAvatarFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set before reading so the Parcelable Uri can be unmarshalled from
        // the bundle.
        CropAvatarFragmentArgs __result = new CropAvatarFragmentArgs();
        bundle.setClassLoader(CropAvatarFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("imageUri")) {
            Uri imageUri;
            // Uri implements Parcelable, so this check always passes and the else branch is not
            // reached.
            if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
                imageUri = (Uri) bundle.get("imageUri");
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key, though
            // with a different message.
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imageUri", imageUri);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("avatarType")) {
            String avatarType;
            avatarType = bundle.getString("avatarType");
            if (avatarType == null) {
                throw new IllegalArgumentException("Argument \"avatarType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("avatarType", avatarType);
        } else {
            throw new IllegalArgumentException("Required argument \"avatarType\" is missing and does not have an android:defaultValue");
        }
        // spaceId is optional. A present key may hold null, and an absent key is stored as null,
        // so getSpaceId returns null in both cases.
        if (bundle.containsKey("spaceId")) {
            String spaceId;
            spaceId = bundle.getString("spaceId");
            __result.arguments.put("spaceId", spaceId);
        } else {
            __result.arguments.put("spaceId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CropAvatarFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CropAvatarFragmentArgs __result = new CropAvatarFragmentArgs();
        // Same rules as fromBundle, but the handle returns stored objects directly, so no class
        // loader or Parcelable check is needed.
        if (savedStateHandle.contains("imageUri")) {
            Uri imageUri;
            imageUri = savedStateHandle.get("imageUri");
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("imageUri", imageUri);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("avatarType")) {
            String avatarType;
            avatarType = savedStateHandle.get("avatarType");
            if (avatarType == null) {
                throw new IllegalArgumentException("Argument \"avatarType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("avatarType", avatarType);
        } else {
            throw new IllegalArgumentException("Required argument \"avatarType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("spaceId")) {
            String spaceId;
            spaceId = savedStateHandle.get("spaceId");
            __result.arguments.put("spaceId", spaceId);
        } else {
            __result.arguments.put("spaceId", null);
        }
        return __result;
    }

    /**
     * Never null for any instance: every creation path either stores a non-null Uri or throws.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Uri getImageUri() {
        return (Uri) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAvatarType() {
        return (String) arguments.get("avatarType");
    }

    /**
     * Null both when the argument was absent and when it was explicitly null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSpaceId() {
        return (String) arguments.get("spaceId");
    }

    /**
     * Writes every key that is present. Because the readers always fill all three keys, the result
     * reads back through fromBundle into an equal instance.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("imageUri")) {
            Uri imageUri = (Uri) arguments.get("imageUri");
            // Uri implements Parcelable, so this first branch is the one taken. A null Uri also
            // goes here because Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
                __result.putParcelable("imageUri", (Parcelable) Parcelable.class.cast(imageUri));
            } else if (Serializable.class.isAssignableFrom(Uri.class)) {
                __result.putSerializable("imageUri", (Serializable) Serializable.class.cast(imageUri));
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("avatarType")) {
            String avatarType = (String) arguments.get("avatarType");
            __result.putString("avatarType", avatarType);
        }
        // An instance built without setSpaceId has no spaceId key, yet the bundle still gets an
        // explicit null so fromBundle finds the key present.
        if (arguments.containsKey("spaceId")) {
            String spaceId = (String) arguments.get("spaceId");
            __result.putString("spaceId", spaceId);
        } else {
            __result.putString("spaceId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle using set on a fresh SavedStateHandle, so the result reads back through
        // fromSavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("imageUri")) {
            Uri imageUri = (Uri) arguments.get("imageUri");
            if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
                __result.set("imageUri", (Parcelable) Parcelable.class.cast(imageUri));
            } else if (Serializable.class.isAssignableFrom(Uri.class)) {
                __result.set("imageUri", (Serializable) Serializable.class.cast(imageUri));
            } else {
                throw new UnsupportedOperationException(Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("avatarType")) {
            String avatarType = (String) arguments.get("avatarType");
            __result.set("avatarType", avatarType);
        }
        if (arguments.containsKey("spaceId")) {
            String spaceId = (String) arguments.get("spaceId");
            __result.set("spaceId", spaceId);
        } else {
            __result.set("spaceId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        // Compares key presence first and then the value, for each argument. Presence matters for
        // spaceId: an instance built without setSpaceId and one read from a bundle with a null
        // spaceId are unequal, even though both getters return null.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CropAvatarFragmentArgs that = (CropAvatarFragmentArgs) object;
        if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
            return false;
        }
        if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
            return false;
        }
        if (arguments.containsKey("avatarType") != that.arguments.containsKey("avatarType")) {
            return false;
        }
        if (getAvatarType() != null ? !getAvatarType().equals(that.getAvatarType()) : that.getAvatarType() != null) {
            return false;
        }
        if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
            return false;
        }
        if (getSpaceId() != null ? !getSpaceId().equals(that.getSpaceId()) : that.getSpaceId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three getter values starting from 1 with a multiplier of 31, using 0 for null,
        // and int overflow wraps. With spaceId null the last step adds 0, giving 31*(31*(31 + uri
        // hash) + type hash). Instances that differ only in spaceId key presence share a hash,
        // which equals allows.
        int result = 1;
        result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
        result = 31 * result + (getAvatarType() != null ? getAvatarType().hashCode() : 0);
        result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null spaceId prints as the word null through string concatenation.
        return "CropAvatarFragmentArgs{"
                + "imageUri=" + getImageUri()
                + ", avatarType=" + getAvatarType()
                + ", spaceId=" + getSpaceId()
                + "}";
    }

    /**
     * Mutable copy of the argument map. build hands a copy to a new instance, so the Builder can
     * keep being changed and reused.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's entries, including whether the spaceId key is
         * present.
         */
        @SuppressWarnings("unchecked")
        public Builder(CropAvatarFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Does not set spaceId. Without setSpaceId the built instance has no spaceId key, which
         * affects equals but not getSpaceId.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull Uri imageUri, @NonNull String avatarType) {
            // The @NonNull annotations are not enforced at run time, so explicit checks throw
            // before anything is stored for a null argument.
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUri", imageUri);
            if (avatarType == null) {
                throw new IllegalArgumentException("Argument \"avatarType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("avatarType", avatarType);
        }

        @NonNull
        public CropAvatarFragmentArgs build() {
            CropAvatarFragmentArgs result = new CropAvatarFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setImageUri(@NonNull Uri imageUri) {
            if (imageUri == null) {
                throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("imageUri", imageUri);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setAvatarType(@NonNull String avatarType) {
            if (avatarType == null) {
                throw new IllegalArgumentException("Argument \"avatarType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("avatarType", avatarType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setSpaceId(@Nullable String spaceId) {
            // Accepts null and always creates the key. After this call the built instance compares
            // equal to one read from a bundle holding the same values.
            this.arguments.put("spaceId", spaceId);
            return this;
        }

        /**
         * Reads the pending values. getSpaceId returns null both before setSpaceId is called and
         * after setSpaceId(null).
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Uri getImageUri() {
            return (Uri) arguments.get("imageUri");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAvatarType() {
            return (String) arguments.get("avatarType");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getSpaceId() {
            return (String) arguments.get("spaceId");
        }
    }
}
