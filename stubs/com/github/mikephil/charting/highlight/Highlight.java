// Stand-in for MPAndroidChart's Highlight: the touched value handed to a marker (the plain charts track no touches).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
