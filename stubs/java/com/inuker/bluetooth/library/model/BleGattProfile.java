/* Stand-in for BluetoothKit (com.inuker.bluetooth.library, not served): only what the app calls. */
package com.inuker.bluetooth.library.model;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** The services a connected device offers, each with its characteristics. */
public class BleGattProfile {
    private final Map<UUID, List<UUID>> services;

    public BleGattProfile(Map<UUID, List<UUID>> services) {
        this.services = services;
    }

    public boolean containsCharacter(UUID service, UUID character) {
        List<UUID> chars = services.get(service);
        return chars != null && chars.contains(character);
    }
}
