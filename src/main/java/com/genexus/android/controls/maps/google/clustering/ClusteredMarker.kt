/*
 * Represents one map point as an item for both the app's marker-cluster interface and the Google
 * Maps clustering library, holding a position plus an optional title, snippet, tag and icon that
 * the renderer copies onto the drawn marker.
 */
package com.genexus.android.controls.maps.google.clustering

import com.genexus.android.controls.maps.google.MapLocation
import com.genexus.android.core.controls.maps.common.IMapLocation
import com.genexus.android.maps.MarkerClusterItem
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class ClusteredMarker(
        private val position: LatLng,
        private val title: String?,
        private val snippet: String?,
        val tag: String?,
        val icon: BitmapDescriptor? = null): MarkerClusterItem, ClusterItem {

    /**
     * Builds a new MapLocation from the stored position on each call.
     */
    override fun getLatLng(): IMapLocation {
        return MapLocation(position)
    }

    override
    fun getPosition(): LatLng {
        return position
    }

    override
    fun getTitle(): String? {
        return title
    }

    override
    fun getSnippet(): String? {
        return snippet
    }
}
