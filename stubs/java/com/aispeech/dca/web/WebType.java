package com.aispeech.dca.web;

/** Stand-in for the AISpeech DCA SDK's H5 page kinds (not served): the ones the app opens. */
public enum WebType {
    SMARTHOME, SMARTHOME_DEVICE_LIST, SKILL_STORE
}
