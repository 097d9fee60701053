/*
 * Concrete binding for the participant row: it maps the layout's views into the base fields,
 * observes the avatar LiveData and copies its current value into avatarView. Two dirty bits drive
 * it. Bit 0x1 marks an avatar change, whether from setAvatar or from a LiveData update, and bit
 * 0x2 marks a full invalidation. Setters and observers only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock and writes to the view only when
 * either bit was set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;

public class ListItemHostAssignableParticipantBindingImpl extends ListItemHostAssignableParticipantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and
    // avatarView, are not listed here, and their tags are cleared in the constructor after
    // mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.roster_list_avatar_speaker_animation_container, 2);
    sViewsWithIds.put(R.id.participant_name_container, 3);
    sViewsWithIds.put(R.id.usernamelayout, 4);
    sViewsWithIds.put(R.id.display_name, 5);
    sViewsWithIds.put(R.id.list_item_divider, 6);
  }

  // state
  private long mDirtyFlags = -1L;

  public ListItemHostAssignableParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count, indices 0 to 6 as read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemHostAssignableParticipantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: slot 0 is the avatar LiveData registered in setAvatar.
    super(bindingComponent, root, 1
        , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.avatarView.setTag(null);
    this.hostAssignListItem.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so avatarView gets a value, possibly null, even if setAvatar is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the avatar variable id, the same id setAvatar passes to notifyPropertyChanged. Any
    // other id returns false.
    if (13 == variableId) {
      setAvatar((LiveData<Avatar>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
    // Registering in slot 0 replaces the observation of any previous LiveData with this one, so
    // only the current source's updates reach onFieldChange.
    updateLiveDataRegistration(0, (LiveData<?>) Avatar);
    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAvatar((LiveData<Avatar>) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 means the observed LiveData changed. Returning true tells the base class a rebind is
   * needed.
   */
  private boolean onChangeAvatar(LiveData<Avatar> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter running during this pass sets
    // bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Avatar> Avatar = mAvatar;
    Avatar avatarGet = null;

    // 0x3 covers both the avatar bit 0x1 and the full-invalidation bit 0x2. For example, right
    // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the avatar is read.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null LiveData, or one with no value yet, leaves avatarGet null, and avatarView.setAvatar
      // then receives null.
      if (Avatar != null) {
        // read Avatar.getValue()
        avatarGet = Avatar.getValue();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.avatarView.setAvatar(avatarGet);
    }
  }
}
