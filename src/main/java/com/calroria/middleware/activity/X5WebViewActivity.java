/*
 * handleIntent requires only the url; initContent wires the back button and title and fills the
 * container with a TbsReaderView, and initData then picks the path. A url not starting with http
 * is opened as a file at once; otherwise DownloadUtil fetches it into cache/x5 and openFile runs
 * on success. openFile hides the progress view and asks the reader whether the type can be
 * previewed before handing it the file path and a temp directory.
 */
package com.calroria.middleware.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calroria.middleware.R;
import com.calroria.middleware.contract.DefaultPresenter;
import com.calroria.middleware.utils.DownloadUtil;
import com.calroria.pms_lib.utils.MessageUtils;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * The file viewer behind AppRoute.openX5WebView: extras "url" (a file's URL or local path),
 * "fileName" and "type" (the extension). A URL is first downloaded into the cache (with the
 * session cookie); the local file is then opened in X5's TbsReaderView.
 */
public class X5WebViewActivity extends DefaultActivity implements TbsReaderView.ReaderCallback {

    private String url;
    private String fileName;
    /**
     * The extension passed to preOpen; an extension the reader rejects ends in a toast rather than
     * a preview.
     */
    private String type;
    private TbsReaderView readerView;
    /**
     * Visible until openFile runs or the download fails; both paths hide it.
     */
    private View progress;

    @Override
    protected boolean handleIntent() {
        url = getIntent().getStringExtra("url");
        fileName = getIntent().getStringExtra("fileName");
        type = getIntent().getStringExtra("type");
        // fileName and type may be absent; only the url decides whether the screen is usable.
        return url != null;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initContent() {
        findViewById(R.id.back_web_view).setOnClickListener(getOnClickListener());
        ((TextView) findViewById(R.id.title_web_view)).setText(fileName);
        progress = findViewById(R.id.progress_web_view);
        // This activity is passed as the ReaderCallback, and its onCallBackAction ignores every
        // action.
        readerView = new TbsReaderView(this, this);
        ((FrameLayout) findViewById(R.id.container_web_view)).addView(readerView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        super.initData();
        // Anything not starting with http, such as a local path, is opened directly; https urls
        // also start with http and so go to download.
        if (!url.startsWith("http")) {
            openFile(new File(url));
            return;
        }
        String dir = new File(getCacheDir(), "x5").getAbsolutePath();
        // Without a fileName the url's hashCode names the file, e.g. a url hashing to -12345 is
        // saved as "-12345", so one url always maps to the same name.
        String name = fileName != null ? fileName : String.valueOf(url.hashCode());
        DownloadUtil.get().download(url, dir, name, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                openFile(file);
            }

            // Progress values are not shown; the progress view simply stays visible.
            @Override
            public void onDownloading(int value) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                // The reader stays empty and the screen remains open; only the toast reports the
                // failure.
                progress.setVisibility(View.GONE);
                MessageUtils.shortToast("文件加载失败");
            }
        });
    }

    private void openFile(File file) {
        progress.setVisibility(View.GONE);
        if (!readerView.preOpen(type, false)) {
            MessageUtils.shortToast("暂不支持预览该类型文件");
            return;
        }
        // The reader takes filePath and tempPath from this bundle; tempPath here is the app's
        // cache directory.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getAbsolutePath());
        bundle.putString("tempPath", getCacheDir().getAbsolutePath());
        readerView.openFile(bundle);
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    @Override
    public DefaultPresenter onCreatePresenter() {
        return new DefaultPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_web_view) {
            // Only the back button is given this listener in the shown code.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader that openFile may have started.
        readerView.onStop();
    }
}
