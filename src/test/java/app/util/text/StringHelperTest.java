/*
 * Checks that StringHelper.createObjectRef keeps its argument in the element field.
 */
package app.util.text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringHelperTest {

    @Test
    public void anObjectRefHoldsItsInitialValue() {
        assertEquals("first", StringHelper.createObjectRef("first").element);
    }
}
