/*
 * Reports the outcome of an aircraft request back to its form. One instance serves one outcome,
 * and target holds whatever that outcome acts on.
 */
package com.android.flightchecklist;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import binding.AddFlightBinding;

/**
 * The outcome of an aircraft request: kind 0 closes the dialog once the write succeeded, kind 1
 * shows the failure on the form and gives the button its label back.
 */
public final class RequestResultListener implements OnSuccessListener<Object>, OnFailureListener {
    public final int kind;
    public final MainActivity activity;
    public final Object target;

    public RequestResultListener(int kind, MainActivity activity, Object target) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    /**
     * target must be the AlertDialog here; anything else throws ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        ((AlertDialog) target).dismiss();
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        // target must be an AddFlightBinding here; the exception's message becomes the error on
        // the name field.
        AddFlightBinding form = (AddFlightBinding) target;
        form.aircraftNameLayout.setError(e.getMessage());
        // Puts the label back to "Send", so the button reads as ready for another try.
        form.sendRequest.setText("Send");
    }
}
