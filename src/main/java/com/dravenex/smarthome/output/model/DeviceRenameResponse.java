package com.dravenex.smarthome.output.model;

import java.io.Serializable;

/**
 * Acknowledges a device rename.
 */
public class DeviceRenameResponse implements Serializable {

}
