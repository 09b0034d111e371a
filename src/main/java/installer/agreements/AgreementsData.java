/*
 * Holds the favourite and full agreement lists for an agreements screen, and derives a third list
 * once at construction: the agreements that are not favourites, matched by id. Equality, hashing
 * and the string form use only the two given lists, since the derived list follows from them.
 */
package installer.agreements;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import com.solvedor.com.data.model.installers.Agreement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AgreementsData {
    public final List<Agreement> favoriteAgreements;
    public final List<Agreement> allAgreements;
    /** The second section of the agreements list: allAgreements without the favorites (by id). */
    public final List<Agreement> notFavoriteAgreements;

    /**
     * The lists are kept as passed, so later changes to them do not update notFavoriteAgreements.
     */
    public AgreementsData(List<Agreement> favoriteAgreements, List<Agreement> allAgreements) {
        this.favoriteAgreements = favoriteAgreements;
        this.allAgreements = allAgreements;
        this.notFavoriteAgreements = new ArrayList<>();
        // Favourite ids go into a set so each membership test is constant time; with favourites
        // {1,3} and all {1,2,3,4}, the second section is {2,4}, in the order of allAgreements.
        Set<Long> favoriteIds = new HashSet<>();
        for (Agreement favorite : favoriteAgreements) {
            favoriteIds.add(favorite.getId());
        }
        for (Agreement agreement : allAgreements) {
            if (!favoriteIds.contains(agreement.getId())) {
                this.notFavoriteAgreements.add(agreement);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgreementsData)) {
            return false;
        }
        AgreementsData data = (AgreementsData) other;
        if (!Intrinsics.areEqual(favoriteAgreements, data.favoriteAgreements)) {
            return false;
        }
        if (!Intrinsics.areEqual(allAgreements, data.allAgreements)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31 times the favourites hash plus the full list hash, covering the same two fields
        // equals compares.
        int result = favoriteAgreements.hashCode() * 31;
        return allAgreements.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AgreementsData(agreementsFav=" + favoriteAgreements + ", agreementsAll=" + allAgreements + ")";
    }
}
