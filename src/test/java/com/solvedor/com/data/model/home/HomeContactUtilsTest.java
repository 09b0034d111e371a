/*
 * Pins how HomeContactUtils turns a roles string into role ids and decides whether a contact lives
 * in a home.
 */
package com.solvedor.com.data.model.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** Home users: the roles string the server sends decides who lives in a home. */
public class HomeContactUtilsTest {

    @Test
    public void rolesStringParsesIntoIds() {
        // The ids come back in their written order; an empty pair of brackets gives null, not an
        // empty list.
        assertEquals(Arrays.asList(1, 2, 30), HomeContactUtils.parseRoleIds("[1, 2, 30]"));
        assertEquals(Arrays.asList(7), HomeContactUtils.parseRoleIds("[7]"));
        assertNull(HomeContactUtils.parseRoleIds("[]"));
    }

    /**
     * With no space after the comma, the test expects a NumberFormatException rather than two ids.
     */
    @Test(expected = NumberFormatException.class)
    public void rolesWithoutTheSpacedSeparatorAreRejected() {
        HomeContactUtils.parseRoleIds("[1,2]");
    }

    @Test
    public void aContactLivesHereWhenOneOfItsRolesIsALiveHereRole() {
        HomeContact contact = new HomeContact();
        contact.setHomeRolesString("[4, 9]");
        // One shared role id is enough: 9 is in [4, 9] and 5 is not; a null roles string means the
        // contact does not live here.
        assertTrue(HomeContactUtils.INSTANCE.isLiveHereContact(Arrays.asList(9), contact));
        assertFalse(HomeContactUtils.INSTANCE.isLiveHereContact(Arrays.asList(5), contact));
        contact.setHomeRolesString(null);
        assertFalse(HomeContactUtils.INSTANCE.isLiveHereContact(Arrays.asList(9), contact));
    }
}
