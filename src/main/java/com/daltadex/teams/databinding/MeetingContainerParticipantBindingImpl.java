/*
 * Concrete binding for the meeting participant row that turns four inputs into view visibility,
 * padding and the avatar image. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for avatar,
 * showRole, showNotSignedIn and showDomain, and 0x10 is set by invalidateAll to mean everything.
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

public class MeetingContainerParticipantBindingImpl extends MeetingContainerParticipantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the name view and the subtitle container are found by id, into slots 6 and 7; slots 0
    // to 5 come from tagged views in the layout.
    sViewsWithIds.put(R.id.participantNameView, 6);
    sViewsWithIds.put(R.id.participantSubtitleContainer, 7);
  }

  public MeetingContainerParticipantBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: six tagged views plus the two id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private MeetingContainerParticipantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the avatar LiveData.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.daltadex.teams.ui.avatars.AvatarView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
    // Clears the binding tags on the tagged views once they are found, leaving only the root tag,
    // which setRootTag sets next.
    this.dividerParticipantRole.setTag(null);
    this.domain.setTag(null);
    this.meetingParticipantContainerRoot.setTag(null);
    this.participantAvatarView.setTag(null);
    this.participantNotSignedInLabel.setTag(null);
    this.participantRole.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit; every mask tested in executeBindings includes it, so each
        // view is refreshed.
        mDirtyFlags = 0x10L;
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
    // Ids other than these four return false to report that this binding has no such variable; a
    // non-Boolean value for any of the three flags throws ClassCastException.
    if (114 == variableId) {
      setShowRole((Boolean) variable);
    }
    else if (113 == variableId) {
      setShowNotSignedIn((Boolean) variable);
    }
    else if (13 == variableId) {
      setAvatar((LiveData<Avatar>) variable);
    }
    else if (112 == variableId) {
      setShowDomain((Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setShowRole(@Nullable Boolean ShowRole) {
    this.mShowRole = ShowRole;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  @Override
  public void setShowNotSignedIn(@Nullable Boolean ShowNotSignedIn) {
    this.mShowNotSignedIn = ShowNotSignedIn;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable LiveData<Avatar> Avatar) {
    // Moves the observer in slot 0 to the new LiveData so that later value changes reach
    // onFieldChange.
    updateLiveDataRegistration(0, Avatar);

    this.mAvatar = Avatar;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setShowDomain(@Nullable Boolean ShowDomain) {
    this.mShowDomain = ShowDomain;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(112);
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
  private boolean onChangeAvatar(LiveData<Avatar> Avatar, int fieldId) {
    // Field id 0 is the only change that marks the avatar dirty; returning true reports that the
    // binding needs an update.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copies and clears the flags under the lock, so a setter call that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean showRole = mShowRole;
    java.lang.Boolean showNotSignedIn = mShowNotSignedIn;
    androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar = mAvatar;
    com.daltadex.scf.commonhead.models.Avatar avatarValue = null;
    java.lang.Boolean showDomain = mShowDomain;
    boolean javaLangBooleanShowRole = false;
    boolean shouldShowDivider = false;
    boolean javaLangBooleanShowNotSignedIn = false;
    float domainMargin = 0f;
    float subtitleMargin = 0f;
    boolean javaLangBooleanShowDomain = false;

    // 0x1a covers a full rebind, a new showRole or a new showDomain, since the divider depends on
    // both flags; a true role is recorded as bit 0x40 and a false one as 0x20.
    if ((dirtyFlags & 0x1aL) != 0) {
      javaLangBooleanShowRole = androidx.databinding.ViewDataBinding.safeUnbox(showRole);
        if((dirtyFlags & 0x1aL) != 0) {
          if(javaLangBooleanShowRole) {
          
            dirtyFlags |= 0x40L;
                  }
          else {
          
            dirtyFlags |= 0x20L;
                  }
        }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      javaLangBooleanShowNotSignedIn = androidx.databinding.ViewDataBinding.safeUnbox(showNotSignedIn);
        if((dirtyFlags & 0x14L) != 0) {
          if(javaLangBooleanShowNotSignedIn) {
          
            dirtyFlags |= 0x80L;
                  }
          else {
          
            dirtyFlags |= 0x100L;
                  }
        }
      // The role's end padding is size_16 when the not-signed-in label is hidden and size_0 when
      // it is shown; a null flag unboxes to false, so size_16 is used.
      if(!javaLangBooleanShowNotSignedIn) {
        domainMargin = this.participantRole.getResources().getDimension(R.dimen.size_16);
      } else {
        domainMargin = this.participantRole.getResources().getDimension(R.dimen.size_0);
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
          // A null LiveData leaves avatarValue null, and that null is still passed to setAvatar
          // below.
          if(avatar != null && (dirtyFlags & 0x11L) != 0) {
          
      avatarValue = avatar.getValue();
          }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      javaLangBooleanShowDomain = androidx.databinding.ViewDataBinding.safeUnbox(showDomain);
        if((dirtyFlags & 0x18L) != 0) {
          if(javaLangBooleanShowDomain) {
          
            dirtyFlags |= 0x200L;
                  }
          else {
          
            dirtyFlags |= 0x400L;
                  }
        }
      // The role view's start padding follows the domain flag: size_16 when the domain is hidden,
      // size_0 when it is shown.
      if(!javaLangBooleanShowDomain) {
        subtitleMargin = this.participantRole.getResources().getDimension(R.dimen.size_16);
      } else {
        subtitleMargin = this.participantRole.getResources().getDimension(R.dimen.size_0);
      }
    }
    // When only showRole changed, the 0x18 block was skipped and the domain flag is still false,
    // so a true role reads showDomain again. For example, setShowRole(true) with showDomain true
    // gives flags 0x2, then 0x40, and the divider shows instead of staying gone.
    if ((dirtyFlags & 0x40L) != 0) {
      javaLangBooleanShowDomain = androidx.databinding.ViewDataBinding.safeUnbox(showDomain);
    }

    if ((dirtyFlags & 0x1aL) != 0) {
        shouldShowDivider = javaLangBooleanShowRole & javaLangBooleanShowDomain;
      // The divider is visible only when both role and domain are shown.
      com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.dividerParticipantRole, shouldShowDivider);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.domain, javaLangBooleanShowDomain);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.participantRole, subtitleMargin);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.participantAvatarView.setAvatar(avatarValue);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.participantNotSignedInLabel, javaLangBooleanShowNotSignedIn);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.participantRole, domainMargin);
    }
    // Role visibility depends only on showRole or a full rebind; the role view's paddings are set
    // in the 0x18 and 0x14 blocks.
    if ((dirtyFlags & 0x12L) != 0) {
      com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.participantRole, javaLangBooleanShowRole);
    }
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the flags to 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
