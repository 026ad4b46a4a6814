/*
 * Checks hmacWithJava with HMAC_SHA256: the MAC of the sentence under the key "key" must come back
 * as exactly this lowercase hex string.
 */
package com.obvivio.driver.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HMACUtilTest {

  @Test
  public void signsDataAsLowerCaseHexOfTheSha256Mac() throws Exception {
    assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8",
        HMACUtil.hmacWithJava(HMACUtil.HMAC_SHA256, "The quick brown fox jumps over the lazy dog", "key"));
  }
}
