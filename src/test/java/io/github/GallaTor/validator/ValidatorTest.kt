/*
 * Checks that a Validator of two named rules accepts a six-digit code, and that validOrFail throws
 * InvalidEvaluationException. The exception carries the given key and, as its message, the text of
 * the first rule that fails, in declared order.
 */
package io.github.GallaTor.validator

import io.github.GallaTor.validator.exceptions.InvalidEvaluationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidatorTest {

    private val otp = Validator(
        Rule("required") { it.isNotEmpty() },
        Rule("six digits") { it.matches(Regex("\\d{6}")) }
    )

    @Test
    fun aFailingRuleRaisesTheLibraryExceptionWithTheKeyAndTheFirstFailingMessage() {
        val validator = otp.copy()

        assertTrue(validator.isValid("123456"))
        validator.validOrFail("code", "123456")

        assertFalse(validator.isValid("12a"))
        val empty = assertThrows(InvalidEvaluationException::class.java) { validator.validOrFail("code", "") }
        assertEquals("code", empty.key)
        // An empty string fails both rules; only the first, required, is reported.
        assertEquals("required", empty.message)
        val short = assertThrows(InvalidEvaluationException::class.java) { validator.validOrFail("phone", "123") }
        assertEquals("phone", short.key)
        // 123 passes required but not the six-digit pattern, so the second rule's text comes back.
        assertEquals("six digits", short.message)
    }
}
