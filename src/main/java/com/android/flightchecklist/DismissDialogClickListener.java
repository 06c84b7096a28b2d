/*
 * Closes the given sheet when its button is clicked.
 */
package com.android.flightchecklist;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Closes a sheet without writing anything: kind 0 the add sheet, kind 1 the edit sheet.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final AppCompatDialog dialog;
    public final int kind;

    public DismissDialogClickListener(AppCompatDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Only dismisses the dialog; nothing typed into the sheet is read or saved here.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
