/*
 * Stand-in for com.github.mikephil.charting.interfaces.datasets.IBarDataSet (MPAndroidChart, which no registry here
 * serves): the type of bar data sets in chart data lists.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet extends IDataSet {
}
