/*
 * Deserialized follow-me overview. Status comes from "success", and five JSON arrays split
 * requests into ended, accepted and pending FollowMe lists plus the "my_" accepted and pending
 * FollowMeInvitation lists. Every list getter substitutes an empty list when its key was missing,
 * so callers can iterate without null checks. getResult returns the response itself.
 */
package com.solvedor.com.data.model.response;

import com.google.gson.annotations.SerializedName;

import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.FollowMeInvitation;
import com.solvedor.com.data.model.response.wrapers.ResponseWrapper;

import java.util.Collections;
import java.util.List;

/**
 * Response wrapper for followers' groups.
 *
 */
public class FollowersResponse extends BaseResponse implements ResponseWrapper {

    private static final long serialVersionUID = 1L;

    @SerializedName("success")
    private int codeResult;

    @SerializedName("ended_follow_me_requests")
    private List<FollowMe> endedFollowMeRequests;

    @SerializedName("follow_me_requests_accepted")
    private List<FollowMe> followMeRequestsAccepted;

    @SerializedName("follow_me_requests_pending")
    private List<FollowMe> followMeRequestsPending;

    @SerializedName("my_follow_me_requests_accepted")
    private List<FollowMeInvitation> myFollowMeRequestsAccepted;

    @SerializedName("my_follow_me_requests_pending")
    private List<FollowMeInvitation> myFollowMeRequestsPending;

    /**
     * Returns the "success" value rather than the inherited code field.
     */
    @Override
    public int getCode() {
        return codeResult;
    }

    public List<FollowMe> getEndedFollowMeRequests() {
        // Collections.emptyList() is immutable, so adding to the list returned for an absent key
        // throws UnsupportedOperationException. A present list is the very instance the field
        // holds, so changes to it alter this response.
        return endedFollowMeRequests == null ? Collections.emptyList() : endedFollowMeRequests;
    }

    public List<FollowMe> getFollowMeRequestsAccepted() {
        return followMeRequestsAccepted == null ? Collections.emptyList() : followMeRequestsAccepted;
    }

    public List<FollowMe> getFollowMeRequestsPending() {
        return followMeRequestsPending == null ? Collections.emptyList() : followMeRequestsPending;
    }

    public List<FollowMeInvitation> getMyFollowMeRequestsAccepted() {
        return myFollowMeRequestsAccepted == null ? Collections.emptyList() : myFollowMeRequestsAccepted;
    }


    public List<FollowMeInvitation> getMyFollowMeRequestsPending() {
        return myFollowMeRequestsPending == null ? Collections.emptyList() : myFollowMeRequestsPending;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
