// Stand-in for Play Core 1.x's review.ReviewInfo (no registry serves Play Core): the token of a
// review flow; the stand-in ReviewManager makes it.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
