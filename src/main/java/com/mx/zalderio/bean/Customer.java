package com.mx.zalderio.bean;

/**
 * One row of the customer list; the server sends it in the shape of CustomerDetail.
 */
public class Customer extends CustomerDetail {
}
