/*
 * A plain holder for one header name and value pair.
 */
package com.zalrator.manhua.collect.model;

public class Headers {
    public String name, value;

    public Headers(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
