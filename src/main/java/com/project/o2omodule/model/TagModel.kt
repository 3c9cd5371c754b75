/*
 * Immutable pair of a tag text and the color string used for it.
 */
package com.project.o2omodule.model

class TagModel(val tag: String, val color: String)
