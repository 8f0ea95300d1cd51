/*
 * Holds one remove-ads product as four public strings, all set once by the constructor: its
 * product id, its type, a US price and a local price.
 */
package com.dradaza.bible.entity;

/**
 * A remove-ads product.
 */
public class RemoveAdSkuBean {
    public String productId;
    public String type;
    public String price_us;
    public String price_local;

    public RemoveAdSkuBean(String productId, String type, String price_us, String price_local) {
        this.productId = productId;
        this.type = type;
        this.price_us = price_us;
        this.price_local = price_local;
    }
}
