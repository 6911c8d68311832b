/*
 * Pairs a province id string with a name, and is Serializable so an instance can be passed on
 * through Java serialization.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

public class Province implements Serializable {

    private String province_id;
    private String name;

    public String getProvince_id() {
        return province_id;
    }

    public String getName() {
        return name;
    }
}
