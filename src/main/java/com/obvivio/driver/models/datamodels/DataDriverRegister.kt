/*
 * Carries the registration answers between steps in memory. It has no serializer annotations, and
 * every property starts null, so a step that has not run leaves its fields null; the boxed Boolean
 * and Int properties can tell an unanswered question from false or 0.
 */
package com.obvivio.driver.models.datamodels

/**
 * What the registration steps collect before the OTP step sends it: the vehicle step fills the
 * vehicle fields, the user step the personal ones.
 */
class DataDriverRegister {
    var firstName: String? = null
    var lastName: String? = null
    var idNumber: String? = null
    var email: String? = null
    var password: String? = null
    var country: String? = null
    var city: String? = null
    var countryPhoneCode: String? = null
    var phone: String? = null
    var address: String? = null
    var socialUniqueId: String? = null
    var birthDate: String? = null
    var otpMethodLocal: String? = null
    var isAirConditioner: Boolean? = null
    var isSmokedGlasses: Boolean? = null
    var seatsNumber: Int? = null
    var passingYear: String? = null
    var vehicleClass: String? = null
}
