/*
 * Holds one mutable flag, false by default, as a plain, non-observable property.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

class FormState(
 var optionChecked: Boolean = false
)
