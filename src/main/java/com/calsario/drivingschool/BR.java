package com.calsario.drivingschool;

/**
 * The binding variable ids, as the data binding build generates them: the layouts declare no
 * variables, only the id of "all".
 */
public class BR {
    public static final int _all = 0;
}
