/*
 * Abstract utterance text with optional voice bytes; create returns the UtteranceValue
 * implementation. toString returns the bare text when the voice is null or ByteString.EMPTY, and
 * NLG_Data[text] otherwise, so voiced data prints differently.
 */
package com.google.android.libraries.navigation.internal.tts;

import com.google.android.libraries.navigation.internal.protobuf.ByteString;

public abstract class TtsData {
    public abstract ByteString getVoice();

    public abstract String getText();

    public static TtsData create(String text, ByteString byteString) {
        return new UtteranceValue(text, byteString);
    }

    @Override
    public final String toString() {

        ByteString voice = getVoice();
        if (voice == null || ByteString.EMPTY.equals(voice)) {
            return getText();
        }
        String text = getText();
        StringBuilder sb = new StringBuilder(100 + "NLG_Data".length() + String.valueOf(text).length());

        sb.append("NLG_Data");
        sb.append("[");
        sb.append(text);
        sb.append("]");
        return sb.toString();
    }
}
