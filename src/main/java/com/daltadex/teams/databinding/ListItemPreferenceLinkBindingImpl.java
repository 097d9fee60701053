/*
 * Binds a preference row that shows link text, an optional description, and a click listener on
 * the whole row. Each of the three setters marks one bit and requests a rebind. executeBindings
 * takes a snapshot of the flags and clears them, then works bit by bit. It sets the link text
 * along with a content description built from that text, a comma and a string resource. It sets
 * the description text with a visibility that hides it when it is null or empty. It also sets the
 * row's click listener. No observable fields are registered, so onFieldChange has nothing to
 * handle.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import com.daltadex.teams.R;

public class ListItemPreferenceLinkBindingImpl extends ListItemPreferenceLinkBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemPreferenceLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three entries: index 0 is the root layout, and indices 1 and 2 are the two text views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPreferenceLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.link.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests (0xa, 0xc, 0x9), so the first
                // pass fills every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Known ids are cast to the setter's type; any other id returns false.
        if (32 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setLinkText((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setLinkDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 only reaches the 0x9 block, which re-sets the root's click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLinkText(java.lang.String LinkText) {
        this.mLinkText = LinkText;
        synchronized(this) {
            // Bit 0x2 rebuilds both the link text and its content description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setLinkDescription(java.lang.String LinkDescription) {
        this.mLinkDescription = LinkDescription;
        synchronized(this) {
            // Bit 0x4 recomputes the description's text and visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change made during this pass
        // is kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String linkText = mLinkText;
        java.lang.String linkDescription = mLinkDescription;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean linkDescriptionJavaLangObjectNull = false;
        java.lang.String linkTextAdditionalAccessibilityAnnouncement = null;
        boolean linkDescriptionLength = false;
        int linkDescriptionJavaLangObjectNullLinkDescriptionJavaLangStringNullStringLengthInt0LinkDescriptionJavaLangObjectNullInt0Int8 = 0;
        boolean linkDescriptionJavaLangObjectNullLinkDescriptionJavaLangStringNullStringLengthInt0 = false;
        java.lang.String linkTextAdditionalAccessibilityAnnouncementLinkLinkTextAndroidStringAdditionalAccessibilityAnnouncementTextJavaLangStringString = null;

        // Example: linkText "Privacy" becomes "Privacy, " followed by the resource string, and the
        // result becomes the link's content description, which accessibility services read instead
        // of the visible text.
        if ((dirtyFlags & 0xaL) != 0) {
            // read linkText + ", " + @string/additional_accessibility_announcement_text
            linkTextAdditionalAccessibilityAnnouncement = (linkText + (", "));
            linkTextAdditionalAccessibilityAnnouncementLinkLinkTextAndroidStringAdditionalAccessibilityAnnouncementTextJavaLangStringString = (linkTextAdditionalAccessibilityAnnouncement)+(link.getResources().getString(R.string.additional_accessibility_announcement_text));
        }
        // Null sets local bit 0x10 and skips the length check. Non-null sets 0x20 and tests length
        // > 0. Only a string with at least one character ends up VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                // read linkDescription != null
                linkDescriptionJavaLangObjectNull = (linkDescription) != (null);
            if(linkDescriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read linkDescription.length() > 0
                linkDescriptionLength = (linkDescription != null ? linkDescription.length() : 0) > 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read linkDescription != null ? linkDescription.length() > 0 : false
            linkDescriptionJavaLangObjectNullLinkDescriptionJavaLangStringNullStringLengthInt0 = ((linkDescriptionJavaLangObjectNull) ? (linkDescriptionLength) : (false));
            // 0x80 and 0x40 only record the branch on the local copy; nothing later tests them.
            if(linkDescriptionJavaLangObjectNullLinkDescriptionJavaLangStringNullStringLengthInt0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

                // read linkDescription != null ? linkDescription.length() > 0 : false ? View.VISIBLE : View.GONE
                linkDescriptionJavaLangObjectNullLinkDescriptionJavaLangStringNullStringLengthInt0LinkDescriptionJavaLangObjectNullInt0Int8 = ((linkDescriptionJavaLangObjectNullLinkDescriptionJavaLangStringNullStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Text and visibility are set together from the same linkDescription, so a hidden
            // description never keeps old text visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, linkDescription);
            this.description.setVisibility(linkDescriptionJavaLangObjectNullLinkDescriptionJavaLangStringNullStringLengthInt0LinkDescriptionJavaLangObjectNullInt0Int8);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.link, linkText);
            // The content description is applied only when getBuildSdkInt() reports at least 4;
            // the link text above is set either way.
            if (getBuildSdkInt() >= 4) {
                this.link.setContentDescription(linkTextAdditionalAccessibilityAnnouncementLinkLinkTextAndroidStringAdditionalAccessibilityAnnouncementTextJavaLangStringString);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The listener goes on the root layout, so the whole row is the tap target.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): linkText
        flag 2 (0x4L): linkDescription
        flag 3 (0x8L): null
        flag 4 (0x10L): linkDescription != null ? linkDescription.length() > 0 : false
        flag 5 (0x20L): linkDescription != null ? linkDescription.length() > 0 : false
        flag 6 (0x40L): linkDescription.length() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): linkDescription.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
