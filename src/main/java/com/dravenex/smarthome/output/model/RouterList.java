/*
 * Holds an ID and a name as public fields with no null fallback, so either can read as null.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class RouterList implements Serializable {

    public String id;
    public String routerName;
}
