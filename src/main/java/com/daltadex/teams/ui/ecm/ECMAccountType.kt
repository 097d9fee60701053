/*
 * Holds an account type's name, logo drawable and id, which defaults to -1.
 */
package com.daltadex.teams.ui.ecm

import androidx.annotation.DrawableRes

data class ECMAccountType @JvmOverloads constructor(
        val accountTypeName : String,
        @DrawableRes val drawableRes: Int,
        val accountTypeId: Int = -1
)
