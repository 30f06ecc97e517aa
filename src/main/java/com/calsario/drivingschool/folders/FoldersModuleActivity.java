/*
 * Hosts the folder screens under a bottom navigation bar and runs the subscription check that paid
 * folders lead to. onCreate creates one BillingManger and starts an initial check with no
 * callbacks. The manager is kept in a public field that FoldersFragment passes back into
 * onSubscriptionPacksClick. That method shows a progress dialog while the check runs, then opens
 * the already-purchased screen or the packs screen, or shows a toast.
 */
package com.calsario.drivingschool.folders;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.subscription.BillingManger;
import com.calsario.drivingschool.subscription.SubscriptionAlreadyPurchasedActivity;
import com.calsario.drivingschool.subscription.SubscriptionPacksActivity;

public class FoldersModuleActivity extends BaseActivity {

    public BillingManger billingManger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folders_module_activity);

        BillingManger billingManger = new BillingManger(this);
        this.billingManger = billingManger;
        // This initial check passes no callbacks, so its outcome is not observed here.
        billingManger.checkSubscription(this, null);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomBar);
        final NavController controller = Navigation.findNavController(this, R.id.navHostFragment);
        // The custom listener set next replaces the one installed by this call, so it forwards to
        // NavigationUI itself.
        NavigationUI.setupWithNavController(bottomNavigationView, controller);

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The share item opens a dialog instead of navigating; returning false keeps the
                // current tab selected.
                if (item.getItemId() == R.id.shareDialogFragment) {
                    ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                    shareDialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
                    return false;
                }
                NavigationUI.onNavDestinationSelected(item, controller);
                return true;
            }
        });

        // The window is neither resized nor panned when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    public void onSubscriptionPacksClick(final BillingManger billingManger, final Activity activity) {

        // The dialog is built on the passed activity, and that same activity is checked with
        // isFinishing before each dismiss.
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(getString(R.string.please_wait));

        final BillingManger.RestoreCallbacks callbacks = new BillingManger.RestoreCallbacks() {
            @Override
            public void onRestoreStarted() {
                dialog.show();
            }

            @Override
            public void onRestoreComplete() {
                try {
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                        // Subscription state is read from MyApplication after the restore ends.
                        // Active subscribers see the already-purchased screen. Others see the
                        // available packs when a network is available, or a toast when it is not.
                        if (MyApplication.getInstance().isSubscriptionActive()) {
                            startActivity(new Intent(FoldersModuleActivity.this, SubscriptionAlreadyPurchasedActivity.class));
                        } else {
                            if (NetworkUtil.isNetworkAvailable(FoldersModuleActivity.this)) {
                                SubscriptionPacksActivity.launchWith(FoldersModuleActivity.this, billingManger.getAvailablePacks());
                            } else {
                                toast(R.string.check_internet);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onRestoreError(Throwable throwable) {
                try {
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                        toast(R.string.msg_unknown_error);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onCallbackRemoved() {
                try {
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        // Cancelling the dialog, for example with Back, unregisters these callbacks from the
        // billing manager.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                billingManger.unregisterCallbacks(callbacks);
            }
        });

        // Starts the check. The dialog appears only when the billing manager calls
        // onRestoreStarted.
        billingManger.checkSubscription(activity, callbacks);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 786 finishes this activity and starts it again from its own launch intent,
        // which rebuilds its fragments; other results get only the super handling.
        if (resultCode == 786) {
            try {
                Intent refreshItent = getIntent();
                finish();
                startActivity(refreshItent);
            } catch (Exception ignored) {
            }
        }
    }
}
