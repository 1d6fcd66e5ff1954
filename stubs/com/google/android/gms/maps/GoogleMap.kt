// Stand-in for the Google Maps SDK (it needs Play services): draws nothing, keeps markers and listeners.
package com.google.android.gms.maps

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.maps.model.*

class GoogleMap {
    val markers = mutableListOf<Marker>()
    var markerClickListener: OnMarkerClickListener? = null
    var infoWindowClickListener: OnInfoWindowClickListener? = null

    fun addMarker(options: MarkerOptions) = Marker(this, options.position, options.icon).also { markers += it }
    // Fixed zoom 10 here; the SDK returns the camera's current position.
    fun getCameraPosition() = CameraPosition(10f)
    fun getProjection() = Projection()
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }
    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) { infoWindowClickListener = listener }
    fun setOnInfoWindowLongClickListener(listener: OnInfoWindowLongClickListener?) {}
    fun setOnMarkerDragListener(listener: OnMarkerDragListener?) {}
    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {}

    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnInfoWindowClickListener { fun onInfoWindowClick(marker: Marker) }
    interface OnInfoWindowLongClickListener
    interface OnMarkerDragListener
    interface InfoWindowAdapter
    interface OnCameraIdleListener
}

class MapView(context: Context) : FrameLayout(context)

class Projection {
    /**
     * Always the whole globe here; the SDK gives the area on screen.
     */
    fun getVisibleRegion() = VisibleRegion(LatLngBounds(LatLng(-90.0, -180.0), LatLng(90.0, 180.0)))
}
