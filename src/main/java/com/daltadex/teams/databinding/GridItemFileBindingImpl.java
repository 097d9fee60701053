/*
 * Concrete binding for the file grid item: it maps the SlideMenuLayout root, the item views and
 * the included slide menu, then keeps them in step with a FileItemViewModel. A new view model, a
 * full invalidation, or a change in one of three LiveData values (postInfo, thumbnail, name) sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads from the view model only
 * the groups whose bits are set, re-registers each LiveData it reads, writes the results into the
 * views and finally runs the slide menu's pending bindings.
 */
package com.daltadex.teams.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.BindingAdaptersKt;
import com.daltadex.teams.ui.messages.ConversationFilesFragment;
import com.daltadex.teams.ui.messages.nativemessages.ProgressbarView;
import com.daltadex.teams.ui.views.SlideMenuLayout;

public class GridItemFileBindingImpl extends GridItemFileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve binding slots: slot 0 is the root, whose include of list_item_file_slide_menu goes to
    // slot 10, and slot 11 is the image barrier, found by its id rather than by a tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"list_item_file_slide_menu"},
            new int[] {10},
            new int[] {R.layout.list_item_file_slide_menu});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_barrier, 11);
  }
  @NonNull
  private final SlideMenuLayout mboundView0;

  public GridItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private GridItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, ids 0 to 3 as dispatched in onFieldChange;
    // each cast relies on its slot holding that view type.
    super(bindingComponent, root, 4
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ProgressbarView) bindings[9]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (Barrier) bindings[11]
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (ListItemFileSlideMenuBinding) bindings[10]
        );
    // Clears the tags that mapBindings used to locate each view.
    this.blockedIcon.setTag(null);
    this.contentThumbnail.setTag(null);
    this.dlpProgressBar.setTag(null);
    this.dotSeparator.setTag(null);
    this.fileTitle.setTag(null);
    this.itemBody.setTag(null);
    this.malwareScanIcon.setTag(null);
    this.malwareScanStatus.setTag(null);
    this.mboundView0 = (SlideMenuLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.postInfo.setTag(null);
    // Makes the slide menu a child binding, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.slideMenu);
    setRootTag(root);
    // Forces a full first pass, so the views are filled even before setVm is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x20 is the invalidate-all bit, and every mask tested in executeBindings includes
            // it, so the next pass recomputes every group.
            mDirtyFlags = 0x20L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    slideMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Pending if either this binding or the slide menu still has unapplied changes.
          if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (slideMenu.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 132 is the same id that setVm passes to notifyPropertyChanged; any other id changes nothing
    // and returns false.
    if (132 == variableId) {
      setVm((ConversationFilesFragment.FileItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ConversationFilesFragment.FileItemViewModel Vm) {
    // The field is assigned before the dirty bit is set, so the pass that requestRebind triggers
    // reads the new view model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the slide menu so its LiveData observation follows the same
    // lifecycle.
    this.slideMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 postInfo,
    // 2 thumbnail, 3 name) or 1 for the slide menu; any other slot returns false, so no rebind is
    // requested.
    switch (localFieldId) {
      case 0 :
        return onChangeVmPostInfo((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeSlideMenu((ListItemFileSlideMenuBinding) object, fieldId);
      case 2 :
        return onChangeVmThumbnail((LiveData<Image>) object, fieldId);
      case 3 :
        return onChangeVmName((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmPostInfo(LiveData<String> VmPostInfo, int fieldId) {
    // fieldId 0 means the observed object changed as a whole; that is the only case that sets the
    // postInfo bit 0x1, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeSlideMenu(ListItemFileSlideMenuBinding SlideMenu, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeVmThumbnail(LiveData<Image> VmThumbnail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeVmName(LiveData<String> VmName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a change that arrives during this
      // pass sets bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String vmPostInfoGet = null;
    LiveData<String> vmPostInfo = null;
    String vmNameGet = null;
    boolean vmIsFileBlockedIconVisible = false;
    boolean vmIsFileThumbnailVisible = false;
    boolean vClipToOutline = false;
    // vm is read once, so the whole pass works on a single view model even if setVm runs
    // meanwhile.
    ConversationFilesFragment.FileItemViewModel vm = mVm;
    String vmMalwareScanStatusAccessibleText = null;
    Image vmThumbnailGet = null;
    Drawable vmMalwareScanStatusIcon = null;
    View.OnClickListener vmItemBodyListener = null;
    View.OnLongClickListener vmItemBodyLongClickListener = null;
    Integer vmMalwareScanStatusTextColor = null;
    LiveData<Image> vmThumbnail = null;
    String vmMalwareScanStatusText = null;
    boolean vmIsProgressBarVisible = false;
    int vmMessageProgress = 0;
    int vmDefaultDrawable = 0;
    boolean vmIsMalwareStatusScanVisible = false;
    int androidxDatabindingViewDataBindingSafeUnboxVmMalwareScanStatusTextColor = 0;
    int vmMalwareScanStatusIconTint = 0;
    LiveData<String> vmName = null;


    // 0x3d is every bit except 0x2 (slideMenu), so a change reported only by the slide menu reads
    // nothing from the view model.
    if ((dirtyFlags & 0x3dL) != 0) {
      // 0x30 is vm or invalidate all: these values come from plain getters, not LiveData, so only
      // a new view model or a full invalidation refreshes them. With vm null they keep their
      // defaults (null, false, 0), and those defaults are what gets applied below.
      if ((dirtyFlags & 0x30L) != 0) {
        if (vm != null) {
          // read vm.malwareScanStatusIcon()
          vmMalwareScanStatusIcon = vm.malwareScanStatusIcon();
          // read vm.getMalwareScanStatusAccessibleText()
          vmMalwareScanStatusAccessibleText = vm.getMalwareScanStatusAccessibleText();
          // read vm.getItemBodyListener()
          vmItemBodyListener = vm.getItemBodyListener();
          // read vm.getMalwareScanStatusText()
          vmMalwareScanStatusText = vm.getMalwareScanStatusText();
          // read vm.malwareScanStatusTextColor()
          vmMalwareScanStatusTextColor = vm.malwareScanStatusTextColor();
          // read vm.isFileThumbnailVisible()
          vmIsFileThumbnailVisible = vm.isFileThumbnailVisible();
          // read vm.getClipToOutline()
          vClipToOutline = vm.getClipToOutline();
          // read vm.messageProgress
          vmMessageProgress = vm.getMessageProgress();
          // read vm.isMalwareStatusScanVisible()
          vmIsMalwareStatusScanVisible = vm.isMalwareStatusScanVisible();
          // read vm.isProgressBarVisible()
          vmIsProgressBarVisible = vm.isProgressBarVisible();
          // read vm.isFileBlockedIconVisible()
          vmIsFileBlockedIconVisible = vm.isFileBlockedIconVisible();
          // read vm.getItemBodyLongClickListener()
          vmItemBodyLongClickListener = vm.getItemBodyLongClickListener();
          // read vm.malwareScanStatusIconTint()
          vmMalwareScanStatusIconTint = vm.malwareScanStatusIconTint();
        }


        // read ViewDataBinding.safeUnbox(vm.malwareScanStatusTextColor())
        androidxDatabindingViewDataBindingSafeUnboxVmMalwareScanStatusTextColor = ViewDataBinding.safeUnbox(vmMalwareScanStatusTextColor);
      }
      // 0x31 adds the postInfo bit: a new vm fetches the LiveData object again, and a postInfo
      // change alone rereads its current value.
      if ((dirtyFlags & 0x31L) != 0) {
        if (vm != null) {
          // read vm.getPostInfo()
          vmPostInfo = vm.getPostInfo();
        }
        // Ties slot 0 to the LiveData just read, so its later changes come back through
        // onFieldChange with localFieldId 0 and set bit 0x1.
        updateLiveDataRegistration(0, vmPostInfo);


        if (vmPostInfo != null) {
          // read vm.getPostInfo().getValue()
          vmPostInfoGet = vmPostInfo.getValue();
        }
      }
      // Example: a new thumbnail value gives dirtyFlags 0x4; 0x4 & 0x34 is nonzero, so the default
      // drawable and thumbnail are read, while 0x4 & 0x30 is zero, so the scan and visibility
      // values are skipped.
      if ((dirtyFlags & 0x34L) != 0) {
        if (vm != null) {
          // read vm.getDefaultDrawable()
          vmDefaultDrawable = vm.getDefaultDrawable();
          // read vm.getThumbnail()
          vmThumbnail = vm.getThumbnail();
        }
        // Slot 2 reports thumbnail changes, which set bit 0x4.
        updateLiveDataRegistration(2, vmThumbnail);


        if (vmThumbnail != null) {
          // read vm.getThumbnail().getValue()
          vmThumbnailGet = vmThumbnail.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (vm != null) {
          // read vm.getName()
          vmName = vm.getName();
        }
        // Slot 3 reports name changes, which set bit 0x8.
        updateLiveDataRegistration(3, vmName);


        if (vmName != null) {
          // read vm.getName().getValue()
          vmNameGet = vmName.getValue();
        }
      }
    }

    // Applied only on a new vm or a full invalidation, the same condition under which these values
    // were computed.
    if ((dirtyFlags & 0x30L) != 0) {
      BindingAdaptersKt.setClipToOutline(this.blockedIcon, vClipToOutline);
      BindingAdaptersKt.goneUnless(this.blockedIcon, vmIsFileBlockedIconVisible);
      BindingAdaptersKt.setClipToOutline(this.contentThumbnail, vClipToOutline);
      BindingAdaptersKt.goneUnless(this.contentThumbnail, vmIsFileThumbnailVisible);
      BindingAdaptersKt.goneUnless(this.dlpProgressBar, vmIsProgressBarVisible);
      this.dlpProgressBar.setProgress(vmMessageProgress);
      BindingAdaptersKt.goneUnless(this.dotSeparator, vmIsMalwareStatusScanVisible);
      this.itemBody.setOnClickListener(vmItemBodyListener);
      this.itemBody.setOnLongClickListener(vmItemBodyLongClickListener);
      ImageViewBindingAdapter.setImageDrawable(this.malwareScanIcon, vmMalwareScanStatusIcon);
      BindingAdaptersKt.goneUnless(this.malwareScanIcon, vmIsMalwareStatusScanVisible);
      TextViewBindingAdapter.setText(this.malwareScanStatus, vmMalwareScanStatusText);
      BindingAdaptersKt.goneUnless(this.malwareScanStatus, vmIsMalwareStatusScanVisible);
      // safeUnbox turns a null Integer color into 0 before setTextColor.
      this.malwareScanStatus.setTextColor(androidxDatabindingViewDataBindingSafeUnboxVmMalwareScanStatusTextColor);
      // The slide menu gets the same view model, and only when this group runs.
      slideMenu.setVm(vm);
      // setImageTintList exists only from API 21, so older builds leave the icon untinted.
      if(getBuildSdkInt() >= 21) {
        this.malwareScanIcon.setImageTintList(Converters.convertColorToColorStateList(vmMalwareScanStatusIconTint));
      }
      if(getBuildSdkInt() >= 4) {
        this.malwareScanStatus.setContentDescription(vmMalwareScanStatusAccessibleText);
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      // Runs on a thumbnail change as well as on a new vm, using the default drawable read in the
      // same group.
      BindingAdaptersKt.setImageView(this.contentThumbnail, vmThumbnailGet, vmDefaultDrawable, false);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.fileTitle, vmNameGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.postInfo, vmPostInfoGet);
    }
    // Comes after slideMenu.setVm above, so the slide menu's pending bindings run in this pass
    // with the new view model.
    executeBindingsOn(slideMenu);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): vm.postInfo
        flag 1 (0x2L): slideMenu
        flag 2 (0x4L): vm.thumbnail
        flag 3 (0x8L): vm.name
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
      flag mapping end*/
}
