package com.vellezo.glpet.mvp.model;

import java.io.Serializable;

/**
 * Reply of /device/showlist: only its code and message are read.
 */
public class DeviceListModel extends Base implements Serializable {
}
