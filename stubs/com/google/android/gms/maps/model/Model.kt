// Stand-in for the Google Maps SDK's model classes: plain values, and markers kept on the stand-in map.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap

/**
 * Values are kept as given; the SDK clamps latitude and wraps longitude.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class LatLngBounds(private val southwest: LatLng, private val northeast: LatLng) {
    fun contains(point: LatLng) = point.latitude in southwest.latitude..northeast.latitude &&
        point.longitude in southwest.longitude..northeast.longitude
}

class VisibleRegion(@JvmField val latLngBounds: LatLngBounds)

class CameraPosition(@JvmField val zoom: Float)

class BitmapDescriptor(val bitmap: Bitmap?, val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap, 0)
    @JvmStatic fun fromResource(resourceId: Int) = BitmapDescriptor(null, resourceId)
}

class MarkerOptions {
    lateinit var position: LatLng
    var icon: BitmapDescriptor? = null

    fun position(position: LatLng) = apply { this.position = position }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
    /**
     * Title and snippet are ignored here; the SDK keeps them.
     */
    fun title(title: String?) = this
    fun snippet(snippet: String?) = this
}

class Marker(private val map: GoogleMap, var position: LatLng, var icon: BitmapDescriptor?) {
    var tag: Any? = null

    fun remove() { map.markers -= this }
}
