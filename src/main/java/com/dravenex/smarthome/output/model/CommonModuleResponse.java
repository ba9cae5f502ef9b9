package com.dravenex.smarthome.output.model;

import java.io.Serializable;

/**
 * An acknowledgement without content, the second kind beside CommonResponse.
 */
public class CommonModuleResponse implements Serializable {

}
