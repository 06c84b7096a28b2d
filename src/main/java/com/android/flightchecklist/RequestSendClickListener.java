/*
 * Sends an aircraft request from the dialog form. An empty name puts an error on the input layout
 * and stops; otherwise the button shows a sending label and the name is written under requestList,
 * at a freshly generated key followed by aircraft. The key is built inline from the repository
 * clock and the shared PushIds state, then the path and value are validated, turned into a Node
 * and scheduled on the repository as a deferred action. The write's Task reports to
 * RequestResultListener instances: the success listener gets the dialog and the failure listener
 * the form.
 */
package com.android.flightchecklist;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import binding.AddFlightBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.QueryBase;
import core.Path;
import core.PathValidator;
import core.Repository;
import database.Database;
import database.Reference;
import database.StorageException;

import java.util.Objects;

import mapping.ClassMapper;
import nodes.Priorities;
import snapshot.ChildKey;
import snapshot.Node;
import tasks.DeferredAction;
import tree.NodeBuilder;
import util.Checks;
import util.PushIds;
import util.TaskCompletionListener;
import util.TaskWithListener;
import util.Validation;

public final class RequestSendClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final AddFlightBinding form;
  public final AlertDialog dialog;

  public RequestSendClickListener(MainActivity mainActivity, AddFlightBinding addFlightBinding, AlertDialog dialog) {
    this.activity = mainActivity;
    this.form = addFlightBinding;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Editable text = form.aircraftNameET.getText();
    // requireNonNull throws here if the field gave no Editable, before the empty check runs.
    Objects.requireNonNull(text);
    if (text.toString().isEmpty()) {
      form.aircraftNameLayout.setError("Please type an aircraft name");
      return;
    }
    form.sendRequest.setText("Sending...");
    QueryBase reference = Database.getInstance().getReference().child("requestList");
    // Because the alphabet below is in ascending character order and the time is written most
    // significant digit first, keys sort in creation-time order.
    long time = reference.repository.clock.millis();
    String pushId;
    // Builds a 20-character key: 8 characters from the timestamp followed by 12 random characters
    synchronized (PushIds.class) {
      // Done under the class lock because lastTime and lastRandomChars are static and shared by
      // every caller.
      boolean sameTime = time == PushIds.lastTime;
      PushIds.lastTime = time;
      char[] timeChars = new char[8];
      StringBuilder sb = new StringBuilder(20);
      // Fills the 8 time characters from the last backwards, each a base-64 digit of 6 bits; for
      // example time 65 gives digit 1 in the last two slots and digit 0 in the six before them.
      for (int i = 7; i >= 0; i--) {
        timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (time % 64));
        time /= 64;
      }
      // The time must fit in 48 bits, so nothing may remain after eight divisions by 64.
      Checks.require(time == 0);
      sb.append(timeChars);
      // Same millisecond as the previous key: the 12 stored digits are increased as one base-64
      // number, carrying leftwards, so the new key sorts after the last; for example digits ending
      // 5, 63 become 6, 0.
      if (sameTime) {
        for (int i = 11; i >= 0; i--) {
          int[] randomChars = PushIds.lastRandomChars;
          int value = randomChars[i];
          if (value != 63) {
            randomChars[i] = value + 1;
            break;
          } else {
            randomChars[i] = 0;
          }
        }
      } else {
        // A new millisecond draws 12 fresh random digits, each from 0 to 63.
        for (int i = 0; i < 12; i++) {
          PushIds.lastRandomChars[i] = PushIds.random.nextInt(64);
        }
      }
      for (int i = 0; i < 12; i++) {
        sb.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(PushIds.lastRandomChars[i]));
      }
      Checks.require(sb.length() == 20);
      pushId = sb.toString();
    }
    ChildKey key = ChildKey.fromString(pushId);
    Repository repository = reference.repository;
    Path childPath = reference.path.child(key);
    // Root or non-root validation rules are chosen by whether the child path is empty.
    if (childPath.isEmpty()) {
      Validation.validateRootPath("aircraft");
    } else {
      Validation.validatePath("aircraft");
    }
    Path aircraftPath = childPath.concat(new Path("aircraft"));
    QueryBase aircraftReference = new Reference(repository, aircraftPath);
    String aircraftName = form.aircraftNameET.getText().toString();
    // No priority is supplied, so null is parsed for the aircraft path.
    Node priority = Priorities.parse(aircraftPath, null);
    ChildKey lastKey = aircraftPath.lastKey();
    // Rejects a target whose last key starts with a dot.
    if (lastKey != null && lastKey.key.startsWith(".")) {
      throw new StorageException("Invalid write location: " + aircraftPath.toString());
    }
    // The name is validated for this path, converted to plain Java types, checked as writable and
    // built into a Node with the parsed priority.
    new PathValidator(aircraftPath).validateValue(aircraftName);
    Object plainValue = ClassMapper.toPlainJavaTypes(aircraftName);
    Validation.validateWritableObject(plainValue);
    Node node = NodeBuilder.fromObject(plainValue, priority);
    // The source's Task is completed through TaskCompletionListener, which TaskWithListener pairs
    // with the task for the deferred write.
    TaskCompletionSource source = new TaskCompletionSource<>();
    TaskCompletionListener listener = new TaskCompletionListener(source);
    Task task = source.getTask();
    TaskWithListener taskWithListener = new TaskWithListener(task, listener);
    // The write is handed to the repository scheduler rather than performed here, so onClick
    // returns before it finishes.
    aircraftReference.repository.schedule(new DeferredAction(aircraftReference, node, taskWithListener, 13));
    // Attaching the listeners after scheduling still works, because a Task calls listeners that
    // are added after it completes.
    task.addOnSuccessListener(new RequestResultListener(0, activity, dialog)).addOnFailureListener(new RequestResultListener(1, activity, form));
  }
}
