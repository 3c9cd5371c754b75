package com.project.bitmaplibrary;

import com.bumptech.glide.request.RequestOptions;

/**
 * Generated-form options class of the app's Glide module (no GlideExtension adds options).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
