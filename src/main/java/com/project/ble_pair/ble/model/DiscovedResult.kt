/*
 * Holds a scanned device's name and address, plus uuid and serial strings.
 */
package com.project.ble_pair.ble.model

data class DiscovedResult(val name: String, val address: String, val uuid: String, val serial: String)
