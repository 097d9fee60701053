/*
 * Declares the typed view fields for the feedback bottom sheet layout on top of ViewDataBinding.
 * The static inflate and bind methods resolve the layout id and delegate to ViewDataBinding, which
 * builds the concrete subclass. Overloads without a component pass DataBindingUtil's default
 * component. The fields are assigned once in the constructor, which the subclass calls after
 * mapping the views.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class DialogFeedbackBottomsheetBinding extends ViewDataBinding 
{
	@NonNull
	public final LinearLayout bottomSheet;
	@NonNull
	public final TextView bottomSheetTitle;
	@NonNull
	public final LinearLayout viewFeedbackSendMail;
	@NonNull
	public final LinearLayout viewFeedbackSendTeams;
	@NonNull
	public final LinearLayout viewFeedbackSendWebsupport;
	@NonNull
	public final LinearLayout viewReportAnIssue;

	/**
	 * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0 because the
	 * layout observes no fields.
	 */
	protected DialogFeedbackBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, TextView bottomSheetTitle, LinearLayout viewFeedbackSendMail, LinearLayout viewFeedbackSendTeams, LinearLayout viewFeedbackSendWebsupport, LinearLayout viewReportAnIssue)
	{
		super(_bindingComponent, _root, _localFieldCount);
		this.bottomSheet = bottomSheet;
		this.bottomSheetTitle = bottomSheetTitle;
		this.viewFeedbackSendMail = viewFeedbackSendMail;
		this.viewFeedbackSendTeams = viewFeedbackSendTeams;
		this.viewFeedbackSendWebsupport = viewFeedbackSendWebsupport;
		this.viewReportAnIssue = viewReportAnIssue;
	}

	
	@NonNull
	public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
	{
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
	{
		// The cast holds only because this layout id maps to a subclass of this type. Root may be
		// null when attachToRoot is false, in which case nothing supplies layout params.
		return (DialogFeedbackBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback_bottomsheet, root, attachToRoot, component);
	}

	@NonNull
	public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
	{
		// No parent is given, so the result is detached and receives no layout params from a
		// parent.
		return (DialogFeedbackBottomsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feedback_bottomsheet, null, false, component);
	}

	@NonNull
	public static DialogFeedbackBottomsheetBinding bind(@NonNull View view)
	{
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogFeedbackBottomsheetBinding bind(@NonNull View view, @Nullable Object component)
	{
		// Binds an already inflated view; the layout id tells ViewDataBinding which implementation
		// to build for it.
		return (DialogFeedbackBottomsheetBinding)bind(component, view, R.layout.dialog_feedback_bottomsheet);
	}
}
