/*
 * Carries one integer count of unread messages behind a getter.
 */
package com.mx.zalderio.bean;

public class UnreadMessageCount {

    private int count;

    public int getCount() {
        return count;
    }
}
