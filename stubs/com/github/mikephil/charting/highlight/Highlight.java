/*
 * Stand-in for MPAndroidChart v3's Highlight (a small replacement, not the library): the stand-in
 * chart highlights nothing.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
