/*
 * Input filter that strips from each edit any character outside a-z, A-Z, ñ, Ñ and space before
 * the edit reaches the field.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through the plain letters a-z / A-Z, ñ / Ñ and spaces; digits, symbols and accented
 * letters are dropped.
 */
public class LetterInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filtered = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == 'ñ' || c == 'Ñ' || c == ' ') {
                filtered.append(c);
            } else {
                changed = true;
            }
        }
        // Null keeps the edit as typed when nothing was dropped; otherwise only the kept
        // characters are inserted, e.g. pasting a1b inserts ab.
        return changed ? filtered.toString() : null;
    }
}
