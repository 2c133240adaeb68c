package com.vellevia.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** mazi-19 (the editor's typesetting panel): the line spacing steps up and down within its bounds. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtlisTest {

    @Test
    public void lineSpacingStepsWithinBounds() {
        assertEquals("3.5", NumberUtlis.getNumberAdd("2.5"));
        assertEquals("7.0", NumberUtlis.getNumberAdd("7"));
        assertEquals("1.0", NumberUtlis.getNumberAdd(""));
        assertEquals("2.0", NumberUtlis.getNumberSub("3"));
        assertEquals("0.5", NumberUtlis.getNumberSub("0.5"));
    }
}
