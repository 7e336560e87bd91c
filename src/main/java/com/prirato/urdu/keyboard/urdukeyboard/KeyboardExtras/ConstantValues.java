/*
 * Holds shared preference file and key names used elsewhere.
 */
package com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras;

public class ConstantValues {
    public static final String PRIVACY_POLICY_PREF = "MyPrivacyPolicy";
    public static final String SHARED_PREF_NAME="MyPrefs";
}
