/*
 * Holds a push notification's alert, message and PushType, and is Serializable so it can pass
 * through Java serialization.
 */
package com.solvedor.com.data.model.push;

import java.io.Serializable;

/**
 * Model for push notification.
 *
 */
public final class Push implements Serializable {

    private static final long serialVersionUID = 1L;

    private String alert;

    private String message;

    private PushType pushType;
}
