// Stand-in for Play Core's review info.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
