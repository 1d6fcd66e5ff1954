/*
 * Specialises the library's cluster manager for ClusteredMarker items and installs OwnIconRenderer
 * when constructed, so single items are drawn with their own title, snippet, icon and tag.
 */
package com.genexus.android.controls.maps.google.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager

class GoogleClusterManager(context: Context,
                           map: GoogleMap,
                           markerManager: MarkerManager)
    : ClusterManager<ClusteredMarker>(context, map, markerManager) {

    private val iconRenderer = OwnIconRenderer(context, map, this)

    init{
        // Set the custom renderer
        setRenderer(iconRenderer)
    }
}
