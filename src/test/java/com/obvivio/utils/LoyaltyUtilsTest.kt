/*
 * Checks LoyaltyUtils' step choice against one fixed list of five steps that mixes pending,
 * completed and status-less entries. Every expected answer below can be traced by hand through the
 * order of that list.
 */
package com.obvivio.utils

import com.obvivio.models.kotlin.LoyaltyOnboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The rules by which the loyalty screen picks its step: the first step still to do (the club's
 * introduction left out when asked), and the next one after the step shown.
 */
class LoyaltyUtilsTest {

    /**
     * Only name and status vary between cases; the other four constructor arguments stay null.
     */
    private fun step(name: String, status: String?) = LoyaltyOnboarding(name, status, null, null, null, null)

    /**
     * The assertions rest on this order: after index 0, the search skips the completed
     * welcome-loyalty and the status-less Profile-picture, and lands on verify-email.
     */
    private val steps = listOf(step("init-loyalty", "pending"), step("welcome-loyalty", "completed"),
        step("Profile-picture", null), step("verify-email", "pending"), step("verified-metamap", "pending"))

    @Test
    fun currentStepIsTheFirstToDoWithTheIntroductionLeftOutWhenAsked() {
        assertEquals("init-loyalty", LoyaltyUtils().getCurrentLoyaltyStep(steps, false)?.step)
        // completed steps and steps without a status are passed over
        assertEquals("verify-email", LoyaltyUtils().getCurrentLoyaltyStep(steps, true)?.step)
        // With every step completed nothing is left to do, so the answer is null.
        assertNull(LoyaltyUtils().getCurrentLoyaltyStep(steps.map { step(it.step!!, "completed") }, false))
    }

    @Test
    fun nextStepIsTheNextToDoAfterTheOneShown() {
        assertEquals("verify-email", LoyaltyUtils().goNextPageOnBoarding(steps[0], steps)?.step)
        assertEquals("verified-metamap", LoyaltyUtils().goNextPageOnBoarding(steps[3], steps)?.step)
        // The last step has no successor, so null comes back.
        assertNull(LoyaltyUtils().goNextPageOnBoarding(steps[4], steps))
        // a step that is not in the list starts the search at the first one
        assertEquals("init-loyalty", LoyaltyUtils().goNextPageOnBoarding(null, steps)?.step)
    }
}
