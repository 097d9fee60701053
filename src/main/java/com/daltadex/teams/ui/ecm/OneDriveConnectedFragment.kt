/*
 * Shows a screen whose finish button pops the navigation back stack, returning to whichever
 * destination opened it; the binding stays local because nothing else touches the view.
 */
package com.daltadex.teams.ui.ecm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.daltadex.teams.databinding.FragmentOneDriveConnectedBinding
import com.daltadex.teams.ui.base.BaseFragment

class OneDriveConnectedFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentOneDriveConnectedBinding.inflate(inflater, container, false)

        binding.finish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // popBackStack returns false and does nothing when there is no earlier
                // destination.
                findNavController().popBackStack()
            }
         })
        return binding.root
    }
}
