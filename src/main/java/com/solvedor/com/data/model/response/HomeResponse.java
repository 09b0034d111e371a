/*
 * Response carrying one Home beside the inherited code and message, with getter and setter.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.home.Home;

public class HomeResponse extends BaseResponse {

    private Home home;

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }
}
