/*
 * Narrows [start, end) past leading and trailing whitespace; for example, "  ab " with 0 and 5
 * yields "ab".
 */
package pt.alvoria.somossantander.ui.helpers;

public class TextTrimmer {

    public static CharSequence trimSequence(CharSequence charSequence, int start, int end) {
        while (start < end && Character.isWhitespace(charSequence.charAt(start))) {
            start++;
        }

        // Stops at start, so a range that is all whitespace gives an empty result.
        while (end > start && Character.isWhitespace(charSequence.charAt(end - 1))) {
            end--;
        }

        return charSequence.subSequence(start, end);
    }
}
