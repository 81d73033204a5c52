package emojitext;

import android.widget.TextView;

/**
 * Emoji support for one text view.
 */
public final class TextEmojiSupport {
    public final TextView textView;

    public TextEmojiSupport(final TextView textView) {
        // One instance per TextView, holding the view it was made for.
        this.textView = textView;
    }
}
