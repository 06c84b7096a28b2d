/*
 * Stand-in for one of material's text-field end-icon delegates, which material keeps package-private:
 * only what ActionClickListener calls. In the app the real TextInputLayout handles its own end icons.
 */
package endicons;

import android.widget.AutoCompleteTextView;

/** The dropdown arrow: opens the list, or closes it when it is open. */
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteTextView;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void toggleDropdown() {
        // No tap debounce or arrow flip here, unlike material's dropdown delegate.
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}
