package app.home2;

import app.homes.HomeEntry;

import java.util.List;

/**
 * Online and plain home lists, each both as a stream and as a synchronous cached list.
 */
public interface HomeListRepository {

    mi.m_2<List<HomeEntry>> getHomesOnline();

    mi.m_2<List<HomeEntry>> getHomes();

    List<HomeEntry> getCachedHomes();

    List<HomeEntry> getCachedHomesOnline();
}
