/*
 * An edit text that handles the paste action itself: it joins every clipboard item as text and
 * writes the result over the current selection. Every other menu action goes to the normal
 * handling.
 */
package com.velmemex.live.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Chat input that pastes the clipboard as plain text, so styled text copied from elsewhere does
 * not carry its spans into the message.
 */
public class PasteEditText extends AppCompatEditText {

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The method returns true for paste even when the clipboard is empty or null. Because of
        // that, the default paste never runs for this view.
        if (id == android.R.id.paste) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                StringBuilder text = new StringBuilder();
                // coerceToText turns each item into text, whether it holds text, a URI or an
                // intent. Items are joined with no separator, so items "ab" and "cd" paste as
                // "abcd".
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    CharSequence item = clip.getItemAt(i).coerceToText(getContext());
                    if (item != null) {
                        text.append(item.toString());
                    }
                }
                Editable editable = getText();
                // If nothing could be read, the text and the selection stay unchanged.
                if (editable != null && text.length() > 0) {
                    // The selection ends may come in either order, and both are -1 when there is
                    // no cursor. For start 5 and end 2 the paste replaces characters 2 to 5. With
                    // no cursor, both ends clamp to 0, so the text goes in at the front.
                    int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
                    int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
                    editable.replace(start, end, text.toString());
                }
            }
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}
