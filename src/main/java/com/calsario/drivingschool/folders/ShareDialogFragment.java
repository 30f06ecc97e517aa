/*
 * Shows a title-less dialog with a transparent background that has one icon per sharing target,
 * sends the same fixed promotional text through the chosen target, and then dismisses itself. Each
 * click handler builds the message, calls one share helper and then onBackPress; the close icon
 * only dismisses. The Facebook and Twitter helpers ask the package manager for ACTION_SEND
 * handlers and aim the intent at the matching app's activity; if none matches, they open a web
 * share page with the URL-encoded message and show a toast. The WhatsApp, Instagram and Google+
 * helpers pin the intent's package and catch ActivityNotFoundException, and the SMS helper starts
 * an activity only when one resolves.
 */
package com.calsario.drivingschool.folders;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.DialogFragment;

import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ShareDialogFragment extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature has to be requested before the dialog's content is set; without this call
        // the default title bar appears above the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));




        return dialog;

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_share_pop_up, container, false);


        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are wired here because findViewById needs the view that has just been created.
        showDialog(view);



    }

    private void showDialog(View view) {



        // Each lookup expects the layout to contain that id; a missing id returns null and the
        // following setOnClickListener throws.
        ImageView fbClose = view.findViewById(R.id.imgFb);
        ImageView twitter = view.findViewById(R.id.imgTwitter);
        ImageView instagram = view.findViewById(R.id.imgInstagram);
        ImageView whatsApp = view.findViewById(R.id.imgWatsUp);
        ImageView googlePlus = view.findViewById(R.id.imgGooglePlus);
        ImageView sendMessage = view.findViewById(R.id.imgMessage);
        ImageView deleteView = view.findViewById(R.id.deleteShare);




        fbClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السّياقة\n https://play.google.com/store/apps/details?id=ta3lim.siya9a.maroc.imti7an.siya9a.permis.code.route.darija";
                facebookAppShare(message);
                // dismiss runs after the helper returns, including when the helper only showed a
                // toast.
                onBackPress();
            }
        });

        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السّياقة\n https://play.google.com/store/apps/details?id=ta3lim.siya9a.maroc.imti7an.siya9a.permis.code.route.darija";
                wattsAppShare(message);
                onBackPress();
            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السّياقة\n https://play.google.com/store/apps/details?id=ta3lim.siya9a.maroc.imti7an.siya9a.permis.code.route.darija";
                twitterAppShare(message);
                onBackPress();
            }
        });

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السّياقة\n https://play.google.com/store/apps/details?id=ta3lim.siya9a.maroc.imti7an.siya9a.permis.code.route.darija";
                instagramAppShare(message);
                onBackPress();
            }
        });

        googlePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السّياقة\n https://play.google.com/store/apps/details?id=ta3lim.siya9a.maroc.imti7an.siya9a.permis.code.route.darija";
                googlePlus(message);
                onBackPress();
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPress();
            }
        });

        sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String message = "أريد أن أشارك معك أفضل تطبيق لتعليم السّياقة\n https://play.google.com/store/apps/details?id=ta3lim.siya9a.maroc.imti7an.siya9a.permis.code.route.darija";
                messageData(message);
                onBackPress();
            }
        });



    }
    /**
     * Every button ends here, so the dialog closes whichever target was picked.
     */
    private void onBackPress() {

        dismiss();

    }

    private PackageManager getPackageManager() {

        // getContext() is null once the fragment is detached; the callers run from click listeners
        // while the dialog is showing.
        return getContext().getPackageManager();

    }

    private void facebookAppShare(String message) {

        boolean installed;
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.setType("text/plain");

        installed = false;

        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which are the
        // ones startActivity can launch from an implicit intent.
        List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : resInfo) {
            // Takes the first handler whose package starts with either Facebook prefix;
            // setClassName then makes the intent explicit, so no chooser is shown.
            if(info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana") || (info.activityInfo.packageName.startsWith("com.facebook.lite"))){

                sharingIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                installed = true;
                break;

            }
        }
        if (installed){



            startActivity(sharingIntent);
        }else {




            Intent appIntent = new Intent();
            appIntent.putExtra(Intent.EXTRA_TEXT,message);
            appIntent.setAction(Intent.ACTION_VIEW);
            // The fallback passes the whole message as the u parameter; for example, a space
            // becomes "+" and the newline becomes "%0A".
            appIntent.setData(Uri.parse("http://m.facebook.com/sharer.php"+
                    "?u="+ urlEncode(message)));
            startActivity(appIntent);

            // The toast appears after the browser intent has started and uses a context that does
            // not come from this fragment.
            Toast.makeText(MyApplication.getInstance(), "facebook app isn't found", Toast.LENGTH_LONG).show();
        }


    }

    private void wattsAppShare(String message){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // setPackage limits resolution to that one app, and if it is not installed startActivity
        // throws ActivityNotFoundException, which is caught below.
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(sendIntent);
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
            Toast.makeText(MyApplication.getInstance(), "WhatsApp in not installed", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Reports whether a package with the given name is installed, because getPackageInfo throws
     * NameNotFoundException when it is not.
     */
    private boolean whatsappInstalledOrNot(String string) {

        PackageManager packageManager = getPackageManager();

        boolean isWhatsAppInstalled;

        try {

            packageManager.getPackageInfo(string, PackageManager.GET_ACTIVITIES);
            isWhatsAppInstalled= true;

        }catch (PackageManager.NameNotFoundException e){
            isWhatsAppInstalled = false;
        }

        return isWhatsAppInstalled;

    }

    private void twitterAppShare(String message){

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        sharingIntent.setType("text/plain");

        boolean found = false;

        List<ResolveInfo> info = getPackageManager().queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo sharing : info){
            // Only the package prefix is checked, so the first activity from that app that accepts
            // text/plain, in query order, is chosen.
            if (sharing.activityInfo.packageName.startsWith("com.twitter.android")){

                sharingIntent.setClassName(sharing.activityInfo.packageName, sharing.activityInfo.name);
                found = true;
                break;
            }
        }

        if (found){

            startActivity(sharingIntent);

        }else {

            Intent appIntent = new Intent();
            appIntent.putExtra(Intent.EXTRA_TEXT,message);
            appIntent.setAction(Intent.ACTION_VIEW);
            // The web fallback sends the encoded message as the text parameter of the tweet page.
            appIntent.setData(Uri.parse("https://twitter.com/intent/tweet"+
                    "?text="+ urlEncode(message)));
            startActivity(appIntent);


            Toast.makeText(MyApplication.getInstance(), "Twitter app isn't found", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Encodes as application/x-www-form-urlencoded in UTF-8; on UnsupportedEncodingException it
     * logs the error and returns an empty string, so the fallback page receives no text.
     */
    private String urlEncode(String message) {
        try {

            return URLEncoder.encode(message,"UTF-8");

        } catch (UnsupportedEncodingException e) {

            Log.e("UTF8should supported",""+e);
        }
        return "";
    }


    private void instagramAppShare(String message){

        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
        instagramIntent.setType("text/plain");
        instagramIntent.setPackage("com.instagram.android");
        instagramIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(instagramIntent);
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
            Toast.makeText(MyApplication.getInstance(), "Instagram is not installed", Toast.LENGTH_SHORT).show();
        }

    }

    private void googlePlus(String message){

        // The cast requires the fragment to be hosted by an Activity; ShareCompat builds an
        // ACTION_SEND text intent, and setPackage then pins it to one app.
        Intent googleIntent = ShareCompat.IntentBuilder.from((Activity) getContext()) .setText(message) .setType("text/plain") .getIntent() .setPackage("com.google.android.apps.plus");
        try {
            startActivity(googleIntent);
        }catch (ActivityNotFoundException e){
            e.printStackTrace();
            Toast.makeText(MyApplication.getInstance(), "Google+ is not installed", Toast.LENGTH_SHORT).show();
        }

    }

    private void messageData(String message){

        // ACTION_SENDTO with a bare smsto: URI opens an SMS composer with no recipient, and the
        // message goes in the sms_body extra.
        Intent googleIntent = new Intent(Intent.ACTION_SENDTO);
        googleIntent.setData(Uri.parse("smsto:"));  // This ensures only SMS apps respond
        googleIntent.putExtra("sms_body", message);

        // When no activity resolves, the method returns without starting anything or showing a
        // toast.
        if (googleIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(googleIntent);
        }

    }
}
