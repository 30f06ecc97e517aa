/*
 * Displays one local PDF whose path arrives in the navigation arguments, with a progress bar shown
 * until the viewer finishes loading. On a load error it shows a toast and closes.
 */
package com.calsario.drivingschool.folders;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.PdfViewerActivityBinding;

import java.io.File;

public class PdfViewerActivity extends BaseActivity {

    private PdfViewerActivityArgs args;
    private PdfViewerActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are parsed from the intent extras before the layout is set, and the path is
        // wrapped in a File as is.
        args = PdfViewerActivityArgs.fromBundle(getIntent().getExtras());
        binding = DataBindingUtil.setContentView(this, R.layout.pdf_viewer_activity);
        // Shown before loading starts. The load and error listeners hide it once loading ends.
        binding.progressBar.show();

        // Opens at the first page with double-tap zoom and annotation rendering. load() starts
        // decoding, after which either the load listener or the error listener runs.
        binding.pdfView
                .fromFile(new File(args.getFilePath()))
                .enableDoubletap(true)
                .defaultPage(0)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        binding.progressBar.hide();
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        binding.progressBar.hide();
                        toast(R.string.pdf_error_occured);
                        // After a failed load the activity closes, which returns the user to the
                        // previous screen.
                        finish();
                    }
                })
                .enableAnnotationRendering(true)
                .load();

        binding.ibtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
