/*
 * Part of the Places SDK stand-in (see Places): the place list that its client searches, read once from
 * places.tsv, shipped beside it in stubs/resources (id, ISO country code, name, address, latitude, longitude).
 */
package com.google.android.libraries.places.api;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class PlaceList {

    static final class Entry {
        final String id;
        final String country;
        final String name;
        final String address;
        final double lat;
        final double lng;
        /** The name and the address folded (see fold), once, for the searches. */
        final String foldedName;
        final String foldedAddress;

        Entry(String id, String country, String name, String address, double lat, double lng) {
            this.id = id;
            this.country = country;
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.foldedName = fold(name);
            this.foldedAddress = fold(address);
        }
    }

    private static PlaceList instance;

    final List<Entry> entries;

    private PlaceList(List<Entry> entries) {
        this.entries = Collections.unmodifiableList(entries);
    }

    static synchronized PlaceList get() {
        if (instance == null) {
            instance = new PlaceList(read());
        }
        return instance;
    }

    private static List<Entry> read() {
        List<Entry> entries = new ArrayList<>();
        try (InputStream in = PlaceList.class.getResourceAsStream("places.tsv")) {
            if (in == null) {
                throw new IllegalStateException("places.tsv is missing from the class path");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\t");
                entries.add(new Entry(f[0], f[1], f[2], f[3], Double.parseDouble(f[4]), Double.parseDouble(f[5])));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }

    Entry byId(String id) {
        for (Entry entry : entries) {
            if (entry.id.equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Lower case without accents, one char for each char of the text, so that offsets in the folded text
     * are offsets in the original.
     */
    static String fold(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            String base = Normalizer.normalize(String.valueOf(text.charAt(i)), Normalizer.Form.NFD);
            out.append(Character.toLowerCase(base.charAt(0)));
        }
        return out.toString();
    }

    /** The query's words, folded; separators are anything but letters and digits. */
    static List<String> words(String query) {
        List<String> words = new ArrayList<>();
        for (String word : fold(query).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** Where a word of the (folded) text starts with the given word, or -1 from the given offset on. */
    static int wordStartingWith(String foldedText, String word, int from) {
        int at = foldedText.indexOf(word, from);
        while (at >= 0) {
            if (at == 0 || !Character.isLetterOrDigit(foldedText.charAt(at - 1))) {
                return at;
            }
            at = foldedText.indexOf(word, at + 1);
        }
        return -1;
    }
}
