package com.mx.zalderio.bean;

/**
 * The detail of one order on sale: the same fields as the HomeLoan of the list.
 */
public class OrderDetail extends HomeLoan {
}
