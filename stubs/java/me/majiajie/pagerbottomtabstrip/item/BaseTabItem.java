package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for pager-bottom-tab-strip's tab view base (me.majiajie, not served by any registry):
 * the app's tab views extend it; the strip marks them checked and reads their title. Message
 * badges are not shown by the strip itself, so their setters do nothing unless a tab overrides
 * them.
 */
public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as selected or not. */
    public abstract void setChecked(boolean checked);

    public abstract String getTitle();

    public void setMessageNumber(int number) {
    }

    public void setHasMessage(boolean hasMessage) {
    }
}
