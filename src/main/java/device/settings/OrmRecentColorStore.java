/*
 * Keeps up to five recent colors per device in a database table, keyed by device serial number and
 * an index column. addRecent reads the device's rows sorted by index, puts a color not already
 * listed at the front and writes it to index 0. replaceAll deletes rows, then writes the given
 * list at indices 1 and up. insertRecent writes one row, updating the row with the same serial and
 * index or inserting a new one when none exists. Database errors are printed and execution goes
 * on.
 */
package device.settings;

import android.util.Pair;

import app.dao.RecentColorHsvDao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.solvedor.com.data.model.home.ColorHSV;
import com.solvedor.com.data.model.home.RecentColorHSV;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Recent Color Store implementation backed by the local database.
 */
public class OrmRecentColorStore implements RecentColorStore {

    public final RecentColorHsvDao databaseHelper;

    public final String serialNumber;

    public OrmRecentColorStore(String serialNumber, RecentColorHsvDao databaseHelper) {
        this.serialNumber = serialNumber;
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void replaceAll(List<ColorHSV> recentColors) {
        // The write is capped at getMaxSize; e.g. seven colors with a maximum of 5 writes only the
        // first five.
        int max = getMaxSize();
        int size = recentColors.size();
        if (size > max) {
            size = max;
        }

        // Deletes this device's row at index 0, the index addRecent writes to, and its rows past
        // the new size.
        try {
            DeleteBuilder<RecentColorHSV, Integer> builder = databaseHelper.getDao().deleteBuilder();
            Where<RecentColorHSV, Integer> where = builder.where();
            where.eq("index", 0);
            where.or();
            where.gt("index", size);
            where.and();
            where.eq("device_serial_number", serialNumber);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // insert colors starting from first one
        for (int index = 0; index < size; index++) {
            // Stored indices run from 1 to size; e.g. three colors are written at 1, 2 and 3.
            insertRecent(index + 1, recentColors.get(index));
        }
    }

    @Override
    public List<ColorHSV> addRecent(ColorHSV recentColor) {
        List<RecentColorHSV> recentColors;
        try {
            QueryBuilder<RecentColorHSV, Integer> builder = databaseHelper.getDao().queryBuilder();
            builder.where().eq("device_serial_number", serialNumber);
            builder.orderBy("index", true);
            // Ascending index puts the row at index 0, the one addRecent writes, first.
            recentColors = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            // A failed query is treated as no stored colors.
            recentColors = null;
        }
        List<ColorHSV> colors = new ArrayList<>();
        if (recentColors != null && recentColors.size() != 0) {
            for (RecentColorHSV color : recentColors) {
                colors.add(color.toColorHSV());
            }
        }
        // A null color, or one already stored, leaves the database untouched; the duplicate check
        // relies on ColorHSV equals.
        if (recentColor != null && !colors.contains(recentColor)) {
            // insert new color to first position and push existing colors to the right
            colors.add(0, recentColor);
            insertRecent(0, recentColor);
        }
        // Trims only the returned list to five; e.g. five stored plus one new returns the new
        // color and the first four.
        while (colors.size() > 5) {
            colors.remove(5);
        }

        return colors;
    }

    public final void insertRecent(int index, ColorHSV color) {
        RecentColorHSV recentColor = new RecentColorHSV(index, serialNumber, color);
        List filters = new ArrayList<>();
        filters.add(new Pair<>("device_serial_number", recentColor.getDeviceSerialNumber()));
        filters.add(new Pair<>("index", Integer.valueOf(recentColor.getIndex())));
        RecentColorHSV existing = null;
        if (!filters.isEmpty()) {
            try {
                QueryBuilder<RecentColorHSV, Integer> builder = databaseHelper.getDao().queryBuilder();
                databaseHelper.buildAndWhere(filters, builder.where());
                List<RecentColorHSV> matches = builder.query();
                if (matches != null && !matches.isEmpty()) {
                    existing = matches.get(0);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // update the stored color at this index, or create it when missing
        try {
            // The update reuses the found row's id, so the row for this serial and index is
            // overwritten rather than duplicated.
            if (existing == null) {
                databaseHelper.getDao().create(recentColor);
            } else {
                recentColor.setId(existing.getId());
                databaseHelper.getDao().update(recentColor);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getMaxSize() {
        // Fixed limit, the same five that addRecent trims its result to.
        return 5;
    }
}
