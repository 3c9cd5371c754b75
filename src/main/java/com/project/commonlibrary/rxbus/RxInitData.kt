/*
 * Holds a single immutable tip string, set when it is constructed.
 */
package com.project.commonlibrary.rxbus

class RxInitData(val tip: String)
