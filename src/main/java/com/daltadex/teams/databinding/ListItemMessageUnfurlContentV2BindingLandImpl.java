/*
 * Builds a link-preview binding whose seven views are gathered by mapBindings and cast into the
 * base class fields. It accepts three variables through setVariable, which matches the id, casts
 * the value and calls the setter that stores it. A dirty-flag word, set by invalidateAll and
 * cleared by executeBindings, is what hasPendingBindings reports; each read and write of it in
 * these methods happens under the instance lock.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.BR;
import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once and keeps the variables it is handed, and
 * executeBindings only clears the dirty flag.
 */
public class ListItemMessageUnfurlContentV2BindingLandImpl extends ListItemMessageUnfurlContentV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers fix the casts in the private constructor: slots 1 and 5 become
        // ShapeableImageViews, slots 2 to 4 TextViews, and slots 6 and 7 ConstraintLayouts.
        sViewsWithIds.put(R.id.defaultIcon, 1);
        sViewsWithIds.put(R.id.linkPreviewDescription, 2);
        sViewsWithIds.put(R.id.linkPreviewSiteName, 3);
        sViewsWithIds.put(R.id.linkPreviewTitle, 4);
        sViewsWithIds.put(R.id.messageImageGifContentView, 5);
        sViewsWithIds.put(R.id.messageLinkUnfurlContainer, 6);
        sViewsWithIds.put(R.id.unfurlTextContainer, 7);
    }

    public ListItemMessageUnfurlContentV2BindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 leaves room for slot 0 plus the seven mapped slots; a new id needs a larger count and
        // a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemMessageUnfurlContentV2BindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        setRootTag(root);
        // Sets mDirtyFlags to 1, so the new binding reports pending work until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // variableSet starts true and is cleared only in the final branch, so the result tells the
        // caller whether the id was one of the three this binding accepts.
        boolean variableSet = true;
        if (BR.linkPreviewImageClickListener == variableId) {
            // The cast throws ClassCastException if the value for this id is not an
            // OnClickListener; a null value passes through and is stored.
            setLinkPreviewImageClickListener((View.OnClickListener) variable);
        }
        else if (BR.messageContent == variableId) {
            setMessageContent((com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem) variable);
        }
        else if (BR.messageLongClickListener == variableId) {
            setMessageLongClickListener((View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLinkPreviewImageClickListener(@Nullable View.OnClickListener LinkPreviewImageClickListener) {
        // Setters only store the reference; they neither change mDirtyFlags nor request a rebind.
        this.mLinkPreviewImageClickListener = LinkPreviewImageClickListener;
    }

    public void setMessageContent(@Nullable com.daltadex.teams.ui.messages.nativemessages.model.MessageContentItem MessageContent) {
        this.mMessageContent = MessageContent;
    }

    public void setMessageLongClickListener(@Nullable View.OnLongClickListener MessageLongClickListener) {
        this.mMessageLongClickListener = MessageLongClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change is ever reported as needing a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass evaluates no expressions and only clears the flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
