/*
 * Serializable navigation target that carries an optional argument map; Camera is one such target.
 */
package com.daltadex.teams.popupactivity

import java.io.Serializable

sealed class Navigator(val bundle: Map<String, Serializable>?) : Serializable {
    class Camera(bundle: Map<String, Serializable>?) : Navigator(bundle)

}
