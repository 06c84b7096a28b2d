/*
 * Keeps the add-checklist sheet's views in final fields, so one object can carry them to the
 * listeners that fill, read or close the sheet. Each text input comes as a pair: the edit field
 * that holds the text, and the TextInputLayout around it, which takes any error message.
 */
package addsheet;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of add_checklist_bottomsheet.
 */
public final class AddChecklistBinding {
    public final LinearLayout root;
    public final MaterialButton addChecklistItem;
    public final TextInputLayout calloutLayout;
    public final TextInputEditText calloutET;
    public final MaterialButton discard;
    public final TextInputEditText todoET;
    public final TextInputLayout todoLayout;
    public final AutoCompleteTextView viewTypeET;
    public final TextInputLayout viewTypeLayout;

    /**
     * Stores each reference as given, with no lookup and no null check. Unlike ScreenBinding,
     * nothing here calls findViewById, so the caller finds the views first and passes them in this
     * order.
     */
    public AddChecklistBinding(LinearLayout root, MaterialButton addChecklistItem, TextInputLayout calloutLayout,
                               TextInputEditText calloutET, MaterialButton discard, TextInputEditText todoET,
                               TextInputLayout todoLayout, AutoCompleteTextView viewTypeET, TextInputLayout viewTypeLayout) {
        this.root = root;
        this.addChecklistItem = addChecklistItem;
        this.calloutLayout = calloutLayout;
        this.calloutET = calloutET;
        this.discard = discard;
        this.todoET = todoET;
        this.todoLayout = todoLayout;
        this.viewTypeET = viewTypeET;
        this.viewTypeLayout = viewTypeLayout;
    }
}
