/*
 * A dialog fragment that inflates a data-bound layout and can be closed only through its close
 * view. show() creates it and adds it to the given FragmentManager under the tag from initTag(),
 * returning the instance to the caller.
 */
package com.lm.zk.ui.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lm.zk.R;
import com.lm.zk.databinding.ScadualeDialogBinding;

public class ScaduleDialog extends BaseDialogFragment<Boolean> {

    private ScadualeDialogBinding mBinding;

    public static ScaduleDialog show(FragmentManager fm) {
        ScaduleDialog dialog = new ScaduleDialog();
        dialog.show(fm, initTag());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.scaduale_dialog, container, false);
        mBinding.close.setOnClickListener(this::onCloseClick);
        // With cancelable off, the back key and touches outside the dialog do not dismiss it, so
        // the close view's handler is the only exit here.
        setCancelable(false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    final void onCloseClick(View v) {
        dismiss();
    }
}
