/*
 * Carries the app configuration and the list of localized strings from an initialization response,
 * on top of the fields of BaseResponse; Gson fills both from the app_config and app_strings keys.
 */
package com.solvedor.com.data.model.initialize;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.response.BaseResponse;

import java.util.List;

import org.joda.time.DateTime;

public class InitializeResponse extends BaseResponse {

    @SerializedName("app_config")
    private AppConfig appConfig;

    @SerializedName("app_strings")
    private List<LocalizedString> localizedStrings;

    private DateTime stringsUpdatedDate;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public List<LocalizedString> getLocalizedStrings() {
        return localizedStrings;
    }
}
