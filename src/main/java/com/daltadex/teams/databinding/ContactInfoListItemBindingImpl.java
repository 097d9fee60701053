/*
 * Fills a contact info row from two Strings: the type becomes contactTitle's text, the content
 * becomes contactInfo's text, and the two joined by a space become contactInfo's content
 * description. Each setter stores its value, ORs its own dirty bit (0x1 type, 0x2 content) and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings clears the bits under the lock
 * and updates only the views whose masks match. Nothing is observed, so onFieldChange always
 * returns false.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class ContactInfoListItemBindingImpl extends ContactInfoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are looked up by id; slots 0 to 2 (contactList, contactInfo, contactTitle)
        // are found by binding tag.
        sViewsWithIds.put(R.id.contact_info_container, 3);
        sViewsWithIds.put(R.id.add_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.contact_info_pmr, 6);
    }

    public ContactInfoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, as read in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactInfoListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because both variables are plain Strings.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that located these three views.
        this.contactInfo.setTag(null);
        this.contactList.setTag(null);
        this.contactTitle.setTag(null);
        setRootTag(root);
        // Runs a first pass so both texts and the description are set even if neither setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in every mask in executeBindings.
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
        // 32 maps to the type and 31 to the content, the ids their setters announce; any other id
        // returns false, and a non-String value throws ClassCastException.
        if (32 == variableId) {
            setContactInfoType((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setContactInfoContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactInfoType(@Nullable java.lang.String ContactInfoType) {
        this.mContactInfoType = ContactInfoType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setContactInfoContent(@Nullable java.lang.String ContactInfoContent) {
        this.mContactInfoContent = ContactInfoContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            // Snapshot then clear under the lock so a setter racing this pass sets fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String contactInfoType = mContactInfoType;
        java.lang.String contactInfoContent = mContactInfoContent;
        java.lang.String javaLangStringContactInfocontactInfoType = null;

        if ((dirtyFlags & 0x7L) != 0) {

                        // read contactInfoType + " "
                        javaLangStringContactInfocontactInfoType = (contactInfoType) + (" ");
        }
        if ((dirtyFlags & 0x7L) != 0) {

                        // read (contactInfoType + " ") + (contactInfoContent)
                        javaLangStringContactInfocontactInfoType = (javaLangStringContactInfocontactInfoType) + (contactInfoContent);
        }
        // 0x6 is the content bit or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInfo, contactInfoContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setContentDescription dates from SDK 4; on older SDKs the description is skipped.
            if(getBuildSdkInt() >= 4) {

                this.contactInfo.setContentDescription(javaLangStringContactInfocontactInfoType);
            }
        }
        // 0x5 is the type bit or a full rebind, so a content-only change (0x2) leaves the title
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactTitle, contactInfoType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactInfoType
        flag 1 (0x2L): contactInfoContent
    flag mapping end*/
}
