package com.dravenex.smarthome.output.model;

import java.io.Serializable;

/**
 * Acknowledges a change to a secondary network.
 */
public class SecondaryUpdateResponse implements Serializable {

}
