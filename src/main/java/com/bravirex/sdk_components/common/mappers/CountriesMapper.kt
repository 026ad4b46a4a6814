package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.countries.DocumentSubtypeResponse

/**
 * A null documentSubtypes list stays null instead of becoming an empty list, so callers can tell
 * an absent list from an empty one.
 */
internal fun CountryResponse.toCountry(): Country {
    return Country(
        code = this.code,
        name = this.name,
        dialingCode = this.dialingCode,
        unsupported = this.unsupported,
        documentSubtypes = documentSubtypes?.toDocumentSubtypeList()
    )
}

internal fun List<DocumentSubtypeResponse>.toDocumentSubtypeList(): List<DocumentSubtype> {
    return this.map { it.toDocumentSubtype() }
}

internal fun DocumentSubtypeResponse.toDocumentSubtype(): DocumentSubtype {
    return DocumentSubtype(
        id = this.id,
        title = this.title,
    )
}

/**
 * The output keeps the input order and has one Country per response entry.
 */
internal fun List<CountryResponse>.toCountries(): List<Country> {
    return this.map { it.toCountry() }
}
