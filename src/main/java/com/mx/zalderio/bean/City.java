/*
 * One city, held by name only; Serializable so it can be passed between screens.
 */
package com.mx.zalderio.bean;

import java.io.Serializable;

public class City implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
