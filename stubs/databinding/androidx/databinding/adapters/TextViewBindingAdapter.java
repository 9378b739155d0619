// Stand-in for the androidx.databinding runtime (not served by any registry), written from this
// app's callers: the binding classes call only setText.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /** Sets the text unless it is already shown, so that the cursor and selection stay put. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();   // never null: "" at least
        boolean same;
        if (text == null) {
            same = shown.length() == 0;
        } else if (text instanceof Spanned) {
            same = text.equals(shown);         // spans count too
        } else {
            same = TextUtils.equals(text, shown);  // characters only (an EditText shows an Editable)
        }
        if (!same) {
            view.setText(text);
        }
    }
}
