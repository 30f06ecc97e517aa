/*
 * Shows the files of one Folder passed as a navigation argument, lets the user filter them by
 * name, and opens a file as a PDF, downloading it first when no non-empty copy exists on disk.
 * onViewCreated binds the layout, loads the folder's files into the adapter and wires up the
 * search box and back button. Each row's click comes back through the Events interface to
 * onFileClick. An interstitial ad may consume a click; otherwise a cached file opens at once, and
 * a missing one is downloaded after a confirm dialog and a permission check, with progress shown
 * in a dialog. The download subscription and the progress dialog are fragment state, torn down
 * when a new download starts and in onDestroy.
 */
package com.calsario.drivingschool.folders;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.calsario.drivingschool.Helper.BaseFragment;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.Helper.PermissionRequest;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.FileHolderBinding;
import com.calsario.drivingschool.databinding.FilesFragmentBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesFragment extends BaseFragment implements Events {

    /**
     * View binding for the fragment layout; it is set in onViewCreated before any other setup step
     * reads it.
     */
    private FilesFragmentBinding binding;

    /**
     * The folder whose files are listed, taken from the navigation arguments; its id is also the
     * key for finding cached PDFs.
     */
    private Folder folder;

    /**
     * Created with this fragment as its Events handler, so row clicks and folder-id lookups call
     * back into the fragment.
     */
    private final FilesAdapter adapter = new FilesAdapter(this);

    /**
     * Subscription of the running download, kept so that a new download, a cancelled progress
     * dialog or onDestroy can dispose it.
     */
    private Disposable downloadDisposable = null;

    /**
     * Progress dialog of the latest download; each downloadFile call replaces it with a new one
     * rather than reusing it.
     */
    private ProgressDialog progressDialog = null;

    /**
     * Pending permission request, matched by request code in onRequestPermissionsResult and
     * cleared once it is answered.
     */
    private PermissionRequest permissionRequest = null;

    @Override
    protected int getRootView() {
        return R.layout.files_fragment;
    }

    @Override
    protected void initMembers() {
        // Throws IllegalArgumentException if the navigation arguments hold no folder.
        this.folder = FilesFragmentArgs.fromBundle(requireArguments()).getFolder();
        // Clears first so a second onViewCreated on the same fragment does not duplicate entries;
        // the list object itself is kept because the adapter's filteredFiles initially points at
        // it.
        this.adapter.files.clear();
        this.adapter.files.addAll(folder.files);
    }

    @Override
    protected void initViews(View root) {

    }

    @Override
    protected void setupViews(View root) {
        this.binding.tvFolderName.setText(folder.folderName);
        this.binding.tvDescription.setText(folder.description);
        this.binding.rvFiles.setAdapter(adapter);
        // Filtering runs after every edit, and an empty query restores the full list.
        this.binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Posted to the list view so filtering starts on a later pass of the UI loop,
                // after this text-change callback has returned.
                binding.rvFiles.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.getFilter().filter(editable.toString());
                    }
                });
            }
        });
        this.binding.ibtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        ViewCompat.setNestedScrollingEnabled(this.binding.rvFiles, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must exist before the init steps run, and initMembers must run before
        // setupViews, which reads the folder's name and description.
        this.binding = FilesFragmentBinding.bind(view);
        this.initMembers();
        this.initViews(view);
        this.setupViews(view);
    }

    /**
     * Returns true only when an ad was actually shown and recorded with FolderManager. When no ad
     * is ready, it starts loading one and returns false. Any exception also yields false, so the
     * click goes on as normal.
     */
    private boolean showInterstitial() {
        if (FolderManager.get().shouldNotShowInterstitial())
            return false;
        try {
            if (LayerRev.showInterstitialAd(getActivity())) {
                FolderManager.get().interstitialShown();
                return true;
            } else {
                LayerRev.loadInterstitialAd(getActivity());
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void onFileClick(Folder.FolderFile file) {
        // A shown ad consumes this click: the file is not opened, so the user has to tap again
        // after the ad.
        if (showInterstitial()) return;
        // Location of the cached PDF for this folder and file id; the same path decides the row's
        // download icon in FileHolder.bind.
        File pdfFile = FolderManager.getFile(folder.id, file.id);
        // Shared by the cached path and by download completion; it checks the file again, so a
        // download that left a missing or empty file does not navigate.
        Function<Void, Void> onComplete = new Function<Void, Void>() {
            @Override
            public Void apply(Void input) {
                if (pdfFile.exists() && pdfFile.length() > 0) {
                    Navigation.findNavController(binding.getRoot())
                            .navigate(FilesFragmentDirections.actionFilesFragmentToPdfViewerActivity(pdfFile.getAbsolutePath()));
                }
                return null;
            }
        };
        // Three cases: a non-empty cached file opens at once; otherwise, with a network, the user
        // confirms a download; offline, only a toast is shown.
        if (pdfFile.exists() && pdfFile.length() > 0) {
            onComplete.apply(null);
        } else if (NetworkUtil.isNetworkAvailable(requireContext())) {
            new MaterialStyledDialog.Builder(requireContext())
                    .setHeaderDrawable(R.drawable.header_pdf_download)
                    .withDialogAnimation(true)
                    .setTitle(R.string.downloading_pdf_file)
                    .setDescription(R.string.download_assets_msg)
                    .setNeutralText(R.string.accept_pdf)
                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                            // Request code 1 identifies this request in
                            // onRequestPermissionsResult; on grant the download starts, and its
                            // completion opens the file.
                            reqPermission(new PermissionRequest(1,
                                    new Function<Void, Void>() {
                                        @Override
                                        public Void apply(Void input) {
                                            downloadFile(file, onComplete);
                                            return null;
                                        }
                                    }, new Function<Void, Void>() {
                                @Override
                                public Void apply(Void input) {
                                    displayToast(R.string.permission_denied);
                                    return null;
                                }
                            }));
                        }
                    })
                    .show();
        } else
            displayToast(R.string.check_internet);
    }

    @Override
    public int getFolderId() {
        return folder.id;
    }

    /**
     * Stores the request before checking, so a later system permission result can be matched to
     * it; if every permission is already held, onGranted runs immediately with no system prompt.
     */
    protected final void reqPermission(PermissionRequest request) {
        this.permissionRequest = request;
        if (hasPermissions(request.permissions))
            request.onGranted.apply(null);
        else
            requestPermissions(request.permissions, request.reqCode);
    }

    /**
     * Checks every permission without stopping early. A single one reported as -1
     * (PackageManager.PERMISSION_DENIED) makes the result false, and an empty array yields true.
     */
    private boolean hasPermissions(String... permissions) {
        boolean result = true;
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == -1)
                result = false;
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result carrying the stored request code is handled, and the grant state is read
        // again via hasPermissions rather than from grantResults.
        if (permissionRequest != null && permissionRequest.reqCode == requestCode) {
            if (hasPermissions(permissionRequest.permissions))
                permissionRequest.onGranted.apply(null);
            else
                permissionRequest.onDenied.apply(null);
            // Cleared so that a later result with the same code does not fire the callbacks again.
            this.permissionRequest = null;
        }
    }

    /**
     * Any earlier download is disposed and its dialog dismissed before a new progress dialog is
     * shown, so only one download is tracked at a time.
     */
    private void downloadFile(Folder.FolderFile file, Function<Void, Void> onComplete) {
        if (downloadDisposable != null) downloadDisposable.dispose();
        dismissDialog();
        progressDialog = showDownloadingProgress();
        // FolderManager emits progress values, which are delivered on the main thread so the
        // dialog can be updated directly.
        FolderManager.get().downloadPdf(folder.id, file.id, file.url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Saved so that the progress dialog's cancel listener and onDestroy can
                        // stop this download.
                        FilesFragment.this.downloadDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        if (null != progressDialog) {
                            // Values are on the dialog's 0 to 100 scale; for example, 42 moves the
                            // bar to 42, while 100 or more closes the dialog.
                            if (integer >= 100)
                                progressDialog.dismiss();
                            else
                                progressDialog.setProgress(integer);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On failure the user gets a toast and the file is not opened.
                        displayToast(R.string.unable_to_download_assets);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                        // Runs the shared completion, which navigates only if the downloaded file
                        // exists and is non-empty.
                        onComplete.apply(null);
                    }
                });
    }

    private void dismissDialog() {
        // Only dismisses while the fragment is not detached, and leaves the field pointing at the
        // dialog afterwards.
        if (null != progressDialog && !(isDetached())) {
            progressDialog.dismiss();
        }
    }

    /**
     * Builds a determinate horizontal dialog with a max of 100, matching the progress values from
     * downloadFile; a back press cancels it but a touch outside does not.
     */
    private ProgressDialog showDownloadingProgress() {
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.downloading_pdf_file));
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling disposes the download subscription if it is still active.
                if (null != downloadDisposable && !downloadDisposable.isDisposed()) {
                    downloadDisposable.dispose();
                }
            }
        });
        progressDialog.show();
        return progressDialog;
    }

    @Override
    public void onDestroy() {
        // Stops any running download and closes its dialog before the fragment goes away.
        if (downloadDisposable != null) downloadDisposable.dispose();
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Keeps the full list in files and shows filteredFiles; both refer to the same list until a
     * filter result replaces filteredFiles.
     */
    private static final class FilesAdapter extends RecyclerView.Adapter<FileHolder> implements Filterable {

        final List<Folder.FolderFile> files = new ArrayList<>();

        /**
         * Row count and binding read this list; publishResults swaps it, so it may be files itself
         * or a separate filtered list.
         */
        List<Folder.FolderFile> filteredFiles = files;

        private final Events events;

        private FilesAdapter(Events events) {
            this.events = events;
        }

        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView adds the row view itself.
            return new FileHolder(FileHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            // The position is an index into the filtered list, not into files.
            holder.bind(filteredFiles.get(position), events);
        }

        @Override
        public int getItemCount() {
            return filteredFiles.size();
        }

        private Filter filter;

        @Override
        public Filter getFilter() {
            // Created once on first use and reused, so successive queries go through the same
            // Filter instance.
            if (filter == null) filter = new Filter() {
                // Runs off the UI thread, as the Filter contract requires; it only reads files and
                // builds a result, without touching the adapter's fields.
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString();
                    List<Folder.FolderFile> result;
                    // An empty query returns the full list itself rather than a copy.
                    if (charString.isEmpty()) {
                        result = files;
                    } else {
                        List<Folder.FolderFile> filteredList = new ArrayList<>();
                        for (Folder.FolderFile file : files) {
                            // Case-insensitive substring match against the trimmed name; the query
                            // is lowercased but not trimmed. For example, 'Sign' matches 'Road
                            // Signs', while ' sign' with a leading space does not match a file
                            // named 'Signs'.
                            if (file.fileName.toLowerCase().trim().contains(charString.toLowerCase())) {
                                filteredList.add(file);
                            }
                        }
                        result = filteredList;
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = result;
                    return filterResults;
                }

                // Runs on the UI thread; this swap and the full refresh are the only way the shown
                // list changes after setup.
                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    filteredFiles = (List<Folder.FolderFile>) filterResults.values;
                    notifyDataSetChanged();
                }
            };
            return filter;
        }
    }

    /**
     * Row holder for one FolderFile; the view contents and click listener are set again on every
     * bind, because holders are reused across positions.
     */
    private static final class FileHolder extends RecyclerView.ViewHolder {

        private final FileHolderBinding binding;

        private FileHolder(FileHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Folder.FolderFile file, Events events) {
            // The thumbnail comes from the app assets via getImageUrl.
            Glide.with(binding.ivFileImage)
                    .load(file.getImageUrl())
                    .into(binding.ivFileImage);
            binding.tvFileName.setText(file.fileName);
            binding.tvFileDate.setText(file.date);
            binding.clFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    events.onFileClick(file);
                }
            });
            // Same cached-PDF check as onFileClick, so the icon shows done for a non-empty file on
            // disk and a download icon otherwise.
            File pdfFile = FolderManager.getFile(events.getFolderId(), file.id);
            binding.ivDownload.setImageResource(pdfFile.exists() && pdfFile.length() > 0 ?
                    R.drawable.pdf_file_done : R.drawable.ic_download);
        }
    }
}
