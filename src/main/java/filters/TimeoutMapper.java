package filters;

import app.linkup4.MduBuilding;
import app.linkup4.Premises;

/**
 * Keeps the zone whose id equals the given id. Kind 1 (InstallerRepositoryImpl.submitZoneStatus)
 * tests Premises entries; a zone without an id never matches. The flattened list also holds the
 * buildings (the headers of the residence list), whose ids are not zone ids, so a building never
 * matches.
 */
public final class TimeoutMapper implements io.reactivex.functions.Predicate {
    public final long zoneId;
    public final int kind;

    public TimeoutMapper(long zoneId, int kind) {
        this.zoneId = zoneId;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
            default:
                Long id = ((Premises) obj).getId();
                return !(obj instanceof MduBuilding) && id != null && id == this.zoneId;
        }
    }
}
