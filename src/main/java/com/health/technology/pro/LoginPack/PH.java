/*
 * Holds the status and message strings of a server answer; a field absent from the JSON stays
 * null.
 */
package com.health.technology.pro.LoginPack;

/**
 * The account server's answer to login and register, as Retrofit's Gson converter parses it.
 */
public class PH {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
