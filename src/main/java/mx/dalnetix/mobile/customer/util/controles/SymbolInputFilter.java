/*
 * Input filter that keeps only the characters from '!' to '~' in each edit and drops spaces,
 * control characters and everything above ASCII.
 */
package mx.dalnetix.mobile.customer.util.controles;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps passwords to letters, digits and the printable ASCII symbols: whitespace, accented letters
 * and other non-ASCII characters are dropped.
 */
public class SymbolInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder filtered = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c > ' ' && c < 127) {
                filtered.append(c);
            } else {
                changed = true;
            }
        }
        // Null keeps the edit untouched when nothing was dropped; otherwise the kept characters
        // replace it, e.g. typing a space inserts nothing.
        return changed ? filtered.toString() : null;
    }
}
