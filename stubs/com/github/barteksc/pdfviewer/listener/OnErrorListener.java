// Stands in for barteksc's android-pdf-viewer OnErrorListener.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {

    void onError(Throwable t);
}
