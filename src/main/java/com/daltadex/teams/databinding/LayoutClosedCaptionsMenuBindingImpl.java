/*
 * Wraps an inflated closed-captions menu layout. The public constructor has mapBindings walk the
 * view tree and put each view listed in sViewsWithIds into an Object array slot. The private
 * constructor casts those slots to widget types and passes them to the base binding. With no
 * variables or observables, the dirty flag is the only state: construction marks it and requests a
 * rebind, and executeBindings just resets it.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Binding with no bound expressions: it resolves the layout's views once, and
 * executeBindings only clears the dirty flag.
 */
public class LayoutClosedCaptionsMenuBindingImpl extends LayoutClosedCaptionsMenuBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has none to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot, 1 to 16; each slot must match the cast at the same
        // index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_right, 1);
        sViewsWithIds.put(R.id.beta_tag, 2);
        sViewsWithIds.put(R.id.captions_and_highlights_panel_section, 3);
        sViewsWithIds.put(R.id.closed_caption_hint, 4);
        sViewsWithIds.put(R.id.closed_caption_switch_section, 5);
        // For example, closed_caption_switcher lands in slot 6, which is cast to MaterialSwitch;
        // moving it to another slot would fail that cast or pass the wrong view up.
        sViewsWithIds.put(R.id.closed_caption_switcher, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.current_spoken_language, 8);
        sViewsWithIds.put(R.id.current_translation_language, 9);
        sViewsWithIds.put(R.id.right_arrow, 10);
        sViewsWithIds.put(R.id.spoken_language, 11);
        sViewsWithIds.put(R.id.spoken_language_panel_section, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.translated_language_panel_section, 14);
        sViewsWithIds.put(R.id.translated_to, 15);
        sViewsWithIds.put(R.id.view_captions_and_highlight, 16);
    }

    public LayoutClosedCaptionsMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 17 must exceed the highest slot, 16, so every mapped view has room; slot 0 is
        // never read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutClosedCaptionsMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked; the sixteen views follow
        // in slot order, which must equal the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones and replaces it with 1, so
        // hasPendingBindings stays true until the first executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flag, and hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
