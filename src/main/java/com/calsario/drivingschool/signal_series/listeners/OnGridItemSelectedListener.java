/*
 * Callback that receives the position of the grid card the user selected.
 */
package com.calsario.drivingschool.signal_series.listeners;

public interface OnGridItemSelectedListener {
    void onItemSelected(int cardPosition);
}
