/*
 * Reply whose config object carries a single result string.
 */
package com.solvedor.com.linkup.model.responses.v3;

public class ConfigResponse {

    public Config config;

    public static class Config {
        public String result;
    }

}
