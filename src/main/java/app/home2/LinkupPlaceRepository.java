/*
 * Lists the default place names and icon codes for a device type from the localized string table.
 * fetchPlaces wraps a PlacesOnSubscribe in a SingleCreate and subscribes it on the io scheduler.
 * buildPlaceQuery picks two key prefixes, one for names and one for icons, by device type and by
 * the needHelpMeDetectColumNames flag. It then returns SQL that pairs each name row with the icon
 * row that has the same key suffix.
 */
package app.home2;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import com.solvedor.com.linkup.model.DeviceType;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;
import kotlin.NoWhenBranchMatchedException;

public final class LinkupPlaceRepository implements app.home2.PlacesProvider
{
    public final DatabaseHelper databaseHelper;
    
    public LinkupPlaceRepository(final DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }
    
    @Override
    public Single<List<DefaultDeviceName>> fetchPlaces(final DeviceType deviceType, final boolean needHelpMeDetectColumNames) {
        final PlacesOnSubscribe source = new PlacesOnSubscribe(this, deviceType, needHelpMeDetectColumNames);
        return new SingleCreate<List<DefaultDeviceName>>(source).subscribeOn(Schedulers.io());
    }
    
    public final String buildPlaceQuery(final DeviceType deviceType, final boolean needHelpMeDetectColumNames) {
        String s;
        String s2;
        // Only SENSE and WLD are handled. Any other DeviceType throws
        // NoWhenBranchMatchedException.
        switch (deviceType) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case SENSE: {
                // The flag chooses the plain device prefixes. Without the flag, the common-area
                // prefixes are used.
                if (needHelpMeDetectColumNames) {
                    s = "linkup_wizard_default_device_name_";
                    s2 = "linkup_wizard_default_icon_code_";
                    break;
                }
                s = "linkup_wizard_default_common_area_device_name_";
                s2 = "linkup_wizard_default_common_area_icon_code_";
                break;
            }
            case WLD: {
                if (needHelpMeDetectColumNames) {
                    s = "wld_linkup_wizard_default_device_name_";
                    s2 = "wld_linkup_wizard_default_icon_code_";
                    break;
                }
                s = "wld_linkup_wizard_default_common_area_device_name_";
                s2 = "wld_linkup_wizard_default_common_area_icon_code_";
                break;
            }
        }
        // Each place row's PLACE_ID is its _id with the name prefix removed. For example,
        // linkup_wizard_default_device_name_3 gives 3, which is matched to
        // linkup_wizard_default_icon_code_3. The LEFT JOIN keeps places that have no icon row and
        // gives them a null ICON_CODE. PLACE_ID comes from REPLACE and is therefore text, so the
        // ORDER BY sorts as text, and "10" comes before "2".
        return " SELECT  TABLE_PLACE._id AS _id,  TABLE_PLACE.message AS PLACE_NAME,  TABLE_ICON.message AS ICON_CODE  FROM (SELECT _id, message, REPLACE(_id, '" + s + "', '') AS PLACE_ID FROM table_localized_string  WHERE _id LIKE '" + s + "%' ) AS TABLE_PLACE  LEFT JOIN (SELECT message, REPLACE(_id, '" + s2 + "', '') AS ICON_ID FROM table_localized_string  WHERE _id LIKE '" + s2 + "%' ) AS TABLE_ICON ON TABLE_PLACE.PLACE_ID = TABLE_ICON.ICON_ID ORDER BY TABLE_PLACE.PLACE_ID";
    }
}
