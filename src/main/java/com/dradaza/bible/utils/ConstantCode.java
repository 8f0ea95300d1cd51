package com.dradaza.bible.utils;

/** Keys shared by several screens. */
public class ConstantCode {
    /** Whether the exit dialog is shown on Back (MainActivity reads it, the exit dialog's checkbox clears it). */
    public static final String SP_NAME_SHOW_EXIT_NO_MORE_REMIND = "show_exit";
}
