/*
 * Reads an extension point, a source id and a dialog flag from the fragment arguments. On first
 * creation it passes them to the router view model, which places the app picker in this fragment's
 * child fragment manager. When the router reports the picker dismissed and the fragment runs as a
 * dialog, it dismisses itself. On a view teardown that is not caused by a configuration change, it
 * completes the add-app telemetry funnel if the router asks for it.
 */
package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentAppPickerContainerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the app picker journey for a space, routing to the app picker in its
 * child fragment manager and dismissing itself when shown as a dialog.
 */
class AppPickerJourneyFragment : BaseFragment() {
    private lateinit var binding: FragmentAppPickerContainerBinding
    private val appPickerRouterVM: AppPickerRouterViewModel by viewModels()
    private val activitiesViewModel: ActivitiesViewModel by viewModel()

    private lateinit var extensionPoint: AppExtensionPoint
    private lateinit var sourceId: UUID
    private var isDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Android 13 and later use the typed getSerializable overload, while older releases use
        // the untyped call with a safe cast. The outer cast throws if the argument is missing or
        // has another type, so instances must be built through newInstance.
        extensionPoint = requireArguments().run {
            if (hasAndroid13()) {
                getSerializable(
                    EXTENSION_POINT,
                    AppExtensionPoint::class.java
                )
            } else {
                getSerializable(EXTENSION_POINT) as? AppExtensionPoint
            }
        } as AppExtensionPoint
        sourceId = requireArguments().run {
            if (hasAndroid13()) {
                getSerializable(
                    SOURCE_ID,
                    UUID::class.java
                )
            } else {
                getSerializable(SOURCE_ID) as? UUID
            }
        } as UUID
        // A missing key reads as false, so the journey is treated as embedded.
        isDialog = requireArguments().getBoolean("showFragmentAsDialog")

        // Routing runs only when there is no saved state, because after recreation the child
        // fragment manager restores the picker itself and routing again would add a second one.
        if (savedInstanceState == null) {
            activitiesViewModel.conversationId = sourceId.toString()
            TeamsLogger.debug("DECOMPOSITION", activitiesViewModel.hashCode().toString())
            appPickerRouterVM.routeToAppPicker(
                childFragmentManager, sourceId, extensionPoint, isDialog
            )
        }

        // The observer is tied to the view's lifecycle and is removed with the view. When the
        // fragment is not a dialog, a true value is ignored here.
        appPickerRouterVM.appPickerDismissed.observe(viewLifecycleOwner) {
            if (isDialog && it) dismiss()
        }

        return FragmentAppPickerContainerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        // Skip telemetry when the view is only destroyed for a configuration change.
        if (activity != null && activity?.isChangingConfigurations == false) {
            // The flag is read from the router view model, so whatever the picker flow set there
            // decides whether the funnel is completed.
            if (appPickerRouterVM.submitTelemetryOnDestroy) {
                //Completing custom tab telemetry of app picker
                activitiesViewModel.completeCustomTabTelemetryFunnel(FUNNEL)
            }
        }
        super.onDestroyView()
    }

    companion object {
        const val TAG = "appPickerJourneyFragment"
        // Telemetry funnel completed when the journey ends
        val FUNNEL: CustomTabFunnel = EAFUtils.FUNNEL_ADD_APP

        fun newInstance(
            extensionPoint: AppExtensionPoint,
            sourceId: UUID,
            showDialog: Boolean = false
        ) = AppPickerJourneyFragment().apply {
            // These keys must match the ones read in onCreateView. The three values written here
            // are exactly the ones that method requires.
            arguments = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
                putSerializable(EXTENSION_POINT, extensionPoint)
                putSerializable(SOURCE_ID, sourceId)
            }
        }

        const val SOURCE_ID = "sourceId"
        const val EXTENSION_POINT = "extensionPoint"
    }
}
