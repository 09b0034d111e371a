package app.di;

import app.battery.DateFormatters;
import com.solvedor.com.data.mappers.jsonconverter.LocationSerializer;

public final class LocationSerializerDefinition extends bk.i implements ak.p_2 {
    public static final LocationSerializerDefinition INSTANCE = new LocationSerializerDefinition();

    public LocationSerializerDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // The only collaborator is DateFormatters from app.battery; each call of g builds a new
        // LocationSerializer around it.
        return new LocationSerializer((DateFormatters) scope.b(bk.q_2.a(DateFormatters.class), null, null));
    }
}
