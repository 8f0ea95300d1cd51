package com.dradaza.bible.entity.voice;

/**
 * A purchase to record on the server.
 */
public class PayInfo {
    public int user_id;
    public String order_id;
    public String product_id;
    public String product_type;
    public String token;
    public String google_originalJson;
    public String google_signature;
    public String platform;
}
