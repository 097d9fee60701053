/*
 * A PhotoEntry that carries a date string, empty by default.
 */
package com.daltadex.teams.ui.camera

class DateEntry : PhotoEntry() {
    var date: String = ""
}
