/*
 * Checks one text field against an exact length, and shows or clears the field's error to match.
 */
package mx.dalnetix.mobile.customer.util;

import android.content.Context;
import android.widget.EditText;

/**
 * Length check of the profile's phone fields.
 */
public final class FieldValidator {

    private FieldValidator() {
    }

    /**
     * Marks the field with the given message when it holds text of another length than the one
     * asked for; an empty field is left alone (a phone the user doesn't have).
     *
     * @return true when the field was marked as wrong, false when it may be sent
     */
    public static boolean validateFieldLength(EditText field, String message, int length, Context context) {
        // Only leading and trailing spaces are trimmed. With length 10, "5512345678" passes, " 55
        // 1234 5678 " becomes 12 characters and is marked, and "   " counts as empty.
        String text = field.getText().toString().trim();
        if (!text.isEmpty() && text.length() != length) {
            field.setError(message);
            field.requestFocus();
            return true;
        }
        // Clearing here removes an error left by an earlier failed check.
        field.setError(null);
        return false;
    }
}
