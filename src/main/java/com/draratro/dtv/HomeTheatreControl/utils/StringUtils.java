package com.draratro.dtv.HomeTheatreControl.utils;

import java.util.StringTokenizer;

public class StringUtils {
    private static String[] specialCharacters = new String[] {
        ".", "!", "?", ":", ";", ","
    };
    
    /**
     * convertStringToMac
     * Inserts a ':' between every two characters of a value that has no ':' yet,
     * so that it reads as a MAC address. Null gives an empty string.
     */
    public static String convertStringToMac(String value) {
        // Values of two characters or fewer, or already containing ':', come back unchanged.
        // Example: "0a1b2c" gives "0a:1b:2c". An odd length leaves a single last character, so
        // "12345" gives "12:34:5".
        if (value == null) {
            value = "";
        } else if (!value.contains(":") && (value.length() > 2)) {
            StringBuilder myMac = new StringBuilder();
            if (value.length() > 2) {
                for (int i = 0; i < value.length(); i++) {
                    if ((i % 2 == 0) && (i >= 2)) {
                        myMac.append(':');
                    }
                    myMac.append(value.charAt(i));
                }
            }
            value = myMac.toString();
        }
        return value;
    }
    
    /**
     * formatToRegulationText
     * Trims the text and appends a full stop followed by one space.
     * If the text already ends with a punctuation mark, only the space is appended.
     * 
     * @return String
     */
    public static String formatToRegulationText(String text) {
        String result = "";
        boolean endWithSpecialCharacter = false;
        if (text != null && !"".equals(text)) {
            result = text.replaceAll("\n","").trim();
            // Text that is only whitespace returns "" with no full stop.
            if ("".equals(result)) {
                return result;
            }
            for (String endCharacter : specialCharacters) {
                if (("" + endCharacter).equalsIgnoreCase("" + result.substring(result.length() - 1, result.length()))) {
                    endWithSpecialCharacter = true;
                    break;
                }
            }
            result += endWithSpecialCharacter ? " " : ". ";
        }
        return result;
    }
    
    // Number of tokens split by the given delimiter characters, minus one
    static int countSubstring(String subject, String substring) {
        StringTokenizer st = new StringTokenizer(subject, substring);
        return st.countTokens() - 1;
    }

    public static String formatMediatroubleshootingResultString(String value, Object... args) {
        int index;
        String str = new String(value);

        // The bound is recomputed on the rewritten string each pass. Each "[%%n]" becomes "%02d",
        // brackets included. Args are then consumed in the order the placeholders appear, not by
        // n. Example: "[%%0]:[%%1]" with (5, 7) gives "05:07".
        for (index = 0; index <= countSubstring(str, "%%"); index++) {
            String tmp = "[%%" + Integer.toString(index) + "]";
            if (str.contains(tmp)) {
                str = str.replace(tmp, "%02d");
            }
        }
        return String.format(str, args);
    }
    
    public static String formatRendererAccessDeviceName(String value, Object... args) {
        int index;
        String str = new String(value);

        // Same scheme, with "[%n]" turned into "%s". Any other '%' left in the text is read by
        // String.format as a format specifier.
        for (index = 0; index <= countSubstring(str, "%"); index++) {
            String tmp = "[%" + Integer.toString(index) + "]";
            if (str.contains(tmp)) {
                str = str.replace(tmp, "%s");
            }
        }
        return String.format(str, args);
    }
}
