/*
 * Checks that the CBORMapper compiled in this build writes a small map as CBOR bytes and reads
 * them back into an equal map.
 */
package com.fasterxml.jackson.dataformat.cbor.databind

import com.fasterxml.jackson.dataformat.cbor.CBORGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CBORMapperTest {

    @Test
    fun theBuildsOwnMapperRoundTripsValuesThroughCbor() {
        // The class of this build's sources, not the one of the served jackson-dataformat-cbor jar.
        assertTrue(CBORMapper::class.java.protectionDomain.codeSource.location.path.endsWith("/target/classes/"))

        val mapper = CBORMapper.builder().enable(CBORGenerator.Feature.WRITE_MINIMAL_INTS).build()
        val value = mapOf("trip" to "t1", "stops" to listOf(1, 2), "paid" to true)
        // The top three bits of the first byte give the CBOR major type: any first byte from 0xA0
        // to 0xBF shifts down to 5.
        val bytes = mapper.writeValueAsBytes(value)

        // A CBOR map (major type 5), not JSON text.
        assertEquals(5, (bytes[0].toInt() and 0xff) shr 5)
        // Untyped reading gives back String, Boolean, Integer and List values, so the map compares
        // equal to the literal.
        assertEquals(value, mapper.readValue(bytes, Map::class.java))
    }
}
