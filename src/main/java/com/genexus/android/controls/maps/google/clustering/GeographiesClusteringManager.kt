/*
 * Adds marker clustering to the map's geography handling. Each point becomes a ClusteredMarker
 * item owned by a GoogleClusterManager that draws through its own MarkerManager on the same map.
 * Adding and removing only changes the manager's item set, and the map reflects it once cluster()
 * is called. Marker clicks reach the cluster manager first, and once a geography click listener is
 * set, info-window clicks go to it as well.
 */
package com.genexus.android.controls.maps.google.clustering

import android.annotation.SuppressLint
import android.os.Looper
import com.genexus.android.controls.maps.google.GeographiesManager
import com.genexus.android.core.controls.maps.GxMapViewDefinition
import com.genexus.android.core.controls.maps.common.IMapLocation
import com.genexus.android.core.controls.maps.common.MapPinHelper.ResourceOrBitmap
import com.genexus.android.core.controls.maps.common.OnGeographyClickedCallback
import com.genexus.android.maps.IMarkerClusterManager
import com.genexus.android.maps.MarkerClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.MarkerManager

@SuppressLint("PotentialBehaviorOverride")
class GeographiesClusteringManager(googleMap: GoogleMap,
                                   mapView: MapView
, definition: GxMapViewDefinition): GeographiesManager(googleMap, mapView, definition), IMarkerClusterManager {

    private val clusterMarkerManager = MarkerManager(googleMap)
    val clusterManager = GoogleClusterManager(mapView.context, googleMap, clusterMarkerManager)

    override val supportsMarkerClustering: Boolean
        get() =  true

    override
    fun addClusteredMarker(id: String, mapLocation: IMapLocation, iconData: ResourceOrBitmap?): MarkerClusterItem {
        // Calls from the main thread are rejected, so callers must add markers from a background
        // thread.
        if(Looper.getMainLooper() == Looper.myLooper()) throw IllegalStateException("This task must not be executed on the main thread")

        val position = LatLng(mapLocation.latitude, mapLocation.longitude)
        val markerIcon = getMarkerImage(iconData)
        // Title and snippet stay null, so the renderer sets only the icon, and the id travels as
        // the tag onto the drawn marker.
        val marker = ClusteredMarker(position, null, null, id, markerIcon)
        clusterManager.addItem(marker)
        return marker
    }

    override
    fun removeClusteredMarker(clusterItem: MarkerClusterItem) {
        // The cast holds only for items made by addClusteredMarker, and any other
        // MarkerClusterItem throws ClassCastException.
        clusterManager.removeItem(clusterItem as ClusteredMarker)
    }

    override
    fun onGeographyClickedListenerSet(clickListener: OnGeographyClickedCallback) {
        super.onGeographyClickedListenerSet(clickListener)

        googleMap.setOnInfoWindowClickListener(clusterManager)
    }

    override
    fun beforeMarkerClick(marker: Marker): Boolean {
        // The cluster manager's result tells the caller whether the click was already consumed.
        return clusterManager.onMarkerClick(marker)
    }

    fun cluster() {
        clusterManager.cluster()
    }
}
