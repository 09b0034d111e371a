/*
 * Marker type for any Parcelable payload that SocketResponse can carry.
 */
package com.solvedor.com.data.sources.web.service.sockets.model;

import android.os.Parcelable;

public interface ResponseData extends Parcelable {}
