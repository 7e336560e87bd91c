/*
 * The contract each prediction model implements: predict, learn from word pairs, dispose, and
 * report a version.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardInterfaces;

interface BaseModel {
    String predict(String input);
    void learn(String previous, String current);
    void dispose();
    int version();
}
