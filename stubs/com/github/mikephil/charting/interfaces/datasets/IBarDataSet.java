// Stand-in for MPAndroidChart's IBarDataSet: the type of the data sets of BarData.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
}
