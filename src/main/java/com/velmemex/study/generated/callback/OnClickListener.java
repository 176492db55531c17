/*
 * Forwards each view click to a shared Listener together with the integer source id given at
 * construction, so one listener can serve many views and tell them apart.
 */
package com.velmemex.study.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }



    @Override
    public void onClick(android.view.View callbackArg_0) {

        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
