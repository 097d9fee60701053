/*
 * Holds one radio option's text, enabled flag and selection callback.
 */
package com.daltadex.teams.uitoolkit.components.radio

data class WebexRadioOption(
    val title: String,
    val subTitle: String = "",
    val contentDescription: String? = null,
    var enabled: Boolean = true,
    val onSelected: () -> Unit,
)
