package com.prirato.urdu.keyboard.urdukeyboard.KeyboardExtras;

/**
 * AdMob identifiers kept as mutable public statics that any class can overwrite.
 */
public class Ads {
    // This USING  For GOOGLE ADMOB ID
    public static String INADMOBID = "YOUR_ADMOB_AD_UNIT_ID";// Add Your Indirect AdMob Application ID Here
    public static String MOBDEVCID = "MD"; // Add Mobile Devices AdMob Device ID's Here
}
