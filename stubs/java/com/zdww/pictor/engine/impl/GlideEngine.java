package com.zdww.pictor.engine.impl;

/**
 * Stand-in for Pictor's Glide image engine (Pictor is not served); the system picker draws its own
 * thumbnails, so there is nothing to configure.
 */
public class GlideEngine {
}
