/*
 * Callback contract for download events: every method receives the task identifier as a long, and
 * the progress callback also reports a percentage and the downloaded length.
 */
package com.brameLia.Coeur.DownloadManager.report.listener;

public interface DownloadManagerListener {
    void OnDownloadRebuildStart(long currentTask);

    void OnDownloadRebuildFinished(long currentTask);

    void OnDownloadStarted(long currentTask);

    void OnDownloadPaused(long currentTask);

    void onDownloadProcess(long currentTask, double percent, long downloadedLength);

    void OnDownloadFinished(long currentTask);

    void OnDownloadCompleted(long currentTask);

    void connectionLost(long currentTask);
}
