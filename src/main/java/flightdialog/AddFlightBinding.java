/*
 * Holds the add-flight dialog's input and buttons, so listeners can read the name and show errors
 * through one object. It shares its simple name with binding.AddFlightBinding, so code that uses
 * both must name one of them by its package.
 */
package flightdialog;

import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of add_flight_dialog: the flight name field and its two buttons.
 */
public final class AddFlightBinding {
    public final RelativeLayout root;
    public final MaterialButton addFlight;
    public final TextInputEditText flightInput;
    public final TextInputLayout flightInputLayout;
    public final MaterialButton closeDialog;

    /**
     * No lookups here; the caller supplies views it has already found.
     */
    public AddFlightBinding(RelativeLayout root, MaterialButton addFlight, TextInputEditText flightInput,
                            TextInputLayout flightInputLayout, MaterialButton closeDialog) {
        this.root = root;
        this.addFlight = addFlight;
        this.flightInput = flightInput;
        this.flightInputLayout = flightInputLayout;
        this.closeDialog = closeDialog;
    }
}
