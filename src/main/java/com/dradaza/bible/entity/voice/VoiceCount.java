package com.dradaza.bible.entity.voice;

/**
 * How many audio items the user played: in all and this week.
 */
public class VoiceCount {
    public String count;
    public String week_count;
}
