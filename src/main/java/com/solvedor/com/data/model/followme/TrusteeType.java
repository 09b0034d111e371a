/*
 * Two trustee kinds, stored by ordinal through Trustee's type column.
 */
package com.solvedor.com.data.model.followme;

public enum TrusteeType {
    MY_TRUSTEE,
    PENDING
}
