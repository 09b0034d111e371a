/*
 * Response holding a single FollowMeLocation beside the inherited code and message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.followme.FollowMeLocation;

public class FollowMeLocationResponse extends BaseResponse {

    private FollowMeLocation followMeLocation;
}
