package com.solvedor.com.data.model.initialize;

import c9.b_2;

import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.response.BaseResponse;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Carries the app configuration and the localized string list returned together in one response.
 */
public class InitializeResponse extends BaseResponse {

    @b_2("app_config")
    private AppConfig appConfig;

    @b_2("app_strings")
    private List<LocalizedString> localizedStrings;

    private DateTime stringsUpdatedDate;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public List<LocalizedString> getLocalizedStrings() {
        return localizedStrings;
    }
}
