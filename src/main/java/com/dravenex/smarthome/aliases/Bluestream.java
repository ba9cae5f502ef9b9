/*
 * Declares an empty public class that has no fields or methods.
 */
package com.dravenex.smarthome.aliases;

public class Bluestream {
}
