/*
 * Holds the app id and SDK key strings for face handling, plus two offsets that are both zero.
 */
package com.solteno.tool.key;

public class FaceKey {
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String SDK_KEY = "YOUR_SDK_KEY";
    public static final int VERTICAL_OFFSET = 0;
    public static final int HORIZONTAL_OFFSET = 0;
}
