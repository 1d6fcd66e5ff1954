/*
 * Extends the library's default cluster renderer so single items show their own data. Before a
 * marker is created, it copies any non-null title, snippet and icon into the options. After
 * creation, it stores the item's tag on the marker.
 */
package com.genexus.android.controls.maps.google.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class OwnIconRenderer(context: Context, map: GoogleMap, clusterManager: ClusterManager<ClusteredMarker>)
    : DefaultClusterRenderer<ClusteredMarker>(context, map, clusterManager) {

    override
    fun onBeforeClusterItemRendered(item: ClusteredMarker, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)

        if(item.getTitle() != null) markerOptions.title(item.getTitle())
        if(item.getSnippet() != null) markerOptions.snippet(item.getSnippet())
        // Null fields leave the defaults set by super in place.
        if(item.icon != null) markerOptions.icon(item.icon)
    }

    override
    fun onClusterItemRendered(clusterItem: ClusteredMarker, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)

        marker.tag = clusterItem.tag
    }
}
