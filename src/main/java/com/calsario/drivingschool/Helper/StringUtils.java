/*
 * Maps null to an empty string and returns any other string unchanged.
 */
package com.calsario.drivingschool.Helper;

public class StringUtils {

    public static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
