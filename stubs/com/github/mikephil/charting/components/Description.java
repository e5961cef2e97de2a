/*
 * Stand-in for MPAndroidChart v3's Description (a small replacement, not the library): settings
 * kept in fields; the stand-in chart draws no description.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
