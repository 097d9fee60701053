package com.daltadex.teams.ui.aiassistant

import com.daltadex.teams.ui.base.BaseFragment

/**
 * Declares no members or overrides, so all behavior is inherited from BaseFragment.
 */
class AiAssistantFragment : BaseFragment()
{
    companion object
    {
    }
}
