// Stand-in for MPAndroidChart's Transformer: value-to-pixel mapping, here only a type handed to renderers.
package com.github.mikephil.charting.utils;

public class Transformer {
}
