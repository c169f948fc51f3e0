/*
 * Holds the API base URL, which the api.baseUrl system property can override, and two endpoint
 * paths.
 */
package com.velnerio.bizhidi.entity;

public class ApiConfig {
    public final static String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    public final static String getPolicy = "api/getPolicy";
    public final static String queryConfigByKey = "api/queryConfigByKey";
}
