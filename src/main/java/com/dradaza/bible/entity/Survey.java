package com.dradaza.bible.entity;

import java.util.List;

/**
 * A survey question and its options.
 */
public class Survey {
    public String title;
    public String question;
    public List<String> options;
}
