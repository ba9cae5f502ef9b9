package com.dravenex.smarthome.output.model;

import java.io.Serializable;

/**
 * A service provider of the region list.
 */
public class ServiceProviderEntity implements Serializable {

}
