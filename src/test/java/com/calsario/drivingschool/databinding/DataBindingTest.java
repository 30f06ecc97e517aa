/*
 * Sets two generated binding classes on a plain Activity, one through the old android.databinding
 * package and one through the AndroidX package. The tests check that every public field, including
 * the fields of included bindings, is filled in. Each check also confirms that a field holds the
 * same view that findViewById returns.
 */
package com.calsario.drivingschool.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.calsario.drivingschool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void oldWorldLayoutWithIncludesBindsEachView() throws Exception {
        LevelActivityBinding binding = android.databinding.DataBindingUtil.setContentView(activity, R.layout.level_activity);

        assertAllBound(binding);
        assertSame(activity.findViewById(R.id.tvTitle), binding.tvTitle);
        // An included layout is reached through its own binding, whose root carries the include's
        // id.
        assertSame(activity.findViewById(R.id.controls), binding.controls.getRoot());
        assertSame(activity.findViewById(R.id.tvSelectedOptionD), binding.controls.tvSelectedOptionD);
        assertSame(activity.findViewById(R.id.tvBonneResponseMessage), binding.viewAnswerLayout.tvBonneResponseMessage);
    }

    @Test
    public void androidxLayoutWithTaggedSlotOfIncludesBindsEachView() throws Exception {
        ActivitySubscriptionPacksBinding binding = androidx.databinding.DataBindingUtil.setContentView(activity, R.layout.activity_subscription_packs);

        assertAllBound(binding);
        assertSame(activity.findViewById(R.id.btContinue), binding.btContinue);
        assertSame(activity.findViewById(R.id.thirdPack), binding.thirdPack.getRoot());
        // In this included layout the root is itself the llPack view.
        assertSame(binding.thirdPack.getRoot(), binding.thirdPack.llPack);
    }

    /** Every view and included binding that the binding holds is there. */
    private static void assertAllBound(Object binding) throws IllegalAccessException {
        // getFields returns public fields only, inherited ones included; each value must be
        // non-null, and any value that is not a View is checked as an included binding.
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            if (!(value instanceof View)) {
                assertAllBound(value);
            }
        }
    }
}
