/*
 * Reads a raw resource fully into one String using the default charset.
 */
package com.obvivio.driver.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadFiles {
    public static String readRawFileAsString(Context context, int resourceId) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

        StringBuilder stringBuilder = new StringBuilder();
        String line;

        while ((line = bufferedReader.readLine()) != null) {
            // readLine drops line terminators and none are added back, so text of several lines
            // comes back joined with no separator.
            stringBuilder.append(line);
        }

        bufferedReader.close();
        return stringBuilder.toString();
    }
}
