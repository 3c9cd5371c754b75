/*
 * Holds four nullable strings, null until set; level stays text that readers parse.
 */
package com.project.device_module.model

/** A scanned Wi-Fi network as the list shows it. */
class WifiModel {
    var wifiName: String? = null
    var state: String? = null
    var capabilities: String? = null
    var level: String? = null
}
