// Stand-in for MPAndroidChart's Description: the chart's corner text, kept as a switch only.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
