package com.dravenex.smarthome.output.model;

import java.io.Serializable;

/**
 * Tags a failed removal of stored speed test results, which HomeWiFiSpeed lets pass without
 * moving its test run on.
 */
public class IOTDeviceConfigResponse implements Serializable {

}
