/*
 * Binds one file row to a FileItemViewModel held in mVm: it fills the title, post info, thumbnail,
 * malware-scan icon, progress bar and blocked icon, and wires click and long-click on the item
 * body. Changes arrive as bits in mDirtyFlags. setVm sets the vm bit, invalidateAll sets the
 * full-refresh bit, and onFieldChange sets a bit when an observed LiveData (post info, thumbnail,
 * name) or the included slide menu reports a change. Each change requests a rebind.
 * executeBindings then reads and clears the bits and updates only the views whose mask matches.
 * The same vm is handed to the included slide menu binding, which is rebound at the end of every
 * pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemFileBindingImpl extends ListItemFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per bound view. Slot 0 is the root, which holds one include of the
        // slide menu layout; that include's binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"list_item_file_slide_menu"},
                new int[] {9}, new int[] { R.layout.list_item_file_slide_menu});
        sViewsWithIds = new SparseIntArray();
        // The wrapper has an id but no expression of its own, so mapBindings finds it by id and
        // puts it in the last slot, 10.
        sViewsWithIds.put(R.id.wrapper, 10);
    }
    // views
    @NonNull
    private final com.daltadex.teams.ui.views.SlideMenuLayout slideMenuLayout;

    /**
     * mapBindings walks the inflated tree once and fills an 11-element array by slot. The private
     * constructor then casts that array into the typed view fields.
     */
    public ListItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields and matches onFieldChange cases 0 to 3. Each
        // cast below must stay in step with the slot numbers used by the tables above.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.daltadex.teams.ui.messages.nativemessages.ProgressbarView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.daltadex.teams.databinding.ListItemFileSlideMenuBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Resets the tag of each bound view to null once the lookup is done.
        this.blockedIcon.setTag(null);
        this.contentThumbnail.setTag(null);
        this.dlpProgressBar.setTag(null);
        this.fileTitle.setTag(null);
        this.itemBody.setTag(null);
        this.malwareScanIcon.setTag(null);
        // The root is not passed to the superclass, so this class keeps its own typed reference
        // from slot 0.
        this.slideMenuLayout = (com.daltadex.teams.ui.views.SlideMenuLayout) bindings[0];
        this.slideMenuLayout.setTag(null);
        this.messageMalwareStatusDotSeparator.setTag(null);
        this.postInfo.setTag(null);
        // Makes this binding the container of the slide menu binding, so a rebind requested by the
        // menu is driven through this row.
        setContainedBinding(this.slideMenu);
        setRootTag(root);
        // Starts with a full refresh, so the first pass sets every view even before any vm is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it also overwrites the initial all-ones value.
                // On its own it matches every mask in executeBindings (0x3d, 0x30, 0x31, 0x34,
                // 0x38), so every view is rewritten.
                mDirtyFlags = 0x20L;
        }
        // The included menu is invalidated as well, so its views refresh in the same pass through
        // executeBindingsOn.
        slideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock. Pending work in the included menu also counts
            // and is checked after the lock is released.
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
        // Only variable id 132 is accepted, the same id setVm reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (132 == variableId) {
            setVm((com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel Vm) {
        // Sets bit 0x10, which matches masks 0x30, 0x31, 0x34 and 0x38. A new vm therefore
        // refreshes every view and re-registers all three LiveData observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included menu so its LiveData observation follows the same
        // lifecycle as this row.
        this.slideMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is post info, 2 is
        // thumbnail and 3 is name, while 1 is the slide menu. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPostInfo((androidx.lifecycle.LiveData<String>) object, fieldId);
            case 1 :
                return onChangeSlideMenu((com.daltadex.teams.databinding.ListItemFileSlideMenuBinding) object, fieldId);
            case 2 :
                return onChangeVmThumbnail((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image>) object, fieldId);
            case 3 :
                return onChangeVmName((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPostInfo(androidx.lifecycle.LiveData<String> VmPostInfo, int fieldId) {
        // fieldId 0 is the whole-object change. Only that id sets the bit and returns true, which
        // has a rebind requested; any other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSlideMenu(com.daltadex.teams.databinding.ListItemFileSlideMenuBinding SlideMenu, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so a menu change rewrites no view of
        // this row. Its work runs only through executeBindingsOn at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThumbnail(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> VmThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.LiveData<String> VmName, int fieldId) {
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
        // Bits are copied and cleared under the lock. A change that arrives while the views are
        // being set raises fresh bits and a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPostInfoGet = null;
        java.lang.String vmNameGet = null;
        boolean vmFileBlockedIconVisibleGet = false;
        boolean vmIsMalwareStatusScanVisibleGet = false;
        int vmMessageProgressGet = 0;
        android.graphics.drawable.Drawable vmMalwareScanStatusIconGet = null;
        boolean vmIsProgressBarVisibleGet = false;
        android.view.View.OnClickListener vmItemBodyListenerGet = null;
        // vm is read once into a local, and every value below comes from that snapshot. A null vm
        // leaves all of them at their defaults: null, false or 0.
        com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel vm = mVm;
        androidx.lifecycle.LiveData<String> vmPostInfo = null;
        com.daltadex.scf.commonhead.models.Image vmThumbnailGet = null;
        boolean vmIsFileThumbnailVisibleGet = false;
        int vmMalwareScanStatusIconTintGet = 0;
        java.lang.String vmMalwareScanStatusAccessibleTextGet = null;
        android.view.View.OnLongClickListener vmItemBodyLongClickListenerGet = null;
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> vmThumbnail = null;
        androidx.lifecycle.LiveData<String> vmName = null;
        int vmDefaultDrawableGet = 0;
        boolean vmIsMalwareStatusScanVisible = false;

        // 0x3d is every bit except the menu's 0x2. Example: after only the name LiveData fires,
        // the bits are 0x8. That passes 0x3d and 0x38 but fails 0x30, 0x31 and 0x34, so only
        // fileTitle is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // These values are not observed, so they are re-read only when the vm changes (0x10)
            // or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                if (vm != null) {
                    // read vm.malwareScanStatusAccessibleText
                    vmMalwareScanStatusAccessibleTextGet = vm.getMalwareScanStatusAccessibleText();
                    // read vm.malwareScanStatusIcon
                    vmMalwareScanStatusIconGet = vm.malwareScanStatusIcon();
                    // read vm.itemBodyListener
                    vmItemBodyListenerGet = vm.getItemBodyListener();
                    // read vm.isMalwareStatusScanVisible()
                    vmIsMalwareStatusScanVisibleGet = vm.isMalwareStatusScanVisible();
                    // read vm.isFileThumbnailVisible()
                    vmIsFileThumbnailVisibleGet = vm.isFileThumbnailVisible();
                    // read vm.messageProgress
                    vmMessageProgressGet = vm.getMessageProgress();
                    // read vm.isMalwareStatusScanVisible()
                    vmIsMalwareStatusScanVisible = vm.isMalwareStatusScanVisible();
                    // read vm.isProgressBarVisible()
                    vmIsProgressBarVisibleGet = vm.isProgressBarVisible();
                    // read vm.isFileBlockedIconVisible()
                    vmFileBlockedIconVisibleGet = vm.isFileBlockedIconVisible();
                    // read vm.itemBodyLongClickListener
                    vmItemBodyLongClickListenerGet = vm.getItemBodyLongClickListener();
                    // read vm.malwareScanStatusIconTint
                    vmMalwareScanStatusIconTintGet = vm.malwareScanStatusIconTint();
                }
            }
            // Post info is re-read when its LiveData fired (0x1), when the vm changed, or on a
            // full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.postInfo
                    vmPostInfo = vm.getPostInfo();
                }
                // The observer in slot 0 is re-registered even when the LiveData is null. A row
                // whose vm was swapped or cleared therefore stops following the old post info.
                updateLiveDataRegistration(0, vmPostInfo);

                // A missing LiveData or an unset value leaves the text null.
                if (vmPostInfo != null) {
                    // read vm.postInfo.value
                    vmPostInfoGet = vmPostInfo.getValue();
                }
            }
            // Runs on bit 0x4, the vm bit or a full refresh. The default drawable id is read in
            // this block as well, so both image arguments come from the same vm.
            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.defaultDrawable
                    vmDefaultDrawableGet = vm.getDefaultDrawable();
                    // read vm.thumbnail
                    vmThumbnail = vm.getThumbnail();
                }
                updateLiveDataRegistration(2, vmThumbnail);

                if (vmThumbnail != null) {
                    // read vm.thumbnail.value
                    vmThumbnailGet = vmThumbnail.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(3, vmName);

                if (vmName != null) {
                    // read vm.name.value
                    vmNameGet = vmName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Visibility, progress, listeners and the malware icon change only with the vm or a
            // full refresh, matching the reads under 0x30 above.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.blockedIcon, vmFileBlockedIconVisibleGet);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.contentThumbnail, vmIsFileThumbnailVisibleGet);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.dlpProgressBar, vmIsProgressBarVisibleGet);
            this.dlpProgressBar.setProgress(vmMessageProgressGet);
            this.itemBody.setOnClickListener(vmItemBodyListenerGet);
            this.itemBody.setOnLongClickListener(vmItemBodyLongClickListenerGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.malwareScanIcon, vmMalwareScanStatusIconGet);
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.malwareScanIcon, vmIsMalwareStatusScanVisibleGet);
            // The separator uses a second read of isMalwareStatusScanVisible, kept in its own
            // local.
            com.daltadex.teams.ui.BindingAdaptersKt.goneUnless(this.messageMalwareStatusDotSeparator, vmIsMalwareStatusScanVisible);
            // Hands the same vm, null included, to the included menu on each vm or full-refresh
            // pass.
            this.slideMenu.setVm(vm);
            // Each of these two setters runs only at or above the platform level checked. Below
            // that level the icon keeps its previous description or tint.
            if (getBuildSdkInt() >= 4) {

                this.malwareScanIcon.setContentDescription(vmMalwareScanStatusAccessibleTextGet);
            }
            if (getBuildSdkInt() >= 21) {

                this.malwareScanIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmMalwareScanStatusIconTintGet));
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The thumbnail value may be null when the vm, its LiveData or its value is missing.
            // The default drawable id and the fixed false go to the adapter beside it.
            com.daltadex.teams.ui.BindingAdaptersKt.setImageView(this.contentThumbnail, vmThumbnailGet, vmDefaultDrawableGet, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.fileTitle.setText(vmNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.postInfo.setText(vmPostInfoGet);
        }
        // Runs last on every pass, whatever the bits, so the menu binds after this row has handed
        // it the vm.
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
        flag 5 (0x20L): null
    flag mapping end*/
}
