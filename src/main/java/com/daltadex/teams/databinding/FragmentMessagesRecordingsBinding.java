/*
 * Declares the typed binding for the recordings layout. It holds a recycler list, several
 * constraint layouts, text and image views, a guideline and a progress bar, each as a final public
 * field. The static inflate and bind methods default the binding component when none is given.
 * They then delegate to the data binding library with this layout's resource id, and the library
 * returns the concrete subclass.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentMessagesRecordingsBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyListContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emptyMessageLayout;

  @NonNull
  public final android.widget.TextView emptyMessagesRecordingsDescription;

  @NonNull
  public final android.widget.ImageView emptyMessagesRecordingsImg;

  @NonNull
  public final android.widget.TextView emptyMessagesRecordingsTitle;

  @NonNull
  public final com.daltadex.teams.ui.views.WebexProgressBar emptyRecordingsListProgressBar;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineVertical;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messagesRecordingListView;

  /**
   * Takes the eight views in the order the fields are declared. The concrete subclass supplies
   * them from its slot array, so adding, removing or reordering a view means changing both this
   * signature and that call.
   */
  protected FragmentMessagesRecordingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout emptyListContent,
      androidx.constraintlayout.widget.ConstraintLayout emptyMessageLayout,
      android.widget.TextView emptyMessagesRecordingsDescription,
      android.widget.ImageView emptyMessagesRecordingsImg,
      android.widget.TextView emptyMessagesRecordingsTitle,
      com.daltadex.teams.ui.views.WebexProgressBar emptyRecordingsListProgressBar,
      androidx.constraintlayout.widget.Guideline guidelineVertical,
      androidx.recyclerview.widget.RecyclerView messagesRecordingListView) {
    // The local field count is passed straight to the base class, which uses it to size its
    // tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListContent = emptyListContent;
    this.emptyMessageLayout = emptyMessageLayout;
    this.emptyMessagesRecordingsDescription = emptyMessagesRecordingsDescription;
    this.emptyMessagesRecordingsImg = emptyMessagesRecordingsImg;
    this.emptyMessagesRecordingsTitle = emptyMessagesRecordingsTitle;
    this.emptyRecordingsListProgressBar = emptyRecordingsListProgressBar;
    this.guidelineVertical = guidelineVertical;
    this.messagesRecordingListView = messagesRecordingListView;
  }

  @NonNull
  public static FragmentMessagesRecordingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_messages_recordings, null,
   *     false, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessagesRecordingsBinding.inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagesRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so parent layout params are not applied to
    // the root.
    return ViewDataBinding.<FragmentMessagesRecordingsBinding>inflateInternal(inflater, R.layout.fragment_messages_recordings, null, false, component);
  }

  @NonNull
  public static FragmentMessagesRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root with the default component, leaving attachment to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_messages_recordings, root,
   *     attachToRoot, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessagesRecordingsBinding.inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagesRecordingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, which must then be non-null.
    return ViewDataBinding.<FragmentMessagesRecordingsBinding>inflateInternal(inflater, R.layout.fragment_messages_recordings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesRecordingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent()) or
   *     FragmentMessagesRecordingsBinding.bind(view)
   */
  @NonNull
  @Deprecated
  public static FragmentMessagesRecordingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the matching concrete binding for the view.
    return (FragmentMessagesRecordingsBinding)bind(component, view, R.layout.fragment_messages_recordings);
  }
}
