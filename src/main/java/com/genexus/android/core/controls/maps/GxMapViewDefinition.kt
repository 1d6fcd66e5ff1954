package com.genexus.android.core.controls.maps

/** The map control's definition; nothing here reads it. */
class GxMapViewDefinition
