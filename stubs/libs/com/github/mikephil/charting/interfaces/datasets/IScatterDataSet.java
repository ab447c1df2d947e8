/*
 * Stand-in for com.github.mikephil.charting.interfaces.datasets.IScatterDataSet (MPAndroidChart, which no registry here
 * serves): the type of scatter data sets in chart data lists.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface IScatterDataSet extends IDataSet {
}
