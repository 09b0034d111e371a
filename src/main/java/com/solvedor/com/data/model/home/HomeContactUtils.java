/*
 * Reads home role ids back from the bracketed text that HomeContact keeps, and tests whether a
 * contact holds any role from a given list. isLiveHereContact gets that text through
 * getHomeRolesString, which may build it first.
 */
package com.solvedor.com.data.model.home;

import text.StringUtils;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

import utils.AppHelpers;

public final class HomeContactUtils {
    public static final HomeContactUtils INSTANCE = new HomeContactUtils();

    // Strips the brackets from a roles string such as "[1, 2]" and parses the ids between ", "
    public static final List<Integer> parseRoleIds(String roleString) {
        List<Integer> roleIds;
        // Text of two characters or fewer, such as "" or "[]", gives null rather than an empty
        // list.
        if (roleString.length() > 2) {
            CharSequence roles = StringsKt.replace(StringsKt.replace(roleString, "]", "", false), "[", "", false);
            String delimiter = ", ";
            Pattern nativePattern = Pattern.compile(delimiter);
            Matcher nativeMatcher = nativePattern.matcher(roles);
            Iterable list;
            // With no ", " present, the whole text is one item, so "[5]" gives [5].
            if (!nativeMatcher.find()) {
                list = AppHelpers.singletonList2(roles.toString());
            } else {
                ArrayList<String> matchList = new ArrayList<>(10);
                int startIndex = 0;
                // limit is -1, so the break below never fires and every item is kept.
                int limit = 0 - 1;

                do {
                    matchList.add(roles.subSequence(startIndex, nativeMatcher.start()).toString());
                    startIndex = nativeMatcher.end();
                    if (limit >= 0 && matchList.size() == limit) {
                        break;
                    }
                } while(nativeMatcher.find());

                // Adds the text after the last separator, so "1, 2" splits into "1" and "2".
                matchList.add(roles.subSequence(startIndex, roles.length()).toString());
                list = matchList;
            }

            ArrayList<Integer> parsedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object item : list) {
                // An item that is not a plain integer, such as "1,2" without the space, makes
                // parseInt throw NumberFormatException.
                parsedIds.add(Integer.parseInt((String) item));
            }

            roleIds = parsedIds;
        } else {
            roleIds = null;
        }

        return roleIds;
    }

    public final boolean isLiveHereContact(List<Integer> liveHereRoles, HomeContact contact) {
        String rolesString = contact.getHomeRolesString();
        // A null roles string becomes "", which parseRoleIds maps to null, so the contact counts
        // as not living here.
        String str = rolesString == null ? "" : rolesString;
        List<Integer> roleIds = parseRoleIds(str);
        if (roleIds != null && !roleIds.isEmpty()) {
            for (Integer roleId : roleIds) {
                if (liveHereRoles.contains(roleId)) {
                    return true;
                }
            }
        }

        return false;
    }
}
