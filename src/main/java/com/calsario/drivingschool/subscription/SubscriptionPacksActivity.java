/*
 * Shows up to three purchasable packs passed in by launchWith, lets the user pick one, and starts
 * a Google Play purchase or subscription for it through BillingProcessor. initMembers maps each
 * pack to one of three fixed card layouts and loads detail entries from array resources.
 * setupViews binds the cards and fills an auto-advancing ViewPager with those entries.
 * mSelectedPack, set by bindPack, is what the Continue button buys; onSubscriptionRequest creates
 * the billing processor that onActivityResult and onDestroy then use. A successful purchase is
 * written to SubscriptionPrefs and reported to the caller as LIFE_TIME_SUBSCRIBED or
 * RECURRING_SUBSCRIBED before the screen closes.
 */
package com.calsario.drivingschool.subscription;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseState;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ActivitySubscriptionPacksBinding;
import com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionPacksActivity extends BaseActivity {

    public static final int LAUNCH_CODE = 786;
    /**
     * Result code set after a successful non-recurring purchase; it reuses the numeric value of
     * LAUNCH_CODE.
     */
    public static final int LIFE_TIME_SUBSCRIBED = LAUNCH_CODE;
    /**
     * Result code set after a successful auto-renewing subscription.
     */
    public static final int RECURRING_SUBSCRIBED = 100;
    /**
     * Intent extra key carrying the ArrayList of Pack objects from launchWith to initMembers.
     */
    public static final String DISPLAYABLE_PACKS = "displayable_packs";
    private static final String TAG = SubscriptionPacksActivity.class.getSimpleName();
    private static final long AUTO_SLIDE_DELAY = 5000;
    private ActivitySubscriptionPacksBinding mBinding;
    /**
     * Card binding for each pack. HashMap iteration order is not the intent list order, so card
     * placement is decided by position in initMembers, not by iterating this map.
     */
    private final Map<Pack, SubscriptionPackLayoutBinding> mPacks = new HashMap<>();
    /**
     * Pager entries in the order of R.array.all_packs_array; its size is the page count.
     */
    private final List<PackDetails> mPackDetails = new ArrayList<>();
    private BillingProcessor mBillingProcessor;
    private Pack mSelectedPack;
    private SubscriptionPrefs mPrefs;
    /**
     * Advances the pager one page every AUTO_SLIDE_DELAY milliseconds and wraps from the last page
     * to page 0. Example: with 3 pages and current item 2, nextIndex is 3, which is not below 3,
     * so page 0 is shown.
     */
    private final Runnable mAutoMoveRunnable = new Runnable() {
        @Override
        public void run() {
            final ViewPager viewPager = mBinding.viewPager;
            // Any exception here, such as a missing adapter, is swallowed so the repost below
            // still runs and the slide loop keeps going.
            try {
                int nextIndex = viewPager.getCurrentItem() + 1;
                if (nextIndex < viewPager.getAdapter().getCount()) {
                    viewPager.setCurrentItem(nextIndex, true);
                } else {
                    viewPager.setCurrentItem(0, true);
                }
            } catch (final Exception ignored) {
            }
            // Reposting on the view's own handler keeps the loop on the main thread until onPause
            // removes it.
            viewPager.postDelayed(this, AUTO_SLIDE_DELAY);
        }
    };

    /**
     * The passed list is reordered in place before it is sent. For an empty list, or when a
     * lifetime subscription is already active, a toast is shown and nothing is opened.
     */
    public static void launchWith(Activity activity, final ArrayList<Pack> packs) {
        if (packs.isEmpty()) {
            Toast.makeText(activity, R.string.msg_packs_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        if (MyApplication.getInstance().isLifeTimeSubscriptionActive()) {
            Toast.makeText(activity, R.string.already_subscribed_to_lifetime_pack, Toast.LENGTH_SHORT).show();
            return;
        }

        // With exactly three packs the last one moves to the middle: [A, B, C] becomes [A, C, B],
        // so it lands on the secondPack card in initMembers.
        if (packs.size() == 3) {
            final Pack lifetimePack = packs.get(2);
            packs.remove(2);
            packs.add(1, lifetimePack);
        }

        final Intent intent = new Intent(activity, SubscriptionPacksActivity.class);
        intent.putParcelableArrayListExtra(DISPLAYABLE_PACKS, packs);
        activity.startActivityForResult(intent, LAUNCH_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_packs);
        mPrefs = new SubscriptionPrefs(this);
        // Without the in-app billing service nothing can be bought, so the screen reports that and
        // asks to close.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            toast(R.string.msg_iab_billing_unavailable);
            finish();
        }

        initMembers();
        setupViews();
    }

    /**
     * Places packs on the three fixed cards by count: one pack uses the middle card, two use the
     * outer cards, three fill all. Any other count leaves mPacks empty and all cards unbound.
     */
    private void initMembers() {
        final ArrayList<Pack> packs = getIntent().getParcelableArrayListExtra(DISPLAYABLE_PACKS);
        switch (packs.size()) {
            case 1:
                mPacks.put(packs.get(0), mBinding.secondPack);
                mBinding.firstPack.getRoot().setVisibility(View.GONE);
                mBinding.thirdPack.getRoot().setVisibility(View.GONE);
                break;
            case 2:
                mPacks.put(packs.get(0), mBinding.firstPack);
                mPacks.put(packs.get(1), mBinding.thirdPack);
                mBinding.secondPack.getRoot().setVisibility(View.GONE);
                break;
            case 3:
                mPacks.put(packs.get(0), mBinding.firstPack);
                mPacks.put(packs.get(1), mBinding.secondPack);
                mPacks.put(packs.get(2), mBinding.thirdPack);
                break;
        }

        // Each item of all_packs_array references another typed array whose slots 0 to 3 give a
        // string, a resource id and two strings, passed to PackDetails in that order. Items
        // without a resource id (-1) are skipped.
        final TypedArray packsArray = getResources().obtainTypedArray(R.array.all_packs_array);
        final int allPacksCount = packsArray.length();
        for (int i = 0; i < allPacksCount; i++) {
            final int packDetailsId = packsArray.getResourceId(i, -1);
            if (packDetailsId != -1) {
                final TypedArray packDetailsArray = getResources().obtainTypedArray(packDetailsId);
                final PackDetails details = new PackDetails(packDetailsArray.getString(0),
                        packDetailsArray.getResourceId(1, -1),
                        packDetailsArray.getString(2),
                        packDetailsArray.getString(3));
                mPackDetails.add(details);
                // Typed arrays must be recycled once read: the inner one each pass, the outer one
                // after the loop.
                packDetailsArray.recycle();
            }
        }
        packsArray.recycle();
    }

    private void setupViews() {
        mBinding.ibtBack.setOnClickListener(v -> onBackPressed());

        // Every pack whose isRecurring() is false is drawn as selected, and mSelectedPack ends as
        // the last such pack in map order. If all packs are recurring nothing is selected until a
        // card is tapped.
        for (Pack pack : mPacks.keySet()) {
            bindPack(pack, mPacks.get(pack), !pack.isRecurring());
        }

        mBinding.btNoThanks.setOnClickListener(v -> onBackPressed());
        mBinding.btContinue.setOnClickListener(v -> {
            // Continue does nothing while no pack is selected.
            if (mSelectedPack != null)
                onSubscriptionRequest(mSelectedPack);
        });

        // One PackDetailsFragment page per loaded details entry.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PackDetailsFragment.newInstance(mPackDetails.get(position));
            }

            @Override
            public int getCount() {
                return mPackDetails.size();
            }
        });
        // The dots indicator reads the pager's adapter, so it is attached after setAdapter.
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps a repeated resume from queueing a second copy, which would make the
        // pager slide twice per delay.
        mBinding.viewPager.removeCallbacks(mAutoMoveRunnable);
        mBinding.viewPager.postDelayed(mAutoMoveRunnable, AUTO_SLIDE_DELAY);
    }

    @Override
    protected void onPause() {
        // Stops the auto slide while the screen is not in the foreground.
        mBinding.viewPager.removeCallbacks(mAutoMoveRunnable);
        super.onPause();
    }

    /**
     * Fills one card from the pack and styles it as selected or not; only a selected call changes
     * mSelectedPack. The click listener is set again on each call.
     */
    private void bindPack(Pack pack, SubscriptionPackLayoutBinding layoutBinding, boolean isSelected) {
        if (isSelected) mSelectedPack = pack;
        layoutBinding.tvTitle.setText(pack.getName());
        layoutBinding.tvMonthsCount.setText(pack.getSubscriptionType().mValidForCount);
        layoutBinding.tvAmountLabel.setText(pack.getPrice());
        layoutBinding.tvTitle.setEnabled(isSelected);
        layoutBinding.tvMonthsCount.setEnabled(isSelected);
        layoutBinding.tvMonthsLabel.setEnabled(isSelected);
        layoutBinding.tvMonthsLabel.setEnabled(isSelected);
        // Labels come from the pack's SubscriptionType; a blank string resource hides its view
        // instead of showing empty text.
        setTextResOrHide(layoutBinding.tvSave, pack.getSubscriptionType().mSaveLabel);
        setTextResOrHide(layoutBinding.tvPerMonth, pack.getSubscriptionType().mPerMonthLabel);
        // Only the selected card gets the highlight background and the spacer views.
        if (isSelected) {
            layoutBinding.llPack.setBackgroundResource(R.drawable.selected_pack_bg);
            layoutBinding.space.setVisibility(View.VISIBLE);
            layoutBinding.spaceBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBinding.llPack.setBackground(null);
            layoutBinding.space.setVisibility(View.GONE);
            layoutBinding.spaceBottom.setVisibility(View.GONE);
        }

        layoutBinding.llPack.setOnClickListener(v -> selectPack(pack));
    }

    /**
     * Text that is empty or whitespace only counts as absent and hides the view.
     */
    private void setTextResOrHide(final TextView textView, final int stringRes) {
        final String text = getString(stringRes);
        if (text.trim().isEmpty())
            textView.setVisibility(View.GONE);
        else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinds every card as unselected first, then the chosen one as selected, so exactly one card
     * is highlighted and mSelectedPack becomes pack.
     */
    private void selectPack(Pack pack) {
        for (Pack p : mPacks.keySet()) {
            bindPack(p, mPacks.get(p), false);
        }
        bindPack(pack, mPacks.get(pack), true);
    }

    /**
     * Builds a new BillingProcessor on each request and stores it in the field; the purchase flow
     * itself starts only from onBillingInitialized.
     */
    private void onSubscriptionRequest(final Pack pack) {
        mBillingProcessor = new BillingProcessor(SubscriptionPacksActivity.this, getString(R.string.billing_key),
                new BillingProcessor.IBillingHandler() {
                    @Override
                    public void onProductPurchased(String s, TransactionDetails transactionDetails) {
                        // A non-recurring pack counts only with purchase state
                        // PurchasedSuccessfully and is stored as active and lifetime; a recurring
                        // one counts only when autoRenewing is set and is stored as active, not
                        // lifetime. Any other case leaves the screen open.
                        if (transactionDetails != null) {
                            if (!pack.isRecurring()) {
                                final boolean active = transactionDetails.purchaseInfo.purchaseData.purchaseState == PurchaseState.PurchasedSuccessfully;
                                if (active) {
                                    toast(getString(R.string.concact_subscription_success_msg, pack.getName()));
                                    mPrefs.isSubscriptionActive(active, true);
                                    setResult(LIFE_TIME_SUBSCRIBED);
                                    finish();
                                }
                            } else if (transactionDetails.purchaseInfo.purchaseData.autoRenewing) {
                                toast(getString(R.string.concact_subscription_success_msg, pack.getName()));
                                mPrefs.isSubscriptionActive(true, false);
                                setResult(RECURRING_SUBSCRIBED);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onPurchaseHistoryRestored() {
                        // After a restore, owned items are reloaded from Google and matched
                        // against the recurring pack list.
                        final List<Pack> packs = Packs.getRecurringPacks();
                        mBillingProcessor.loadOwnedPurchasesFromGoogleAsync(new BillingProcessor.IPurchasesResponseListener() {
                            @Override
                            public void onPurchasesSuccess() {
                                final List<String> ownedSubscriptions;
                                // The pack being bought decides what is queried: owned
                                // subscriptions for a recurring pack, owned one-time products
                                // otherwise.
                                if (pack.isRecurring()) {
                                    ownedSubscriptions = mBillingProcessor.listOwnedSubscriptions();
                                } else {
                                    ownedSubscriptions = mBillingProcessor.listOwnedProducts();
                                }
                                if (CollectionUtils.isNotEmpty(ownedSubscriptions)) {
                                    for (int i = 0; i < ownedSubscriptions.size(); i++) {
                                        TransactionDetails transactionDetails = null;
                                        if (pack.isRecurring()) {
                                            transactionDetails = mBillingProcessor.getSubscriptionTransactionDetails(ownedSubscriptions.get(i));
                                        } else {
                                            transactionDetails = mBillingProcessor.getPurchaseTransactionDetails(ownedSubscriptions.get(i));
                                        }

                                        // A match needs the owned id to equal a listed pack's id
                                        // and autoRenewing to be true; each match writes the prefs
                                        // and shows a toast, so the flags from the last match
                                        // remain.
                                        if (transactionDetails != null) {
                                            final boolean isSubscribed = transactionDetails.purchaseInfo.purchaseData.autoRenewing;
                                            // Inside this loop pack is the loop variable, not the
                                            // pack being bought.
                                            for (final Pack pack : packs) {
                                                if (pack.getId().equals(ownedSubscriptions.get(i)) && isSubscribed) {
                                                    mPrefs.isSubscriptionActive(isSubscribed, !pack.isRecurring());
                                                    toast(getString(R.string.concact_subscription_success_msg, pack.getName()));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onPurchasesError() {
                            }
                        });
                    }

                    @Override
                    public void onBillingError(int i, Throwable throwable) {
                        // 1: purchase cancelled by the user
                        if (i == 1) {
                            Log.d(TAG, "onBillingError: Cancelled !");
                        } else {
                            // Any other code is shown to the user with the numeric code appended.
                            toast(getString(R.string.msg_unknown_error) + " " + String.valueOf(i));
                            Log.e(TAG, "onBillingError: " + String.valueOf(i));
                        }
                    }

                    @Override
                    public void onBillingInitialized() {
                        // Purchase starts only once billing is ready: subscribe for recurring
                        // packs, purchase for one-time ones.
                        if (pack.isRecurring()) mBillingProcessor.subscribe(SubscriptionPacksActivity.this, pack.getId());
                        else mBillingProcessor.purchase(SubscriptionPacksActivity.this, pack.getId());
                    }
                });
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the billing processor first; only results it does not handle reach the
        // default handling.
        if (!mBillingProcessor.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The processor stays null if no purchase was ever started.
        if (mBillingProcessor != null) {
            mBillingProcessor.release();
        }
        super.onDestroy();
    }
}
