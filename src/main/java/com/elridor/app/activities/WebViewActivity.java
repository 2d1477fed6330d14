/*
 * Shows the named document in a WebView and lets the user download it. onCreate binds the views
 * and calls init, which reads the name and title and builds the remote address, routing PDFs
 * through an embedded viewer. When offline, init looks for the saved copy: a PDF goes to
 * MethodUtils.mPdfViewer and the activity finishes, while a page loads from a file URL. The
 * download button rebuilds the plain remote address from the same extra, picks the folder by
 * suffix and calls the base activity's download helper.
 */
package com.elridor.app.activities;

import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elridor.app.R;
import com.elridor.app.helper.AppValidation;
import com.elridor.app.helper.BaseActivity;
import com.elridor.app.helper.MethodUtils;

import java.io.File;

/**
 * Shows the PDF or page named by the "pdf" extra. Offline, it falls back to a copy saved under
 * Elridor/J-Documents or Elridor/J-Others.
 */
public class WebViewActivity extends BaseActivity {

    public static final String PDF_OR_WEB_KEY = "pdf";
    public static final String TITLE = "title";
    @Bind(R.id.web_view) WebView webView;
    @Bind(R.id.fab_file_download) FloatingActionButton fabDownload;
    /**
     * Starts as the name from the extra; init overwrites it with the full address to load, and
     * onClick tests its suffix.
     */
    private String url;
    /**
     * When the title extra is missing, getString gives null and onResume falls back to the app
     * name.
     */
    private String title = "";

    @Override public void onClick(View v) {
        super.onClick(v);

        if (v.equals(fabDownload)) {
            // Downloading needs a connection, so an offline tap only shows the alert.
            if (!AppValidation.isInternetAvaillable(this)) {
                showAlert(this, getString(R.string.v_internet_connection), true);
                return;
            }

            if (AppValidation.isSdcardPresent()) {
                String pdfName = getIntent().getExtras().getString(PDF_OR_WEB_KEY);
                String urlStr;
                String filePath = "J-Others";
                // Testing url still works after init rewrote it, because both rewritten forms end
                // with the original name, e.g. a.pdf becomes an address ending in PDFs/a.pdf.
                if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
                    urlStr = "http://content.example/Webservices/PDFs/" + pdfName;
                    filePath = "J-Documents";
                } else {
                    urlStr = "http://content.example/Webservices/Pages/" + pdfName;
                }
                // The file is named by MethodUtils.getFileName of the raw extra, the same name
                // init looks for offline, so a later offline open finds the download.
                webDownloadFile(WebViewActivity.this, urlStr, filePath, MethodUtils.getFileName(pdfName));
            } else {
                showToast(getString(R.string.no_memory_card));
            }
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        init();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_righ);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init() {
        final Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the download button never gets its listener.
        if (bundle == null) {
            return;
        }

        url = bundle.getString(PDF_OR_WEB_KEY);
        title = bundle.getString(TITLE);

        if (!AppValidation.isInternetAvaillable(this)) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Only the exact suffixes .pdf and .PDF count; for example report.Pdf is treated as a
        // page.
        if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
            url = "http://drive.google.com/viewerng/viewer?embedded=true&url=http://content.example/Webservices/PDFs/" + url;
        } else {
            url = "http://content.example/Webservices/Pages/" + url;
        }

        if (!AppValidation.isInternetAvaillable(this)) {
            // offline: open the previously downloaded copy, if any
            String fileUrl = url.endsWith(".pdf") || url.endsWith(".PDF") ? "J-Documents" : "J-Others";
            File dir =
                new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), "Elridor" + File.separator + fileUrl);
            dir.mkdirs();
            try {
                File downloadedFile = new File(dir.getAbsoluteFile(), MethodUtils.getFileName(bundle.getString(PDF_OR_WEB_KEY)));
                if (!downloadedFile.exists()) {
                    showAlert(WebViewActivity.this, getString(R.string.v_internet_connection), true);
                    return;
                } else if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
                    MethodUtils.mPdfViewer(WebViewActivity.this, downloadedFile);
                    // Finishing right after handing off the PDF means no WebView is set up for it.
                    finish();
                    return;
                }
                // Only pages reach here offline; they load from the local file, which the
                // setAllowFileAccess call below permits.
                url = "file:///" + downloadedFile;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(10 * 1024 * 1024);
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Progress is shown before loading and dismissed in onPageFinished; a load error only adds
        // a toast.
        showProgress();

        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageFinished(WebView view, String url) {
                dismissProgress();
            }

            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                showToast(getString(R.string.v_internet_connection));
            }
        });
        webView.loadUrl(url);
        // The listener is attached only after a load has started, so every early return leaves the
        // download button inert.
        fabDownload.setOnClickListener(this);
    }

    @Override protected void onResume() {
        super.onResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
