package com.mx.zalderio.bean;

/**
 * One option of a drawer grid: a string resource and whether it is checked.
 */
public class MainOption {

    private int stringResId;
    private boolean checked;

    public MainOption(int stringResId) {
        this.stringResId = stringResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
