/*
 * Subtype of Provider that adds no methods of its own.
 */
package com.project.customdagger2;

public interface Factory<T> extends Provider<T> {
}
