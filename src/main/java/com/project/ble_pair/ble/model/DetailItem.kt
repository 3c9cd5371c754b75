/*
 * Holds one detail row for a mac, tagged by type as TYPE_SERVICE or TYPE_CHARACTER, with nullable
 * service and characteristic UUIDs.
 */
package com.project.ble_pair.ble.model

import java.util.UUID

class DetailItem(
    type: Int,
    mac: String,
    service: UUID?,
    character: UUID?,
) {
    var type: Int = 0
    var mac: String
    var service: UUID?
    var character: UUID?

    init {
        this.type = type
        this.mac = mac
        this.service = service
        this.character = character
    }

    companion object {
        const val TYPE_SERVICE: Int = 0x00
        const val TYPE_CHARACTER: Int = 0x01
    }
}
