/*
 * Checks that IDCardValidate.validate_effective returns a valid 18-character number unchanged, and
 * returns something else for a wrong check character, an impossible date or a 17-character number.
 */
package com.zaldadex.core.base.view

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class IDCardValidateTest {
    @Test fun acceptsAValidNumberAndRejectsBadCheckDateOrLength() {
        assertEquals("11010519491231002X", IDCardValidate.validate_effective("11010519491231002X"))
        for (bad in listOf("110105194912310021", "440304199002301232", "11010519491231002")) {
            assertNotEquals(bad, IDCardValidate.validate_effective(bad))
        }
    }
}
