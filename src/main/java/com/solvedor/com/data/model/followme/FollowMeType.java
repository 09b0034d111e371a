/*
 * Five follow-me states as plain constants with no attached data.
 */
package com.solvedor.com.data.model.followme;

public enum FollowMeType {
    FOLLOWING,
    AVAILABLE,
    ENDED,
    MY_ACCEPTED,
    MY_PENDING
}
