package com.dradaza.bible.entity.billing;

/**
 * A subscription's status after it was recorded.
 */
public class PaySubBean {
    public int status;

    public int getStatus() {
        return status;
    }
}
