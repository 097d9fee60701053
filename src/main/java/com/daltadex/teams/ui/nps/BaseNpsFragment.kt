/*
 * Base for NPS screens built on data binding. onCreateView inflates the subclass layout, wraps it
 * in the shared toolbar, then clears the title and tints the navigation icon. onViewCreated routes
 * back presses to onNavigationUp and then calls onSubscribeUi, so binding is set before the
 * subclass hook runs. Subclasses supply the layout and the subscription logic, and share an
 * activity-scoped NPSDialogViewModel.
 */
package com.daltadex.teams.ui.nps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseBackFragment
import com.daltadex.teams.util.getColorFromAttr
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BaseNpsFragment<T : ViewDataBinding> : BaseBackFragment() {

    protected lateinit var binding: T

    /**
     * Scoped to the activity, so every NPS fragment in that activity gets the same instance.
     */
    protected val npsDialogViewModel: NPSDialogViewModel by activityViewModel()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because injectToolbar wraps it and
        // viewWithTeamsToolbar is the view that gets returned.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutRes(), container, false)
        // Binds to the view lifecycle, so observed data stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val layoutViewInflated = binding.root
        injectToolbar(inflater, layoutViewInflated)
        // toolbarBinding is read here, after injectToolbar has run.
        updateToolbar(toolbarBinding.toolbar)

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerOnBackPressedDispatcher()
        onSubscribeUi()
    }

    abstract fun getLayoutRes(): Int

    private fun registerOnBackPressedDispatcher() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It starts
        // enabled, so it handles every back press while registered.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onNavigationUp()
                    }
                }
            )
    }

    private fun updateToolbar(toolbar: Toolbar) {
        toolbar.title = null
        toolbar.navigationIcon?.setTint(
                getColorFromAttr(R.attr.npsToolbarIconColor))
    }

    abstract fun onSubscribeUi()
}
