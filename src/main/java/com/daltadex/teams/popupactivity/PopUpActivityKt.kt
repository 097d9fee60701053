/*
 * Registers each key of an optional map as a navigation-graph argument whose default is that key's
 * value; a null map adds nothing.
 */
@file:JvmName("PopUpActivityKt")

package com.daltadex.teams.popUpActivity

import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import java.io.Serializable

fun NavGraph.addArguments(bundle: Map<String, Serializable>?) {
    bundle?.keys?.forEach {
        addArgument(
            it,
            NavArgument.Builder().setDefaultValue(bundle[it]).build()
        )
    }
}
