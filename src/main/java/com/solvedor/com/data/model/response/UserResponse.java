/*
 * Holds a User from the server, set and read through a plain getter and setter; it also declares
 * an authToken field and the AuthToken type.
 */
package com.solvedor.com.data.model.response;

import com.solvedor.com.data.model.user.User;

public class UserResponse extends BaseResponse implements AuthToken {

    private User user;

    private String authToken;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
