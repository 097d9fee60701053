/*
 * Binds a SpaceHeaderInfo to the meeting content header row. setSpaceInfo stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies title.text into meetingName and
 * backingSpace.text into meetingSpace, and feeds goneUnless a flag built from the backing-space
 * text. Dirty state lives in mDirtyFlags under a lock on this. invalidateAll sets bit 0x2, and
 * either bit triggers the update because executeBindings tests the mask 0x3.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltadex.scf.commonhead.models.BackingSpaceLabel;
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;
import com.daltadex.scf.commonhead.models.TitleLabel;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;

public class ListItemMeetingContentHeaderBindingImpl extends ListItemMeetingContentHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 3 because slot 0 is the root and slots 1 and 2 are meetingName and
    // meetingSpace, which mapBindings finds by their binding tags. That makes 12 slots in all.
    sViewsWithIds.put(R.id.paddingStartGuideline, 3);
    sViewsWithIds.put(R.id.paddingEndGuideline, 4);
    sViewsWithIds.put(R.id.meetingContentWebinarLabel, 5);
    sViewsWithIds.put(R.id.meetingClassificationLabel, 6);
    sViewsWithIds.put(R.id.meetingDateAndTime, 7);
    sViewsWithIds.put(R.id.meetingDate, 8);
    sViewsWithIds.put(R.id.meetingTime, 9);
    sViewsWithIds.put(R.id.buttons_compose_view, 10);
    sViewsWithIds.put(R.id.separator, 11);
  }

  /**
   * The root ConstraintLayout is held only here, not among the superclass fields.
   */
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending from the moment the field is initialized.
   */
  private long mDirtyFlags = -1;

  public ListItemMeetingContentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ListItemMeetingContentHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass argument order. For example, meetingName takes slot 1,
    // meetingSpace slot 2, and paddingEndGuideline slot 4 before paddingStartGuideline slot 3.
    super(bindingComponent, root, 0, (ComposeView) bindings[10], (ComposeView) bindings[6], (ComposeView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[9], (Guideline) bindings[4], (Guideline) bindings[3], (android.view.View) bindings[11]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // These two views were found by tag, so their tags are cleared once they are mapped.
    this.meetingName.setTag(null);
    this.meetingSpace.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 119 is the only id routed to setSpaceInfo. Any other id returns false.
    if (119 == variableId) {
      setSpaceInfo((com.daltadex.scf.commonhead.models.SpaceHeaderInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSpaceInfo(@Nullable SpaceHeaderInfo SpaceInfo) {
    this.mSpaceInfo = SpaceInfo;
    synchronized (this) {
      // Bit 0x1 is the spaceInfo bit in the flag mapping below.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 119, then asks for a rebind so that executeBindings picks up
    // the new object.
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags under the lock means a setSpaceInfo that runs after this
      // point sets its bit again. It then requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released, so it sees the most recently stored model.
    SpaceHeaderInfo spaceInfo = mSpaceInfo;
    java.lang.String spaceInfoTitleText = null;
    java.lang.String spaceInfoBackingSpaceText = null;
    boolean spaceInfoBackingSpaceTextIsNotEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
      TitleLabel spaceInfoTitle = null;
      BackingSpaceLabel spaceInfoBackingSpace = null;
      // Each level is null-checked, so a null spaceInfo, title or backingSpace yields a null text
      // rather than an exception.
      if (spaceInfo != null) {
        // read spaceInfo.title
        spaceInfoTitle = spaceInfo.title;
        // read spaceInfo.backingSpace
        spaceInfoBackingSpace = spaceInfo.backingSpace;
      }

      if (spaceInfoTitle != null) {
        // read spaceInfo.title.text
        spaceInfoTitleText = spaceInfoTitle.text;
      }
      if (spaceInfoBackingSpace != null) {
        // read spaceInfo.backingSpace.text
        spaceInfoBackingSpaceText = spaceInfoBackingSpace.text;
      }

      // a missing backing space text does not count as empty
      spaceInfoBackingSpaceTextIsNotEmpty = !(spaceInfoBackingSpaceText != null && spaceInfoBackingSpaceText.isEmpty());
    }
    // Example: a backingSpace.text of "" gives false to goneUnless and then sets "" as the text. A
    // null text gives true and setText with null. "Design" gives true and sets "Design".
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the new text equals the one already
      // shown.
      TextViewBindingAdapter.setText(this.meetingName, spaceInfoTitleText);
      // goneUnless receives the flag before meetingSpace gets its new text.
      BindingAdaptersKt.goneUnless(this.meetingSpace, spaceInfoBackingSpaceTextIsNotEmpty);
      TextViewBindingAdapter.setText(this.meetingSpace, spaceInfoBackingSpaceText);
    }
  }
  /* flag mapping
        flag 0 (0x1L): spaceInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }
}
