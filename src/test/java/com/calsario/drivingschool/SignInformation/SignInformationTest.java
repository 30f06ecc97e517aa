/*
 * Follows the sign screens from the launcher: the signals screen, the category list, one
 * category's details and its sign image. Each step clicks a view, then next checks which screen
 * was started and builds that screen from the started intent. The category title is taken from
 * SignDataProvider and must stay the same on every screen that follows.
 */
package com.calsario.drivingschool.SignInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calsario.drivingschool.MainActivity;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.signal_series.ActivitySignalNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInformationTest {

    @Test
    public void categoryListOpensACategorysDetailsAndItsSigns() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btSignals).performClick();
        ActivitySignalNew signals = next(main, ActivitySignalNew.class);
        signals.findViewById(R.id.uiBasicsView).performClick();
        ActivitySignInformation categories = next(signals, ActivitySignInformation.class);

        LinearLayout rows = categories.findViewById(R.id.categoriesLL);
        // The category list has 8 rows.
        assertEquals(8, rows.getChildCount());
        // The fifth category: the danger signs.
        String title = SignDataProvider.getInstance().getTitleArrayList().get(4);
        assertEquals(title, ((TextView) rows.getChildAt(4).findViewById(R.id.categoryTitleTV)).getText().toString());
        rows.getChildAt(4).performClick();

        ActivitySubSignInformation details = next(categories, ActivitySubSignInformation.class);
        assertEquals(title, ((TextView) details.findViewById(R.id.signTitleTV)).getText().toString());
        // The details text begins with the words for the danger sign.
        assertTrue(((TextView) details.findViewById(R.id.descriptionTV)).getText().toString().startsWith("علامة الخطر"));
        details.findViewById(R.id.watchSignBtn).performClick();

        ActivitySignInfoSelection signs = next(details, ActivitySignInfoSelection.class);
        assertEquals(title, ((TextView) signs.findViewById(R.id.categoryTitleTV)).getText().toString());
        ImageView image = signs.findViewById(R.id.signsIV);
        // The signs screen shows the fifth category's image resource.
        assertEquals(R.drawable.sig_cat_5, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /**
     * Checks that the last click started the expected screen and returns that screen after setup.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
