// Stand-in for HtmlSpanner (no registry serves it): turns an HtmlCleaner tree into styled text,
// bold for <b>/<strong>, italic for <i>/<em>, a line break for <br> and after <p>, <div> and <li>.
package net.nightwhistler.htmlspanner;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.htmlcleaner.ContentNode;
import org.htmlcleaner.TagNode;

/**
 * Builds styled text for bold, italic and line-break tags only, so headings, links and images come
 * out as plain text, unlike HtmlSpanner with its fuller set of tag handlers; textSize is stored
 * and the cancellation callback is passed, but neither is ever read.
 */
public class HtmlSpanner {
    private final int textColor;
    private final float textSize;
    private int backgroundColor;

    public HtmlSpanner(int textColor, float textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Spannable fromTagNode(TagNode node, Object cancellationCallback) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, node);
        builder.setSpan(new ForegroundColorSpan(textColor), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (backgroundColor != 0) {
            builder.setSpan(new BackgroundColorSpan(backgroundColor), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private void append(SpannableStringBuilder builder, TagNode node) {
        String name = node.getName();
        if ("br".equals(name)) {
            builder.append('\n');
            return;
        }
        int start = builder.length();
        for (Object child : node.getAllChildren()) {
            if (child instanceof ContentNode) {
                builder.append(((ContentNode) child).getContent().replaceAll("\\s+", " "));
            } else if (child instanceof TagNode) {
                append(builder, (TagNode) child);
            }
        }
        if ("b".equals(name) || "strong".equals(name)) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if ("i".equals(name) || "em".equals(name)) {
            builder.setSpan(new StyleSpan(Typeface.ITALIC), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if ("p".equals(name) || "div".equals(name) || "li".equals(name)) {
            builder.append('\n');
        }
    }
}
