/*
 * Turns a View click into a Listener callback carrying the fixed sourceId given at construction,
 * so one Listener can serve many views and tell them apart.
 */
package com.velmemex.live.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View v);
    }

}
