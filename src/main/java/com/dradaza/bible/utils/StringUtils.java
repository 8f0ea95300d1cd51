package com.dradaza.bible.utils;

import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String getMD5String(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking makes each byte unsigned, so -1 prints as "ff"; 16 digest bytes give 32
                // characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // On failure, a null input included, the input comes back instead of a hash.
            return s;
        }
    }

    /** Turns the escaped "\\uXXXX" sequences (emoji sent as escapes) into their characters. */
    public static String getEmojiFromString(String s) {
        Matcher m = UNICODE_ESCAPE.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // Each escape becomes one UTF-16 unit, so two surrogate escapes rejoin as one emoji;
            // quoteReplacement stops a decoded '$' or '\' acting as a group reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
