/*
 * Base for the journey celebration screen, holding its view binding only from subclass setup until
 * onDestroyView.
 */
package com.daltadex.teams.ui.journeys

import com.daltadex.teams.databinding.FragmentAppJourneyCelebrationScreenBinding

abstract class AppJourneyCelebrateScreenFragment : AppJourneyBaseFragment() {

    protected var _binding: FragmentAppJourneyCelebrationScreenBinding? = null
    protected val binding get() = checkNotNull(_binding)

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until a subclass sets _binding again.
        _binding = null
    }
}
