/*
 * Keeps a row's texts fixed and only its checked state changeable, so screens can tick rows
 * without rebuilding them.
 */
package com.android.flightchecklist;

/**
 * One checklist row: viewType "0" is a plain title row, any other value a checkable row.
 */
public final class CheckList {
    private final String id;
    private final String todo;
    private final String callOut;
    private final String viewType;
    /**
     * Starts false for every new row; the constructor never sets it.
     */
    private boolean checked;

    public CheckList(String id, String todo, String callOut, String viewType) {
        this.id = id;
        this.todo = todo;
        this.callOut = callOut;
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public String getTodo() {
        return todo;
    }

    public String getCallOut() {
        return callOut;
    }

    /**
     * viewType is stored as text and parsed on every call. It must hold an integer such as "0" or
     * "1", or NumberFormatException is thrown.
     */
    public int getViewType() {
        return Integer.parseInt(viewType);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
