/*
 * Carries the one required argument of the NPS confirmation screen, an NPSSurveyCompletedModel,
 * and converts it between a Bundle, a SavedStateHandle and a name-keyed map. The static readers
 * and the Builder all refuse a missing or null model, so getNpsSurveyCompletedModel returns a
 * non-null value for any instance. fromBundle reads the "npsSurveyCompletedModel" key, the same
 * key that toBundle writes. ActionNpsCommentToNpsConfirmation.getArguments in
 * NpsFeedbackFragmentDirections writes that key as well, so its Bundle can be read here.
 */
package com.daltadex.teams.ui.nps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel;

import java.io.Serializable;
import java.util.HashMap;

public class NpsConfirmationFragmentArgs implements NavArgs {
  /**
   * Argument values stored by name. The map is raw, so every read casts the value back to
   * NPSSurveyCompletedModel.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map or throw before returning.
   */
  @SuppressWarnings("unchecked")
  private NpsConfirmationFragmentArgs() {
  }

  /**
   * Takes its own copy of the Builder's entries, so an instance is not changed by later calls on
   * that Builder.
   */
  @SuppressWarnings("unchecked")
  private NpsConfirmationFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NpsConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NpsConfirmationFragmentArgs __result = new NpsConfirmationFragmentArgs();
    // Needed so the Bundle can resolve the model's class while unmarshalling it.
    bundle.setClassLoader(NpsConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("npsSurveyCompletedModel")) {
      // The outcome depends on the model class alone, not on the Bundle's contents.
      if (!Parcelable.class.isAssignableFrom(NPSSurveyCompletedModel.class)
          && !Serializable.class.isAssignableFrom(NPSSurveyCompletedModel.class)) {
        throw new UnsupportedOperationException(NPSSurveyCompletedModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A different type stored under this key makes the cast throw ClassCastException.
      NPSSurveyCompletedModel npsSurveyCompletedModel = (NPSSurveyCompletedModel) bundle.get("npsSurveyCompletedModel");
      // An explicit null under the key fails the same way as an absent key, only with a different
      // message.
      if (npsSurveyCompletedModel == null) {
        throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("npsSurveyCompletedModel", npsSurveyCompletedModel);
    } else {
      throw new IllegalArgumentException("Required argument \"npsSurveyCompletedModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NpsConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NpsConfirmationFragmentArgs __result = new NpsConfirmationFragmentArgs();
    // Reads straight from the handle, with no class loader set and no type check, unlike
    // fromBundle.
    if (savedStateHandle.contains("npsSurveyCompletedModel")) {
      NPSSurveyCompletedModel npsSurveyCompletedModel = savedStateHandle.get("npsSurveyCompletedModel");
      if (npsSurveyCompletedModel == null) {
        throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("npsSurveyCompletedModel", npsSurveyCompletedModel);
    } else {
      throw new IllegalArgumentException("Required argument \"npsSurveyCompletedModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public NPSSurveyCompletedModel getNpsSurveyCompletedModel() {
    return (NPSSurveyCompletedModel) arguments.get("npsSurveyCompletedModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("npsSurveyCompletedModel")) {
      NPSSurveyCompletedModel npsSurveyCompletedModel = (NPSSurveyCompletedModel) arguments.get("npsSurveyCompletedModel");
      if (Parcelable.class.isAssignableFrom(NPSSurveyCompletedModel.class) || npsSurveyCompletedModel == null) {
        __result.putParcelable("npsSurveyCompletedModel", (Parcelable) Parcelable.class.cast(npsSurveyCompletedModel));
      } else if (Serializable.class.isAssignableFrom(NPSSurveyCompletedModel.class)) {
        __result.putSerializable("npsSurveyCompletedModel", (Serializable) Serializable.class.cast(npsSurveyCompletedModel));
      } else {
        throw new UnsupportedOperationException(NPSSurveyCompletedModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("npsSurveyCompletedModel")) {
      NPSSurveyCompletedModel npsSurveyCompletedModel = (NPSSurveyCompletedModel) arguments.get("npsSurveyCompletedModel");
      if (Parcelable.class.isAssignableFrom(NPSSurveyCompletedModel.class) || npsSurveyCompletedModel == null) {
        __result.set("npsSurveyCompletedModel", (Parcelable) Parcelable.class.cast(npsSurveyCompletedModel));
      } else if (Serializable.class.isAssignableFrom(NPSSurveyCompletedModel.class)) {
        __result.set("npsSurveyCompletedModel", (Serializable) Serializable.class.cast(npsSurveyCompletedModel));
      } else {
        throw new UnsupportedOperationException(NPSSurveyCompletedModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NpsConfirmationFragmentArgs that = (NpsConfirmationFragmentArgs) object;
    if (arguments.containsKey("npsSurveyCompletedModel") != that.arguments.containsKey("npsSurveyCompletedModel")) {
      return false;
    }
    if (getNpsSurveyCompletedModel() != null ? !getNpsSurveyCompletedModel().equals(that.getNpsSurveyCompletedModel()) : that.getNpsSurveyCompletedModel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // With a model hash of 12 the result is 31 * 1 + 12 = 43; an absent model contributes 0,
    // giving 31.
    result = 31 * result + (getNpsSurveyCompletedModel() != null ? getNpsSurveyCompletedModel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "NpsConfirmationFragmentArgs{"
        + "npsSurveyCompletedModel=" + getNpsSurveyCompletedModel()
        + "}";
  }

  /**
   * Mutable helper that collects the argument before build turns it into an instance.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NpsConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NPSSurveyCompletedModel npsSurveyCompletedModel) {
      if (npsSurveyCompletedModel == null) {
        throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("npsSurveyCompletedModel", npsSurveyCompletedModel);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NpsConfirmationFragmentArgs build() {
      // Hands the map to the private constructor, which copies it, so later setter calls affect
      // only later builds.
      NpsConfirmationFragmentArgs result = new NpsConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNpsSurveyCompletedModel(@NonNull NPSSurveyCompletedModel npsSurveyCompletedModel) {
      if (npsSurveyCompletedModel == null) {
        throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("npsSurveyCompletedModel", npsSurveyCompletedModel);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public NPSSurveyCompletedModel getNpsSurveyCompletedModel() {
      return (NPSSurveyCompletedModel) arguments.get("npsSurveyCompletedModel");
    }
  }
}
