/*
 * Payload of a customer query; the rows sit under the key list.
 */
package com.mx.zalderio.bean;

import java.util.List;

public class CustomerInfo {

    private List<Customer> list;

    public List<Customer> getList() {
        return list;
    }
}
