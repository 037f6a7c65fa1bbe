/*
 * Pins capitalize's output, including the trailing space it leaves after a two-word name but not
 * after a single word.
 */
package com.pelrorex.cricketworldcup.helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CapitalizerTest {

    @Test
    public void upperCasesTheFirstLetterOfEachWord() {
        assertEquals("New Zealand ", Capitalizer.capitalize("new zealand"));
        assertEquals("India", Capitalizer.capitalize("india"));
        assertEquals("A", Capitalizer.capitalize("a"));
    }
}
