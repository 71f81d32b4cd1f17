/*
 * Subclasses close through dismiss(result), which stores the value that onDismiss later hands to
 * the listener registered with setOnDismissListener.
 */
package com.lm.zk.ui.dialog;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

/**
 * A dialog that hands its result to one listener when it closes.
 */
public class BaseDialogFragment<T> extends DialogFragment {

    private OnDismissListener<T> mListener;
    private T mResult;

    public interface OnDismissListener<T> {
        void onDismiss(T result);
    }

    /**
     * Appends the current time in milliseconds to the class name, so successive shows get
     * different tags.
     */
    public static String initTag() {
        return BaseDialogFragment.class.getSimpleName() + System.currentTimeMillis();
    }

    public BaseDialogFragment<T> setOnDismissListener(OnDismissListener<T> listener) {
        mListener = listener;
        return this;
    }

    /**
     * Storing the result first matters, because dismiss() leads to onDismiss, which reads mResult.
     * A close by any other route delivers the previous value, which is null at first.
     */
    protected void dismiss(T result) {
        mResult = result;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; with none set, dismissing only runs the base behaviour.
        if (mListener != null) {
            mListener.onDismiss(mResult);
        }
    }
}
