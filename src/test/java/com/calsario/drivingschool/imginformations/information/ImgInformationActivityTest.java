/*
 * Tests ImgInformationActivity, which shows one image information at a time. The title stays fixed
 * while a counter and a description follow the current page, and the previous and next buttons
 * stop at the first and last pages. A second test checks that the activity finishes when it is
 * started without its extra.
 */
package com.calsario.drivingschool.imginformations.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calsario.drivingschool.R;
import com.calsario.drivingschool.rest.ImgInformationsResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * One image information's pages, one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class ImgInformationActivityTest {

    @Test
    public void pagesForwardAndBackAndStopsAtBothEnds() {
        // An information built in the test with three contents, so the pages run from 1/3 to 3/3.
        ImgInformationsResponse.ImgInformation information = new ImgInformationsResponse.ImgInformation();
        information.title = "علامات الخطر";
        information.contents = new ArrayList<>();
        for (String description : new String[]{"منعطف", "ممر", "طريق زلقة"}) {
            ImgInformationsResponse.ImgInformation.Content content = new ImgInformationsResponse.ImgInformation.Content();
            content.description = description;
            information.contents.add(content);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgInformationActivity.class);
        // The activity reads the information from the "img_information" extra.
        intent.putExtra("img_information", information);
        ImgInformationActivity activity = Robolectric.buildActivity(ImgInformationActivity.class, intent).setup().get();

        assertEquals("علامات الخطر", text(activity, R.id.tvTitle));
        assertPage(activity, "1/3", "منعطف");
        // On the first page, previous does nothing.
        activity.findViewById(R.id.ibtPrev).performClick();
        assertPage(activity, "1/3", "منعطف");
        // Three clicks from page 1 go 1 to 2 to 3, and the third click is ignored at the last
        // page.
        activity.findViewById(R.id.ibtNext).performClick();
        activity.findViewById(R.id.ibtNext).performClick();
        activity.findViewById(R.id.ibtNext).performClick();
        assertPage(activity, "3/3", "طريق زلقة");
        // Previous from the last page returns to page 2.
        activity.findViewById(R.id.ibtPrev).performClick();
        assertPage(activity, "2/3", "ممر");
    }

    @Test
    public void withoutTheExtraItGoesBack() {
        ImgInformationActivity activity = Robolectric.buildActivity(ImgInformationActivity.class).setup().get();
        // Running posted work makes sure a finish requested during setup has been applied before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks the "n/total" counter together with the description of the same page.
     */
    private static void assertPage(ImgInformationActivity activity, String counter, String description) {
        assertEquals(counter, text(activity, R.id.tvCounter));
        assertEquals(description, text(activity, R.id.tvDescription));
    }

    private static String text(ImgInformationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
