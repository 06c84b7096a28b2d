/*
 * Routes a click to a target chosen by kind. Kinds 0, 2, 4 and 5 close an activity with its exit
 * transition, 1 toggles a row's checkbox, 3 dismisses a dialog, 6 clears a text field, and 7
 * toggles a dropdown. Any other value toggles password masking. The target is stored as Object and
 * cast in onClick, so the caller must pair each kind with the matching type or the click throws
 * ClassCastException.
 */
package com.android.flightchecklist;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import endicons.ClearTextIconDelegate;
import endicons.DropdownIconDelegate;
import endicons.PasswordToggleIconDelegate;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Declared as Object so one listener class can serve activities, view holders, dialogs and
     * icon delegates; onClick casts it according to kind.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        switch (kind) {

            case 0: {

              AddChecklistActivity ada = (AddChecklistActivity) target;
              ada.finishAfterTransition();

                break;
            }

            case 1: {

                CheckItemViewHolder holder = (CheckItemViewHolder) target;
                // Flips the row's checkbox, so a tap on whatever view carries this listener acts
                // like a tap on the box itself.
                holder.checkBox.toggle();

                break;
            }

            case 2: {
               ChecklistsActivity cl = (ChecklistsActivity) target;
               cl.finishAfterTransition();

                break;

            }

            case 3: {

                AppCompatDialog dialog = (AppCompatDialog) target;
                dialog.dismiss();

                break;

            }

            case 4: {


                OfflineChecklistActivity oa = (OfflineChecklistActivity) target;
                oa.finishAfterTransition();


                break;

            }

            case 5: {


              ReminderActivity reminderActivity =
                      (ReminderActivity)target;
              reminderActivity.finishAfterTransition();

                break;


            }

            case 6: {

                // clear the Edittext's input
                ClearTextIconDelegate clearTextDelegate =
                        (ClearTextIconDelegate) target;
                // Nothing happens when the delegate has no field; refreshIconState runs after the
                // clear so the icon can follow the now empty text.
                if (clearTextDelegate.editText != null) {
                    Editable text = clearTextDelegate.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                }
                break;
            }

            case 7: {

                DropdownIconDelegate dropdownDelegate =
                        (DropdownIconDelegate) target;
                dropdownDelegate.toggleDropdown();

                break;
            }


            // Any kind above 7, or any negative kind, lands here and is treated as the password
            // toggle.
            default: {

                PasswordToggleIconDelegate delegate = (PasswordToggleIconDelegate) target;

                if (delegate.editText != null) {
                    // hide or show password toggle
                    final int selectionEnd = delegate.editText.getSelectionEnd();
                    final boolean showingPassword = delegate.editText != null
                            && delegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod;

                    // A field currently masked by PasswordTransformationMethod gets null and shows
                    // its text; any other field is masked again.
                    delegate.editText.setTransformationMethod(
                            showingPassword ? null : PasswordTransformationMethod.getInstance());

                    // getSelectionEnd returns -1 when there is no selection, so the cursor is put
                    // back only when one existed.
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                }

            }
        }
    }

}
