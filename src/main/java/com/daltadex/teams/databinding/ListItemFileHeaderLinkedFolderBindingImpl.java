/*
 * Rebinds the linked-folder header when its author or title string changes. Each setter sets its
 * own dirty bit and requests a rebind, and executeBindings writes only the views whose bits are
 * set. The subtitle is built by formatting the author into a string resource, so it is recomputed
 * only when the author changes or on a full refresh. Nothing is observed through LiveData; only
 * the two setters and invalidateAll start a pass.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ListItemFileHeaderLinkedFolderBindingImpl extends ListItemFileHeaderLinkedFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and settings icon have ids but no expressions. mapBindings finds them by
        // id and puts them in slots 3 and 4, after the three bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_guideline, 3);
        sViewsWithIds.put(R.id.linked_folder_settings, 4);
    }

    public ListItemFileHeaderLinkedFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the header bar, 1 the title, 2 the subtitle, 3 the guideline and 4 the
        // settings icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFileHeaderLinkedFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the three bound views have their tags reset; the two views found by id keep theirs.
        this.linkedFolderHeaderBar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It matches both masks, 0x5 and 0x6, so the subtitle
                // and the title are both written.
                mDirtyFlags = 0x4L;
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
        // Id 55 is the author and 56 the title, the same ids the setters report. Any other id
        // returns false.
        if (55 == variableId) {
            setLinkedFilesHeaderAuthor((String) variable);
        }
        else if (56 == variableId) {
            setLinkedFilesHeaderTitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLinkedFilesHeaderAuthor(@Nullable String LinkedFilesHeaderAuthor) {
        this.mLinkedFilesHeaderAuthor = LinkedFilesHeaderAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setLinkedFilesHeaderTitle(@Nullable String LinkedFilesHeaderTitle) {
        this.mLinkedFilesHeaderTitle = LinkedFilesHeaderTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkedFilesHeaderAuthor = mLinkedFilesHeaderAuthor;
        java.lang.String linkedFilesHeaderTitle = mLinkedFilesHeaderTitle;
        java.lang.String subtitleAndroidStringLinkedByFolderAuthorFormattedSubtitleAndroidStringStringLinkedFilesHeaderAuthor = null;

        // 0x5 is the author bit plus full refresh. Example: after only setLinkedFilesHeaderTitle
        // the bits are 0x2. That fails 0x5, so the subtitle is neither formatted nor set, and only
        // the title is written under 0x6.
        if ((dirtyFlags & 0x5L) != 0) {
                // The format string is read from the subtitle's resources on each pass that needs
                // it. A null author is passed to String.format unchanged.
                subtitleAndroidStringLinkedByFolderAuthorFormattedSubtitleAndroidStringStringLinkedFilesHeaderAuthor = java.lang.String.format(subtitle.getResources().getString(R.string.linked_by_folder_author_formatted), linkedFilesHeaderAuthor);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter skips the write when the text already shown equals the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleAndroidStringLinkedByFolderAuthorFormattedSubtitleAndroidStringStringLinkedFilesHeaderAuthor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, linkedFilesHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linkedFilesHeaderAuthor
        flag 1 (0x2L): linkedFilesHeaderTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
