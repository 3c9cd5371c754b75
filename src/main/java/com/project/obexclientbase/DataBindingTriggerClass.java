/*
 * Declares an empty public class with no fields or methods.
 */
package com.project.obexclientbase;

public class DataBindingTriggerClass {
}
