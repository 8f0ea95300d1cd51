/*
 * Describes a POST to /api/likes/ carrying user_id, user_name, firebase_token, note_book_id and
 * note_user_id. It also carries edition_id, space, chapter, chapter_name and sentence.
 */
package com.dradaza.bible.api.request.note;

import com.dradaza.bible.api.ApiRequest;

/**
 * 添加点赞
 */
public final class AddLikeRequest extends ApiRequest {

    public int user_id;
    public int note_book_id;
    public int note_user_id;
    public String user_name;
    public String firebase_token;

    public int edition_id;
    public int space;
    public int chapter;
    public String chapter_name;
    public int sentence;

    public AddLikeRequest() {
        super("/api/likes/", "POST");
    }

}
