package com.dradaza.bible.entity.voice;

/**
 * How many audio items the user played: in all and this week.
 */
public class VoiceCount {
    public int count;
    public int week_count;
}
