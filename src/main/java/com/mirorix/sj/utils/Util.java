package com.mirorix.sj.utils;

public class Util {

    /**
     * True when value equals one of the array's items.
     */
    public static boolean contain(String[] array, String value) {
        for (String item : array) {
            if (item.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
