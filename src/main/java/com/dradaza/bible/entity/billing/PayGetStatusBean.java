package com.dradaza.bible.entity.billing;

/**
 * A purchase's status (1 paid).
 */
public class PayGetStatusBean {
    public int status;

    public int getStatus() {
        return status;
    }
}
