/*
 * An InputFilter that rebuilds each typed or pasted span, keeping only letters and plain spaces.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through letters (accented ones and ñ included) and spaces; any other typed character is
 * dropped. Used on name fields.
 */
public class AccentedLetterInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filtered = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // isLetter also accepts letters of other scripts; only ' ' counts as a space, not tabs
            // or newlines.
            if (Character.isLetter(c) || c == ' ') {
                filtered.append(c);
            } else {
                changed = true;
            }
        }
        // Returning null keeps the original text and its spans.
        return changed ? filtered.toString() : null;
    }
}
