package com.mx.zalderio.bean;

/**
 * The home ad pop-up; it has the same fields as a banner.
 */
public class DialogInfo extends HomeBanner {
}
