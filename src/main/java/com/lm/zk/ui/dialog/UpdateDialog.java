/*
 * show stores the url in the fragment arguments and displays the dialog. The inflated binding
 * receives this fragment, and onUpdate downloads the url with OkHttpUtils into the external cache
 * directory, pushing percent progress into the binding. Each outcome closes through
 * BaseDialogFragment.dismiss(result), so the registered listener gets the Boolean.
 */
package com.lm.zk.ui.dialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lm.zk.R;
import com.lm.zk.databinding.DialogUpdateBinding;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

/**
 * Offers the update at url. It closes with true once the file is downloaded and the installer
 * started, and with false on cancel or a failed download.
 */
public class UpdateDialog extends BaseDialogFragment<Boolean> {

    private DialogUpdateBinding mBinding;

    /**
     * The url goes into the arguments rather than a field, because fragment arguments are kept
     * when the fragment is recreated.
     */
    public static UpdateDialog show(String url, FragmentManager fm) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        dialog.show(fm, initTag());
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);
        mBinding.setDialog(this);
        // Not cancelable, so back presses and outside touches leave the dialog open; it closes
        // through the download outcome or the cancel button.
        setCancelable(false);
        return mBinding.getRoot();
    }

    public void onUpdate(View v) {
        // Disabled at once so a second tap cannot start another download; either outcome then
        // closes the dialog.
        v.setEnabled(false);
        String url = getArguments().getString("url");
        // The file is named after the url's last path segment; for example, a url ending in
        // /app-2.apk is saved as app-2.apk in that directory.
        String dir = getContext().getExternalCacheDir().getAbsolutePath();
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, Uri.parse(url).getLastPathSegment()) {
            @Override
            public void inProgress(float progress, long total, int id) {
                // progress is a fraction, so 0.375 becomes 37 after scaling and truncation.
                mBinding.setDownloadProgress((int) (progress * 100));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A long toast shows the failure text before the dialog closes with false.
                Toast.makeText(getContext(), "下载失败", Toast.LENGTH_LONG).show();
                dismiss(false);
            }

            @Override
            public void onResponse(File file, int id) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The Android package MIME type directs the intent to the package installer, and
                // NEW_TASK is added before it is started.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                dismiss(true);
            }
        });
    }

    public void onCancel(View v) {
        dismiss(false);
    }
}
