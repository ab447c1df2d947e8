/*
 * Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, which no registry here serves): the
 * legend settings; this chart stand-in draws no legend.
 */
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;
    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float formToTextSpace = 5f;
    private float yEntrySpace;
    private boolean drawInside;
    private List<LegendEntry> custom = new ArrayList<>();

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { verticalAlignment = value; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { horizontalAlignment = value; }
    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation value) { orientation = value; }
    public LegendDirection getDirection() { return direction; }
    public void setDirection(LegendDirection value) { direction = value; }
    public LegendForm getForm() { return form; }
    public void setForm(LegendForm value) { form = value; }
    public float getFormSize() { return formSize; }
    public void setFormSize(float size) { formSize = size; }
    public float getFormToTextSpace() { return formToTextSpace; }
    public void setFormToTextSpace(float space) { formToTextSpace = space; }
    public float getYEntrySpace() { return yEntrySpace; }
    public void setYEntrySpace(float space) { yEntrySpace = space; }
    public boolean isDrawInsideEnabled() { return drawInside; }
    public void setDrawInside(boolean value) { drawInside = value; }
    public List<LegendEntry> getCustomEntries() { return custom; }
    public void setCustom(List<LegendEntry> entries) { custom = entries; }

    /**
     * This stub has only CENTER and BOTTOM, while MPAndroidChart also has TOP.
     */
    public enum LegendVerticalAlignment {
        CENTER, BOTTOM
    }

    /**
     * This stub has only LEFT and RIGHT, while MPAndroidChart also has CENTER.
     */
    public enum LegendHorizontalAlignment {
        LEFT, RIGHT
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    /**
     * This stub has only SQUARE and CIRCLE, while MPAndroidChart also has NONE, EMPTY, DEFAULT and
     * LINE.
     */
    public enum LegendForm {
        SQUARE, CIRCLE
    }
}
