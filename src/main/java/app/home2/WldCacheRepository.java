package app.home2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.solvedor.com.domain.model.Wld;

/** WLD devices cached by serial number; any update clears the whole cache. */
public final class WldCacheRepository {

    public final Map<String, Wld> cache = new ConcurrentHashMap<>();
}
