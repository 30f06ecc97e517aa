/*
 * Opens the series list from the launcher, then checks each of its 30 items. Each item must show
 * the expected level title and open a LevelBaseActivity subclass with that title and "pos" 0. The
 * check creates and binds a view holder for every position directly, so it does not depend on
 * which rows are laid out.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.LevelBaseActivity;
import com.calsario.drivingschool.Levels.level_21_to_40.Level21;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectionSeriesActivityTest {

    @Test
    public void launcherOpensTheSeriesListWhoseItemsOpenTheirLevels() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btSeries).performClick();
        Intent series = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionSeriesActivity.class.getName(), series.getComponent().getClassName());

        SelectionSeriesActivity activity = Robolectric.buildActivity(SelectionSeriesActivity.class, series).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvSeries);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // The list has 30 items.
        assertEquals(30, adapter.getItemCount());

        // The first ten positions show the levels listed here; later positions show level 11 +
        // position, so position 10 is level 21 and position 29 is level 40.
        int[] levels = {1, 2, 4, 6, 7, 8, 9, 11, 13, 19};
        for (int position = 0; position < 30; position++) {
            int number = position < levels.length ? levels[position] : 11 + position;
            // Creating and binding a holder directly reaches every position without scrolling.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            bind(adapter, holder, position);
            assertEquals("السلسلة " + number, ((TextView) holder.itemView.findViewById(R.id.tvLevel)).getText().toString());

            holder.itemView.findViewById(R.id.itemView).performClick();
            Intent level = shadowOf(activity).getNextStartedActivity();
            assertEquals("السلسلة " + number, level.getStringExtra("level"));
            assertEquals(0, level.getIntExtra("pos", -1));
            // Loads the started class by name to check that it extends LevelBaseActivity.
            Class<?> levelClass = Class.forName(level.getComponent().getClassName());
            assertTrue(LevelBaseActivity.class.isAssignableFrom(levelClass));
            if (number == 21) {
                assertEquals(Level21.class, levelClass);
            }
        }
    }

    /**
     * The adapter's type parameter is a wildcard, so the cast is needed before bindViewHolder
     * accepts a holder.
     */
    @SuppressWarnings("unchecked")
    private static void bind(RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, int position) {
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter).bindViewHolder(holder, position);
    }
}
