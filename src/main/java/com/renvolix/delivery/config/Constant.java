package com.renvolix.delivery.config;

/**
 * Keys of the stored settings and intent extras, and the shared values the screens read.
 */
public class Constant {

    /** Stored login token, sent as the "token" header. */
    public static final String USER_TOKEN = "USER_TOKEN";
    /** Stored phone of the logged-in user, kept and removed with the token. */
    public static final String USER_PHONE = "USER_PHONE";
    /** Stored expiry time of the token. */
    public static final String USER_TOKEN_EXPIRETIME = "USER_TOKEN_EXPIRETIME";
    /** Stored push alias of the logged-in user. */
    public static final String USER_ALIAS = "USER_ALIAS";
    /** Stored client fingerprint of the logged-in account. */
    public static final String CLIENT_MD5 = "CLIENT_MD5";
    /** Stored encoding type of the printer. */
    public static final String ENCODETYPE = "ENCODETYPE";

    /** Phone of the user logged in now; per-user settings append it to their keys. */
    public static String CURRENT_USER_PHONE = "";

    /** Intent extra: id of a restaurant. */
    public static final String RestaurantId = "RestaurantId";

    /** How long an SMS code is kept before a new one may be asked for, in ms. */
    public static final long SMS_TIME = 60 * 1000L;

    /** Text sizes (sp) of inputs: empty with hint, small hint, and typed numbers. */
    public static final int hint_size = 14;
    public static final int hint_size_small = 12;
    public static final int number_size = 18;

    /** Advance payments: received or not yet received (the "yiShou" parameter). */
    public static final int ADVANCE_UNRECEIVED = 0;
    public static final int ADVANCE_RECEIVED = 1;

    /** First check status of a restaurant that was newly added. */
    public static final int State_Add = 1;

    /** In-order list status that shows every order. */
    public static final int IN_ORDER_ALL = -1;
}
