/*
 * Writes a WhatsNewSection's title into the headline view and its content into the description
 * view. setWhatsNewSectionItem stores the item, sets bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock. If the item bit or the catch-all bit
 * is set, it reads both strings once and writes both views.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daltadex.scf.commonhead.models.WhatsNewSection;
import com.daltadex.teams.R;

public class ListItemWhatsNewSectionBindingImpl extends ListItemWhatsNewSectionBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Only the divider line, at slot 3, is listed by id, and it has no bound expression. Slots
		// 0 to 2 are found through binding tags.
		sViewsWithIds = new android.util.SparseIntArray();
		((android.util.SparseIntArray) sViewsWithIds).put(R.id.whatsNewDividerLine, 3);
	}

	/**
	 * The root has no public field, so it is kept here in order to clear its tag.
	 */
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
	public ListItemWhatsNewSectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ListItemWhatsNewSectionBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ListItemWhatsNewSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means the item is not registered for observation. Changes
		// inside it do not refresh the row; only a new setter call does.
		super(bindingComponent, root, 0
				, (com.google.android.material.textview.MaterialTextView) bindings[2]
				, (android.view.View) bindings[3]
				, (com.google.android.material.textview.MaterialTextView) bindings[1]
		);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.whatsNewDescription.setTag(null);
		this.whatsNewHeadline.setTag(null);
		setRootTag(root);
		// Sets the catch-all bit 0x2 so the first pass writes both texts.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false, meaning the variable is not part of this row.
		if (137 == variableId) {
			setWhatsNewSectionItem((WhatsNewSection) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setWhatsNewSectionItem(@Nullable WhatsNewSection WhatsNewSectionItem) {
		this.mWhatsNewSectionItem = WhatsNewSectionItem;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(137);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		WhatsNewSection whatsNewSectionItem = mWhatsNewSectionItem;
		java.lang.String whatsNewSectionItemTitle = null;
		java.lang.String whatsNewSectionItemContent = null;

		// 0x3 covers both the item bit and the catch-all bit. A null item leaves title and content
		// null, and both nulls are still written to the views.
		if ((dirtyFlags & 0x3L) != 0) {




			if (whatsNewSectionItem != null) {
				// read whatsNewSectionItem.title
				whatsNewSectionItemTitle = whatsNewSectionItem.title;
				// read whatsNewSectionItem.content
				whatsNewSectionItemContent = whatsNewSectionItem.content;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewDescription, whatsNewSectionItemContent);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewHeadline, whatsNewSectionItemTitle);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): whatsNewSectionItem
		flag 1 (0x2L): null
	flag mapping end*/

}
