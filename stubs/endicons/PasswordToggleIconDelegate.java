/*
 * Stand-in for one of material's text-field end-icon delegates, which material keeps package-private:
 * only what ActionClickListener calls. In the app the real TextInputLayout handles its own end icons.
 */
package endicons;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The password toggle icon: activated while the password shows as plain text. */
public final class PasswordToggleIconDelegate {
    public final TextInputLayout textInputLayout;
    public final EditText editText;

    public PasswordToggleIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        editText = textInputLayout.getEditText();
    }

    public void refreshIconState() {
        // Any non-null transformation counts as hidden here; material checks for a
        // PasswordTransformationMethod.
        textInputLayout.setEndIconActivated(editText.getTransformationMethod() == null);
    }
}
