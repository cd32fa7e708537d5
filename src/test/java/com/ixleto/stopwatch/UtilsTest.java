/*
 * Checks that Utils.isInteger accepts a signed number but rejects empty input and a lone sign.
 */
package com.ixleto.stopwatch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {
    @Test
    public void isIntegerNeedsADigit() {
        assertTrue(Utils.isInteger("-12"));
        assertFalse(Utils.isInteger(""));
        assertFalse(Utils.isInteger("+"));
    }
}
