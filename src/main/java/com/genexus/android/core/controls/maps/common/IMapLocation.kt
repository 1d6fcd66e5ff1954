/*
 * Read-only latitude and longitude, with no map SDK types.
 */
package com.genexus.android.core.controls.maps.common

interface IMapLocation {
    val latitude: Double
    val longitude: Double
}
