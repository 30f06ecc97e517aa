/*
 * An abstract screen that lists folders in a RecyclerView, with subclasses choosing the title and
 * whether only favourites are shown. onViewCreated binds the layout first. It then starts loading
 * folders from FolderManager on the io scheduler and wires the views. Results arrive on the main
 * thread and are posted into the adapter's list. Rows report favourite toggles and clicks back
 * through FolderClickEvents, which this fragment implements. Favourites are written to
 * FolderManager, while a click may be consumed by an interstitial, diverted to the subscription
 * flow for a paid folder, or navigated to the files screen.
 */
package com.calsario.drivingschool.folders;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.calsario.drivingschool.Helper.BaseFragment;
import com.calsario.drivingschool.Helper.ClearCacheActivity;
import com.calsario.drivingschool.Helper.LayerRev;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.FolderHolderBinding;
import com.calsario.drivingschool.databinding.FoldersFragmentBinding;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class FoldersFragment extends BaseFragment implements FolderClickEvents {

    /**
     * Request code used when opening the cache-clearing screen.
     */
    private static final int RC_CLEANUP = 128;

    /**
     * Created with the fragment and kept when the view is re-created; its folders list is refilled
     * on each load.
     */
    private final FoldersAdapter adapter = new FoldersAdapter(this);

    private FoldersFragmentBinding binding;
    /**
     * Holds the current load subscription so that a reload or onDestroyView can cancel it.
     */
    private Disposable disposable;

    @Override
    protected int getRootView() {
        return R.layout.folders_fragment;
    }

    protected abstract int titleResId();

    protected abstract boolean favouritesOnly();

    @Override
    protected void initMembers() {
        // Cancels any load still running, so two results cannot both fill the list.
        if (disposable != null) {
            disposable.dispose();
        }

        FolderManager.get()
                .loadFolders(favouritesOnly())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Folder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // binding has to be set already; onViewCreated ensures this by binding
                        // before it calls initMembers.
                        binding.progressBar.show();
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(final List<Folder> folders) {
                        // Posted to the RecyclerView's main-thread queue; the list is cleared and
                        // refilled in one step, then the whole list is redrawn.
                        binding.rvFolders.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.folders.clear();
                                adapter.folders.addAll(folders);
                                adapter.notifyDataSetChanged();
                                binding.progressBar.hide();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.progressBar.hide();
                        displayToast(e.getMessage());
                    }
                });
    }

    @Override
    protected void initViews(View rootView) {
    }

    @Override
    protected void setupViews(View rootView) {
        binding.rvFolders.setAdapter(adapter);
        binding.tvTitle.setText(titleResId());
        binding.ibtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        binding.ibtClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument 1 is passed to ClearCacheActivity unchanged. FoldersModuleActivity
                // restarts itself when any result arrives with code 786.
                Intent intent = ClearCacheActivity.buildIntent(v.getContext(), 1);
                startActivityForResult(intent, RC_CLEANUP);
            }
        });
        // Clearing cached PDFs is offered only in the all-folders variant. The button is both
        // hidden and disabled, and INVISIBLE keeps its space in the layout.
        if (favouritesOnly()) {
            binding.ibtClear.setVisibility(View.INVISIBLE);
            binding.ibtClear.setEnabled(false);
        }
        // Turns off nested scrolling for the list, so scrolling is not passed on to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.rvFolders, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initMembers needs binding, and setupViews attaches the adapter that
        // loaded results are posted into.
        binding = FoldersFragmentBinding.bind(view);
        initMembers();
        initViews(view);
        setupViews(view);
    }

    @Override
    public void onDestroyView() {
        // Stops a pending load, so its callbacks do not touch the binding after the view is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void addFavourite(final Folder folder) {
        // The preference write is posted to the RecyclerView's queue; by this time the row has
        // already switched its icon.
        binding.rvFolders.post(new Runnable() {
            @Override
            public void run() {
                FolderManager.get().addFavourite(folder.id);
            }
        });
    }

    @Override
    public void removeFavourite(final Folder folder) {
        binding.rvFolders.post(new Runnable() {
            @Override
            public void run() {
                FolderManager.get().removeFavourite(folder.id);
                // In the favourites-only list, an unstarred folder leaves the list at once. In the
                // full list, the row stays and only its icon changes.
                if (favouritesOnly()) {
                    adapter.folders.remove(folder);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Returns true only when an ad was actually shown, and then the tap is consumed. If the tap
     * threshold is reached but no ad is shown, a load is requested and the counter is not reset,
     * so each following tap tries again. Any exception from the ad helper counts as no ad.
     */
    private boolean showInterstitial() {
        if (FolderManager.get().shouldNotShowInterstitial()) {
            return false;
        }
        try {
            boolean isAdShown = LayerRev.showInterstitialAd(getActivity());
            if (isAdShown) {
                FolderManager.get().interstitialShown();
                return true;
            } else {
                LayerRev.loadInterstitialAd(getActivity());
                return false;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void onFolderClick(final Folder folder) {
        if ((showInterstitial())) {
            return;
        }
        // A paid folder without an active subscription opens the subscription flow instead; the
        // cast requires the host activity to be FoldersModuleActivity.
        if (folder.isPaid && !MyApplication.getInstance().isSubscriptionActive()) {
            FoldersModuleActivity activity = (FoldersModuleActivity) requireActivity();
            activity.onSubscriptionPacksClick(activity.billingManger, activity);
        } else if (favouritesOnly()) {
            Navigation.findNavController(binding.getRoot()).navigate(FavouriteFoldersFragmentDirections.actionFavouriteFoldersFragmentToFilesFragment(folder));
        } else {
            Navigation.findNavController(binding.getRoot()).navigate(AllFoldersFragmentDirections.actionAllFoldersFragmentToFilesFragment(folder));
        }
    }

    private static final class FoldersAdapter extends RecyclerView.Adapter<FolderHolder> {

        private final FolderClickEvents clickEvents;
        /**
         * Package-visible so that the fragment edits it directly; each of those edits is followed
         * by notifyDataSetChanged.
         */
        final ArrayList<Folder> folders = new ArrayList<>();

        private FoldersAdapter(FolderClickEvents clickEvents) {
            this.clickEvents = clickEvents;
        }

        @NonNull
        @Override
        public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FolderHolder(FolderHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
            holder.bind(folders.get(position), clickEvents);
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }

    private static final class FolderHolder extends RecyclerView.ViewHolder {

        private final FolderHolderBinding binding;

        FolderHolder(FolderHolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the stored flag at call time, so the click handler below toggles from the saved
         * state, not from the icon currently shown.
         */
        private boolean isFavourite(final Folder folder) {
            return FolderManager.get().isFavourite(folder.id);
        }

        void bind(final Folder folder, final FolderClickEvents clickEvents) {
            binding.tvFolderName.setText(folder.folderName);
            binding.tvFolderDate.setText(folder.date);
            Glide.with(binding.ivFolderBg).load(folder.getFolderBgUrl()).into(binding.ivFolderBg);
            // The lock appears only on paid folders. Its image is the unlock icon when a
            // subscription is active and the buy icon otherwise.
            binding.ivLock.setVisibility(folder.isPaid ? View.VISIBLE : View.GONE);
            binding.ivLock.setImageResource(MyApplication.getInstance().isSubscriptionActive() ?
                    R.drawable.ic_unlock_level :
                    R.drawable.buynow);

            if (isFavourite(folder)) {
                binding.tbFavourite.setImageResource(R.drawable.ic_folder_favorie_active);
            } else {
                binding.tbFavourite.setImageResource(R.drawable.ic_folder_favorie_inactive);
            }

            // The icon is swapped at once, while the stored flag changes only when the fragment's
            // posted write runs.
            binding.tbFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFavourite(folder)) {
                        binding.tbFavourite.setImageResource(R.drawable.ic_folder_favorie_inactive);
                        clickEvents.removeFavourite(folder);
                    } else {
                        binding.tbFavourite.setImageResource(R.drawable.ic_folder_favorie_active);
                        clickEvents.addFavourite(folder);
                    }
                }
            });

            // The click is reported when the 200 ms ripple finishes, not on touch.
            binding.rvFolder.setRippleDuration(200);
            binding.rvFolder.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
                    clickEvents.onFolderClick(folder);
                }
            });
        }
    }
}
