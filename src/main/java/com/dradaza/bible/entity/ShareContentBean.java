/*
 * Carries what a single share sends: title, text, link, picture and the verse position, kept as
 * public fields that callers fill through setters or directly. Most accessors pass a field through
 * unchanged. Two of them tie fields together: setLink writes both link and url, and getText
 * chooses its result from text, content and shareText. Several fields, such as hashtag, verse and
 * the key strings, are written by setters but read by no getter here. feature and suffix have
 * getters but no setters, so they are filled only through the public fields.
 */
package com.dradaza.bible.entity;

/**
 * What one share sends: text, link, picture.
 */
public class ShareContentBean {
    public String title;
    public String content;
    public String url;
    public String link;
    public String linkKey;
    public String text;
    public String extraText;
    public String verse;
    public String verseContent;
    public String verseText;
    public int chapterId;
    public int space;
    public int sentence;
    public String from;
    public String fromVerse;
    public int fromSentence;
    public String source;
    public String sourceKey;
    public String shareUrl;
    public String shareUrlKey;
    public String shareText;
    public android.graphics.Bitmap bitmap;
    public String hashtag;
    public String description;
    public String feature;
    public String suffix;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    /** The text; from the reading screen, the verses followed by the share text naming them ("\n-- John 3:16\n..."). */
    public String getText() {
        // An explicit text wins outright, and shareText and content are ignored, even when text is
        // an empty string.
        if (text != null) return text;
        // A null content is replaced by "" so the null is not concatenated: with content null and
        // shareText "abc", the result is "abc" and not "nullabc".
        if (shareText != null) return (content != null ? content : "") + shareText;
        // Reached only when text and shareText are both null, so the result is content and may be
        // null.
        return content;
    }

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getFeature() {
        return feature;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setLink(String link) {
        // Both fields get the same value, so getUrl and getLink agree after this call. A later
        // setUrl changes only url and leaves link as it was.
        this.link = link;
        this.url = link;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public void setVerseContent(String verseContent) {
        this.verseContent = verseContent;
    }

    public void setVerseText(String verseText) {
        this.verseText = verseText;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setSentence(int sentence) {
        this.sentence = sentence;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromVerse(String fromVerse) {
        this.fromVerse = fromVerse;
    }

    public void setFromSentence(int fromSentence) {
        this.fromSentence = fromSentence;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareUrlKey(String shareUrlKey) {
        this.shareUrlKey = shareUrlKey;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
