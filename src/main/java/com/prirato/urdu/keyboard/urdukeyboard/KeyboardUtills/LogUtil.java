/*
 * Sends a message and its exception to Android's error log under the given tag.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardUtills;

import android.util.Log;

/**
 * Logging helper used by the keyboard's classes.
 */
public class LogUtil {
    public static void LogError(String tag, String message, Exception e) {
        Log.e(tag, message, e);
    }
}
