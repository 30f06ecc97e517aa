/*
 * Defines the three pack constants and returns them grouped as recurring (one month, three months)
 * or one-time (lifetime), either as Pack objects or as product ids.
 */
package com.calsario.drivingschool.subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class Packs {

    private static final String STATUS_ACTIVE = "Active";

    /**
     * Single shared instances; every getter returns a new list but the same Pack objects, so
     * prices set on them are seen everywhere.
     */
    public static final Pack ONE_MONTH = new Pack(SubscriptionType.ONE_MONTH);
    public static final Pack THREE_MONTH = new Pack(SubscriptionType.THREE_MONTH);
    public static final Pack LIFETIME = new Pack(SubscriptionType.LIFETIME);

    private Packs() {

    }

    public static ArrayList<Pack> getRecurringPacks() {
        return new ArrayList<>(Arrays.asList(
                ONE_MONTH,
                THREE_MONTH

        ));
    }

    public static ArrayList<Pack> getOneTimePacks() {
        return new ArrayList<>(Collections.singletonList(
                LIFETIME
        ));
    }

    public static ArrayList<String> getRecurringPacksIds() {
        return new ArrayList<>(Arrays.asList(
                ONE_MONTH.getId(),
                THREE_MONTH.getId()
        ));
    }

    public static ArrayList<String> getOneTimePacksIds() {
        return new ArrayList<>(Collections.singletonList(
                LIFETIME.getId()
        ));
    }
}
