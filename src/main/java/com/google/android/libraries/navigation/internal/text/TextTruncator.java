/*
 * Shortens text for display in at most two lines of 20-character width. splitIntoLines lays the
 * words out by dynamic programming over every possible line break, and appendLines rebuilds the
 * chosen lines from the recorded break points. ellipsize runs that layout, and when more than two
 * lines result it keeps the first two lines of a StringUtil2.wrapLines rewrap, lays them out again
 * and ends the last kept line with an ellipsis.
 */
package com.google.android.libraries.navigation.internal.text;

import com.google.android.libraries.navigation.internal.strings.StringUtil2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TextTruncator {
    // Breaks text into lines of even width by minimising the sum of the squared trailing space of each line.
    private static List<String> splitIntoLines(String text, int lineWidth, int maxCharsPerLine) {
        List<String> result = new ArrayList<>();
        if (lineWidth <= 0 || maxCharsPerLine <= 0) {
            return result;
        }

        // Splitting on single spaces means consecutive spaces produce empty words, and text made
        // only of spaces produces no words at all.
        String[] words = text.split(" ");
        int wordCount = words.length;
        if (wordCount == 0) {
            return result;
        }
        if (wordCount == 1) {
            // The whole text is kept, so with a limit of 20 a 25-character word becomes its first
            // 20 characters plus an ellipsis, 21 characters in all.
            String word = text;
            if (text.length() > maxCharsPerLine) {
                StringBuilder sb = new StringBuilder();
                sb.append(text, 0, maxCharsPerLine);
                sb.append('\u2026');
                word = sb.toString();
            }
            result.add(word);
            return result;
        }

        // slack[i][j] is the space left over when words i to j share one line; entries with j
        // below i are never read.
        int[][] slack = new int[wordCount][wordCount];
        int[][] costMatrix = new int[wordCount][wordCount];
        int[] dp = new int[wordCount];
        int[] prev = new int[wordCount];

        // A line is never narrower than the longest word.
        for (String word2 : words) {
            lineWidth = Math.max(lineWidth, word2.length());
        }
        for (int i = 0; i < wordCount; i++) {
            slack[i][i] = lineWidth - words[i].length();
            for (int j = i + 1; j < wordCount; j++) {
                // Each added word costs its length plus one separating space: at width 20, "turn
                // left" leaves 20-4=16 after the first word, then 16-4-1=11.
                slack[i][j] = (slack[i][j - 1] - words[j].length()) - 1;
            }
        }
        for (int i2 = 0; i2 < wordCount; i2++) {
            for (int j2 = 0; j2 < wordCount; j2++) {
                if (slack[i2][j2] < 0) {
                    // Negative slack means the words do not fit on one line, so that line is
                    // marked impossible.
                    costMatrix[i2][j2] = Integer.MAX_VALUE;
                } else {
                    // 46341 squared would overflow an int.
                    costMatrix[i2][j2] = slack[i2][j2] < 46341 ? slack[i2][j2] * slack[i2][j2] : Integer.MAX_VALUE;
                }
            }
        }
        dp[0] = costMatrix[0][0];
        // dp[i] is the least total cost for words 0 to i, and prev[i] is the index of the first
        // word on the last line; the MAX_VALUE checks keep impossible lines out of the sums.
        for (int i3 = 1; i3 < wordCount; i3++) {
            dp[i3] = Integer.MAX_VALUE;
            if (costMatrix[0][i3] != Integer.MAX_VALUE && costMatrix[0][i3] < Integer.MAX_VALUE) {
                dp[i3] = costMatrix[0][i3];
                prev[i3] = 0;
            }
            for (int k = 0; k < i3; k++) {
                int prevCost = dp[k];
                if (prevCost != Integer.MAX_VALUE && costMatrix[k + 1][i3] != Integer.MAX_VALUE && prevCost + costMatrix[k + 1][i3] < dp[i3]) {
                    dp[i3] = prevCost + costMatrix[k + 1][i3];
                    prev[i3] = k + 1;
                }
            }
        }
        appendLines(prev, wordCount, words, result);
        return result;
    }

    // The limits are fixed at two lines of 20 characters; the parameters are not used.
    public static List<String> ellipsize(String text, int maxLines, int maxCharsPerLine, int maxLinesToTry) {
        List<String> lines = splitIntoLines(text, 20, 20);
        if (lines.size() <= 2) {
            return lines;
        }
        StringBuilder sb = new StringBuilder();
        String formattedText = StringUtil2.wrapLines(text, 20);
        String[] splitted = formattedText.split("\n");

        for (int i2 = 0; i2 < splitted.length && i2 < 2; i2++) {
            sb.append(splitted[i2]).append(" ");
        }

        List<String> languageSpecificMaxLines = splitIntoLines(sb.toString(), 20, 20);
        if (languageSpecificMaxLines.size() > 2) {
            // Arrays.asList gives a fixed-size list backed by the array, and that list still
            // allows the set call below.
            languageSpecificMaxLines = Arrays.asList(splitted).subList(0, 2);
        }
        if (languageSpecificMaxLines.isEmpty()) {
            return languageSpecificMaxLines;
        }

        int lastLineIndex = Math.min(2, languageSpecificMaxLines.size()) - 1;
        String lastLine = languageSpecificMaxLines.get(lastLineIndex);
        StringBuilder limitedStringBuilder = new StringBuilder();
        // A last line that already fills all 20 characters drops its final character, so adding
        // the ellipsis keeps it at 20.
        if (lastLine.length() > 1 && lastLine.length() == 20) {
            lastLine = lastLine.substring(0, lastLine.length() - 1);
        }
        limitedStringBuilder.append(lastLine).append('\u2026');
        languageSpecificMaxLines.set(lastLineIndex, limitedStringBuilder.toString());
        return languageSpecificMaxLines;
    }

    private static void appendLines(int[] prev, int wordCount, String[] words, List<String> lines) {
        int lastBreakPoint = wordCount - 1;
        int breakPoint = prev[lastBreakPoint];
        if (breakPoint > 0) {
            appendLines(prev, breakPoint, words, lines);
        }
        StringBuilder lineBuilder = new StringBuilder();
        for (int i = prev[lastBreakPoint]; i < lastBreakPoint; i++) {
            lineBuilder.append(words[i]).append(" ");
        }
        lineBuilder.append(words[lastBreakPoint]);
        lines.add(lineBuilder.toString());
    }
}
