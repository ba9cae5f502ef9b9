/*
 * Validates e-mail text against one precompiled pattern, which must match the whole string.
 */
package com.dravenex.smarthome.utils;

import java.util.regex.Pattern;

/**
 * Validation patterns for user input.
 */
public class PatternMatcherUtil {

    private static final Pattern EMAIL_PATTERN =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL_PATTERN.matcher(email).matches();
    }
}
