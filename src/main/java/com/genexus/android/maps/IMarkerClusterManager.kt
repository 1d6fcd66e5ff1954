/*
 * Puts markers into clustering and takes them out again; the item that addClusteredMarker returns
 * is the handle later passed to removeClusteredMarker.
 */
package com.genexus.android.maps

import com.genexus.android.core.controls.maps.common.IMapLocation
import com.genexus.android.core.controls.maps.common.MapPinHelper.ResourceOrBitmap

interface IMarkerClusterManager {
    fun addClusteredMarker(id: String, mapLocation: IMapLocation, iconData: ResourceOrBitmap?): MarkerClusterItem
    fun removeClusteredMarker(clusterItem: MarkerClusterItem)
}
