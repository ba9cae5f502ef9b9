package com.dravenex.smarthome.output.model;

import java.io.Serializable;

/**
 * Acknowledges a new account; the screen then signs in.
 */
public class RegistrationResponse implements Serializable {

}
