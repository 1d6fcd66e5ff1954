/*
 * Copies a LatLng's coordinates into an IMapLocation when it is built.
 */
package com.genexus.android.controls.maps.google

import com.genexus.android.core.controls.maps.common.IMapLocation
import com.google.android.gms.maps.model.LatLng

class MapLocation(latLng: LatLng) : IMapLocation {
    override val latitude = latLng.latitude
    override val longitude = latLng.longitude
}
