/*
 * Stand-in for one of material's text-field end-icon delegates, which material keeps package-private:
 * only what ActionClickListener calls. In the app the real TextInputLayout handles its own end icons.
 */
package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text icon: shown only while the field holds text. */
public final class ClearTextIconDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public ClearTextIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        editText = textInputLayout.getEditText();
    }

    public void refreshIconState() {
        // Material's delegate also requires focus; this one checks only text length.
        textInputLayout.setEndIconVisible(editText.length() > 0);
    }
}
