package com.obvivio.utils

import io.github.GallaTor.validator.Rule
import io.github.GallaTor.validator.Validator

/**
 * Shared validators of the rider's forms. Callers take a copy() so that each form has its own.
 */
object Validators {

    /** A code of six digits, as the bank and the server send it by SMS. */
    @JvmField
    val otp = Validator(Rule("El código debe tener 6 dígitos") { it != null && it.matches(Regex("\\d{6}")) })

    /** A local phone number of seven digits; its operator code is chosen apart. */
    @JvmField
    val phoneValidator = Validator(Rule("El número de teléfono debe tener 7 dígitos") { it != null && it.matches(Regex("\\d{7}")) })

    /** An ID number of five to nine digits. */
    @JvmField
    val dniValidator = Validator(Rule("La cédula debe tener entre 5 y 9 dígitos") { it != null && it.matches(Regex("\\d{5,9}")) })
}
