// Stand-in for the map SDK (com.mapbox.maps.renderer.RendererError).
package com.mapbox.maps.renderer;

public enum RendererError { NO_VALID_EGL_CONFIG_FOUND, EGL_CONTEXT_CREATION_FAILED, EGL_SURFACE_CREATION_FAILED }
