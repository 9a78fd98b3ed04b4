/*
 * Holds one request header as a public, mutable name and value pair.
 */
package com.zalrator.novelcollect.model;

/**
 * <pre>
 *     desc   : 请求头
 * </pre>
 */
public class Headers {

    public String name;
    public String value;

    public Headers(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
