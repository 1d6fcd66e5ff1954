/*
 * Turns pin icon data into marker descriptors and routes marker taps on a GoogleMap to a geography
 * callback. A tap goes first to the overridable beforeMarkerClick, and only when that returns
 * false is the marker's String tag passed on. Subclasses override supportsMarkerClustering to
 * report clustering.
 */
package com.genexus.android.controls.maps.google

import com.genexus.android.core.controls.maps.GxMapViewDefinition
import com.genexus.android.core.controls.maps.common.MapPinHelper.ResourceOrBitmap
import com.genexus.android.core.controls.maps.common.OnGeographyClickedCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.*

open class GeographiesManager(protected val googleMap: GoogleMap, mapView: MapView, definition: GxMapViewDefinition) {

    open val supportsMarkerClustering = false

    fun getMarkerImage(iconData: ResourceOrBitmap?): BitmapDescriptor? = when {
        iconData == null -> null
        // A bitmap wins when present; otherwise resourceId is used.
        iconData.bitmap != null -> BitmapDescriptorFactory.fromBitmap(iconData.bitmap)
        else -> BitmapDescriptorFactory.fromResource(iconData.resourceId)
    }

    open fun onGeographyClickedListenerSet(clickListener: OnGeographyClickedCallback) {
        googleMap.setOnMarkerClickListener { marker ->
            val handled = beforeMarkerClick(marker)
            if (!handled) (marker.tag as? String)?.let(clickListener::onGeographyClicked)
            handled
        }
    }

    open fun beforeMarkerClick(marker: Marker) = false
}
