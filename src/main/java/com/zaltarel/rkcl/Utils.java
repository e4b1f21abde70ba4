/*
 * Holds shared Typeface references that the list adapters apply to row text.
 */
package com.zaltarel.rkcl;

import android.graphics.Typeface;

public class Utils {
    public static Typeface Mangal, volterounded_bold, baloo;
}
