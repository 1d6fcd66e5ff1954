/*
 * Robolectric tests for GeographiesClusteringManager that check which markers GoogleMap records
 * after clustering and how taps are routed. Markers are added on a worker thread through offMain.
 * Then draw runs clustering and drains the main looper before the marker list is inspected.
 */
package com.genexus.android.controls.maps.google.clustering

import android.graphics.Bitmap
import android.os.Looper
import com.genexus.android.controls.maps.google.*
import com.genexus.android.core.controls.maps.GxMapViewDefinition
import com.genexus.android.core.controls.maps.common.MapPinHelper.ResourceOrBitmap
import com.google.android.gms.maps.*
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.FutureTask

@RunWith(RobolectricTestRunner::class)
class GeographiesClusteringManagerTest {
    private val map = GoogleMap()
    private val mapView = MapView(RuntimeEnvironment.getApplication())
    private val manager = GeographiesClusteringManager(map, mapView, GxMapViewDefinition())

    /**
     * Runs block on a new thread and waits for it to end; get rethrows any failure wrapped in
     * ExecutionException.
     */
    private fun <T> offMain(block: () -> T): T = FutureTask(block).also { Thread(it).start() }.get()

    /**
     * Longitude is half the latitude, so add("a", 10.0) sits at LatLng(10.0, 5.0), as checked
     * below.
     */
    private fun add(id: String, latitude: Double, icon: ResourceOrBitmap? = null) =
        manager.addClusteredMarker(id, MapLocation(LatLng(latitude, latitude / 2)), icon)

    private fun draw() {
        manager.cluster()
        // Gives results posted to the main looper about two seconds (80 × 25 ms) to arrive, idling
        // the looper after each sleep.
        repeat(80) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * single throws unless exactly one marker has this tag, so each call is itself an assertion.
     */
    private fun tagged(id: String?) = map.markers.single { it.tag == id }

    @Test
    fun addsClustersAndRemovesMarkers() {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val far = offMain {
            (1..5).forEach { add("near$it", 40 + it * 1e-5) }
            listOf(add("a", 10.0, ResourceOrBitmap(bitmap = bitmap)), add("b", -10.0, ResourceOrBitmap(android.R.drawable.star_on)))
        }
        draw()
        // One cluster marker plus a and b.
        assertEquals(3, map.markers.size)
        assertSame(bitmap, tagged("a").icon!!.bitmap)
        assertEquals(LatLng(10.0, 5.0), tagged("a").position)
        assertEquals(android.R.drawable.star_on, tagged("b").icon!!.resourceId)
        tagged(null)
        assertEquals(-5.0, far[1].getLatLng().longitude, 0.0)
        assertTrue(manager.supportsMarkerClustering)
        assertFalse(GeographiesManager(map, mapView, GxMapViewDefinition()).supportsMarkerClustering)

        manager.removeClusteredMarker(far[0])
        draw()
        tagged("b")
        tagged(null)
        assertEquals(2, map.markers.size)
        // Adding on the test's main thread is expected to fail, which is why the other adds go
        // through offMain.
        assertThrows(IllegalStateException::class.java) { add("c", 0.0) }
    }

    @Test
    fun routesMarkerAndInfoWindowClicks() {
        offMain { add("a", 10.0); add("b", -10.0) }
        draw()
        val clicked = mutableListOf<String>()
        var infoWindowItem: ClusteredMarker? = null
        manager.onGeographyClickedListenerSet { clicked += it }
        manager.clusterManager.setOnClusterItemClickListener { it.tag == "a" }
        manager.clusterManager.setOnClusterItemInfoWindowClickListener { infoWindowItem = it }

        // The item listener returns true for a, so that tap is consumed and never reaches the
        // geography callback; for b it returns false and b is passed on.
        assertTrue(map.markerClickListener!!.onMarkerClick(tagged("a")))
        assertFalse(map.markerClickListener!!.onMarkerClick(tagged("b")))
        assertEquals(listOf("b"), clicked)
        map.infoWindowClickListener!!.onInfoWindowClick(tagged("b"))
        assertEquals("b", infoWindowItem?.tag)
    }
}
