package com.obvivio.utils

import com.obvivio.models.kotlin.LoyaltyOnboarding

class LoyaltyUtils {

    /**
     * Retorna el paso de onBoarding actual
     * @param ignoredInitStep si true se ignora el paso estado init-loyalty, sino lo muestra dentro del onBoarding
     * */
    fun getCurrentLoyaltyStep(list: List<LoyaltyOnboarding>, ignoredInitStep: Boolean): LoyaltyOnboarding? {
        var response: LoyaltyOnboarding? = null
        for (loyaltyOnboarding in list) {

            val status = loyaltyOnboarding.status
            if (status == null || status == "completed") {
                continue
            }

            // The step name must match "init-loyalty" exactly, including case.
            if(ignoredInitStep && loyaltyOnboarding.step.equals("init-loyalty", ignoreCase = false)){
                continue
            }

            response = loyaltyOnboarding
            break
        }
        return response
    }

    /**
     * Retorna el paso siguiente en el onBoarding
     * */
    fun goNextPageOnBoarding(loyaltyCurrent: LoyaltyOnboarding?, list: List<LoyaltyOnboarding>): LoyaltyOnboarding? {
        // When loyaltyCurrent is null or not in the list, indexOf gives -1, so the search starts
        // at index 0.
        val indexCurrent: Int = list.indexOf(loyaltyCurrent)

        val indexNext = (indexCurrent + 1)
        if (indexNext < list.size) {
            for (i in indexNext until list.size) {
                val status = list[i].status
                // Steps with a null status are skipped, the same as completed ones.
                if (status != null && status != "completed") {
                    return list[i]
                }
            }
        }
        return null
    }

}
