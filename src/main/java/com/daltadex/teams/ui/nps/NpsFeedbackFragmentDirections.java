/*
 * Builds the navigation directions that leave the NPS feedback screen. One action carries the
 * completed survey model to the confirmation screen, and the other is the shared pop action from
 * NavNpsDirections. The carrying action keeps the model in a name-keyed map and rejects null on
 * every write. It packs the model into a Bundle only when getArguments is called, under the
 * "npsSurveyCompletedModel" key that NpsConfirmationFragmentArgs.fromBundle reads.
 */
package com.daltadex.teams.ui.nps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel;
import com.daltadex.teams.NavNpsDirections;
import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;

public class NpsFeedbackFragmentDirections {
  private NpsFeedbackFragmentDirections() {
  }

  /**
   * The only way to create the action, since its constructor is private.
   */
  @NonNull
  public static ActionNpsCommentToNpsConfirmation actionNpsCommentToNpsConfirmation(
      @NonNull NPSSurveyCompletedModel npsSurveyCompletedModel) {
    return new ActionNpsCommentToNpsConfirmation(npsSurveyCompletedModel);
  }

  @NonNull
  public static NavDirections actionNavNpsPop() {
    return NavNpsDirections.actionNavNpsPop();
  }

  public static class ActionNpsCommentToNpsConfirmation implements NavDirections {
    /**
     * Holds the argument by name until getArguments turns it into a Bundle.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNpsCommentToNpsConfirmation(
        @NonNull NPSSurveyCompletedModel npsSurveyCompletedModel) {
      if (npsSurveyCompletedModel == null) {
        throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("npsSurveyCompletedModel", npsSurveyCompletedModel);
    }

    /**
     * Updates the model on this action in place and returns the same object, so a caller may
     * ignore the result.
     */
    @SuppressWarnings({"unchecked","UnusedReturnValue"})
    @NonNull
    public ActionNpsCommentToNpsConfirmation setNpsSurveyCompletedModel(
        @NonNull NPSSurveyCompletedModel npsSurveyCompletedModel) {
      if (npsSurveyCompletedModel == null) {
        throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("npsSurveyCompletedModel", npsSurveyCompletedModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so a model set through the setter after one call
      // shows up in the next.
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

    /**
     * The id comes from the app's R resources and is the same for every instance.
     */
    @Override
    public int getActionId() {
      return R.id.action_npsComment_to_npsConfirmation;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NPSSurveyCompletedModel getNpsSurveyCompletedModel() {
      return (NPSSurveyCompletedModel) arguments.get("npsSurveyCompletedModel");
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
      ActionNpsCommentToNpsConfirmation that = (ActionNpsCommentToNpsConfirmation) object;
      if (arguments.containsKey("npsSurveyCompletedModel") != that.arguments.containsKey("npsSurveyCompletedModel")) {
        return false;
      }
      if (getNpsSurveyCompletedModel() != null ? !getNpsSurveyCompletedModel().equals(that.getNpsSurveyCompletedModel()) : that.getNpsSurveyCompletedModel() != null) {
        return false;
      }
      // Also requires equal action ids, so equality covers both the argument and the action.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      // Folds in the model hash, then the action id: with a model hash of 5 and action id A, the
      // result is 31 * (31 * 1 + 5) + A = 1116 + A.
      int result = 1;
      result = 31 * result + (getNpsSurveyCompletedModel() != null ? getNpsSurveyCompletedModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // Puts the action id ahead of the argument list, as in
      // ActionNpsCommentToNpsConfirmation(actionId=…){npsSurveyCompletedModel=…}.
      return "ActionNpsCommentToNpsConfirmation(actionId=" + getActionId() + "){"
          + "npsSurveyCompletedModel=" + getNpsSurveyCompletedModel()
          + "}";
    }
  }
}
