/*
 * Carries a pin icon as a resource id or a bitmap.
 */
package com.genexus.android.core.controls.maps.common

import android.graphics.Bitmap

class MapPinHelper {
    class ResourceOrBitmap(val resourceId: Int = 0, val bitmap: Bitmap? = null)
}
