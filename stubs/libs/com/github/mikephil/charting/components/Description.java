/*
 * Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, which no registry here serves):
 * the chart's description text settings; this chart stand-in draws no description.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
