/*
 * Bundles the aircraft request form so one object can be handed around;
 * RequestResultListener.onFailure gets it as its target, writes the error onto aircraftNameLayout
 * and resets sendRequest's label.
 */
package binding;

import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of request_dialog: the aircraft name field and its two buttons.
 */
public final class AddFlightBinding {
    public final RelativeLayout root;
    public final TextInputEditText aircraftNameET;
    public final TextInputLayout aircraftNameLayout;
    public final MaterialButton closeDialog;
    public final MaterialButton sendRequest;

    /**
     * References are stored as given; no view is looked up or checked here.
     */
    public AddFlightBinding(RelativeLayout root, TextInputEditText aircraftNameET, TextInputLayout aircraftNameLayout,
                            MaterialButton closeDialog, MaterialButton sendRequest) {
        this.root = root;
        this.aircraftNameET = aircraftNameET;
        this.aircraftNameLayout = aircraftNameLayout;
        this.closeDialog = closeDialog;
        this.sendRequest = sendRequest;
    }
}
