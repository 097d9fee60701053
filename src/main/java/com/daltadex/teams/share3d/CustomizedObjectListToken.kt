/*
 * Keeps the full generic type List<Customized3DObject> so Gson can parse such lists.
 */
package com.daltadex.teams.share3d

import com.google.gson.reflect.TypeToken

class CustomizedObjectListToken : TypeToken<List<Customized3DObject>>() {
}
