/*
 * Receives the String id of a tapped geography; usable as a lambda.
 */
package com.genexus.android.core.controls.maps.common

fun interface OnGeographyClickedCallback {
    fun onGeographyClicked(id: String)
}
