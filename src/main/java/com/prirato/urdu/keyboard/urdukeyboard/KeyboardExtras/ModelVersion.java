/*
 * Integer codes naming the two prediction model kinds for version.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras;

public class ModelVersion {
    static final int LOOKUP = 1 ;
    static final int LINEAR_BACKOFF_INTERPOLATION = 2 ;
}
