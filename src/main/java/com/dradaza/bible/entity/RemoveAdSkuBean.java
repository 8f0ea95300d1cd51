package com.dradaza.bible.entity;

/**
 * A remove-ads product.
 */
public class RemoveAdSkuBean {
    public String productId;
    public String type;
    public String price_us;
}
