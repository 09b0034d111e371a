/*
 * Response holding one FollowMe, assigned through setFollowMe, alongside the inherited code and
 * message.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.followme.FollowMe;

public class FollowMeResponse extends BaseResponse {

    private static final long serialVersionUID = 1L;
    private FollowMe followMe;

    public void setFollowMe(FollowMe followMe) {
        this.followMe = followMe;
    }
}
