package app.di;

/** Supplies the home id as definition parameters. */
public final class HomeIdProvider extends bk.i implements ak.a_2 {
    /**
     * Fixed at construction; every call of b() uses this same id.
     */
    public final long homeId;

    public HomeIdProvider(long homeId) {
        super(0);
        this.homeId = homeId;
    }

    @Override
    public Object b() {
        return a5.c_2.G(this.homeId);
    }
}
