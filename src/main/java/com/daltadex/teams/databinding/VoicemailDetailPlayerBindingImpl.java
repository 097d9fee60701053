/*
 * Builds the concrete binding for the voicemail detail player: it finds all of the layout's views
 * by id in one pass and passes them to the abstract binding's constructor. The layout binds no
 * variables or observables, so the dirty-flag cycle is minimal. invalidateAll sets one bit and
 * requests a rebind, executeBindings only clears that bit, and hasPendingBindings reports whether
 * it is still set.
 */
package com.daltadex.teams.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.calls.incall.AudioDeviceButton;
import com.daltadex.teams.ui.widget.SizedDrawableButton;

public class VoicemailDetailPlayerBindingImpl extends VoicemailDetailPlayerBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
		// the root, so the nine ids take slots 1 to 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.actionFlipper, 1);
		sViewsWithIds.put(R.id.playRecord, 2);
		sViewsWithIds.put(R.id.vm_detail_progress, 3);
		sViewsWithIds.put(R.id.playerSeekBar, 4);
		sViewsWithIds.put(R.id.playingTime, 5);
		sViewsWithIds.put(R.id.totalTime, 6);
		sViewsWithIds.put(R.id.toggleAudioOutput, 7);
		sViewsWithIds.put(R.id.markAsReadButton, 8);
		sViewsWithIds.put(R.id.deleteButton, 9);
	}
	
	
	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll narrows it to 0x1.
	 */
	private long mDirtyFlags = -1;
	
	public VoicemailDetailPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The size of 10 covers the root at index 0 plus the nine mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private VoicemailDetailPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// Slots reach the constructor in the order its parameters expect, not in index order; for
		// example slot 9, the delete button, is the second view argument, and slot 0 becomes
		// vmDetailBody.
		super(bindingComponent, root, 0
			, (ViewFlipper) bindings[1]
			, (SizedDrawableButton) bindings[9]
			, (SizedDrawableButton) bindings[8]
			, (SizedDrawableButton) bindings[2]
			, (SeekBar) bindings[4]
			, (TextView) bindings[5]
			, (AudioDeviceButton) bindings[7]
			, (TextView) bindings[6]
			, (ConstraintLayout) bindings[0]
			, (ProgressBar) bindings[3]
		);
		// Clears the root's plain tag that marked it for lookup; setRootTag then records this
		// binding on the root view.
		this.vmDetailBody.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// The rebind is scheduled rather than run here; executeBindings later clears the flag.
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
		// This layout has no variables, so every id is reported as set and nothing is stored.
		return variableSet;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so no change ever triggers a rebind.
		return false;
	}
	
	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
