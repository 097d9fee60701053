/*
 * Builds the concrete binding for the volume control popup. It maps the three child views to fixed
 * slots, collects them in one pass and passes them to the abstract binding, and it keeps the root
 * layout privately. No variables or observables are bound, so invalidateAll only sets a flag and
 * requests a rebind, and executeBindings only clears that flag.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public class VolumeControlPopupWindowBindingImpl extends VolumeControlPopupWindowBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Slot 0 is kept for the root, so the three ids take slots 1 to 3.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.decrease_volume_button, 1);
		sViewsWithIds.put(R.id.volume_control_bar, 2);
		sViewsWithIds.put(R.id.increase_volume_button, 3);
	}
	
	
	/**
	 * Kept only so its tag can be cleared; it is the same view as the root.
	 */
	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * All bits set at first, so the binding reads as pending until invalidateAll sets it to 0x1.
	 */
	private long mDirtyFlags = -1;
	
	public VolumeControlPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent,
		@NonNull View root) {
		// The size of 4 covers the root plus three views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private VolumeControlPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// The increase button sits in slot 3 but is the second argument, matching the parameter
		// order rather than the slot order.
		super(bindingComponent, root, 0
			, (ImageButton) bindings[1]
			, (ImageButton) bindings[3]
			, (SeekBar) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's plain tag used for lookup before setRootTag stores this binding on it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x1 exists, since no variables are bound; executeBindings resets it to
				// 0.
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
		// With no variables, every id reports as set and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so nothing ever requests a rebind from here.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
