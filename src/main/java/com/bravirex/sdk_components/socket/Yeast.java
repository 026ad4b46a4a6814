/*
 * Converts longs to base-64 text over a fixed alphabet and back, and builds time-based ids from
 * that text. decode relies on the reverse map filled once at class load. yeast keeps the shared
 * prev and seed so that a repeat within one millisecond gets a counter suffix.
 */
package com.bravirex.sdk_components.socket;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class Yeast {
    private static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_"
            .toCharArray();
    private static int length = alphabet.length;
    private static String prev;
    private static int seed = 0;
    private static Map<Character, Integer> map;

    private Yeast() {

    }

    static {
        map = new HashMap<>(length);
        for (int i = 0; i < length; i++) {
            map.put(alphabet[i], i);
        }
    }

    /**
     * 将长整型数据转换为字符串
     *
     * @param val 待转换的长整型值
     * @return 转换后的字符串
     */
    public static String encode(long val) {
        StringBuilder encoded = new StringBuilder();

        // The do-while emits at least one digit, so 0 gives "0". For 65 the remainder 1 is
        // written, then the quotient 1, giving "11".
        do {
            encoded.insert(0, alphabet[(int) (val % length)]);
            val = val / length;
        } while (val > 0);

        return encoded.toString();
    }

    /**
     * Decode the previously encoded timestamp for an ID.
     */
    public static long decode(String val) {
        char[] ca = val.toCharArray();
        long decoded = 0;

        for (Character ch : ca) {
            decoded = decoded * length + map.get(ch);
        }

        return decoded;
    }

    public static String yeast() {
        String now = Yeast.encode(new Date().getTime());
        if (!now.equals(prev)) {
            seed = 0;
            prev = now;
            return now;
        } else {
            // Post-increment means the second id in one millisecond ends ".0" and the third ".1".
            return now + "." + Yeast.encode(seed++);
        }
    }

}
