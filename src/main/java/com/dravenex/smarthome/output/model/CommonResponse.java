package com.dravenex.smarthome.output.model;

import java.io.Serializable;

/**
 * An acknowledgement without content. Screens that send two kinds of change tell the replies
 * apart by this class and CommonModuleResponse.
 */
public class CommonResponse implements Serializable {

}
