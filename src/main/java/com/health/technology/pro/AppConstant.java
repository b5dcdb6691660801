/*
 * Holds shared string keys, such as the refer-code key that HomeActivity reads from Session.
 */
package com.health.technology.pro;

public class AppConstant {
    public static final String  PHONENU = "phone";
    public static final String  REFERID = "refer";
    public static final String  ISLOGIN = "islogin";
    public static final String  PASSWORD = "pass";
    public static final String  EMAIL = "emil";
}
