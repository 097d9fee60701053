/*
 * Implements the content page row binding, which tracks two LiveData values from the view model:
 * an image and a page label. setVm marks bit 0x4. When either LiveData emits, onFieldChange sets
 * bit 0x1 for the image or 0x2 for the page. executeBindings clears the flags under the lock,
 * re-reads only the parts whose bits are set, re-registers those LiveData objects in slots 0 and
 * 1, and then updates the label and the preview image. The image update also carries the model's
 * dontTransform flag.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemContentPageBindingImpl extends ListItemContentPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemContentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped, located without an id table: slot 0 is the root, slot 1 is the
        // preview image and slot 2 is the page label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemContentPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves the two observation slots used by updateLiveDataRegistration: 0 for
        // the image and 1 for the page.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.page.setTag(null);
        this.previewImageView.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidate bit, which every mask in executeBindings includes, so the
        // first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 135 is the id that setVm also reports through notifyPropertyChanged; any other id
        // returns false.
        if (135 == variableId) {
            setVm((com.daltadex.teams.ui.content.PreviewContentFragment.PreviewPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.daltadex.teams.ui.content.PreviewContentFragment.PreviewPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The localFieldId matches the slot number passed to updateLiveDataRegistration,
                // so slot 0 is always the image LiveData.
                return onChangeVmImage((androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image>) object, fieldId);
            case 1 :
                return onChangeVmPage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImage(androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> VmImage, int fieldId) {
        // Only fieldId 0 marks the image dirty; any other value returns false and causes no rebind
        // from this method.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPage(androidx.lifecycle.LiveData<java.lang.String> VmPage, int fieldId) {
        // Follows the same rule as the image handler, but sets the page bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Image> VmImage = null;
        com.daltadex.scf.commonhead.models.Image VmImageGetValue = null;
        com.daltadex.teams.ui.content.PreviewContentFragment.PreviewPageViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> VmPage = null;
        boolean VmDontTransform = false;
        java.lang.String VmPageGetValue = null;

        // 0xf covers every bit, so this block runs whenever anything is dirty; the two inner masks
        // then pick which values to re-read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is the image, vm or full bit. A page-only change (0x2) skips this block, so
                // the image is neither re-read nor re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Vm != null) {
                            // read Vm.image
                            VmImage = Vm.getImage();
                            // read Vm.dontTransform
                            VmDontTransform = Vm.getDontTransform();
                        }


                        // Re-registers even when VmImage is null, so that a new model's LiveData
                        // replaces the previously observed one in slot 0.
                        updateLiveDataRegistration(0, VmImage);


                        if (VmImage != null) {
                            // read Vm.image.getValue()
                            VmImageGetValue = VmImage.getValue();
                        }
                }
                // 0xe is the page, vm or full bit; for example, setVm alone gives 0x4, and both
                // 0x4 & 0xd and 0x4 & 0xe are nonzero, so both parts refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Vm != null) {
                            // read Vm.page
                            VmPage = Vm.getPage();
                        }


                        updateLiveDataRegistration(1, VmPage);


                        if (VmPage != null) {
                            // read Vm.page.getValue()
                            VmPageGetValue = VmPage.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.page, VmPageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // VmDontTransform stays false when Vm is null, and the image value stays null when
            // either Vm or its image LiveData is null.
            com.daltadex.teams.ui.BindingAdaptersKt.setImageView(this.previewImageView, VmImageGetValue, 0, VmDontTransform);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.image
        flag 1 (0x2L): vm.page
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
