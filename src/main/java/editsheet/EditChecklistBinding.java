package editsheet;

import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of edit_offline_checklist_bottomsheet.
 */
public final class EditChecklistBinding {
    public final LinearLayout root;
    public final TextInputLayout callOutLayout;
    public final TextInputEditText calloutET;
    public final MaterialButton discard;
    public final MaterialButton remove;
    public final MaterialButton saveChecklistItem;
    public final TextInputEditText todoET;
    public final TextInputLayout todoLayout;
    public final AutoCompleteTextView viewTypeET;
    public final TextInputLayout viewTypeLayout;

    /**
     * Stores references as given. The callout layout field is spelt callOutLayout here but
     * calloutLayout in AddChecklistBinding, so code that handles both sheets must use each
     * spelling.
     */
    public EditChecklistBinding(LinearLayout root, TextInputLayout callOutLayout, TextInputEditText calloutET,
                                MaterialButton discard, MaterialButton remove, MaterialButton saveChecklistItem,
                                TextInputEditText todoET, TextInputLayout todoLayout, AutoCompleteTextView viewTypeET,
                                TextInputLayout viewTypeLayout) {
        this.root = root;
        this.callOutLayout = callOutLayout;
        this.calloutET = calloutET;
        this.discard = discard;
        this.remove = remove;
        this.saveChecklistItem = saveChecklistItem;
        this.todoET = todoET;
        this.todoLayout = todoLayout;
        this.viewTypeET = viewTypeET;
        this.viewTypeLayout = viewTypeLayout;
    }
}
