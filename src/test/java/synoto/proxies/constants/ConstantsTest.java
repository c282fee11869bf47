/*
 * Checks the values that Constants gives for the module's version and its log node.
 */
package synoto.proxies.constants;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ConstantsTest {

    @Test
    void readsShippedConstants() {
        assertEquals("1.0.0", Constants.getSynoToVersion());
        assertEquals("SynoTo", Constants.getLogNode());
    }
}
