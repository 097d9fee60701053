/*
 * Pairs a request code with an optional callback for that request's result.
 */
package com.daltadex.teams.ui.base

private data class ActivityResultHolder<Request, Result>(
    val requestCode: Request,
    val callback: ((requestCode: Request, result: Result) -> Unit)? = null
)
