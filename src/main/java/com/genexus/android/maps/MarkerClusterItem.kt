/*
 * A clustered marker's handle, exposing only its position as an IMapLocation.
 */
package com.genexus.android.maps

import com.genexus.android.core.controls.maps.common.IMapLocation

interface MarkerClusterItem {
    fun getLatLng(): IMapLocation
}
