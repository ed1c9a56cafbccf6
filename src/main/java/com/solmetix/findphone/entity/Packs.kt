/*
 * Catalogs every bundled sound as an entry with a numeric value, a title string resource, a raw
 * audio resource, an isOpen flag and its MusicPackMode category. Entries are grouped by category
 * in declaration order, so filtering entries by musicPackMode returns them in that order. isOpen
 * is a var on enum singletons: setting it changes the flag for every reader in the process. A new
 * process starts from the values declared here, because nothing in this code stores the flag.
 */
package com.solmetix.findphone.entity

import com.solmetix.findphone.R

/**
 * value is an id separate from the ordinal. Its hundreds digit is the MusicPackMode value of the
 * category: 100..105 belong to NOTIFICATIONS (value 1), and 901..908 belong to TRANSPORT (value
 * 9). title is passed by position, not by name.
 */
enum class Packs(
    val value: Int,
    val title: Int,
    val rawId: Int,
    var isOpen: Boolean,
    val musicPackMode: MusicPackMode) {
    /*1 = notifications*/
    NOT_1(value = 100, R.string.t_not_1, rawId = R.raw.not_1, isOpen = true, MusicPackMode.NOTIFICATIONS),
    /**
     * isOpen starts false on exactly those entries whose raw resource name ends in _ads, and true
     * on the rest. NOTIFICATIONS has six entries, and only NOT_1 and NOT_6 start open.
     */
    NOT_2(value = 101, R.string.t_not_2, rawId = R.raw.not_2_ads, isOpen = false, MusicPackMode.NOTIFICATIONS),
    NOT_3(value = 102, R.string.t_not_3, rawId = R.raw.not_3_ads, isOpen = false, MusicPackMode.NOTIFICATIONS),
    NOT_4(value = 103, R.string.t_not_4, rawId = R.raw.not_4_ads, isOpen = false, MusicPackMode.NOTIFICATIONS),
    NOT_5(value = 104, R.string.t_not_5, rawId = R.raw.not_5_ads, isOpen = false, MusicPackMode.NOTIFICATIONS),
    NOT_6(value = 105, R.string.t_not_6, rawId = R.raw.not_6, isOpen = true, MusicPackMode.NOTIFICATIONS),

    /*2 = alarm*/
    ALARM_1(value = 200, R.string.t_alarm_1, rawId = R.raw.alarm_1, isOpen = true, MusicPackMode.ALARM),
    /**
     * ALARM has five entries, and only ALARM_1 starts open.
     */
    ALARM_2(value = 201, R.string.t_alarm_2, rawId = R.raw.alarm_2_ads, isOpen = false, MusicPackMode.ALARM),
    ALARM_3(value = 202, R.string.t_alarm_3, rawId = R.raw.alarm_3_ads, isOpen = false, MusicPackMode.ALARM),
    ALARM_4(value = 203, R.string.t_alarm_4, rawId = R.raw.alarm_4_ads, isOpen = false, MusicPackMode.ALARM),
    ALARM_5(value = 204, R.string.t_alarm_5, rawId = R.raw.alarm_5_ads, isOpen = false, MusicPackMode.ALARM),

    /*3 = for pranks*/
    FOR_PRANKS_1(value = 300, R.string.t_prank_1, rawId = R.raw.prank_1, isOpen = true, MusicPackMode.FOR_PRANKS),
    /**
     * FOR_PRANKS_1 and FOR_PRANKS_5 start open. The other six of 300..307 start closed.
     */
    FOR_PRANKS_2(value = 301, R.string.t_prank_2, rawId = R.raw.prank_2_ads, isOpen = false, MusicPackMode.FOR_PRANKS),
    FOR_PRANKS_3(value = 302, R.string.t_prank_3, rawId = R.raw.prank_3_ads, isOpen = false, MusicPackMode.FOR_PRANKS),
    FOR_PRANKS_4(value = 303, R.string.t_prank_4, rawId = R.raw.prank_4_ads, isOpen = false, MusicPackMode.FOR_PRANKS),
    FOR_PRANKS_5(value = 304, R.string.t_prank_5, rawId = R.raw.prank_5, isOpen = true, MusicPackMode.FOR_PRANKS),
    FOR_PRANKS_6(value = 305, R.string.t_prank_6, rawId = R.raw.prank_6_ads, isOpen = false, MusicPackMode.FOR_PRANKS),
    FOR_PRANKS_7(value = 306, R.string.t_prank_7, rawId = R.raw.prank_7_ads, isOpen = false, MusicPackMode.FOR_PRANKS),
    FOR_PRANKS_8(value = 307, R.string.t_prank_8, rawId = R.raw.prank_8_ads, isOpen = false, MusicPackMode.FOR_PRANKS),

    /*4 = funny*/
    FUNNY_1(value = 400, R.string.t_fun_1, rawId = R.raw.fun_1_ads, isOpen = false, MusicPackMode.FUNNY),
    /**
     * FUNNY is the only category where every entry, from 400 through 409, starts closed. A list
     * filtered to open entries therefore shows nothing for it until some isOpen is set.
     */
    FUNNY_2(value = 401, R.string.t_fun_2, rawId = R.raw.fun_2_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_3(value = 402, R.string.t_fun_3, rawId = R.raw.fun_3_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_4(value = 403, R.string.t_fun_4, rawId = R.raw.fun_4_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_5(value = 404, R.string.t_fun_5, rawId = R.raw.fun_5_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_6(value = 405, R.string.t_fun_6, rawId = R.raw.fun_6_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_7(value = 406, R.string.t_fun_7, rawId = R.raw.fun_7_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_8(value = 407, R.string.t_fun_8, rawId = R.raw.fun_8_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_9(value = 408, R.string.t_fun_9, rawId = R.raw.fun_9_ads, isOpen = false, MusicPackMode.FUNNY),
    FUNNY_10(value = 409, R.string.t_fun_10, rawId = R.raw.fun_10_ads, isOpen = false, MusicPackMode.FUNNY),

    /*5 = Weapons*/
    WEAPONS_1(value = 500, R.string.t_weapons_1, rawId = R.raw.weapons_1, isOpen = true, MusicPackMode.WEAPONS),
    /**
     * Of the six WEAPONS entries, only WEAPONS_1 starts open.
     */
    WEAPONS_2(value = 501, R.string.t_weapons_2, rawId = R.raw.weapons_2_ads, isOpen = false, MusicPackMode.WEAPONS),
    WEAPONS_3(value = 502, R.string.t_weapons_3, rawId = R.raw.weapons_3_ads, isOpen = false, MusicPackMode.WEAPONS),
    WEAPONS_4(value = 503, R.string.t_weapons_4, rawId = R.raw.weapons_4_ads, isOpen = false, MusicPackMode.WEAPONS),
    WEAPONS_5(value = 504, R.string.t_weapons_5, rawId = R.raw.weapons_5_ads, isOpen = false, MusicPackMode.WEAPONS),
    WEAPONS_6(value = 505, R.string.t_weapons_6, rawId = R.raw.weapons_6_ads, isOpen = false, MusicPackMode.WEAPONS),

    /*6 = Animals*/
    ANIMALS_1(value = 600, R.string.t_animals_1, rawId = R.raw.animals_1, isOpen = true, MusicPackMode.ANIMALS),
    ANIMALS_2(value = 601, R.string.t_animals_2, rawId = R.raw.animals_2_ads, isOpen = false, MusicPackMode.ANIMALS),
    ANIMALS_3(value = 602, R.string.t_animals_3, rawId = R.raw.animals_3_ads, isOpen = false, MusicPackMode.ANIMALS),
    ANIMALS_4(value = 603, R.string.t_animals_4, rawId = R.raw.animals_4_ads, isOpen = false, MusicPackMode.ANIMALS),
    ANIMALS_5(value = 604, R.string.t_animals_5, rawId = R.raw.animals_5_ads, isOpen = false, MusicPackMode.ANIMALS),
    /**
     * ANIMALS_1 and ANIMALS_6 are the only two of the nine ANIMALS entries that start open.
     */
    ANIMALS_6(value = 605, R.string.t_animals_6, rawId = R.raw.animals_6, isOpen = true, MusicPackMode.ANIMALS),
    ANIMALS_7(value = 606, R.string.t_animals_7, rawId = R.raw.animals_7_ads, isOpen = false, MusicPackMode.ANIMALS),
    ANIMALS_8(value = 607, R.string.t_animals_8, rawId = R.raw.animals_8_ads, isOpen = false, MusicPackMode.ANIMALS),
    ANIMALS_9(value = 608, R.string.t_animals_9, rawId = R.raw.animals_9_ads, isOpen = false, MusicPackMode.ANIMALS),

    /*7 = Anime*/
    ANIME_1(value = 700, R.string.t_anime_1, rawId = R.raw.anime_1, isOpen = true, MusicPackMode.ANIME),
    ANIME_2(value = 701, R.string.t_anime_2, rawId = R.raw.anime_2_ads, isOpen = false, MusicPackMode.ANIME),
    ANIME_3(value = 702, R.string.t_anime_3, rawId = R.raw.anime_3_ads, isOpen = false, MusicPackMode.ANIME),
    /**
     * ANIME_4 joins ANIME_1 as an open entry. At two of five, ANIME has the highest share of
     * entries that start open.
     */
    ANIME_4(value = 703, R.string.t_anime_4, rawId = R.raw.anime_4, isOpen = true, MusicPackMode.ANIME),
    ANIME_5(value = 704, R.string.t_anime_5, rawId = R.raw.anime_5_ads, isOpen = false, MusicPackMode.ANIME),

    /*8 = Horror*/
    HORROR_1(value = 801, R.string.t_horror_1, rawId = R.raw.horror_1, isOpen = true, MusicPackMode.HORROR),
    /**
     * HORROR numbering starts at 801, not at the x00 base used in categories 1 to 7. Subtracting
     * the category base therefore gives 1..10 here, but 0-based offsets elsewhere.
     */
    HORROR_2(value = 802, R.string.t_horror_2, rawId = R.raw.horror_2_ads, isOpen = false, MusicPackMode.HORROR),
    HORROR_3(value = 803, R.string.t_horror_3, rawId = R.raw.horror_3_ads, isOpen = false, MusicPackMode.HORROR),
    HORROR_4(value = 804, R.string.t_horror_4, rawId = R.raw.horror_4_ads, isOpen = false, MusicPackMode.HORROR),
    HORROR_5(value = 805, R.string.t_horror_5, rawId = R.raw.horror_5_ads, isOpen = false, MusicPackMode.HORROR),
    HORROR_6(value = 806, R.string.t_horror_6, rawId = R.raw.horror_6_ads, isOpen = false, MusicPackMode.HORROR),
    HORROR_7(value = 807, R.string.t_horror_7, rawId = R.raw.horror_7_ads, isOpen = false, MusicPackMode.HORROR),
    /**
     * HORROR_8 is the second open horror entry. The other eight of the ten start closed.
     */
    HORROR_8(value = 808, R.string.t_horror_8, rawId = R.raw.horror_8, isOpen = true, MusicPackMode.HORROR),
    HORROR_9(value = 809, R.string.t_horror_9, rawId = R.raw.horror_9_ads, isOpen = false, MusicPackMode.HORROR),
    HORROR_10(value = 810, R.string.t_horror_10, rawId = R.raw.horror_10_ads, isOpen = false, MusicPackMode.HORROR),

    /*9 = Transport*/
    TRANSPORT_1(value = 901, R.string.t_transport_1, rawId = R.raw.transport_1, isOpen = true, MusicPackMode.TRANSPORT),
    /**
     * TRANSPORT also starts at 901. Only TRANSPORT_1 and TRANSPORT_4 start open.
     */
    TRANSPORT_2(value = 902, R.string.t_transport_2, rawId = R.raw.transport_2_ads, isOpen = false, MusicPackMode.TRANSPORT),
    TRANSPORT_3(value = 903, R.string.t_transport_3, rawId = R.raw.transport_3_ads, isOpen = false, MusicPackMode.TRANSPORT),
    TRANSPORT_4(value = 904, R.string.t_transport_4, rawId = R.raw.transport_4, isOpen = true, MusicPackMode.TRANSPORT),
    TRANSPORT_5(value = 905, R.string.t_transport_5, rawId = R.raw.transport_5_ads, isOpen = false, MusicPackMode.TRANSPORT),
    TRANSPORT_6(value = 906, R.string.t_transport_6, rawId = R.raw.transport_6_ads, isOpen = false, MusicPackMode.TRANSPORT),
    TRANSPORT_7(value = 907, R.string.t_transport_7, rawId = R.raw.transport_7_ads, isOpen = false, MusicPackMode.TRANSPORT),
    /**
     * TRANSPORT_8 is the last of 67 entries, so it holds ordinal 66 and the highest value, 908.
     */
    TRANSPORT_8(value = 908, R.string.t_transport_8, rawId = R.raw.transport_8_ads, isOpen = false, MusicPackMode.TRANSPORT),
}
