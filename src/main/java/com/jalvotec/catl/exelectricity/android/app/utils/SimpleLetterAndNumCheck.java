/*
 * Flags a string as too simple when it runs through consecutive characters.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

/**
 * 简单密码检查
 */
public class SimpleLetterAndNumCheck {

    /**
     * 是否为连续的数字或字母（升序或降序），如 123456、654321、abcdef
     *
     * @return true 表示过于简单
     */
    public static boolean simpleLetterAndNumCheck(String content) {
        if (content == null || content.length() < 2) {
            return false;
        }
        // The first two characters fix the direction: "135" fails here, and "ab1" fails later on
        // the step check.
        int step = content.charAt(1) - content.charAt(0);
        if (step != 1 && step != -1) {
            return false;
        }
        for (int i = 0; i < content.length(); i++) {
            // Any character that is not a letter or digit, such as a space, makes the string count
            // as not simple.
            if (!Character.isLetterOrDigit(content.charAt(i))) {
                return false;
            }
            if (i > 0 && content.charAt(i) - content.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }
}
