/*
 * Shows the completed-survey model passed in the navigation arguments and closes the NPS flow when
 * the user confirms. The OK click and any up-navigation event both pop the whole NPS graph through
 * the same action.
 */
package com.daltadex.teams.ui.nps

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.teams.NavNpsDirections
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentNpsConfirmationBinding
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.navigateOrCatch

class NpsConfirmationFragment : BaseNpsFragment<FragmentNpsConfirmationBinding>() {

    val args: NpsConfirmationFragmentArgs by navArgs()

    override fun getLayoutRes(): Int = R.layout.fragment_nps_confirmation

    override fun onSubscribeUi() {
        // Set model and callbacks
        binding.apply {
            npsModel = args.npsSurveyCompletedModel
            onOkClickListener = createOnOkClickListener()
        }
    }

    override fun initTeamsToolbar(): TeamsToolbar.Builder {
        return super.initTeamsToolbar().apply {
            // With no up arrow and no icon, the screen is left through OK or onNavigationUp.
            withNavigateUp(false)
            withNavigateUpIcon(0)
        }
    }

    override fun onNavigationUp() {
        closeNps()
    }

    private fun createOnOkClickListener(): View.OnClickListener = View.OnClickListener {
        closeNps()
    }

    private fun closeNps() {
        // Pops the NPS graph from the fragment's own controller; OK and up navigation share this
        // path.
        findNavController().navigateOrCatch(context, NavNpsDirections.actionNavNpsPop())
    }
}
