/*
 * Wraps one persona to be added; this class can only set it, not read it back.
 */
package com.dravenex.smarthome.output.model;

import java.io.Serializable;

public class PersonAddInputModel implements Serializable {

    private PersonaAddEntity persona;

    public void setPersona(PersonaAddEntity persona) {
        this.persona = persona;
    }
}
