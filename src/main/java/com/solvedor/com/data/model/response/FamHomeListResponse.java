/*
 * Response carrying a list of HomeFam entries beside the inherited code and message, read and
 * replaced through the getter and setter.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.home.HomeFam;

import java.util.List;

/**
 * Get fam homes list response.
 *
 */
public class FamHomeListResponse extends BaseResponse {

    private List<HomeFam> homeFamList;

    public List<HomeFam> getHomeFamList() {
        return homeFamList;
    }

    public void setHomeFamList(List<HomeFam> homeFamList) {
        this.homeFamList = homeFamList;
    }
}
