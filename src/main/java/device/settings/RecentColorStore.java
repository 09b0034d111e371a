package device.settings;

import com.solvedor.com.data.model.home.ColorHSV;

import java.util.List;

/**
 * Contract to allow storing and retrieving of recent colors.
 */
public interface RecentColorStore {

    void replaceAll(List<ColorHSV> recentColors);

    /**
     * Records the color as most recent and returns the recent list, at most getMaxSize entries
     * long.
     */
    List<ColorHSV> addRecent(ColorHSV recentColor);

    public int getMaxSize();
}
