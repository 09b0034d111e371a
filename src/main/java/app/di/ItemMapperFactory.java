package app.di;

import app.dao.UserDao;
import sources.TemperatureUnitSource;
import app.util3.TemperatureConverter;

/**
 * Creates the {@link TemperatureConverter} single.
 */
public final class ItemMapperFactory extends bk.i implements ak.p_2 {
    public static final ItemMapperFactory INSTANCE = new ItemMapperFactory();

    public ItemMapperFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call builds a new TemperatureConverter. UserDao comes first and
        // TemperatureUnitSource second; the lookups must keep the constructor's parameter order.
        return new TemperatureConverter((UserDao)$this$single.b(bk.q_2.a(UserDao.class), null, null), (TemperatureUnitSource)$this$single.b(bk.q_2.a(TemperatureUnitSource.class), null, null));
    }
}
